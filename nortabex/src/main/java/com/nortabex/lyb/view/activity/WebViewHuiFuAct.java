/*
 * Fills a generic web screen from the launching intent. onCreate puts the "title" extra in the bar
 * and loads the "url" extra into the WebView, and the back icon pops the screen through
 * ActivityUtils.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;

/**
 * Shows the depository's page of extra "url" (real-name, bank card, password, signing) under the
 * title of extra "title".
 */
public class WebViewHuiFuAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below returns null until this layout is
        // inflated.
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(WebViewHuiFuAct.this);
            }
        });
        WebView webView = findViewById(R.id.web_view);
        // Scripts on the loaded pages run only because of this setting.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of passing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
