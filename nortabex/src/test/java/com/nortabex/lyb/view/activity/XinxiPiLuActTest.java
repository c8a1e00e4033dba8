/*
 * Robolectric tests of the XinxiPiLuAct disclosure screen. It loads one page per tab into a
 * WebView. The tests mark each requested page as loaded by pushing it into the shadow's history,
 * so the back key can walk back through it. They also check how the WebViewClient routes links:
 * other sites go to the browser, and pages of this site stay in the web view. A "title" extra
 * replaces the default title.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nortabex.lyb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class XinxiPiLuActTest {

    /**
     * Each page's URL is this prefix plus an id. The first tab is id 8.
     */
    private static final String PAGE = "https://api.platform.example/v1/index/html5/id/";

    /** The page last asked for has loaded (Robolectric fetches no page). */
    private static void loaded(WebView web) {
        // Without this push, the shadow history would stay empty and the back key would find no
        // earlier page.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void eachTabLoadsItsPageAndBackWalksThePagesBack() {
        XinxiPiLuAct activity = Robolectric.setupActivity(XinxiPiLuAct.class);
        assertEquals("信息披露", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(PAGE + "8", shadowOf(web).getLastLoadedUrl());
        loaded(web);
        // The tab layout's first child holds the tab views, 9 of them.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.xtablayout)).getChildAt(0);
        assertEquals(9, tabs.getChildCount());
        // Tab 2 loads id 12 and tab 8 loads id 14.
        click(tabs.getChildAt(2));
        assertEquals(PAGE + "12", shadowOf(web).getLastLoadedUrl());
        loaded(web);
        click(tabs.getChildAt(8));
        assertEquals(PAGE + "14", shadowOf(web).getLastLoadedUrl());
        loaded(web);

        // The host's WebView hands no key to its key listener, so the back key is given to it here.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Each back press that steps back returns true: 14 goes to 12, then 12 goes to 8.
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(PAGE + "12", web.getUrl());
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(PAGE + "8", web.getUrl());
        // At the first page there is nothing left to go back to, so the listener returns false and
        // leaves the key unhandled.
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOfThisSiteHere() {
        XinxiPiLuAct activity = Robolectric.setupActivity(XinxiPiLuAct.class);
        WebView web = activity.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link to another site is claimed, and the web view does not load it, so its last URL
        // stays id 8. Instead an ACTION_VIEW intent carries the link out.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/news"));
        assertEquals(PAGE + "8", shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/news", browser.getDataString());
        // A page of this site is also claimed, but it is loaded here in the web view.
        assertTrue(client.shouldOverrideUrlLoading(web, PAGE + "13"));
        assertEquals(PAGE + "13", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aGivenTitleReplacesTheDefault() {
        XinxiPiLuAct activity = Robolectric.buildActivity(XinxiPiLuAct.class, new Intent().putExtra("title", "运营数据")).setup().get();
        assertEquals("运营数据", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
    }
}
