/*
 * Drives RegistAct's sign-up form under Robolectric. setUp launches a fresh screen for each test,
 * type fills an EditText, and requestCode enters a phone, taps the code button and returns the
 * first toast it sees. The tests check that a code is issued and the button counts down, that
 * local checks stop before any request, that signing up from LoginAct stores the user and opens
 * MainActivity, that a wrong code is refused, and that the agreement and login links work.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.service.MyApplication;
import com.aldenia.app.service.SharedInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistActTest {

    private RegistAct activity;

    @Before
    public void setUp() throws Exception {
        Api.start();
        activity = Robolectric.setupActivity(RegistAct.class);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The returned toast is either the sent-code message ending in six digits or a local refusal,
     * so callers strip non-digits or compare it whole. await stops at the first non-null toast, so
     * this must run before any other toast appears in the test.
     */
    private String requestCode(String phone) throws Exception {
        type(R.id.login_et_phone, phone);
        click(activity.findViewById(R.id.regist_code));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void codeIsIssuedAndCountsDown() throws Exception {
        assertTrue(requestCode(Api.newPhone()).matches("验证码已发送: \\d{6}"));
        assertTrue(((TextView) activity.findViewById(R.id.regist_code)).getText().toString().endsWith("秒后重新获取"));
    }

    @Test
    public void badPhoneIsRefusedBeforeAnyRequest() throws Exception {
        assertEquals("请输入正确的手机号", requestCode("12345"));
        assertEquals("获取验证码", ((TextView) activity.findViewById(R.id.regist_code)).getText().toString());
    }

    @Test
    public void signingUpFromLoginActStoresTheUserAndOpensMain() throws Exception {
        LoginAct login = Robolectric.setupActivity(LoginAct.class);
        click(login.findViewById(R.id.login_tv_register));
        // Replaces the screen from setUp with one built from the intent that LoginAct's register
        // link started, so it runs with whatever extras that link sets.
        activity = Robolectric.buildActivity(RegistAct.class, shadowOf(login).getNextStartedActivity()).setup().get();
        String phone = Api.newPhone();
        String code = requestCode(phone).replaceAll("\\D", "");
        type(R.id.regist_et_code, code);
        type(R.id.login_et_password, "secret1");
        type(R.id.login_et_password_again, "secret1");
        type(R.id.referrer_phone, "13900000000");
        click(activity.findViewById(R.id.login_tv_register));
        // A stored user in SharedInfo marks the register reply as handled; after it, the stored
        // mobile must be the new phone, isLand must be set, and MainActivity must be started while
        // RegistAct finishes.
        await(() -> SharedInfo.getInstance().getUserInfoBean() != null);
        assertEquals(phone, SharedInfo.getInstance().getUserInfoBean().getData().getMobile());
        assertTrue(MyApplication.getInstance().isLand);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachCheckStopsRegisteringWithItsToast() throws Exception {
        // Each row holds phone, code, password, repeat and the expected toast. Every row after the
        // first has a valid phone and each changes one field, so the order of the rows also checks
        // which check fires first.
        String[][] cases = {
                {"1390000", "1", "a", "a", "请输入正确的手机号"},
                {"13900000000", "1", "", "a", "请输入密码"},
                {"13900000000", "1", "a", "", "请再次输入密码"},
                {"13900000000", "1", "a", "b", "两次密码输入不一致"},
                {"13900000000", "", "a", "a", "请输入验证码"},
        };
        for (String[] c : cases) {
            type(R.id.login_et_phone, c[0]);
            type(R.id.regist_et_code, c[1]);
            type(R.id.login_et_password, c[2]);
            type(R.id.login_et_password_again, c[3]);
            click(activity.findViewById(R.id.login_tv_register));
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // After the loop the fields still hold the last case with matching passwords; filling the
        // code makes every field check pass, so the tap on select_icon is what makes the agreement
        // check fail.
        click(activity.findViewById(R.id.select_icon));
        type(R.id.regist_et_code, "123456");
        click(activity.findViewById(R.id.login_tv_register));
        assertEquals("请确认同意注册协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefusedByTheServer() throws Exception {
        String phone = Api.newPhone();
        requestCode(phone);
        // "000000x" passes the local checks, so it reaches the server, which rejects it; no user
        // is stored afterwards.
        type(R.id.regist_et_code, "000000x");
        type(R.id.login_et_password, "a");
        type(R.id.login_et_password_again, "a");
        click(activity.findViewById(R.id.login_tv_register));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }

    @Test
    public void agreementAndLoginLinksOpenTheirScreens() {
        click(activity.findViewById(R.id.service_intro));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewMarkAct.class.getName(), web.getComponent().getClassName());
        assertEquals("https://api.shop-sample.example/v1/index/html5?id=8", web.getStringExtra("url"));
        assertEquals("用户注册协议", web.getStringExtra("title"));
        click(activity.findViewById(R.id.login_btn));
        assertEquals(LoginAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
