/*
 * Hosts RegisterLoginPwdFrag, created with the label 注册, inside fl_container and uses horizontal
 * animations for fragment changes. When started with the extra type set to overdue, a back-key
 * press opens MainActivity and pops this screen instead of taking the normal back path.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.view.fragment.RegisterLoginPwdFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class RegisterAct extends SupportActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // The fragment is added only if none exists, so a recreated activity with a restored
        // fragment does not get a second copy.
        if (findFragment(RegisterLoginPwdFrag.class) == null) {
            loadRootFragment(R.id.fl_container, RegisterLoginPwdFrag.newInstance("注册"));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean bln = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            String type = getIntent().getStringExtra("type");
            if ("overdue".equals(type)){
                ActivityUtils.push(this, MainActivity.class);
                ActivityUtils.pop(this);
            }else{
               return super.dispatchKeyEvent(event);
            }
        }else{
            return super.dispatchKeyEvent(event);
        }
        // Reached only in the overdue back-press case, which returns false after navigating.
        return bln;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
