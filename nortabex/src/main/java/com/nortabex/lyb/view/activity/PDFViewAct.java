/*
 * Shows a remote PDF whose address and title arrive in the intent extras contract_url and title.
 * onCreate builds a RemotePDFViewPager with this activity as its download listener. When the
 * download succeeds, onSuccess wraps the file in a PDFPagerAdapter and puts the pager into
 * remote_pdf_root in place of its current children. On failure it hides the progress bar and shows
 * a toast, and onDestroy closes the adapter if one was created.
 */
package com.nortabex.lyb.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.utils.AppTools;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * pdf预览
 */
public class PDFViewAct extends Activity implements DownloadFile.Listener {
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.pdfView)
    PDFViewPager pdfView;

    private RemotePDFViewPager remotePDFViewPager;
    String url = "";
    private String title;

    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    /**
     * Created only after a successful download, so it is null until then, and onDestroy checks for
     * that.
     */
    private PDFPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("contract_url");
        title = intent.getStringExtra("title");
        newsTitle.setText(title);
        initEvent();
        setDownloadListener();
    }


    private void initEvent() {
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(PDFViewAct.this);
            }
        });
    }

    protected void setDownloadListener() {
        Log.e("=====", "url: " + url);
        // The pager takes this activity as its listener, so the download outcome comes back
        // through onSuccess, onFailure and onProgressUpdate.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        // Gives the pager the pdfView id, so the view later placed in the layout carries that id.
        remotePDFViewPager.setId(R.id.pdfView);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is given the file name taken from the URL, not destinationPath.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Old children are removed first so the pager sits in the root alone, spanning the full
        // width and wrapping its height.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        pbBar.setVisibility(View.GONE);
        Log.e("=======", "success: " + url);
        AppTools.toast("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放pdf文件资源
        if (adapter != null) {
            adapter.close();
        }
    }
}
