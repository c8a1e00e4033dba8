/*
 * Tests MyOilCardListAct against the server, using a user registered with a referrer, who holds
 * three sample cards. It covers the list order, opening a card's detail, deleting through the
 * confirm dialog, picking a card when opened with an oid extra, and the refusal when a card was
 * already deleted. OilCardDetailActTest reuses the static helpers cards and confirm.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.MyPersonalInfo;
import com.nortabex.lyb.bean.RUserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyOilCardListActTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /** The user's cards as the server keeps them. */
    static List<MyPersonalInfo.DataBean.FuelcardBean> cards(RUserInfoBean user) throws Exception {
        // The user's token and uid are sent to user_info, and the reply is parsed as
        // MyPersonalInfo, so screens can be compared with the server's own card order.
        String reply = Api.post("/v1/user/user_info", "token", user.getData().getToken(), "uid", user.getData().getUid()).toString();
        return new Gson().fromJson(reply, MyPersonalInfo.class).getData().getFuelcard();
    }

    /** Confirms the dialog on screen. */
    static void confirm() {
        // getLatestDialog is the last dialog shown, so confirm must come right after the tap that
        // opens the dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
    }

    static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers first wait until the rows are children.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String name(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.oil_card_name)).getText().toString();
    }

    @Test
    public void listsTheCardsOpensOneAndDeletesOne() throws Exception {
        // Registering with the referrer "13900000000" is what gives this user its three cards on
        // the server.
        RUserInfoBean user = Api.login("13900000000");
        List<MyPersonalInfo.DataBean.FuelcardBean> cards = cards(user);
        MyOilCardListAct activity = Robolectric.setupActivity(MyOilCardListAct.class);
        assertEquals("我的油卡", activity.titleName.getText().toString());
        RecyclerView list = activity.rcyview;
        // Three children means the reply has been bound. Rows follow the server's order, so row 0
        // shows the server's first card.
        await(() -> list.getChildCount() == 3);
        assertEquals(cards.get(0).getName(), name(list, 0));

        click(row(list, 1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OilCardDetailAct.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the whole card as a Serializable under "oidlist"; its card
        // number must match row 1's card.
        assertEquals(cards.get(1).getCardno(), ((MyPersonalInfo.DataBean.FuelcardBean) detail.getSerializableExtra("oidlist")).getCardno());

        // After deleting row 0 and confirming, two rows remain: the former row 1 moves to the top,
        // and the server also holds two cards.
        click(row(list, 0).findViewById(R.id.oil_card_delete));
        confirm();
        await(() -> list.getChildCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(cards.get(1).getName(), name(list, 0));
        assertEquals(2, cards(user).size());

        // titleRightBtn starts AddOilCardAct.
        click(activity.titleRightBtn);
        assertEquals(AddOilCardAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asAPickerReturnsTheTappedCard() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        MyPersonalInfo.DataBean.FuelcardBean card = cards(user).get(2);
        // With an oid extra, here 1, a tap picks the card. The screen finishes with RESULT_OK
        // instead of opening the detail.
        MyOilCardListAct activity = Robolectric.buildActivity(MyOilCardListAct.class, new Intent().putExtra("oid", 1)).setup().get();
        await(() -> activity.rcyview.getChildCount() == 3);
        click(row(activity.rcyview, 2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(card.getName(), result.getStringExtra("name"));
        assertEquals(card.getCardno(), result.getStringExtra("num"));
        // The id comes back as a string and the type as an int; -1 is the default read when the
        // extra is absent.
        assertEquals("" + card.getId(), result.getStringExtra("oilId"));
        assertEquals(card.getType(), result.getIntExtra("oilType", -1));
    }

    @Test
    public void deletingACardGoneFromTheServerIsRefused() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        MyOilCardListAct activity = Robolectric.setupActivity(MyOilCardListAct.class);
        await(() -> activity.rcyview.getChildCount() == 3);
        // The card is deleted straight on the server while the list still shows it, so the
        // screen's own delete request finds it gone.
        Api.post("/v1/user/del_fuelcard", "token", user.getData().getToken(), "uid", user.getData().getUid(), "id", "" + cards(user).get(0).getId());
        click(row(activity.rcyview, 0).findViewById(R.id.oil_card_delete));
        confirm();
        await(() -> "油卡不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After "油卡不存在", the adapter still holds all three cards.
        assertEquals(3, activity.rcyview.getAdapter().getItemCount());
    }
}
