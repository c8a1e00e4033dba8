/*
 * Opens RegisterAct with a "type" extra and checks that it holds a RegisterLoginPwdFrag under its
 * title, and how the back key behaves. With "overdue", a key down alone starts MainActivity and
 * finishes; with any other type, a full down and up finishes without starting anything.
 */
package com.aldenia.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.view.fragment.RegisterLoginPwdFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {

    private static RegisterAct open(String type) {
        return Robolectric.buildActivity(RegisterAct.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void opensWithItsFragmentTitled() {
        RegisterAct activity = open(null);
        assertNotNull(activity.findFragment(RegisterLoginPwdFrag.class));
        assertEquals("注册", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void backGoesToMainOnlyWhenOverdue() {
        RegisterAct activity = open("overdue");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        activity = open("other");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The up event is needed here because Android's default back handling acts on key up; the
        // null next intent shows that no screen was started.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
