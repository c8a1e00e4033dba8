package com.nortabex.lyb.view.activity;

import com.nortabex.lyb.view.fragment.LimiteXplainFrag;

/**
 * 限额说明: hosts LimiteXplainFrag.
 */
public class LimiteXplainAct extends BasicFragmentActivity<LimiteXplainFrag> {
}
