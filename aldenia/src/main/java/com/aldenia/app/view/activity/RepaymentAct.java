/*
 * Fixes BasicFragmentActivity's type argument to RepaymentFrag and adds no members.
 */
package com.aldenia.app.view.activity;

import com.aldenia.app.view.fragment.RepaymentFrag;

public class RepaymentAct extends BasicFragmentActivity<RepaymentFrag>{

}
