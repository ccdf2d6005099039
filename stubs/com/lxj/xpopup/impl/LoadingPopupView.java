// Stand-in for XPopup (com.lxj.xpopup), which no registry reachable here serves.
package com.lxj.xpopup.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A loading popup with a text; show() is the dialog's own. */
@SuppressWarnings("deprecation")
public class LoadingPopupView extends ProgressDialog {
    /**
     * A ProgressDialog here; the library's LoadingPopupView is a view-based popup, not a Dialog.
     */
    public LoadingPopupView(Context context, CharSequence text) {
        super(context);
        setMessage(text);
    }

    public void delayDismiss(long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, delay);
    }
}
