/*
 * Tests the phone-binding screen for a user who is already logged in, against the test API server.
 * open builds the activity with given extras, and type fills one field. bind types a phone,
 * optionally requests a code, sets both passwords to the same value, taps register and returns the
 * next toast. The tests cover a successful bind, each local check in order, and the server's
 * refusals.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.aldenia.app.Api;
import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.bean.RUserInfoBean;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindMobileActTest {

    private BindMobileAct activity;

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(BindMobileAct.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * When requestCode is true, the code argument is replaced by the digits of the code toast.
     * When it is false, the code is typed as given. ShadowToast is reset before each tap so that
     * await waits for a new toast instead of returning on an old one.
     */
    private String bind(String phone, boolean requestCode, String code) throws Exception {
        type(R.id.login_et_phone, phone);
        if (requestCode) {
            ShadowToast.reset();
            click(activity.findViewById(R.id.regist_code));
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            code = ShadowToast.getTextOfLatestToast().replaceAll("\\D", "");
        }
        type(R.id.regist_et_code, code);
        type(R.id.login_et_password, "secret2");
        type(R.id.login_et_password_again, "secret2");
        ShadowToast.reset();
        click(activity.findViewById(R.id.login_tv_register));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bindsTheNewPhoneToTheUserOfTheTokenAndOpensMain() throws Exception {
        // Api.login stores this user in SharedInfo before the screen opens. The bind must
        // therefore keep this uid and only change its phone and WeChat id.
        RUserInfoBean user = Api.login();
        open(new Intent().putExtra("wxId", "wx-77").putExtra("head", "h.png").putExtra("username", "Li").putExtra("sex", 1));
        String phone = Api.newPhone();
        assertEquals("登录成功", bind(phone, true, null));
        RUserInfoBean stored = SharedInfo.getInstance().getUserInfoBean();
        assertEquals(user.getData().getUid(), stored.getData().getUid());
        assertEquals(phone, stored.getData().getMobile());
        assertEquals("wx-77", stored.getData().getOpen_id());
        // The -1 default distinguishes an unwritten bank key from the 0 that the bind must store.
        assertEquals(0, SPUtil.get(activity, "bank", -1));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCheckStopsItWithItsToast() throws Exception {
        Api.login();
        open(new Intent());
        // 23900000000 has 11 digits but is still refused, so the phone check is about more than
        // length. The same toast guards the code request.
        type(R.id.login_et_phone, "23900000000");
        click(activity.findViewById(R.id.regist_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Each row holds the phone, the code, the password and the expected toast. The checks run
        // in the order phone, code, password, and the repeat field is left empty here.
        String[][] cases = {{"1390000", "1", "a", "请输入正确的手机号"}, {"13900000000", "", "a", "请输入验证码"}, {"13900000000", "1", "", "请输入密码"}};
        for (String[] c : cases) {
            type(R.id.login_et_phone, c[0]);
            type(R.id.regist_et_code, c[1]);
            type(R.id.login_et_password, c[2]);
            click(activity.findViewById(R.id.login_tv_register));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        type(R.id.login_et_password, "a");
        type(R.id.login_et_password_again, "b");
        click(activity.findViewById(R.id.login_tv_register));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // The first tap on select_icon unticks the agreement. With the passwords then matching,
        // the agreement is the only check left to fail.
        click(activity.findViewById(R.id.select_icon));
        type(R.id.login_et_password_again, "a");
        click(activity.findViewById(R.id.login_tv_register));
        assertEquals("请确认同意注册协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theServerRefusesAWrongCodeATakenPhoneAndAnUnknownToken() throws Exception {
        RUserInfoBean other = Api.login();
        RUserInfoBean user = Api.login();
        open(new Intent());
        // No code is requested, so 000000 is sent as typed and the server answers with its
        // code-error toast.
        assertEquals("验证码错误", bind(Api.newPhone(), false, "000000"));
        // The other user's phone is already bound, so even a real code is refused.
        assertEquals("该手机号已被绑定", bind(other.getData().getMobile(), true, null));
        // A refused bind leaves the stored user's phone unchanged.
        assertEquals(user.getData().getMobile(), SharedInfo.getInstance().getUserInfoBean().getData().getMobile());
        SharedInfo.getInstance().setUserInfoBean(null);
        // With the stored user cleared, the test expects the expired-login toast even for a fresh
        // phone and a real code.
        assertEquals("登录已失效,请重新登录", bind(Api.newPhone(), true, null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
