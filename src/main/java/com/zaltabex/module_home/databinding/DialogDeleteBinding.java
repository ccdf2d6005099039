/*
 * Binds the dialog_delete layout: a title TextView, cancel and OK ShapeButtons, and a close
 * ImageView. The static inflate overloads inflate the layout and pass its root to bind. bind
 * checks the ids in the order btnCancel, btnOk, close, tvTitle, and only then builds the immutable
 * holder.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.zaltabex.module_home.R;

/**
 * Holds the views of R.layout.dialog_delete, whose root is a LinearLayout.
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCancel,
      @NonNull ShapeButton btnOk, @NonNull ImageView close, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.close = close;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload gives a detached root whose layout params do not come from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first null lookup, which skips the constructor. For
    // example, in a layout that lacks only tvTitle, three lookups succeed, id ends as
    // R.id.tvTitle, and the exception names it.
    missingId: {
      id = R.id.btnCancel;
      ShapeButton btnCancel = (ShapeButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ShapeButton btnOk = (ShapeButton) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeleteBinding((LinearLayout) rootView, btnCancel, btnOk, close, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
