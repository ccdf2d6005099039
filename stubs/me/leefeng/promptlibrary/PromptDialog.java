// Stand-in for PromptDialog (me.leefeng.promptlibrary), which no registry reachable here serves.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.ProgressDialog;

/** A loading dialog over the activity. */
@SuppressWarnings("deprecation")
public class PromptDialog {
    private final Activity activity;
    private ProgressDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        dialog.setMessage(text);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
