/*
 * Stand-in for Fragmentation's DefaultHorizontalAnimator (me.yokeyword.fragmentation.anim), which is
 * not served: fragments slide in and out sideways.
 */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        enter = android.R.anim.slide_in_left;
        exit = android.R.anim.slide_out_right;
    }
}
