/*
 * Exercises the add/edit passenger screen against the server. One test adds a passenger, reads the
 * saved list back through add_contacts and reopens the screen in edit mode with that passenger.
 * The other test walks the refusals for an empty field, for no logged-in user and for an ID the
 * server rejects. The screen's mode follows the customerInfo extra: without it the title is the
 * add title, and with it the edit title shows and the fields start filled.
 */
package com.aldenia.app.view.activity.trainticket;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.TrainPassengerInfo;
import com.aldenia.app.view.activity.LoginAct;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainEditPassengerActivityTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private static TrainEditPassengerActivity open(Intent intent) {
        return Robolectric.buildActivity(TrainEditPassengerActivity.class, intent).setup().get();
    }

    /**
     * Fills all three fields and presses confirm, so every call submits, blanks included, and
     * validation runs on that click.
     */
    private static void fill(Activity activity, String name, String idCard, String phone) {
        ((EditText) activity.findViewById(R.id.train_passenger_name)).setText(name);
        ((EditText) activity.findViewById(R.id.train_passenger_zhengjian_num)).setText(idCard);
        ((EditText) activity.findViewById(R.id.train_passenger_passenger_phone)).setText(phone);
        click(activity.findViewById(R.id.train_passenger_add_confirm));
    }

    /** The user's passengers on the server, as adding another passenger (n) answers them. */
    private static JSONArray passengers(String token, int n) throws Exception {
        return Api.post("/v1/user/add_contacts", "token", token, "name", "李四", "id_card", "11010119900202002" + n,
                "phone", "13900000002").getJSONArray("data");
    }

    @Test
    public void addsAndEditsAPassengerOnTheServer() throws Exception {
        String token = Api.login().getData().getToken();
        TrainEditPassengerActivity add = open(new Intent());
        assertEquals("新添乘客", ((TextView) add.findViewById(R.id.title_name)).getText().toString());
        fill(add, "张三", "110101199001010011", "13900000001");
        // Saving is asynchronous: the screen finishes with RESULT_OK only after the server
        // replies.
        await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        JSONArray saved = passengers(token, 1);
        // There are two entries, 张三 from the screen plus the 李四 added by passengers(token, 1), and
        // index 0 is taken to be the screen's passenger.
        assertEquals(2, saved.length());
        TrainPassengerInfo.DataBean zhang = new Gson().fromJson(saved.get(0).toString(), TrainPassengerInfo.DataBean.class);
        assertEquals("张三", zhang.getName());

        TrainEditPassengerActivity edit = open(new Intent().putExtra("customerInfo", zhang));
        assertEquals("编辑乘客", ((TextView) edit.findViewById(R.id.title_name)).getText().toString());
        assertEquals("110101199001010011", ((EditText) edit.findViewById(R.id.train_passenger_zhengjian_num)).getText().toString());
        fill(edit, "张三丰", "110101199001010011", "13900000009");
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // n=2 adds another 李四 with a new ID, and entry 0 must now carry the edited name.
        assertEquals("张三丰", passengers(token, 2).getJSONObject(0).getString("name"));
    }

    @Test
    public void refusesMissingFieldsNoUserAndWhatTheServerRefuses() throws Exception {
        TrainEditPassengerActivity activity = open(new Intent());
        fill(activity, "张三", "", "13900000001");
        // The empty ID is refused on the client, so the toast is already there without await.
        assertEquals("请补全乘客信息", ShadowToast.getTextOfLatestToast());
        fill(activity, "张三", "110101199001010011", "13900000001");
        // With every field filled but no user logged in, the screen opens LoginAct instead of
        // posting.
        assertEquals(LoginAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Api.login();
        fill(activity, "张三", "1234", "13900000001");
        // After Api.login the request reaches the server, whose rejection text is toasted while
        // the screen stays open and starts nothing.
        await(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
