/*
 * Binds the dialog_coloradvance layout, a LinearLayout root with five required ImageButton_define
 * children. ActivityPaintBinding.bind also calls bind here on its topfirstlay child, so this class
 * checks that sub-tree as well. bind looks the children up by ID and throws NullPointerException
 * naming the first missing one.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;
import com.ll.module_draw.view.ImageButton_define;

public final class DialogColoradvanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the private root, because bind takes it from rootView itself
   * rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout advancelay;

  @NonNull
  public final ImageButton_define delete;

  @NonNull
  public final ImageButton_define more;

  @NonNull
  public final ImageButton_define open;

  @NonNull
  public final ImageButton_define save;

  @NonNull
  public final ImageButton_define share;

  private DialogColoradvanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advancelay, @NonNull ImageButton_define delete,
      @NonNull ImageButton_define more, @NonNull ImageButton_define open,
      @NonNull ImageButton_define save, @NonNull ImageButton_define share) {
    this.rootView = rootView;
    this.advancelay = advancelay;
    this.delete = delete;
    this.more = more;
    this.open = open;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColoradvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColoradvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coloradvance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColoradvanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root needs no lookup or null check; this cast throws ClassCastException if the root is
      // not a LinearLayout, before any child is checked.
      LinearLayout advancelay = (LinearLayout) rootView;

      // If delete is missing, id holds R.id.delete at the break, and the message names it.
      id = R.id.delete;
      ImageButton_define delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton_define more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.open;
      ImageButton_define open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton_define save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton_define share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // rootView and advancelay are passed the same view.
      return new DialogColoradvanceBinding((LinearLayout) rootView, advancelay, delete, more, open,
          save, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
