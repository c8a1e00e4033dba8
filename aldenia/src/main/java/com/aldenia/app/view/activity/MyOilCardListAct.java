/*
 * Shows the signed-in user's fuel cards in a pull-to-refresh list and reloads them from the
 * user-info endpoint on every resume. Two requests share objectListener, which switches on the
 * request code: code 0 loads the cards into oidLst, and code 1 deletes one card after a confirm
 * dialog and then sends request 0 again. Tapping a card either returns its fields to the caller or
 * opens the detail screen, depending on the "oid" launch extra. The title-bar right button opens
 * the add-card screen.
 */
package com.aldenia.app.view.activity;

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
import com.aldenia.app.R;
import com.aldenia.app.bean.MyPersonalInfo;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.lock.AppDialog;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.view.adapter.MyOidCardListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOilCardListAct extends AppCompatActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate, so they are only usable after that call; the
     * binding class sets them back to null on unbind.
     */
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

    private AppDialog hintDialog;
    private MyOidCardListAdapter adapter;

    /**
     * The same list instance is handed to each adapter, so responses clear and refill it in place
     * rather than replacing it; delete and click handlers index into it by adapter position.
     */
    List<MyPersonalInfo.DataBean.FuelcardBean> oidLst = new ArrayList<>();
    /**
     * Stays empty until callhttp finds a user bean; the delete request reuses whatever value the
     * last load left here.
     */
    private String uid = "";
    /**
     * Passed as the last argument to CallServer.add for list loads: true for the first load, set
     * to false on the first pull-to-refresh and left false afterwards, including reloads triggered
     * by a delete.
     */
    boolean isLoading = true;
    /**
     * Read from the "oid" extra with default 0; only the value 1 switches item taps into
     * pick-and-return mode.
     */
    int oidType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_list);
        // Must run before the title views below are touched, since they are null until bound.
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
        // Reloading here means that returning from the add-card or detail screen shows the current
        // list; each resume also rebuilds the adapter around the same oidLst.
        callhttp();
        initRecycler();
    }

    private void callhttp() {
        // Without a user bean, uid keeps its previous value, which is "" on the first call.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilcard.example/v1/user/user_info", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        // Request code 0 routes the response to the list-loading branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);

    }

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.title_right_btn:
                ActivityUtils.push(MyOilCardListAct.this, AddOilCardAct.class);
                break;
        }
    }

    private void initRecycler() {
        adapter = new MyOidCardListAdapter(this, oidLst);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        // The whole card list arrives in one response, so load-more is off and onLoadMore does
        // nothing.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh turns isLoading off before reloading, and it stays off for later
                // calls.
                isLoading = false;
                callhttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClickListener(new MyOidCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 传值
                if (oidType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("name", oidLst.get(position).getName());
                    intent.putExtra("num", oidLst.get(position).getCardno());
                    intent.putExtra("imgUrl", oidLst.get(position).getPic());
                    // Appending "" turns the id into a String extra, so the caller must read
                    // "oilId" as a string.
                    intent.putExtra("oilId", oidLst.get(position).getId() + "");
                    intent.putExtra("oilType", oidLst.get(position).getType());
                    MyOilCardListAct.this.setResult(RESULT_OK, intent);
                    MyOilCardListAct.this.finish();
                } else {
                    Intent intent = new Intent();
                    // The whole card bean is put into the extra, which putExtra only accepts
                    // because the bean type is Serializable or Parcelable.
                    intent.putExtra("oidlist", oidLst.get(position));
                    ActivityUtils.push(MyOilCardListAct.this, OilCardDetailAct.class, intent);
                }
            }
        });
        // 删除
        adapter.setDelectListener(new MyOidCardListAdapter.OnItemDelectListener() {
            @Override
            public void onItemDelectClick(int position) {

                // Deletion is not sent here; it waits for the dialog's confirm button.
                initDialog(position, "确认删除当前油卡吗？", "确定");
            }
        });
        rcyview.setAdapter(adapter);
    }


    /**
     * A new dialog is built on every call. The position is captured so that confirming deletes the
     * card at that index of oidLst, and both buttons dismiss it.
     */
    private void initDialog(int position, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(MyOilCardListAct.this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilcard.example/v1/user/del_fuelcard", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("uid", uid);
                request.add("id", oidLst.get(position).getId());
                // Request code 1 selects the delete branch, and the last argument is always true
                // here regardless of isLoading.
                CallServer.getRequestInstance().add(MyOilCardListAct.this, 1, request, objectListener, true, true);
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));

    }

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
                    // Only code 200 replaces the list; any other code just shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 200) {
                        info = gson.fromJson(jsonObject.toString(), MyPersonalInfo.class);
                        // When data is null the old entries stay, but the adapter is still
                        // notified and the refresh spinner stopped.
                        if (info.getData() != null) {
                            oidLst.clear();
                            oidLst.addAll(info.getData().getFuelcard());
                        }
                        adapter.notifyDataSetChanged();
                        rcyview.completeRefresh();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // On success the whole list is fetched again instead of removing the row
                    // locally; the server message is shown whether or not deletion succeeded.
                    if (jsonObject.optInt("code") == 200) {
                        // 删除成功刷新页面
                        callhttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures of either request show the exception message and stop the refresh spinner.
            AppTools.toast(exception.getMessage());
            rcyview.completeRefresh();
        }
    };
}
