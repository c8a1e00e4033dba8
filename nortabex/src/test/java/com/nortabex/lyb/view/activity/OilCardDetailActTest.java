/*
 * Tests OilCardDetailAct opened with a server card under "oidlist". It checks the shown fields,
 * the eye toggle that masks two recharge figures as "***", and deletion through the confirm
 * dialog. It also checks the refusal when the card is already gone. Users are registered with a
 * referrer so the server holds three cards, and MyOilCardListActTest's cards and confirm helpers
 * are reused.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static com.nortabex.lyb.view.activity.MyOilCardListActTest.cards;
import static com.nortabex.lyb.view.activity.MyOilCardListActTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.MyPersonalInfo;
import com.nortabex.lyb.bean.RUserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilCardDetailActTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /**
     * The card bean itself goes in as the Serializable extra, the same way the list screen sends
     * it.
     */
    private static OilCardDetailAct open(MyPersonalInfo.DataBean.FuelcardBean card) {
        return Robolectric.buildActivity(OilCardDetailAct.class, new Intent().putExtra("oidlist", card)).setup().get();
    }

    @Test
    public void showsTheCardMasksItsFiguresAndDeletesIt() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        MyPersonalInfo.DataBean.FuelcardBean card = cards(user).get(0);
        OilCardDetailAct activity = open(card);
        assertEquals("油卡详情", activity.titleName.getText().toString());
        assertEquals(card.getName(), activity.oidCardName.getText().toString());
        assertEquals(card.getCardno(), activity.oidCardNum.getText().toString());
        assertEquals(card.getFname(), activity.holderCardName.getText().toString());
        assertEquals(card.getPhone(), activity.phone.getText().toString());
        assertEquals(card.getAccumulation(), activity.sumRechargeTxt.getText().toString());

        // The first tap on openBtn masks the latest and accumulated recharge figures and shows the
        // biyan icon. The second tap restores zhengyan and the card's real values.
        click(activity.openBtn);
        assertEquals(R.mipmap.biyan, shadowOf(activity.eye_icon.getDrawable()).getCreatedFromResId());
        assertEquals("***", activity.newRechargeTxt.getText().toString());
        assertEquals("***", activity.jishiRechargeTxt.getText().toString());
        click(activity.openBtn);
        assertEquals(R.mipmap.zhengyan, shadowOf(activity.eye_icon.getDrawable()).getCreatedFromResId());
        assertEquals(card.getLatest_recharg(), activity.newRechargeTxt.getText().toString());
        assertEquals(card.getMeal_accumulation(), activity.jishiRechargeTxt.getText().toString());

        click(activity.ivDelete);
        confirm();
        // A successful delete finishes the screen, so waiting on isFinishing covers the server's
        // reply; the server then holds two of the three cards.
        await(activity::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, cards(user).size());
    }

    @Test
    public void deletingACardGoneFromTheServerKeepsTheScreen() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        OilCardDetailAct activity = open(cards(user).get(1));
        // The shown card is removed on the server first. The screen's own delete then gets
        // "油卡不存在", and the screen stays open until icBack is tapped.
        Api.post("/v1/user/del_fuelcard", "token", user.getData().getToken(), "uid", user.getData().getUid(), "id", "" + cards(user).get(1).getId());
        click(activity.ivDelete);
        confirm();
        await(() -> "油卡不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        click(activity.icBack);
        assertTrue(activity.isFinishing());
    }
}
