/*
 * Lists past activities fetched by a single POST request and opens an item's link in
 * WebViewMarkAct when it is tapped. onCreate shows the spinner and sends the request.
 * Pull-to-refresh clears the list, blocks touches on it through mIsRefreshing, and sends the
 * request again. objectListener accepts only code 1: a reply with rows replaces list, rebuilds the
 * adapter through initView and shows the list, while an empty reply shows the no-data panel. Any
 * other code toasts the server's str text.
 */
package com.nortabex.lyb.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.HotActBean;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.view.adapter.HotActAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 往期活动
 */
public class PastActAct extends AppCompatActivity {
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rcyview)
    RecyclerView rcyview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    /**
     * True from a pull-to-refresh until a reply or failure arrives; while true, the list's touch
     * listener consumes every touch.
     */
    private boolean mIsRefreshing = false;
    private HotActAdapter mAdapter;

    /**
     * Replaced, not filled, by each reply with rows, which is why initView builds a fresh adapter
     * around it.
     */
    List<HotActBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_act);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("往期活动");

        swipeLayout.setColorSchemeColors(Color.rgb(223, 37, 189));
        // The spinner is turned on by hand for the first load, because setRefreshing does not fire
        // the refresh listener.
        swipeLayout.setRefreshing(true);
        initRefreshLayout();
        callHttp();
    }

    //初始化
    private void initView() {
        // A new adapter is made on every call so it wraps the list just received.
        mAdapter = new HotActAdapter(list);
        mAdapter.openLoadAnimation(null);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        //设置分隔线样式
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        // initView runs on every reply with rows; the divider is added on the first only.
        if (rcyview.getItemDecorationCount() == 0) {
            rcyview.addItemDecoration(divider);
        }
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    private void initRefreshLayout() {
        rcyview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so rows cannot be scrolled or tapped while a
                // refresh is running.
                return mIsRefreshing;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                // The old rows are cleared and the adapter is told at once, so the list shows
                // empty while the request is out.
                list.clear();
                // mAdapter is still null if no reply with rows has arrived yet.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                callHttp();
            }
        });
    }

    private void initAdapter() {
        rcyview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with three rows, tapping position 1 opens the second row's ext link; an
                // empty ext opens nothing.
                if (list.size() > 0) {
                    String url = list.get(position).getExt();
                    if (!url.equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        // The web screen gets the app name as its title, not the row's own title.
                        intent.putExtra("title", getString(R.string.app_name));
                        ActivityUtils.push(PastActAct.this, WebViewMarkAct.class, intent);
                    }
                }
            }
        });
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 1) {
                        // The refresh flag and spinner are reset in both branches, and on a failure,
                        // so touches work again after any reply.
                        mIsRefreshing = false;
                        swipeLayout.setRefreshing(false);
                        Gson gson = new Gson();
                        HotActBean newsBean = gson.fromJson(jsonObject.toString(), HotActBean.class);
                        if (newsBean.getData().size() > 0) {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            // list now points at the reply's data, and the old, cleared list is
                            // dropped.
                            list = newsBean.getData();
                            initView();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("暂时还没有活动哦");
                        }
                    } else {
                        mIsRefreshing = false;
                        swipeLayout.setRefreshing(false);
                        // Error replies carry their text under str, not message.
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure resets only the flag and the spinner; the list, its visibility and
            // the screen text stay as they were, and no toast is shown.
            mIsRefreshing = false;
            swipeLayout.setRefreshing(false);
        }
    };

    //请求网络的方法
    private void callHttp() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.service.example/v1/index/carousel2", RequestMethod.POST);
        // what 0 is the only code objectListener handles.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }

    @OnClick(R.id.actionbar_ll_left)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
}
