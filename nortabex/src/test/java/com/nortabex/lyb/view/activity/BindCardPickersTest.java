/*
 * Checks the two bind-card picker screens. Each is opened with the extra "from" set to "bind", and
 * one row is tapped. The screen must then set RESULT_OK, send back the same "from" value, and
 * return the chosen name and code.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nortabex.lyb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BindCardPickersTest {

    /**
     * row is a view id in the picker's layout. The returned intent is the one the activity passed
     * to setResult, read through its shadow.
     */
    private static Intent pick(Class<? extends Activity> picker, int row) {
        Activity activity = Robolectric.buildActivity(picker, new Intent().putExtra("from", "bind")).setup().get();
        click(activity.findViewById(row));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("bind", shadow.getResultIntent().getStringExtra("from"));
        return shadow.getResultIntent();
    }

    @Test
    public void accountTypeReturnsTheChosenType() {
        // Tapping qiye must return the name "企业用户" together with the code "200204".
        Intent result = pick(BindCardAccountTypeAct.class, R.id.qiye);
        assertEquals("企业用户", result.getStringExtra("account_type_name"));
        assertEquals("200204", result.getStringExtra("account_type"));
    }

    @Test
    public void userRoleReturnsTheChosenRole() {
        // Tapping daichang must return "代偿角色" with the role code "3".
        Intent result = pick(BindCardUserRoleAct.class, R.id.daichang);
        assertEquals("代偿角色", result.getStringExtra("role_type_name"));
        assertEquals("3", result.getStringExtra("role_type"));
    }
}
