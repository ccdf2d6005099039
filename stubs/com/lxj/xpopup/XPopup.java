// Stand-in for XPopup (com.lxj.xpopup), which no registry reachable here serves.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** A dialog with the title and content, Cancel and OK; OK closes it and runs the listener. */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            // Returns an AlertDialog here; the library returns its own ConfirmPopupView, a
            // view-based popup rather than a Dialog.
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> listener.onConfirm()).create();
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            return dialog;
        }

        public LoadingPopupView asLoading(CharSequence text) {
            LoadingPopupView view = new LoadingPopupView(context, text);
            view.setCanceledOnTouchOutside(dismissOnTouchOutside);
            return view;
        }
    }
}
