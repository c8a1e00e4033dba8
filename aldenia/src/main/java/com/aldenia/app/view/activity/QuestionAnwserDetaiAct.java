/*
 * Shows the question detail screen. onCreate inflates its layout, binds the title, back row and
 * recycler view, and sets the title text. The back row is the only click target and leaves through
 * ActivityUtils.pop.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * 问题详情
 */
public class QuestionAnwserDetaiAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_anwser_detai);
        ButterKnife.bind(this);
        titleName.setText("问题详情");
    }

    /**
     * Bound to ic_back alone, so the view argument is not inspected.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        ActivityUtils.pop(this);
    }
}
