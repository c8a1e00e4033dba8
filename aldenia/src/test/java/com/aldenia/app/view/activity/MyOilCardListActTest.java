/*
 * Tests the fuel-card list against the test API server for a user who owns the server's sample
 * cards. open launches the list with an oid extra and waits for three rows. row lays the
 * RecyclerView out so its children exist, and cards reads the server's current card list for
 * comparison. The tests list, open and delete cards with oid 0, pick a card with oid 1, and check
 * a delete the server refuses.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.MyPersonalInfo;
import com.aldenia.app.bean.RUserInfoBean;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyOilCardListActTest {

    private RUserInfoBean user;
    private MyOilCardListAct activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Api.start();
        // Registering with a referrer is what gives this user the server's sample cards. open
        // waits for them.
        user = Api.login("13900000000");
    }

    private void open(int oid) throws Exception {
        activity = Robolectric.buildActivity(MyOilCardListAct.class, new Intent().putExtra("oid", oid)).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    private View row(int i) {
        // RecyclerView creates child views only during layout. Measuring with unspecified specs
        // (0, 0) and then laying out 480 pixels wide at the measured height turns the adapter's
        // rows into children, so getChildAt(i) is taken as row i.
        list.measure(0, 0);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    private View row(int i, int id) {
        return row(i).findViewById(id);
    }

    /** The user's cards as the server keeps them. */
    private JSONArray cards() throws Exception {
        return Api.post("/v1/user/user_info", "token", user.getData().getToken(), "uid", user.getData().getUid())
                .getJSONObject("data").getJSONArray("fuelcard");
    }

    /**
     * The delete icon only opens a confirmation dialog. The card is deleted after the dialog's
     * ensure button is tapped.
     */
    private void deleteRow(int i) {
        click(row(i, R.id.oil_card_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
    }

    @Test
    public void listsTheCardsOpensOneAndDeletesOne() throws Exception {
        open(0);
        assertEquals("我的油卡", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        // The first row is compared with the server's first card, so the list must keep the
        // server's order.
        String name = cards().getJSONObject(0).getString("name");
        assertEquals(name, ((TextView) row(0, R.id.oil_card_name)).getText().toString());

        click(row(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OilCardDetailAct.class.getName(), detail.getComponent().getClassName());
        // Tapping a row with oid 0 opens the detail screen and hands it the whole card as the
        // serializable extra oidlist.
        assertEquals(name, ((MyPersonalInfo.DataBean.FuelcardBean) detail.getSerializableExtra("oidlist")).getName());

        // The second card's id is read before deleting it. After the delete, the card now in that
        // place must carry a different id.
        int id = cards().getJSONObject(1).getInt("id");
        deleteRow(1);
        // The delete reply arrives from another thread, so the row count is polled until it drops
        // from 3 to 2.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, cards().length());
        assertTrue(cards().getJSONObject(1).getInt("id") != id);

        click(activity.findViewById(R.id.title_right_btn));
        assertEquals(AddOilCardAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asAPickerReturnsTheTappedCard() throws Exception {
        // With oid 1 the list acts as a picker. Tapping a row finishes the list with a result
        // instead of opening the detail screen.
        open(1);
        click(row(2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent card = shadowOf(activity).getResultIntent();
        // The result carries cardno as num, the card's id as the string oilId, and its type as the
        // int oilType. With a default of -1, a missing oilType fails the check.
        assertEquals(cards().getJSONObject(2).getString("cardno"), card.getStringExtra("num"));
        assertEquals(cards().getJSONObject(2).getInt("id") + "", card.getStringExtra("oilId"));
        assertEquals(cards().getJSONObject(2).getInt("type"), card.getIntExtra("oilType", -1));
    }

    @Test
    public void aCardGoneFromTheServerIsRefusedAndTheListStays() throws Exception {
        open(0);
        // The first card is deleted on the server directly, so the list still shows it when its
        // own delete is sent.
        Api.post("/v1/user/del_fuelcard", "token", user.getData().getToken(), "uid", user.getData().getUid(),
                "id", cards().getJSONObject(0).getInt("id") + "");
        deleteRow(0);
        await(() -> "油卡不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the list keeps all three rows.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
