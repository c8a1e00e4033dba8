/*
 * Fixes BasicFragmentActivity's type argument to SelectFrag and adds no members.
 */
package com.aldenia.app.view.activity;

import com.aldenia.app.view.fragment.SelectFrag;

public class SelectAct extends BasicFragmentActivity<SelectFrag>{ }
