/*
 * Declares an activity over BasicFragmentActivity parameterized with ZiJinHistoryFrag, and adds no
 * members of its own.
 */
package com.nortabex.lyb.view.activity;

import com.nortabex.lyb.view.fragment.ZiJinHistoryFrag;

public class ZiJinHistoryAct extends BasicFragmentActivity<ZiJinHistoryFrag> {
}
