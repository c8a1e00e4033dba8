package com.nortabex.lyb.view.viewholder;

import android.widget.ListView;

/**
 * The views of LimiteXplainFrag (layout limitexplain_frag): the list of the banks' limits.
 */
public class LimiteXplain_frag {
    public ListView limite_list;
}
