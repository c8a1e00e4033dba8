/*
 * Hosts a RechargeRecordFrag through the generic fragment activity, adding nothing of its own.
 */
package com.aldenia.app.view.activity;

import com.aldenia.app.view.fragment.RechargeRecordFrag;

public class RechargeRecordAct extends BasicFragmentActivity<RechargeRecordFrag> {
}
