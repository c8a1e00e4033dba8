/*
 * Shows a disclosure screen: a scrollable row of nine tabs above one WebView, where each tab loads
 * its own fixed page URL. The heading comes from the "title" intent extra, or a fixed default when
 * that extra is empty. The url field is shared state: tab selection writes it before each load,
 * and MyWebViewClient reads it as the reference host when deciding whether a clicked link stays
 * inside the WebView or goes to another app. Every load goes through initWebview, which also sets
 * the back-key handling and the JavaScript alert dialogs.
 */
package com.nortabex.lyb.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.framework.log.Log;
import com.nortabex.lyb.utils.StringUtil;
import com.nortabex.lyb.utils.WebReturn;

public class XinxiPiLuAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.web_view)
    WebView webView;
    private Unbinder bind;
    private String title;
    /**
     * Holds the URL of the currently selected tab; MyWebViewClient compares link hosts against it.
     */
    String url = "";
    /**
     * Handed to each WebReturn instance; nothing in this class assigns it after this initializer.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinxi_pi_lu);
        bind = ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the fixed heading.
        if (StringUtil.isEmpty(title)) {
            titleName.setText("信息披露");
        } else {
            titleName.setText(title);
        }
        // Must run after ButterKnife.bind, because it uses the bound tab layout and WebView.
        initTablayout();
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("平台简介"));
        xtablayout.addTab(xtablayout.newTab().setText("组织信息"));
        xtablayout.addTab(xtablayout.newTab().setText("工商信息"));
        xtablayout.addTab(xtablayout.newTab().setText("安全保障"));
        xtablayout.addTab(xtablayout.newTab().setText("银行存管"));
        xtablayout.addTab(xtablayout.newTab().setText("运营情况"));
        xtablayout.addTab(xtablayout.newTab().setText("风控系统"));
        xtablayout.addTab(xtablayout.newTab().setText("重大事项"));
        xtablayout.addTab(xtablayout.newTab().setText("联系我们"));

        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_SCROLLABLE);

        // The listener is not attached yet, so this selection fires no callback; the first page is
        // therefore loaded explicitly on the next two lines.
        xtablayout.getTabAt(0).select();
        url = "https://api.platform.example/v1/index/html5/id/8";
        initWebview(url);
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions follow the order of the addTab calls above, so reordering tabs means
                // reordering this chain; for example position 3 is the fourth tab added and loads
                // id/1. Any other position leaves url unchanged and loads nothing.
                int position = tab.getPosition();
                if (position == 0) {
                    url = "https://api.platform.example/v1/index/html5/id/8";
                    initWebview(url);
                } else if (position == 1) {
                    url = "https://api.platform.example/v1/index/html5/id/13";
                    initWebview(url);
                } else if (position == 2) {
                    url = "https://api.platform.example/v1/index/html5/id/12";
                    initWebview(url);
                } else if (position == 3) {
                    url = "https://api.platform.example/v1/index/html5/id/1";
                    initWebview(url);
                } else if (position == 4) {
                    url = "https://api.platform.example/v1/index/html5/id/11";
                    initWebview(url);
                } else if (position == 5) {
                    url = "https://api.platform.example/v1/index/html5/id/3";
                    initWebview(url);
                } else if (position == 6) {
                    url = "https://api.platform.example/v1/index/html5/id/15";
                    initWebview(url);
                } else if (position == 7) {
                    url = "https://api.platform.example/v1/index/html5/id/16";
                    initWebview(url);
                } else if (position == 8) {
                    url = "https://api.platform.example/v1/index/html5/id/14";
                    initWebview(url);
                }


            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Re-tapping the current tab does nothing, so the page is not reloaded.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    /**
     * Runs again on every tab switch: it starts the load, then reapplies the settings, re-adds the
     * "webReturn" interface under the same name, and replaces the key listener and both clients.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebview(String url) {
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true); // 开启JavaScript支持
        // Page scripts reach the WebReturn object as the global "webReturn".
        webView.addJavascriptInterface(new WebReturn(this, type), "webReturn");// 添加js监听 这样html就能调用客户端
        WebSettings setting = webView.getSettings();
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false); // 不显示缩放按钮
        // A wide viewport combined with overview mode zooms the page out so it fits the screen
        // width.
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true); //屏幕自适应网页

        /**
         * 监听返回键
         */
        webView.setOnKeyListener(new View.OnKeyListener() {
            // Returns true only when the WebView stepped back in its own history; otherwise false
            // lets the back key reach the activity.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean back = false;
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack(); // goBack()表示返回WebView的上一页面
                    back = true;
                }
                return back;
            }
        });
        webView.setWebViewClient(new MyWebViewClient());

        webView.setWebChromeClient(new WebChromeClient() { // 必须写，不然js端的alert、confirm弹不出来东西
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(XinxiPiLuAct.this);
                builder.setTitle(getString(R.string.hint_dialog));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });
    }


    /**
     * Because shouldOverrideUrlLoading always returns true, the WebView never follows a link by
     * itself; this method either loads the link here or hands it to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the disclosure site's own pages load here, where the page can reach webReturn;
            // a link to another site opens in the browser.
            if (Uri.parse(XinxiPiLuAct.this.url).getHost().equals(Uri.parse(url).getHost())) {
                // Example: with a tab on api.platform.example, a link to another path on that host
                // loads here. A link with no host, such as mailto:, gives getHost() null, the
                // equals check is false, and the link goes to an ACTION_VIEW intent.
                view.loadUrl(url);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("", "开始加载..............");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("", "加载完成..............");

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Only the back icon acts here; ActivityUtils.pop closes this screen.
                ActivityUtils.pop(XinxiPiLuAct.this);
                break;
            case R.id.finish_btn:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so nothing may touch them later.
        bind.unbind();
    }
}
