/*
 * Shows the signed-in user's fuel cards and lets the user refresh them, add one, open one, pick
 * one for the calling screen, or delete one. Each resume queues a user-info request and then
 * rebuilds the list adapter over the same oidLst. Both that request and the delete request report
 * to one shared listener, which tells them apart by the what code: 0 refills oidLst and redraws
 * the list, and 1 reloads the list after a successful delete. The adapter field that the listener
 * uses is set by initRecycler, which runs right after the first request is queued.
 */
package com.nortabex.lyb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.MyPersonalInfo;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.lock.AppDialog;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.view.adapter.MyOidCardListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOilCardListAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * The list the adapter shows. Item clicks and deletes index into it by adapter position, and
     * each successful fetch clears and refills it in place, so every adapter built by initRecycler
     * sees the new items.
     */
    List<MyPersonalInfo.DataBean.FuelcardBean> oidLst = new ArrayList<>();
    private MyOidCardListAdapter adapter;
    private String uid = "";
    /**
     * Passed as the last flag when the list request is queued. It starts true, and the first
     * pull-to-refresh sets it to false for good, so every later fetch, including the ones from
     * onResume, uses false.
     */
    boolean isLoading = true;
    private AppDialog hintDialog;
    /**
     * 1 means the screen was opened to pick a card. Any other value, including the default 0 when
     * the "oid" extra is missing, means tapping a card opens its details.
     */
    int oidType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_list);
        ButterKnife.bind(this);
        titleName.setText("我的油卡");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.tjiaotubiao);
        if (getIntent() != null) {
            oidType = getIntent().getIntExtra("oid", 0);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add or detail screens reloads the list.
        callhttp();
        // Creates a new adapter and new listeners each time, all over the same oidLst.
        initRecycler();
    }

    private void callhttp() {
        // With no stored user info, uid keeps its last value, which is "" at first, and the
        // request is still sent.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelcard-app.example/v1/user/user_info"
                , RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        // Code 0 sends the reply to the list branch of objectListener.
        CallServer.getRequestInstance().
                add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * Handles both requests of this screen: code 0 is the card-list fetch and code 1 is the
     * delete.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        private MyPersonalInfo info;

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的油卡", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A code other than 200 stops the refresh spinner and shows the server's
                    // message. The list is left unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        info = gson.fromJson(jsonObject.toString(), MyPersonalInfo.class);
                        // If data is missing, oidLst keeps its old items, but the adapter is still
                        // notified and the refresh is still completed.
                        if (info.getData() != null) {
                            oidLst.clear();
                            oidLst.addAll(info.getData().getFuelcard());
                        }
                        adapter.notifyDataSetChanged();
                        rcyview.completeRefresh();
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast( jsonObject.optString("message"));
                    }
                    break;
                // Delete reply. On 200 the list is fetched again through code 0. The server
                // message is shown whether or not the delete worked.
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        callhttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));


                    break;
            }


        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Stops the pull-to-refresh spinner on a network failure so it does not keep spinning.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }


    };

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                ActivityUtils.push(MyOilCardListAct.this, AddOilCardAct.class);

                break;
        }
    }

    private void initRecycler() {
        adapter = new MyOidCardListAdapter(MyOilCardListAct.this, oidLst);
        rcyview.setLayoutManager(new LinearLayoutManager(MyOilCardListAct.this));
        // Only pull-to-refresh is on. onLoadMore is empty, and the list request carries no paging
        // parameters.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // From here on, list fetches pass false as the loading flag.
                isLoading = false;
                callhttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClickListener(new MyOidCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if (oidType == 1) {// return the chosen card to the caller
                    Intent intent = new Intent();
                    intent.putExtra("name", oidLst.get(i).getName());
                    intent.putExtra("num", oidLst.get(i).getCardno());
                    intent.putExtra("imgUrl", oidLst.get(i).getPic());
                    // The id is turned into a String by concatenation, for example 42 becomes
                    // "42".
                    intent.putExtra("oilId", "" + oidLst.get(i).getId());
                    intent.putExtra("oilType", oidLst.get(i).getType());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {  // open the card's detail screen
                    Intent intent = new Intent();
                    // The whole card bean goes into the intent, so it must be Serializable or
                    // Parcelable for this putExtra call to compile.
                    intent.putExtra("oidlist", oidLst.get(i));
                    ActivityUtils.push(MyOilCardListAct.this, OilCardDetailAct.class, intent);
                }
            }
        });

        adapter.setDelectListener(new MyOidCardListAdapter.OnItemDelectListener() {
            @Override
            public void onItemDelectClick(int i) {
                // A delete asks for confirmation first. The request is only sent from the dialog's
                // confirm button.
                initDialog(i, "确认删除当前油卡吗？", "确定");
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Builds and shows a confirm dialog for the card at position i, with enuere as the confirm
     * label. Each call replaces hintDialog with a new dialog.
     */
    private void initDialog(final int i, CharSequence hint, CharSequence enuere) {

        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelcard-app.example/v1/user/del_fuelcard"
                        , RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("uid", uid);
                // The id is read when confirm is pressed, so position i is looked up in whatever
                // oidLst holds at that moment.
                request.add("id", oidLst.get(i).getId());
                // Code 1 sends the reply to the delete branch, which reloads the list if the
                // delete succeeded.
                CallServer.getRequestInstance().add(MyOilCardListAct.this, 1, request,
                        objectListener, true, true);
            }
        }, enuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));

    }
}
