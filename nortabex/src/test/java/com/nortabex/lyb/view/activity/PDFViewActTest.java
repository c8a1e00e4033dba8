/*
 * Checks the contract viewer. Given a contract URL and a title, it downloads the PDF and adds a
 * pager of its pages as the only child of its root layout. For a path the server lacks, it shows
 * the load error toast and hides the progress bar.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PDFViewActTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private static PDFViewAct open(String path) {
        Intent intent = new Intent().putExtra("contract_url", "https://api.lending.example" + path).putExtra("title", "借款合同");
        return Robolectric.buildActivity(PDFViewAct.class, intent).setup().get();
    }

    @Test
    public void theContractIsDownloadedAndItsPagesShown() throws Exception {
        PDFViewAct activity = open("/v1/contract/contract.pdf");
        assertEquals("借款合同", ((TextView) activity.findViewById(R.id.news_title)).getText().toString());
        RelativeLayout root = activity.findViewById(R.id.remote_pdf_root);
        // The pager is added only after the download completes, so the test waits for it before
        // counting pages; this contract has two.
        await(() -> root.getChildAt(0) instanceof RemotePDFViewPager);
        assertEquals(1, root.getChildCount());
        RemotePDFViewPager pager = (RemotePDFViewPager) root.getChildAt(0);
        assertEquals(R.id.pdfView, pager.getId());
        assertEquals(2, pager.getAdapter().getCount());
        click(activity.findViewById(R.id.title_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFileTheServerLacksShowsTheLoadError() throws Exception {
        PDFViewAct activity = open("/v1/contract/missing.pdf");
        // The error arrives asynchronously, so the wait polls the latest toast until it matches.
        await(() -> "数据加载错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.pb_bar).getVisibility());
    }
}
