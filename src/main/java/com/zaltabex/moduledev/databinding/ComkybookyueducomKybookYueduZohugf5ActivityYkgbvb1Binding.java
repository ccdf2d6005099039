/*
 * Wraps layout comkybookyueducom_kybook_yuedu_zohugf5_activity_ykgbvb1, keeping its LinearLayout
 * root and its TextView tv_text. inflate creates the tree, and bind, which every construction
 * passes through, verifies tv_text and fails with a NullPointerException naming it when absent.
 */
package com.zaltabex.moduledev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.moduledev.R;

public final class ComkybookyueducomKybookYueduZohugf5ActivityYkgbvb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read it directly rather than through a getter.
   */
  @NonNull
  public final TextView tvText;

  private ComkybookyueducomKybookYueduZohugf5ActivityYkgbvb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComkybookyueducomKybookYueduZohugf5ActivityYkgbvb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComkybookyueducomKybookYueduZohugf5ActivityYkgbvb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false on the inflater call, the returned view is the layout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.comkybookyueducom_kybook_yuedu_zohugf5_activity_ykgbvb1, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComkybookyueducomKybookYueduZohugf5ActivityYkgbvb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets the lookup exit early to one shared error path.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ComkybookyueducomKybookYueduZohugf5ActivityYkgbvb1Binding((LinearLayout) rootView,
          tvText);
    }
    // Resolves R.id.tv_text to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
