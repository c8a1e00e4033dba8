/*
 * Shows RepaymentFrag through BasicFragmentActivity and adds nothing of its own.
 */
package com.nortabex.lyb.view.activity;

import com.nortabex.lyb.view.fragment.RepaymentFrag;

public class RepaymentAct extends BasicFragmentActivity<RepaymentFrag> {

}
