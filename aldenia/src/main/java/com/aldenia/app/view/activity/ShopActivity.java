/*
 * Shows a ShopFrag as the root fragment inside fl_container of the activity_shop layout.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;

import com.aldenia.app.R;
import com.aldenia.app.view.fragment.ShopFrag;

import me.yokeyword.fragmentation.SupportActivity;

public class ShopActivity extends SupportActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置页面
        setContentView(R.layout.activity_shop);

        // Skipped when a ShopFrag already exists, such as one restored after recreation, so no
        // duplicate is added.
        if (findFragment(ShopFrag.class) == null) {
            loadRootFragment(R.id.fl_container, new ShopFrag());
        }
    }
}
