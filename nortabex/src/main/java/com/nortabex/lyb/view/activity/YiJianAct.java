/*
 * Declares an activity over BasicFragmentActivity parameterized with YiJianFrag, and adds no
 * members of its own.
 */
package com.nortabex.lyb.view.activity;

import com.nortabex.lyb.view.fragment.YiJianFrag;

public class YiJianAct extends BasicFragmentActivity<YiJianFrag> {
}
