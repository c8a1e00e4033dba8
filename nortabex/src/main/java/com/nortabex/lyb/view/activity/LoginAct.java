/*
 * Builds the login screen with a fixed title, a back button that leaves through ActivityUtils.pop,
 * and a register link that opens RegistAct through ActivityUtils.push.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;

/**
 * 登录: the title bar and 注册, which opens RegistAct
 */
public class LoginAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, which return null until a layout is
        // set.
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.title_name)).setText("登录");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(LoginAct.this);
            }
        });
        findViewById(R.id.login_tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LoginAct.this is needed here because inside the anonymous listener plain this is
                // the listener.
                ActivityUtils.push(LoginAct.this, RegistAct.class);
            }
        });
    }
}
