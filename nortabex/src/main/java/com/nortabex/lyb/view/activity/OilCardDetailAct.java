/*
 * Shows one fuel card passed in through the launching intent under the "oidlist" extra, lets the
 * user hide and reveal its four recharge figures, and deletes the card on the server after a
 * confirmation dialog. onCreate binds the views and fills them through initData. Clicks on the
 * back, delete and open controls all go to onViewClicked. The delete path runs initDialog, whose
 * confirm listener calls deleteCallHttp; that posts the card id with the stored token and uid, and
 * closes the screen when the reply code is 200. The flag field records whether the figures are
 * currently visible.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortabex.lyb.GlideApp;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.MyPersonalInfo;
import com.nortabex.lyb.lock.AppDialog;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class OilCardDetailAct extends AppCompatActivity {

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
    @BindView(R.id.oid_card_icon)
    ImageView oidCardIcon;
    @BindView(R.id.oid_card_name)
    TextView oidCardName;
    @BindView(R.id.oid_card_num)
    TextView oidCardNum;
    @BindView(R.id.holder_card_name)
    TextView holderCardName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.iv_delete)
    TextView ivDelete;
    /**
     * The card on screen. It is read once from the intent in onCreate, and initData, the reveal
     * branch and the delete request all use it, so they always show or act on the same card.
     */
    MyPersonalInfo.DataBean.FuelcardBean fuelcardBean;
    /**
     * Keeps the most recently built confirmation dialog so that its two button listeners can
     * dismiss it.
     */
    private AppDialog hintDialog;
    @BindView(R.id.open_btn)
    LinearLayout openBtn;
    @BindView(R.id.eye_icon)
    ImageView eye_icon;

    @BindView(R.id.new_recharge_txt)
    TextView newRechargeTxt;
    @BindView(R.id.next_recharge_txt)
    TextView nextRechargeTxt;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.sum_recharge_txt)
    TextView sumRechargeTxt;
    @BindView(R.id.jishi_recharge_txt)
    TextView jishiRechargeTxt;
    /**
     * Filled from the shared user info just before a delete request. It stays empty if no user
     * info was ever cached, and that empty value is still sent as the uid parameter.
     */
    private String uid = "";
    /**
     * True while the recharge figures are shown in clear. It starts true because initData writes
     * the real values.
     */
    boolean flag=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detail);
        // Must run after setContentView and before any view field is touched, because the fields
        // stay null until bind assigns them.
        ButterKnife.bind(this);
        titleName.setText("油卡详情");
        if (getIntent() != null) {
            // The extra must hold a FuelcardBean, or the cast throws ClassCastException.
            fuelcardBean = (MyPersonalInfo.DataBean.FuelcardBean) getIntent().getSerializableExtra("oidlist");
           initData();
        }
    }

    /**
     * Copies the card's text fields into the views and loads its picture with Glide, showing
     * shiyou2 if the load fails. The four recharge views use the same getters as the reveal branch
     * of onViewClicked, so the two places must change together.
     */
    private void initData() {
        oidCardName.setText(fuelcardBean.getName());
        oidCardNum.setText(fuelcardBean.getCardno());
        holderCardName.setText(fuelcardBean.getFname());
        phone.setText(fuelcardBean.getPhone());
        newRechargeTxt.setText(fuelcardBean.getLatest_recharg());
        nextRechargeTxt.setText(fuelcardBean.getLast_recharg());
        sumRechargeTxt.setText(fuelcardBean.getAccumulation());
        jishiRechargeTxt.setText(fuelcardBean.getMeal_accumulation());
        GlideApp.with(this).load(fuelcardBean.getPic()).error(R.mipmap.shiyou2).into(oidCardIcon);

    }

    /**
     * Three controls share this handler, which tells them apart by view id. The bindings wrap each
     * control in a debouncing listener, so taps in quick succession are filtered before they reach
     * this method.
     */
    @OnClick({R.id.ic_back, R.id.iv_delete,R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_delete:
                // Type 1 is the only dialog type that initDialog maps to an action, namely the
                // delete request.
                if (fuelcardBean != null) {
                    initDialog(1, "确认删除当前油卡吗？", "确定");
                }
                break;
            case R.id.open_btn:
                // Toggles on flag. When the figures are visible it shows the biyan icon and puts
                // "***" in all four fields. Otherwise it shows zhengyan and reads the values again
                // from fuelcardBean. For example, the first tap hides the figures and the second
                // shows them again.
                if(flag) {
                    eye_icon.setImageResource(R.mipmap.biyan);
                    flag = false;
                    newRechargeTxt.setText("***");
                    nextRechargeTxt.setText("***");
                    sumRechargeTxt.setText("***");
                    jishiRechargeTxt.setText("***");
                }else {
                    eye_icon.setImageResource(R.mipmap.zhengyan);
                    flag = true;
                    newRechargeTxt.setText(fuelcardBean.getLatest_recharg());
                    nextRechargeTxt.setText(fuelcardBean.getLast_recharg());
                    sumRechargeTxt.setText(fuelcardBean.getAccumulation());
                    jishiRechargeTxt.setText(fuelcardBean.getMeal_accumulation());
                }
                break;
        }
    }


    /**
     * Queues the request on the shared CallServer with what 0. onSucceed shows the server's
     * message in both branches but finishes only when code is 200, so for any other code the user
     * stays on the detail screen.
     */
    private void deleteCallHttp() {
        // When no user info is cached, uid keeps its previous value, which starts as empty.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilcard.example/v1/user/del_fuelcard", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        request.add("id", fuelcardBean.getId());
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // optInt returns 0 when "code" is absent, so a reply without a code takes the else
                // branch.
                if (jsonObject.optInt("code") == 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    finish();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            // A failed request shows nothing and leaves the activity open.
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, true);
    }

    /**
     * Builds and shows a new dialog on every call, with the app name as its title. The hint and
     * confirm label come from the caller and the cancel label comes from resources. The listeners
     * are attached after show().
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the dialog whether or not this type starts a request.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        deleteCallHttp();
                        break;
                    // Any type other than 1 only closes the dialog.
                    default:
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
