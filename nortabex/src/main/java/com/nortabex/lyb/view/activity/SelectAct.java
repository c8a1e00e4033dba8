/*
 * Shows SelectFrag through BasicFragmentActivity and adds nothing of its own.
 */
package com.nortabex.lyb.view.activity;

import com.nortabex.lyb.view.fragment.SelectFrag;

public class SelectAct extends BasicFragmentActivity<SelectFrag>{
}
