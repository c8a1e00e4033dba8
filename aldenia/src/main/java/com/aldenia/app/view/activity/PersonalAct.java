/*
 * Shows the personal centre, with the saved account-open flag and the logged-in mobile number.
 * From here the user can go back, open bank or address pages, or ask the server for
 * account-opening, card-binding or depository-password pages. Clicks reach onViewClicked, and the
 * server-backed ones post a token request through CallServer under a request code.
 * objectListener.onSucceed switches on that code and opens WebViewHuiFuAct with the returned URL.
 * When the account is not yet opened or no card is bound, initDialog asks first and sends the
 * request only if the user confirms; the "open" and "bank" flags in SPUtil choose which path runs.
 */
package com.aldenia.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.lock.AppDialog;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.MyApplication;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class PersonalAct extends AppCompatActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.my_address_view)
    LinearLayout myAddressView;
    @BindView(R.id.open_account_txt)
    TextView openAccountTxt;
    @BindView(R.id.open_account_view)
    LinearLayout openAccountView;
    @BindView(R.id.cunguan_guanli_view)
    LinearLayout cunguanGuanliView;
    /**
     * Replaced on every initDialog call; both button listeners dismiss whatever dialog this field
     * holds when clicked.
     */
    private AppDialog hintDialog;

    /**
     * Shared by every request this activity sends. The what argument is the request code passed to
     * CallServer.add, and it chooses which page to open.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();

            // Success requires a code of 1. optInt yields 0 when code is absent, so a missing code
            // takes the else branch, which shows the server's str message.
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    // Code 3 answers the depository-password request sent from the
                    // cunguan_guanli_view click.
                    case 3:
                        // The data field holds the page URL, which is handed to WebViewHuiFuAct
                        // with a title extra.
                        String url = jsonObject.optString("data");
                        Intent maf_in = new Intent();
                        maf_in.putExtra("url", url);
                        maf_in.putExtra("title", "存管密码管理");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, maf_in);
                        break;
                    case 4:
                        String bank_url = jsonObject.optString("data");
                        Intent bank_in = new Intent();
                        bank_in.putExtra("url", bank_url);
                        // Card binding passes type bindcard, and case 6 passes the same type, so
                        // those two pages differ only in url and title.
                        bank_in.putExtra("type", "bindcard");
                        bank_in.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, bank_in);
                        break;
                    // Code 5 answers the signing request that initDialog sends for dialog type 5.
                    case 5:
                        String sign_url = jsonObject.optString("data");
                        Intent intent = new Intent();
                        intent.putExtra("url", sign_url);
                        intent.putExtra("type", "sign");
                        intent.putExtra("title", "手续签约");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                        break;
                    // Code 6 answers the account-opening request. It is sent either straight from
                    // open_account_view or after the user confirms dialog type 3.
                    case 6:
                        String open_url = jsonObject.optString("data");
                        Intent open_in = new Intent();
                        open_in.putExtra("url", open_url);
                        open_in.putExtra("type", "bindcard");
                        open_in.putExtra("title", "实名认证");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, open_in);
                        break;
                    default:
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        // Failed requests and request start get no handling in this activity.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onStart(int what) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Must run before initData, which writes to openAccountTxt and phone.
        ButterKnife.bind(this);
        titleName.setText("个人中心");
        initData();
    }

    private void initData() {
        // The "open" preference defaults to 0, so a user with no saved value is shown as not
        // having an account.
        int i = (Integer) SPUtil.get(PersonalAct.this, "open", 0);
        if (i == 0) {
            openAccountTxt.setText("未开户");
        } else {
            openAccountTxt.setText("已开户");
        }
        // The stored user info is read only when isLand is set; otherwise a toast is shown and the
        // phone text stays as laid out. Appending "" makes the mobile value a String whatever its
        // type.
        if (MyApplication.getInstance().isLand) {
            phone.setText(SharedInfo.getInstance().getUserInfoBean().getData().getMobile() + "");
        } else {
            AppTools.toast("您尚未登陸");
        }
    }

    /**
     * ButterKnife wires the five listed views to this method, and the switch picks the action by
     * the clicked view's id.
     */
    @OnClick({R.id.ic_back, R.id.my_bank_view, R.id.my_address_view, R.id.open_account_view, R.id.cunguan_guanli_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(PersonalAct.this);
                break;
            case R.id.my_bank_view:
                // Bank view path: if the open flag is 0, dialog type 3 offers account opening. If
                // open is set but the bank flag is 0, dialog type 4 offers card binding. If both
                // are set, BankAct opens directly.
                int i = (Integer) SPUtil.get(PersonalAct.this, "open", 0);
                if (i == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                } else {
                    int j = (Integer) SPUtil.get(PersonalAct.this, "bank", 0);
                    if (j == 0) {
                        initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                    } else {
                        ActivityUtils.push(PersonalAct.this, BankAct.class);
                    }
                }
                break;
            case R.id.my_address_view:
                ActivityUtils.push(PersonalAct.this, ConsigeeAddressListAct.class);
                break;
            case R.id.open_account_view:
                int k = (Integer) SPUtil.get(PersonalAct.this, "open", 0);
                // Here only an open flag of exactly 1 counts as opened, whereas the bank branch
                // treats any non-zero value as opened.
                if (k == 1) {
                    AppTools.toast("您已经实名认证了哦");
                } else {
                    // Sent with request code 6, so objectListener opens the returned page as the
                    // real-name step.
                    Request<JSONObject> open_request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/bank/bindingBankNo",
                            RequestMethod.POST);
                    open_request.add("token", SharedInfo.getInstance().gettToken());
                    CallServer.getRequestInstance().add(PersonalAct.this, 6, open_request, objectListener,
                            true, true);
                }
                break;
            case R.id.cunguan_guanli_view:
                // Sent without checking the open flag; request code 3 routes the reply to the
                // password page.
                Request<JSONObject> maf_request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/tender/updataPassword",
                        RequestMethod.POST);
                maf_request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(PersonalAct.this, 3, maf_request, objectListener,
                        true, true);
                break;
        }
    }

    /**
     * type sets what the confirm button does: 3 and 4 send the account-opening or card-binding
     * request, 5 sends the signing request, and 2 opens LoginAct. Any other value only closes the
     * dialog. hint is the message text and ensuere the confirm button's label.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(PersonalAct.this, R.style.dialog_style);
        //显示dialog标题
        hintDialog.setDialogTitle(getString(R.string.app_name));
        /*显示dialog提示内容*/
        hintDialog.setDialogHint(hint);
        // Shown before the button listeners are attached, but both are set within this same call
        // on the UI thread, so they are in place before any tap is processed.
        hintDialog.show();
        /*显示确定按钮和取消按钮*/

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog closes whether or not a request follows.
                hintDialog.dismiss();

                switch (type) {
                    case 3:
                        // The same request as the open_account_view click, so confirming dialog
                        // type 3 ends in objectListener case 6.
                        Request<JSONObject> open_request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/bank/bindingBankNo",
                                RequestMethod.POST);
                        open_request.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 6, open_request, objectListener,
                                true, true);
                        break;
                    case 4:
                        // Request code 4 routes the reply to the card-binding page.
                        Request<JSONObject> bank_request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/tender/bindingUserBankCard",
                                RequestMethod.POST);
                        bank_request.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 4, bank_request, objectListener,
                                true, true);
                        break;
                    case 5:
                        //签约
                        Request<JSONObject> sign_request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/tender/signBorrower",
                                RequestMethod.POST);
                        sign_request.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 5, sign_request, objectListener,
                                true, true);
                        break;
                    case 2:
                        ActivityUtils.push(PersonalAct.this, LoginAct.class);
                        break;
                }

            }
        }, ensuere);
        /*显示取消按钮*/
        hintDialog.setDialogCanceListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no request is sent.
                hintDialog.dismiss();

            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
