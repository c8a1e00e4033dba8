/*
 * Declares an activity typed on MyGoldFrag; BasicFragmentActivity supplies all behaviour.
 */
package com.aldenia.app.view.activity;

import com.aldenia.app.view.fragment.MyGoldFrag;

public class MyGoldAct extends BasicFragmentActivity<MyGoldFrag> {
}
