/*
 * Shows the personal-center screen. It labels the account-opening status from the "open" value in
 * SPUtil and shows the logged-in user's mobile number. Taps on the address, bank, account-opening
 * and depository-password rows either navigate or send token-bearing POST requests. Each request
 * carries a what code, and objectListener uses it to pick the title and type extras before opening
 * WebViewHuiFuAct with the response's data as url. The bank row may first ask through initDialog,
 * which sends the matching request on confirm.
 */
package com.nortabex.lyb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.lock.AppDialog;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.service.MyApplication;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class PersonalAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.my_address_view)
    LinearLayout myAddressView;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.open_account_view)
    LinearLayout openAccountView;
    @BindView(R.id.cunguan_guanli_view)
    LinearLayout cunguanGuanliView;
    /**
     * Rebuilt on each initDialog call; both button listeners dismiss through this field rather
     * than a local, so they act on whichever dialog it currently holds.
     */
    private AppDialog hintDialog;

    @BindView(R.id.open_account_txt)
    TextView openAccountTxt;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);

        // Must run before initData, which writes into openAccountTxt and phone.
        ButterKnife.bind(this);

        titleName.setText("个人中心");

        initData();
    }


    private void initData() {

// The cast requires the stored value to be an Integer. 0, which is also the default when nothing
// is stored, reads as not opened, and any other value, e.g. 1 or 2, reads as opened.
if((int)SPUtil.get(this,"open",0)==0){
    openAccountTxt.setText("未开户");
}else{
    openAccountTxt.setText("已开户");
}
        // The mobile number is read only while isLand is true; otherwise a not-logged-in toast is
        // shown and phone keeps its layout text.
        if(MyApplication.getInstance().isLand){
            // Concatenating with an empty string turns whatever getMobile returns into text for
            // setText.
            phone.setText(""+SharedInfo.getInstance().getUserInfoBean().getData().getMobile());
        }else{
            AppTools.toast("您尚未登陸");
        }
    }

    @OnClick({R.id.ic_back, R.id.my_address_view, R.id.my_bank_view, R.id.open_account_view,R.id.cunguan_guanli_view})
    public void onViewClicked(View view) {

        // The @OnClick list and these cases must match: an id added to one but not the other is
        // either never routed or silently ignored.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;

            case R.id.my_address_view:
                ActivityUtils.push(this, ConsigeeAddressListAct.class);
                break;

            case R.id.my_bank_view:
                // Checked in order: with open=0 the account prompt (type 3) wins regardless of
                // bank. With open=1 and bank=0 the bind-card prompt (type 4) appears. Only when
                // both are non-zero does BankAct open directly.
                if((int)SPUtil.get(PersonalAct.this,"open",0)==0){
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                }else if((int)SPUtil.get(PersonalAct.this,"bank",0)==0){
                    initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                }else{
                    ActivityUtils.push(PersonalAct.this, BankAct.class);
                }

                break;

            case R.id.open_account_view:
                // Only exactly 1 counts as opened here. Any other value sends the same
                // account-opening request as dialog type 3, with what code 6.
                if((int)SPUtil.get(this,"open",0)==1){
                    AppTools.toast("您已经实名认证了哦");
                }else{
                    Request<JSONObject> openRequest = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/bank/bindingBankNo", RequestMethod.POST);
                    openRequest.add("token", SharedInfo.getInstance().gettToken());
                    // What code 6 returns in onSucceed and selects the real-name-authentication
                    // title with type bindcard.
                    CallServer.getRequestInstance().add(PersonalAct.this, 6, openRequest, objectListener, true, true);
                }

                break;

            case R.id.cunguan_guanli_view:
                Request<JSONObject> request;
                request = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/tender/updataPassword", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // What code 3 makes onSucceed open the page titled for depository password
                // management, with no type extra.
                CallServer.getRequestInstance().add(PersonalAct.this, 3, request, objectListener, true, true);
                break;
        }
    }

    /**
     * type selects the request sent when the confirm button is pressed; hint is the dialog message
     * and ensuere the confirm button's text.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(PersonalAct.this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Dialog types do not equal the what codes they send. Type 3 sends what 6, types 4
                // and 5 send what 4 and 5, and type 2 opens LoginAct with no request.
                switch (type) {
                    case 2://未登陆
                        ActivityUtils.push(PersonalAct.this,LoginAct.class);
                        break;
                    case 3:
                        Request<JSONObject> openRequest;
                        openRequest = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/bank/bindingBankNo", RequestMethod.POST);
                        openRequest.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 6, openRequest, objectListener, true, true);
                        break;
                    case 4:
                        Request<JSONObject> request;
                        request = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/tender/bindingUserBankCard", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 4, request, objectListener, true, true);
                        break;
                    case 5:
                        Request<JSONObject> signRequest;
                        signRequest = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/tender/signBorrower", RequestMethod.POST);
                        signRequest.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 5, signRequest, objectListener, true, true);
                        break;
                }
            }
        }, ensuere);
        // Cancelling only closes the dialog; no request is sent.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();

            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * One listener serves every request from this screen, so the what code is the only thing that
     * tells the responses apart.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            String url;
            Intent intent;
            // optInt yields 0 when code is absent or not numeric, so such a response takes the
            // else branch and toasts the server's str message.
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 3:
                        url = jsonObject.optString("data");
                        intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", "存管密码管理");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                        break;
                    case 4:
                        url = jsonObject.optString("data");
                        intent = new Intent();
                        intent.putExtra("url", url);
                        // Cases 4 and 6 both pass type bindcard and differ only in title; case 3
                        // passes no type at all.
                        intent.putExtra("type", "bindcard");
                        intent.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                        break;
                    case 5:
                        url = jsonObject.optString("data");
                        intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("type", "sign");
                        intent.putExtra("title", "手续签约");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                        break;
                    case 6:
                        url = jsonObject.optString("data");
                        intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("type", "bindcard");
                        intent.putExtra("title", "实名认证");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                        break;


                }
            } else {
                // Covers every non-1 code whatever the what value, so failures from all requests
                // surface the same way.
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }


    };
}
