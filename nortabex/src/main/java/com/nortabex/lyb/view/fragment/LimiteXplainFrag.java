/*
 * Shows the bank limit list for the current user. Once the activity is created, onActivityCreated
 * sets the page header and posts a bank list request with the user's token. A reply with code 1 is
 * parsed into BankListBean, its list is appended to beanList, and a new LimiteXplainAdapter over
 * beanList is set on the holder's limite_list. Any other code shows the reply's "str" text, and a
 * failed request is ignored. The viewHolder and setHeader come from BasicFragment.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.nortabex.lyb.bean.BankListBean;
import com.nortabex.lyb.framework.log.Log;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.view.adapter.LimiteXplainAdapter;
import com.nortabex.lyb.view.viewholder.LimiteXplain_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LimiteXplainFrag extends BasicFragment<LimiteXplain_frag> {

    private LimiteXplainAdapter mAdapter;
    private BankListBean bankListBean;
    /**
     * Rows from each successful reply are appended here and never cleared. The adapter shows this
     * list, not only the latest reply.
     */
    private List<BankListBean.DataBean.ListBean> beanList = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "限额说明", null);
        callHttps();
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.host.example/v1/bank/bankList", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Code 0 identifies this request to objectListener, which does not check it.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("限额说明", jsonObject.toString());
            Gson gson = new Gson();
            // Success is code 1. The bean's data and list are read without null checks.
            if (jsonObject.optInt("code") == 1) {
                bankListBean = gson.fromJson(jsonObject.toString(), BankListBean.class);
                beanList.addAll(bankListBean.getData().getList());
                // A new adapter over the whole accumulated list replaces any earlier one on
                // limite_list.
                mAdapter = new LimiteXplainAdapter(getActivity(), beanList);
                viewHolder.limite_list.setAdapter(mAdapter);
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
