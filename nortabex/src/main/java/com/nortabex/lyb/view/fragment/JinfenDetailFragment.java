/*
 * Shows the signed-in user's reward records in a pull-to-refresh list that loads one page at a
 * time, with a two-column grid of products underneath. onCreateView sends the first reward
 * request, then sets up the list adapter and the pull listeners, then asks once for the product
 * page. Both replies reach the shared objectListener, which tells them apart by the request code:
 * 0 for rewards and 1 for products. The page number p and the isLoading flag are shared by the
 * pull handlers and callHttp. The two lists behind the adapters only grow, except when a pull-down
 * clears the reward rows.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.HomeBean2;
import com.nortabex.lyb.bean.MyPointsBean;
import com.nortabex.lyb.bean.ProductLoadMoreBean;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.utils.library.PullToRefreshBase;
import com.nortabex.lyb.utils.library.PullToRefreshListView;
import com.nortabex.lyb.view.adapter.HomeAdapter2;
import com.nortabex.lyb.view.adapter.MyPointsAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class JinfenDetailFragment extends SupportFragment {

    /**
     * Kept so onDestroyView can release the views bound in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private MyPointsAdapter myPointsAdapter;
    private MyPointsBean myPointsBean;
    /**
     * Page number sent with the reward request. Pull-down resets it to 1 and pull-up raises it by
     * one; a pull-up whose request fails or is refused lowers it again.
     */
    private int p = 1;
    /**
     * Sent as the request's "type". Nothing in this class assigns it, so every request carries 0.
     */
    private int type;
    private List<MyPointsBean.DataBean.RewardBean> myPointsBeanList = new ArrayList<>();
    /**
     * Passed as the last argument of each reward request. It is true for the request from
     * onCreateView and set to false before any request started by a pull.
     */
    private boolean isLoading = true;
    @BindView(R.id.current_integral_txt)
    TextView current_integral_txt;
    SharedInfo sharedInfo = SharedInfo.getInstance();
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.jifen_icon)
    ImageView jifenIcon;
    @BindView(R.id.jj)
    TextView jj;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    /**
     * Backing list for tjAdapter. Product rows are appended to it and never removed.
     */
    List<HomeBean2.DataBean.ShopIndexBean> mList = new ArrayList<>();
    private HomeAdapter2 tjAdapter;
    @BindView(R.id.like_view)
    LinearLayout likeView;
    private int id;
    private String title;

    /**
     * The arguments Bundle is attached empty, so the fragment reads nothing from it.
     */
    public static JinfenDetailFragment newInstance() {

        Bundle args = new Bundle();
        JinfenDetailFragment fragment = new JinfenDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jinfen_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleName.setText("积分");
        // The first reward request goes out before initView creates myPointsAdapter. The reply
        // handler needs that adapter to show rows.
        callHttp();
        initView();
        callLoadMoreHttp();
        return view;
    }


    private void callHttp() {
        // Without a stored user the request is skipped and only a toast is shown (ending a pull),
        // so the uid below is read only when the user bean is present.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.host.example/v1/user/reward", RequestMethod.POST);
            // With page_size fixed at 15, p = 3 asks for the third page of 15 rows.
            request.add("page", p);
            request.add("page_size", 15);
            request.add("uid", sharedInfo.getUserInfoBean().getData().getUid());
            request.add("type", type);
            request.add("token", SharedInfo.getInstance().gettToken());
            // Code 0 sends the reply to the reward branch of objectListener.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("您尚未登录,请重新登录");
            plListview.onRefreshComplete();

        }
    }

    /**
     * One listener serves both requests. The what value picks the branch: 0 for rewards and 1 for
     * products.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("积分记录", jsonObject.toString());
            Gson gson = new Gson();
            // A reply that comes after the view is gone has nothing left to show.
            if (plListview == null) {
                return;
            }
            switch (what) {
                case 0:
                    // The reward endpoint reports success as code 200. Any other code shows the
                    // server's message and ends the pull, leaving the rows as they were.
                    if (jsonObject.optInt("code") == 200) {
                        myPointsBean = gson.fromJson(jsonObject.toString(), MyPointsBean.class);
                        // Concatenating with "" turns the integral value into text for the
                        // TextView.
                        current_integral_txt.setText("" + myPointsBean.getData().getIntegral());
                        if (myPointsBean.getData().getReward().size() > 0) {
                            likeView.setVisibility(View.GONE);
                            // Rows are appended, so each pull-up adds its page below the others.
                            // Only a pull-down clears the list first.
                            myPointsBeanList.addAll(myPointsBean.getData().getReward());
                            myPointsAdapter.notifyDataSetChanged();
                        } else {
                            // An empty reply leaves the existing rows in place. The like view is
                            // shown only when the first page is empty, so an empty later page just
                            // ends the pull.
                            plListview.setEmptyView(llNoData);
                            if (p == 1) {
                                likeView.setVisibility(View.VISIBLE);
                            }
                        }
                        // Reached for every code-200 reply so the pull header or footer stops.
                        plListview.onRefreshComplete();
                    } else {
                        // Undoes the pull-up's increment so the next pull asks for the same page
                        // again. Page 1 is never lowered.
                        if (p > 1) {
                            p--;
                        }
                        plListview.onRefreshComplete();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // Each product from the reply is copied into a ShopIndexBean with its id,
                        // title, price, cover and dis_price, because HomeAdapter2 reads that type.
                        ProductLoadMoreBean moreBean = gson.fromJson(jsonObject.toString(), ProductLoadMoreBean.class);
                        List<HomeBean2.DataBean.ShopIndexBean> mList1 = new ArrayList<>();
                        if (moreBean.getData().size() > 0) {
                            for (int i = 0; i < moreBean.getData().size(); i++) {
                                ProductLoadMoreBean.DataBean dataBean = moreBean.getData().get(i);
                                HomeBean2.DataBean.ShopIndexBean listBean = new HomeBean2.DataBean.ShopIndexBean();
                                listBean.setId(dataBean.getId());
                                listBean.setTitle(dataBean.getTitle());
                                listBean.setPrice(dataBean.getPrice());
                                listBean.setCover(dataBean.getCover());
                                listBean.setDis_price(dataBean.getDis_price());
                                mList1.add(listBean);
                            }

                            mList.addAll(mList1);
                        }
                        // A new adapter is built over mList and set on the grid on every code-200
                        // reply, including one with no products.
                        initTuiJianRecycler();
                        tjAdapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only failures of the reward request are handled here. A failed product request
            // changes nothing.
            if (what == 0 && plListview != null) {
                if (p > 1) {
                    p--;
                }
                plListview.onRefreshComplete();
                AppTools.toast(exception.getMessage());
            }
        }
    };

    private void callLoadMoreHttp() {
        // Always asks for page 1 under code 1, so the grid is filled once per view creation. Its
        // last argument is false.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.host.example/v1/shop/haowu", RequestMethod.POST);
        request.add("page", 1);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, false);
    }


    private void initView() {

        myPointsAdapter = new MyPointsAdapter(getActivity(), myPointsBeanList);
        plListview.setAdapter(myPointsAdapter);
        // Mode.BOTH lets the list be pulled down to refresh and pulled up to load the next page.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh starts again from page 1. The old rows are cleared before the new
                // request, so the reply fills an empty list.
                p = 1;
                myPointsBeanList.clear();
                myPointsAdapter.notifyDataSetChanged();
                isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request, lowered again if the request fails or is refused, and
                // not if the reply comes back empty.
                p++;
                isLoading = false;
                callHttp();
            }
        });

        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back control pops the fragment through ActivityUtils.
                ActivityUtils.pop(getActivity());
            }
        });
    }


    private void initTuiJianRecycler() {
        tjAdapter = new HomeAdapter2(getActivity(), mList);
        // The 2 sets two columns, so products show in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(gridLayoutManager);
        // The grid's own pull and load-more are turned off, because its data comes only from the
        // single product request.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(tjAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, plListview is null. Both reply handlers check for that before touching any
        // view.
        unbinder.unbind();
    }
}
