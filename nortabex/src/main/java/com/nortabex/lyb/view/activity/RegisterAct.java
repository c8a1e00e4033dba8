/*
 * Shows a RegisterLoginPwdFrag titled "注册" (register) as the root fragment of fl_container, with
 * horizontal slide transitions. When the launching intent has the extra type "overdue", the back
 * key opens MainActivity and closes this screen instead of doing the normal back action.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.nortabex.lyb.MainActivity;
import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.view.fragment.RegisterLoginPwdFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class RegisterAct extends SupportActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // After recreation the fragment is restored from saved state, and this check keeps a
        // second root fragment from being added.
        if (findFragment(RegisterLoginPwdFrag.class) == null) {
            loadRootFragment(R.id.fl_container, RegisterLoginPwdFrag.newInstance("注册"));
        }
    }


    /**
     * 强制退出
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isFinish = false;
        // Only the key-down of BACK is taken over; the matching key-up and all other keys still go
        // to super. In the "overdue" case the method returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                String type = getIntent().getStringExtra("type");
                // Calling equals on the literal avoids a NullPointerException when the "type"
                // extra is missing.
                if ("overdue".equals(type)) {
                    ActivityUtils.push(this, MainActivity.class);
                    ActivityUtils.pop(this);
                } else {
                    isFinish = super.dispatchKeyEvent(event);
                }
            } else {
                isFinish = super.dispatchKeyEvent(event);
            }
        } else {
            isFinish = super.dispatchKeyEvent(event);
        }
        return isFinish;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
