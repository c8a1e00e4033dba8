package com.nortabex.lyb.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.HotActBean;

import java.util.List;

/**
 * The rows of the past activities: each one's title and the day it ended.
 */
public class HotActAdapter extends BaseQuickAdapter<HotActBean.DataBean, BaseViewHolder> {

    public HotActAdapter(List<HotActBean.DataBean> data) {
        super(R.layout.item_hot_act, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotActBean.DataBean item) {
        helper.setText(R.id.hot_act_title, item.getTitle())
                .setText(R.id.hot_act_time, "结束时间: " + item.getEnd_time());
    }
}
