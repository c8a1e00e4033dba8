/*
 * Drives BindMobile2Act, opened with openid and head extras, against the server that Api.start
 * launches. Each test fills the phone, code, password and repeat fields and taps register. It
 * checks the toast from each client-side check and the server's refusals. On success it checks the
 * stored user, the saved open_id and the move to MainActivity.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.MainActivity;
import com.nortabex.lyb.R;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindMobile2ActTest {

    /**
     * A fresh activity is built before every test, so text typed in one test never carries into
     * the next.
     */
    private BindMobile2Act activity;

    @Before
    public void setUp() throws Exception {
        Api.start();
        activity = Robolectric.buildActivity(BindMobile2Act.class, new Intent().putExtra("openid", "wx-open-9").putExtra("head", "h.png")).setup().get();
    }

    /**
     * The three-argument form fills the code with "1", so an empty code is never the failure these
     * calls report.
     */
    private void fill(String phone, String password, String again) {
        fill(phone, "1", password, again);
    }

    private void fill(String phone, String code, String password, String again) {
        ((EditText) activity.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.regist_et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.login_et_password)).setText(password);
        ((EditText) activity.findViewById(R.id.login_et_password_again)).setText(again);
        // Every fill ends with a tap on login_tv_register, so each call is exactly one submit
        // attempt.
        click(activity.findViewById(R.id.login_tv_register));
    }

    @Test
    public void requestsACodeThenCreatesTheUserWithTheOpenIdAndOpensMain() throws Exception {
        String phone = Api.newPhone();
        ((EditText) activity.findViewById(R.id.login_et_phone)).setText(phone);
        // Tapping regist_code asks the server for a code. The server's message is shown as a
        // toast, and the code is taken from that toast's digits.
        click(activity.findViewById(R.id.regist_code));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码已发送"));
        // While the countdown runs, the button's text ends in "秒后重新获取".
        assertTrue(((TextView) activity.findViewById(R.id.regist_code)).getText().toString().endsWith("秒后重新获取"));
        String code = ShadowToast.getTextOfLatestToast().replaceAll("\\D", "");
        ((EditText) activity.findViewById(R.id.referrer_phone)).setText("13900000000");
        fill(phone, code, "secret3", "secret3");
        // The user bean appearing in SharedInfo marks the server's reply; the toast, the saved
        // open_id and the started MainActivity are checked only after it.
        await(() -> SharedInfo.getInstance().getUserInfoBean() != null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, SharedInfo.getInstance().getUserInfoBean().getData().getMobile());
        assertEquals("wx-open-9", SPUtil.get(activity, "open_id", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachCheckAndTheServerRefuseWithTheirToasts() throws Exception {
        // Each row holds phone, password, repeat and the expected toast. Row 1 has only a 7-digit
        // phone wrong. Rows 2 and 3 also have mismatched passwords, yet expect the empty-field
        // toasts, so the empty checks must run before the passwords are compared.
        String[][] cases = {{"1390000", "a", "a", "请输入正确的手机号"}, {"13900000000", "", "a", "请输入密码"},
                {"13900000000", "a", "", "请再次输入密码"}, {"13900000000", "a", "b", "两次密码输入不一致"}};
        for (String[] c : cases) {
            fill(c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // A phone already registered through Api.login, sent with a fresh valid code, must get the
        // server's "该手机号已注册", and no activity may start.
        String taken = Api.login().getData().getMobile();
        fill(taken, Api.post("/v1/login/phone_code", "phone", taken, "type", "1").getString("message").replaceAll("\\D", ""), "a", "a");
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCodeAndTheAgreementAreNeededAndTheCodeIsChecked() throws Exception {
        String phone = Api.newPhone();
        fill(phone, "", "a", "a");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The first tap on select_icon unticks the agreement, so the next submit stops at
        // "请确认同意注册协议". The second tap ticks it again.
        click(activity.findViewById(R.id.select_icon));
        fill(phone, "a", "a");
        assertEquals("请确认同意注册协议", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.select_icon));
        // A code is requested first so the server holds one for this phone. "12345" must then be
        // refused as "验证码错误", and no user may be stored.
        Api.post("/v1/login/phone_code", "phone", phone, "type", "1");
        fill(phone, "12345", "a", "a");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }
}
