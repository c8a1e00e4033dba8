/*
 * Shows the user's reward records in a list that loads by page, refreshes on pull-down and loads
 * more on pull-up. It reloads from page 1 every time the fragment resumes. Each request sends the
 * page as "p", the token and the fixed type 2 to the reward endpoint. A reply with code 1 appends
 * rows or shows the empty view. Any other code rolls back a page raised by a pull-up and shows the
 * reply's "str" text. p and isLoading are shared between onResume, the pull handlers and callHttp.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.MyPointsBean;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.utils.library.PullToRefreshBase;
import com.nortabex.lyb.utils.library.PullToRefreshListView;
import com.nortabex.lyb.view.adapter.MyPointsAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JinfenDetailFragment2 extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private MyPointsAdapter myPointsAdapter;
    private MyPointsBean myPointsBean;
    private int p = 1;
    /**
     * Fixed at 2 and sent as "type" with every request.
     */
    private int type = 2;
    private List<MyPointsBean.DataBean.RewardBean> myPointsBeanList = new ArrayList<>();
    /**
     * Passed as the last request argument. It is true for the load started by onResume and false
     * for loads started by a pull.
     */
    private boolean isLoading = true;

    SharedInfo sharedInfo = SharedInfo.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jinfen_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        p = 1;
        myPointsBeanList.clear();
        myPointsAdapter.notifyDataSetChanged();
        isLoading = true;
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.host.example/v1/user/reward", RequestMethod.POST);
        // Unlike the other reward screen, the page goes under the key "p", and no page size or uid
        // is sent.
        request.add("p", p);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
    }

    /**
     * Only one request is sent here, so the what code is not checked.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的积分", jsonObject.toString());
            Gson gson = new Gson();
            // A reply that comes after the view is gone has nothing left to show.
            if (plListview == null) {
                return;
            }
            // This reply counts code 1 as success.
            if (jsonObject.optInt("code") == 1) {
                myPointsBean = gson.fromJson(jsonObject.toString(), MyPointsBean.class);

                if (myPointsBean.getData().getReward().size() > 0) {
                    myPointsBeanList.addAll(myPointsBean.getData().getReward());
                    myPointsAdapter.notifyDataSetChanged();
                } else {
                    // An empty page keeps existing rows. The empty view appears only when the list
                    // itself has no rows.
                    plListview.setEmptyView(llNoData);
                }
                plListview.onRefreshComplete();
            } else {
                // A refused pull-up gives back its page so the next pull-up retries it. p never
                // drops below 1.
                if (p > 1) {
                    p--;
                }
                plListview.onRefreshComplete();
                AppTools.toast(jsonObject.optString("str"));
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request rolls back the page and ends the pull without a message. The null
            // check skips replies that arrive after the view has been released.
            if (plListview != null) {
                if (p > 1) {
                    p--;
                }
                plListview.onRefreshComplete();
            }
        }
    };


    private void initView() {
        myPointsAdapter = new MyPointsAdapter(getActivity(), myPointsBeanList);
        plListview.setAdapter(myPointsAdapter);
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets to page 1 and empties the list before asking again.
                p = 1;
                myPointsBeanList.clear();
                myPointsAdapter.notifyDataSetChanged();
                isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request, rolled back on a failed or refused one, not on an
                // empty reply.
                p++;
                isLoading = false;
                callHttp();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null, which the reply handlers test through plListview.
        unbinder.unbind();
    }
}
