package com.aldenia.app.view.viewholder;

/**
 * The view holder of a screen that shows only the shared title bar (layout title_frag).
 */
public class Title_frag {
}
