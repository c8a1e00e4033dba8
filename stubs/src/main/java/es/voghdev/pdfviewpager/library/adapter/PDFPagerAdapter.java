/*
 * Stand-in for pdfviewpager's PDFPagerAdapter (es.voghdev.pdfviewpager.library.adapter), which is not
 * served: the pages of a PDF kept in the app's cache folder (where RemotePDFViewPager puts it), one
 * page a screen. Pages are drawn with android.graphics.pdf.PdfRenderer where the host can; where it
 * can't, the pages are counted in the file and each shows as a plain page with its number.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageCount;

    public PDFPagerAdapter(Context context, String fileName) {
        this.context = context;
        File file = new File(context.getCacheDir(), fileName);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            // The host can't render PDFs: the pages are counted in the file and shown plain.
            renderer = null;
            pageCount = countPages(file);
        }
    }

    private static int countPages(File file) {
        try {
            Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])")
                    .matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
            int count = 0;
            while (page.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (renderer != null) {
            PdfRenderer.Page page = renderer.openPage(position);
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ImageView image = new ImageView(context);
            image.setImageBitmap(bitmap);
            view = image;
        } else {
            TextView plain = new TextView(context);
            plain.setGravity(Gravity.CENTER);
            plain.setBackgroundColor(Color.WHITE);
            plain.setText((position + 1) + " / " + pageCount);
            view = plain;
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Lets go of the PDF file. */
    public void close() {
        if (renderer != null) {
            renderer.close();
        }
        try {
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException ignored) {
        }
    }
}
