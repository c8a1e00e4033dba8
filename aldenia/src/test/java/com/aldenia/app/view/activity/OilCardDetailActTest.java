/*
 * Checks the oil card detail screen for the logged-in user's first fuel card, which is read from
 * the user_info endpoint and passed in the oidlist extra. setUp logs in, reads the card and opens
 * the screen. info re-reads the user's cards so that a test can confirm a deletion on the server,
 * and delete taps the delete icon and confirms its dialog. One test covers display, masking and
 * deletion. The other deletes the card through the API first, so the screen's own delete is
 * refused.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.MyPersonalInfo;
import com.aldenia.app.bean.RUserInfoBean;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilCardDetailActTest {

    private RUserInfoBean user;
    private MyPersonalInfo.DataBean.FuelcardBean card;
    private OilCardDetailAct activity;

    @Before
    public void setUp() throws Exception {
        Api.start();
        user = Api.login("13900000000");
        card = info().getData().getFuelcard().get(0);
        // The card object itself travels in the extra, so the screen is expected to show exactly
        // that card's fields.
        activity = Robolectric.buildActivity(OilCardDetailAct.class, new Intent().putExtra("oidlist", card)).setup().get();
    }

    private MyPersonalInfo info() throws Exception {
        JSONObject reply = Api.post("/v1/user/user_info", "token", user.getData().getToken(), "uid", user.getData().getUid());
        return new Gson().fromJson(reply.toString(), MyPersonalInfo.class);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void delete() {
        click(activity.findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
    }

    @Test
    public void showsTheCardMasksItsFiguresAndDeletesIt() throws Exception {
        assertEquals("油卡详情", text(R.id.title_name));
        assertEquals(card.getName() + card.getCardno() + card.getFname() + card.getPhone(),
                text(R.id.oid_card_name) + text(R.id.oid_card_num) + text(R.id.holder_card_name) + text(R.id.phone));
        // The four recharge figures, in the order of the four text views; open_btn switches
        // between these figures and a mask.
        String figures = card.getLatest_recharg() + card.getLast_recharg() + card.getAccumulation() + card.getMeal_accumulation();
        assertEquals(figures, text(R.id.new_recharge_txt) + text(R.id.next_recharge_txt) + text(R.id.sum_recharge_txt) + text(R.id.jishi_recharge_txt));

        ImageView eye = activity.findViewById(R.id.eye_icon);
        click(activity.findViewById(R.id.open_btn));
        // Masked, the four views together read twelve asterisks and the eye shows R.mipmap.biyan;
        // a second tap restores the figures and R.mipmap.zhengyan.
        assertEquals("************", text(R.id.new_recharge_txt) + text(R.id.next_recharge_txt) + text(R.id.sum_recharge_txt) + text(R.id.jishi_recharge_txt));
        assertEquals(R.mipmap.biyan, shadowOf(eye.getDrawable()).getCreatedFromResId());
        click(activity.findViewById(R.id.open_btn));
        assertEquals(figures, text(R.id.new_recharge_txt) + text(R.id.next_recharge_txt) + text(R.id.sum_recharge_txt) + text(R.id.jishi_recharge_txt));
        assertEquals(R.mipmap.zhengyan, shadowOf(eye.getDrawable()).getCreatedFromResId());

        delete();
        await(() -> activity.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Two cards remain on the server after the delete, so the user starts with three.
        assertEquals(2, info().getData().getFuelcard().size());
    }

    @Test
    public void aCardAlreadyGoneIsRefusedAndTheScreenStays() throws Exception {
        // The card id goes as a string; after this call the screen still holds a card the server
        // no longer has.
        Api.post("/v1/user/del_fuelcard", "token", user.getData().getToken(), "uid", user.getData().getUid(), "id", card.getId() + "");
        delete();
        await(() -> "油卡不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused delete leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
