package com.nortabex.lyb.view.activity;

import com.nortabex.lyb.view.fragment.JinfenDetailFragment2;

/**
 * 积分明细: hosts JinfenDetailFragment2.
 */
public class JinfenDetail2Act extends BasicFragmentActivity<JinfenDetailFragment2> {
}
