/*
 * Lists the coupons the server offers for one order and hands the chosen one back to the opening
 * activity as its result. Once the base class has bound the holder, onActivityCreated sets the
 * header, attaches the adapter and the click handler. Then, only when arguments are given, it
 * shows the order summary and posts the request, whose reply fills the adapter. Without arguments
 * the list stays empty.
 */
package com.aldenia.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.aldenia.app.bean.CouponBean;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.view.adapter.CouponListAdapter;
import com.aldenia.app.view.viewholder.Select_coupon_frag;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 选择优惠券: the user's coupons for the order it was opened for (use_num months, price yuan); a tap
 * returns the coupon's id and amount, back returns no coupon.
 */
public class SelectCouponFrag extends BasicFragment<Select_coupon_frag> {

    /**
     * Created in onActivityCreated before the click handler or the reply listener can use it.
     */
    private CouponListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "选择优惠券", null);
        adapter = new CouponListAdapter(getActivity());
        viewHolder.coupon_list.setAdapter(adapter);
        viewHolder.coupon_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped coupon's id and money go back with RESULT_OK, and finish closes the
                // activity so the opener receives them in onActivityResult.
                CouponBean.DataBean coupon = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("coupon_id", coupon.getId());
                intent.putExtra("money", coupon.getMoney());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // The arguments carry use_num, class_type and price; a missing int reads as 0 and a
        // missing price as null.
        Bundle args = getArguments();
        if (args != null) {
            viewHolder.coupon_for.setText("充值" + args.getInt("use_num") + "个月  订单金额" + args.getString("price") + "元");
            callHttp(args);
        }
    }

    private void callHttp(Bundle args) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/user/coupon", RequestMethod.POST);
        // uid is sent empty when no user info is stored.
        request.add("uid", SharedInfo.getInstance().getUserInfoBean() == null ? "" : SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("use_num", args.getInt("use_num"));
        request.add("class_type", args.getInt("class_type"));
        request.add("price", args.getString("price"));
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择优惠券", jsonObject.toString());
            // Only code 200 fills the list; any other code shows the server's message as a toast.
            if (jsonObject.optInt("code") == 200) {
                // The whole reply is parsed again with Gson into CouponBean, and its data replaces
                // the adapter's list before the refresh.
                adapter.setList(new Gson().fromJson(jsonObject.toString(), CouponBean.class).getData());
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        // A failed request leaves the list as it was, which is empty on a first load.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
