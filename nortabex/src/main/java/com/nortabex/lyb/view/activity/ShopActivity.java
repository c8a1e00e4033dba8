/*
 * Hosts a ShopFrag as the root fragment of fl_container using the fragmentation library's
 * SupportActivity.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;

import com.nortabex.lyb.R;
import com.nortabex.lyb.view.fragment.ShopFrag;

import me.yokeyword.fragmentation.SupportActivity;

public class ShopActivity extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_shop);
            // When the activity is recreated the fragment is restored, so one is loaded only if
            // none exists yet.
            if (findFragment(ShopFrag.class) == null) {
                loadRootFragment(R.id.fl_container, new ShopFrag());
            }
        }

}
