/*
 * Stand-in for PDFViewPager (es.voghdev.pdfviewpager.library), which is not served: a ViewPager that
 * shows the pages of a PDF, one page a screen, through a PDFPagerAdapter.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
