/*
 * Gives a two-button dialog whose texts and actions are set after it is built. The constructor
 * inflates the layout and finds all four views once. Each setter then writes straight to one of
 * them. A button whose setter is never called keeps the layout's text and gets no click listener
 * from this class.
 */
package com.aldenia.app.lock;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aldenia.app.R;

/**
 * A dialog with a title, a hint and two buttons, each with the text and listener it is given.
 */
public class AppDialog extends Dialog {

    private final TextView title;
    private final TextView hint;
    private final TextView ensure;
    private final TextView cancel;

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must run before the findViewById calls below, or each of them would return null.
        setContentView(R.layout.dialog_app);
        title = findViewById(R.id.dialog_title);
        hint = findViewById(R.id.dialog_hint);
        ensure = findViewById(R.id.dialog_ensure);
        cancel = findViewById(R.id.dialog_cancel);
    }

    public void setDialogTitle(String text) {
        title.setText(text);
    }

    public void setDialogHint(CharSequence text) {
        hint.setText(text);
    }

    /**
     * The listener alone decides what a click does; nothing here closes the dialog, so the
     * listener must call dismiss if it should close.
     */
    public void setDialogEnsuereListener(View.OnClickListener listener, CharSequence text) {
        ensure.setText(text);
        ensure.setOnClickListener(listener);
    }

    public void setDialogCanceListener(View.OnClickListener listener, CharSequence text) {
        cancel.setText(text);
        cancel.setOnClickListener(listener);
    }
}
