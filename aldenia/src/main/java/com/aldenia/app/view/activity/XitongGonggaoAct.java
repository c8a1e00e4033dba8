/*
 * Hosts one MyXitongXiaoFrg, built from the intent's news_flag, as the root of a Fragmentation
 * SupportActivity, with horizontal slide animations between fragments. The back key is
 * intercepted: when the intent's "type" is "overdue", pressing back opens MainActivity and closes
 * this screen instead of going to the previous one. All other keys, and every key-up, go to the
 * normal dispatch.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.view.fragment.MyXitongXiaoFrg;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 系统消息: hosts the list of notices or announcements that extra news_flag names.
 */
public class XitongGonggaoAct extends SupportActivity {
    private int news_flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_announcement);
        if (getIntent() != null) {
            // A missing extra gives 0, and that value is passed on to the fragment unchanged.
            news_flag = getIntent().getIntExtra("news_flag", 0);
        }
        // After the activity is recreated the fragment manager restores the fragment itself, so
        // the root is loaded only when none is found; loading it again would add a second copy.
        if (findFragment(MyXitongXiaoFrg.class) == null) {
            loadRootFragment(R.id.f2_container, MyXitongXiaoFrg.newInstance(news_flag));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isChildBack = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    String type = getIntent().getStringExtra("type");
                    if ("overdue".equals(type)) {
                        // MainActivity is pushed before this screen is popped, so it has already
                        // been started when this one closes.
                        ActivityUtils.push(XitongGonggaoAct.this, MainActivity.class);
                        ActivityUtils.pop(XitongGonggaoAct.this);
                        // Returning false reports the key as not handled, but the push and pop
                        // above have already acted on it.
                        return false;
                    } else {
                        isChildBack = super.dispatchKeyEvent(event);
                    }
                    break;
                default:
                    isChildBack = super.dispatchKeyEvent(event);
                    break;
            }
        } else {
            // Key-up events, including the back key-up that follows the overdue branch, always go
            // to the default dispatch.
            isChildBack = super.dispatchKeyEvent(event);
        }
        return isChildBack;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
