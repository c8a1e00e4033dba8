/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation), which is not served: a
 * support Fragment that a SupportActivity loads.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
}
