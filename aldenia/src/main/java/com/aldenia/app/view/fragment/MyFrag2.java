/*
 * Runs the account page. On each resume it posts the user token to fetch an account summary and an
 * offer status. It also wires each menu entry to a screen, a web page or a gated flow. Every
 * network reply goes to objectListener, which branches on the request id (what) given to
 * CallServer: 0 fills the balances, 1 may show the offer dialog, 2 claims the offer, and 3 to 6
 * open a returned URL in WebViewHuiFuAct. SPUtil preferences decide what is shown: "show" masks
 * amounts, "open", "bank" and "is_sign" gate money and borrowing actions, "type" hides entries,
 * and "now_date" limits the offer dialog to once a day.
 */
package com.aldenia.app.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.appkefu.lib.interfaces.KFAPIs;
import com.google.gson.Gson;
import com.aldenia.app.R;
import com.aldenia.app.bean.AccountBean;
import com.aldenia.app.bean.HuiFuBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.lock.AppDialog;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.MyApplication;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.SPUtil;
import com.aldenia.app.view.activity.AccountSafeAct;
import com.aldenia.app.view.activity.BankAct;
import com.aldenia.app.view.activity.ChongZhiAct;
import com.aldenia.app.view.activity.ConsigeeAddressListAct;
import com.aldenia.app.view.activity.DepositsHistoryAct;
import com.aldenia.app.view.activity.HuiKuanQingdanActivity;
import com.aldenia.app.view.activity.InviteFriendAct;
import com.aldenia.app.view.activity.JiFenExchangeActivity;
import com.aldenia.app.view.activity.LoginAct;
import com.aldenia.app.view.activity.MyRewardAct;
import com.aldenia.app.view.activity.PersonalAct;
import com.aldenia.app.view.activity.RepaymentAct;
import com.aldenia.app.view.activity.TiXianAct;
import com.aldenia.app.view.activity.WebViewHuiFuAct;
import com.aldenia.app.view.activity.WebViewMarkAct;
import com.aldenia.app.view.activity.XitongGonggaoAct;
import com.aldenia.app.view.activity.ZiJInRecordAct;
import com.aldenia.app.view.viewholder.Account_frag;
import com.tencent.bugly.beta.Beta;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 类描述： 个人中心
 */
public class MyFrag2 extends BasicFragment<Account_frag> {

    /**
     * Prompt built by initDialog. Each call replaces it with a new dialog, and its buttons dismiss
     * whichever instance the field holds at click time.
     */
    private AppDialog hintDialog;
    /**
     * Supplies the token that every request made here carries.
     */
    SharedInfo sharedInfo = SharedInfo.getInstance();
    /**
     * Available-balance text from the last summary reply (what 0). It stays "0" until such a reply
     * arrives.
     */
    private String money = "0";
    /**
     * Last parsed summary. The eye toggle reads it to restore the amounts, and it checks it for
     * null because the toggle can be pressed before any reply.
     */
    private AccountBean accountBean;
    /**
     * Whether amounts are shown in clear. It is loaded from the "show" preference, default true,
     * and the summary reply uses it to choose between real values and "****".
     */
    private boolean isShow;
    /**
     * Offer dialog from showActDialog. The what 2 reply dismisses it, and only a button inside
     * this dialog sends that request, so it is set by then.
     */
    private Dialog dialog;
    /**
     * Day stamp in yy:MM:dd form from the last onPause, loaded from the "now_date" preference and
     * compared in the what 1 branch.
     */
    private String pause_date;
    private HuiFuBean huiFuBean;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here so that the first summary reply already knows whether to mask. The default
        // true shows the amounts.
        isShow = (boolean) SPUtil.get(getContext(), "show", true);
        pause_date = (String) SPUtil.get(getContext(), "now_date", "");
        getViewHolder().swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Starts the spinner before any request is made. onResume then calls callHttp, and only a
        // response with code 1 or a failed request turns the spinner off.
        getViewHolder().swipeLayout.setRefreshing(true);
        // Listeners are attached before initView, and both run once per view creation.
        initRefreshLayout();

        initView();
    }

    /**
     * 功能描述：swipeRefreshLayout状态
     */
    private void initRefreshLayout() {
        //监听scrollView的滑动状态，来改变swipeRefreshLayout的可点击状态
        if (null != getViewHolder().scrollView) {
            // Pull-to-refresh is enabled only while the scroll view is at its top, so a downward
            // drag inside scrolled content scrolls it instead of starting a refresh. For example,
            // scrollY 120 disables the layout and scrollY 0 enables it again.
            getViewHolder().scrollView.getViewTreeObserver().addOnScrollChangedListener(
                    new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            if (null != getViewHolder().swipeLayout)
                                //判断scrollView是否滑动到顶部
                                getViewHolder().swipeLayout.setEnabled(getViewHolder().scrollView.getScrollY() == 0);
                        }
                    });
        }

        //swipeRefreshLayout刷新监听
        getViewHolder().swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads only the account summary (what 0), not the offer check.
                callHttp();
            }
        });
    }


    /**
     * 功能描述：回调获取数据
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Handles every reply sent with this listener. Nothing in the switch runs unless
            // "code" is 1, and then what, the id given to CallServer.add, picks the branch.
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            // optInt gives 0 when "code" is missing, so such a reply falls to the message toast
            // below.
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 0:
                        // Parses the whole reply into AccountBean and keeps it so the eye toggle
                        // can show the values later without another request.
                        accountBean = gson.fromJson(jsonObject.toString(), AccountBean.class);
                        money = accountBean.getData().getAccount_able();
                        // The masked path still refreshes accountBean and money, so unmasking
                        // afterwards shows the fresh figures.
                        if (isShow) {
                            viewHolder.account_yanjing.setBackgroundResource(R.mipmap.zhengyan);
                            viewHolder.account_total.setText(accountBean.getData().getAccount_total());
                            viewHolder.total_shouyi.setText(accountBean.getData().getTotalInvestInterest() + "");
                            viewHolder.account_able.setText(accountBean.getData().getAccount_able());
                            viewHolder.account_wait_interest.setText(accountBean.getData().getWait_interest());
                        } else {
                            viewHolder.account_yanjing.setBackgroundResource(R.mipmap.biyan);
                            viewHolder.account_total.setText("****");
                            viewHolder.total_shouyi.setText("****");
                            viewHolder.account_able.setText("****");
                            viewHolder.account_wait_interest.setText("****");
                        }
                        // Masks the middle of the mobile number, keeping the first three and the
                        // last four characters; for example 12345678901 becomes 123****8901. This
                        // needs the stored user info and a number of at least four characters.
                        viewHolder.account_user_name.setText(SharedInfo.getInstance().getUserInfoBean().
                                getData().getMobile().substring(0, 3) + "****" + SharedInfo.getInstance().getUserInfoBean().
                                getData().getMobile().substring(SharedInfo.getInstance().getUserInfoBean().getData().getMobile().length() - 4, SharedInfo.getInstance().getUserInfoBean().
                                getData().getMobile().length()));
                        break;
                    case 1:
                        // A data value of "1" never shows the dialog. Any other value shows it
                        // unless the fragment already paused earlier on the same calendar day. The
                        // yy:MM:dd strings are equal only for the same day. pause_date is set in
                        // onPause and kept under "now_date", so it holds across restarts.
                        String data = jsonObject.optString("data");
                        if (!data.equals("1")) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yy:MM:dd");//设置日期格式
                            String now_date = dateFormat.format(new Date());
                            if (!now_date.equals(pause_date)) {
                                showActDialog();
                            }
                        }
                        break;
                    case 2:
                        // Claim reply for the offer: shows the server message and closes the offer
                        // dialog that sent the request.
                        AppTools.toast(jsonObject.optString("str"));
                        MyFrag2.this.dialog.dismiss();
                        break;
                    case 3:
                        // Cases 3 to 6 share one shape: the reply's data field is a URL opened in
                        // WebViewHuiFuAct under a fixed title, and cases 4 to 6 also pass a type
                        // extra.
                        String passwordUrl = jsonObject.optString("data");
                        Intent intentPassword = new Intent();
                        intentPassword.putExtra("url", passwordUrl);
                        intentPassword.putExtra("title", "存管密码管理");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intentPassword);

                        break;
                    case 4:
                        String bindCardUrl = jsonObject.optString("data");
                        Intent intentBindCard = new Intent();
                        intentBindCard.putExtra("url", bindCardUrl);
                        intentBindCard.putExtra("type", "bindcard");
                        intentBindCard.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intentBindCard);

                        break;
                    case 5:
                        String signUrl = jsonObject.optString("data");
                        Intent signIntent = new Intent();
                        signIntent.putExtra("url", signUrl);
                        signIntent.putExtra("type", "sign");
                        signIntent.putExtra("title", "手续签约");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, signIntent);
                        break;
                    case 6:
                        String openUrl = jsonObject.optString("data");
                        Intent intentOpen = new Intent();
                        intentOpen.putExtra("url", openUrl);
                        // Same type value as case 4; only the title differs.
                        intentOpen.putExtra("type", "bindcard");
                        intentOpen.putExtra("title", "实名认证");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intentOpen);
                        break;
                }

                // Reached by every branch of the switch, so any successful reply, not just the
                // summary, turns the spinner off.
                getViewHolder().swipeLayout.setRefreshing(false);
            } else {
                // Any code other than 1 shows the server's "str" message.
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception message and stops the spinner, whichever request failed.
            AppTools.toast(exception.getMessage());
            getViewHolder().swipeLayout.setRefreshing(false);
        }

        @Override
        public void onStart(int what) {

        }


    };


    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from any screen pushed here reloads
        // the balances and the offer status.
        callHttp();
        callActHttp();


    }

    private void callActHttp() {
        // 这个是自己的Domain
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/user/have_experience", RequestMethod.POST);
        request.add("token", sharedInfo.gettToken());

        // Id 1 routes the reply to the offer check in objectListener.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, false);
    }


    private void initView() {

        viewHolder.account_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), AccountSafeAct.class);
            }
        });

        viewHolder.account_yanjing_dian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored flag rather than the field, then writes its opposite with
                // putAndApply. It redraws the eye icon and the four amounts to match.
                isShow = (boolean) SPUtil.get(getContext(), "show", true);
                if (isShow) {
                    SPUtil.putAndApply(getContext(), "show", false);
                    viewHolder.account_yanjing.setBackgroundResource(R.mipmap.biyan);
                    viewHolder.account_total.setText("****");
                    viewHolder.total_shouyi.setText("****");
                    viewHolder.account_able.setText("****");
                    viewHolder.account_wait_interest.setText("****");
                } else {
                    SPUtil.putAndApply(getContext(), "show", true);
                    viewHolder.account_yanjing.setBackgroundResource(R.mipmap.zhengyan);
                    // Before the first summary reply accountBean is null; the icon still flips,
                    // but the amount fields keep their current text.
                    if (accountBean != null && accountBean.getData() != null) {
                        viewHolder.account_total.setText(accountBean.getData().getAccount_total() + "");
                        viewHolder.total_shouyi.setText(accountBean.getData().getTotalInvestInterest() + "");
                        viewHolder.account_able.setText(accountBean.getData().getAccount_able() + "");
                        viewHolder.account_wait_interest.setText(accountBean.getData().getWait_interest() + "");
                    }

                }
            }
        });
        viewHolder.account_my_invest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), DepositsHistoryAct.class);
            }
        });
        viewHolder.zijin_jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), ZiJInRecordAct.class);
            }
        });
        viewHolder.account_my_award.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), MyRewardAct.class);
            }
        });

        // A "type" of 1 hides the borrowing entry; any other value, including the default 0, shows
        // it. The value is read once per view creation, so a change appears only when the view is
        // built again.
        int type = (int) SPUtil.get(getContext(), "type", 0);
        if (type == 1) {
            viewHolder.account_my_jiekuan.setVisibility(View.GONE);
        }else{
            viewHolder.account_my_jiekuan.setVisibility(View.VISIBLE);
        }
        viewHolder.account_my_jiekuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unsigned users (is_sign 0, which is also the default) get the signing prompt;
                // its dialog type 5 later sends request id 5.
                if ((int) SPUtil.get(getContext(), "is_sign", 0) == 0) {
                    initDialog(5, "您尚签约,是否去签约", "去签约");
                } else {
                    ActivityUtils.push(getActivity(), RepaymentAct.class);
                }
            }
        });
        viewHolder.account_jinbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), JiFenExchangeActivity.class);

            }
        });
        viewHolder.account_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order. No opened account (open 0) prompts with dialog type 3;
                // otherwise no bound card (bank 0) prompts with type 4; only with both set does
                // the recharge screen open. For example, open 1 and bank 0 gives the card prompt.
                if ((int) SPUtil.get(getContext(), "open", 0) == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");

                } else if ((int) SPUtil.get(getContext(), "bank", 0) == 0) {
                    initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");

                } else {
                    ActivityUtils.push(getActivity(), ChongZhiAct.class);
                }
            }
        });
        viewHolder.account_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same open-then-bank gate as recharge, ending at the withdrawal screen.
                if ((int) SPUtil.get(getContext(), "open", 0) == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                } else if ((int) SPUtil.get(getContext(), "bank", 0) == 0) {
                    initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                } else {
                    ActivityUtils.push(getActivity(), TiXianAct.class);
                }
            }
        });
        viewHolder.account_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate again, ending at the bank card screen.
                if ((int) SPUtil.get(getContext(), "open", 0) == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                } else if ((int) SPUtil.get(getContext(), "bank", 0) == 0) {
                    initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                } else {

                    ActivityUtils.push(getActivity(), BankAct.class);
                }
            }
        });
        viewHolder.account_huikuan_qingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HuiKuanQingdanActivity.class);
            }
        });
        viewHolder.account_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending.example/v1/index/html5/id/8");
                intent.putExtra("title", "关于我们");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.consignee_address_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), ConsigeeAddressListAct.class);

            }
        });
        viewHolder.account_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat starts only when MyApplication reports a login; otherwise dialog type 2
                // leads to the login screen without any request.
                if (MyApplication.getInstance().isLand) {
                    startkefu("", getString(R.string.app_name));
                } else {
                    initDialog(2, "尚未登录,请登录", "登录");
                }
            }
        });
        viewHolder.my_message_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("news_flag", 1);
                ActivityUtils.push(getActivity(), XitongGonggaoAct.class, intent);
            }
        });
        viewHolder.invite_friend_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), InviteFriendAct.class);
            }
        });
        viewHolder.sevince_agreement_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending.example/v1/index/h5?title=fuwu");
                intent.putExtra("title", "服务协议");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.Loan_agreement_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending.example/v1/index/h5?title=chujie");
                intent.putExtra("title", "出借协议");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.xinshou_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending.example/v1/index/html5/id/2");
                intent.putExtra("title", "新手指引");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.cunguan_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id 3 makes the reply open the returned password-management URL.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/tender/updataPassword", RequestMethod.POST);
                request.add("token", sharedInfo.gettToken());
                CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, true);

            }
        });
        // A "type" of 2 shows the signing entry; every other value hides it. This is the same
        // preference that controls the borrowing entry above.
        int type1 = (int) SPUtil.get(getContext(), "type", 0);

        if (type1 == 2) {
            viewHolder.shouxu_sign_view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shouxu_sign_view.setVisibility(View.GONE);
        }

        viewHolder.shouxu_sign_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A signed user only gets a toast; otherwise the same type 5 prompt as the
                // borrowing entry is shown.
                if ((int) SPUtil.get(getContext(), "is_sign", 0) == 1) {
                    AppTools.toast("您已签约过了哦");
                } else {
                    initDialog(5, "您尚签约,是否去签约", "去签约");
                }

            }
        });
        viewHolder.account_help_fankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending.example/v1/index/h5?title=help");
                intent.putExtra("title", "帮助中心");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.my_personal_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), PersonalAct.class);
            }
        });
        viewHolder.current_version.setText(AppTools.getVersion() + "");
        viewHolder.account_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks Bugly's Beta module to check for an app upgrade.
                Beta.checkUpgrade();
            }
        });
    }

    private void callHttp() {
        // 这个是自己的Domain
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/user/account_general", RequestMethod.POST);
        request.add("token", sharedInfo.gettToken());
        // Id 0 routes the reply to the summary branch that fills the balances and the masked phone
        // number.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    /**
     * 在线客服
     */
    private void startkefu(String imageUrl, String title) {
        // Tags the chat session with the full mobile number before starting it, so this needs the
        // stored user info to be present.
        KFAPIs.setTagNickname(SharedInfo.getInstance().getUserInfoBean().
                getData().getMobile(), getContext());

        KFAPIs.startChat(getContext(), "YOUR_KEFU_WORKGROUP", title, null, true, 100, "", imageUrl, true, false, null);
    }

    /**
     * Shows a confirm/cancel prompt whose type decides what confirm does. The ids sent differ from
     * the type: 2 opens login with no request, 3 sends id 6, 4 sends id 4 and 5 sends id 5. Any
     * other type only closes the prompt.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the request goes out, so the prompt is gone whether the request
                // succeeds or fails.
                hintDialog.dismiss();
                // type is read inside the listener, so the parameter must stay effectively final.
                switch (type) {
                    case 2:
                        ActivityUtils.push(getActivity(), LoginAct.class);
                        break;
                    case 3:
                        Request<JSONObject> openRequest = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/bank/bindingBankNo", RequestMethod.POST);
                        openRequest.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 6, openRequest, objectListener, true, true);
                        break;
                    case 4:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/tender/bindingUserBankCard", RequestMethod.POST);
                        request.add("token", sharedInfo.gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 4, request, objectListener, true, true);
                        break;
                    case 5:
                        // 这个是自己的Domain
                        Request<JSONObject> signRequest = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/tender/signBorrower", RequestMethod.POST);
                        signRequest.add("token", sharedInfo.gettToken());

                        CallServer.getRequestInstance().add(getActivity(), 5, signRequest, objectListener, true, true);
                        break;
                }
            }
        }, ensuere);
        // Cancel only closes the prompt and sends nothing.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    private void showActDialog() {
        // A new dialog is built on each call; the field keeps the latest one, which the close
        // image and the what 2 reply dismiss.
        dialog = new Dialog(this.getActivity(), R.style.selectorDialog);
        View view = View.inflate(this.getActivity(), R.layout.act_dialog_view, null);
        TextView tobuy = (TextView) (view.findViewById(R.id.tobuy));
        ImageView guanbi_img = (ImageView) (view.findViewById(R.id.guanbi_img));

        tobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claim request with id 2. The dialog stays open until that reply arrives with
                // code 1 or the user taps the close image.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending.example/v1/user/experience", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
            }
        });
        guanbi_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so back presses and outside touches leave it open; only the close image
        // or a successful claim close it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stamps the current day on every pause and persists it, so the what 1 branch skips the
        // offer dialog for the rest of that day, even after a restart. yy:MM:dd keeps only the
        // calendar day and drops the time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy:MM:dd");//设置日期格式
        pause_date = dateFormat.format(new Date());// new Date()为获取当前系统时间
        SPUtil.putAndApply(getActivity(), "now_date", pause_date);
    }
}
