/*
 * Inflates or wraps the book-add dialog layout and exposes its two ShapeButtons and its close
 * ImageView as typed fields. Both inflate overloads end in bind, which looks up each view by id in
 * a fixed order. bind builds the holder only when every view is found; otherwise it throws an
 * exception that names the missing one.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.zaltabex.module_home.R;

/**
 * Holds the views of R.layout.dialog_book_add, whose root is a LinearLayout.
 */
public final class DialogBookAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCustomAdd;

  @NonNull
  public final ShapeButton btnLibraryAdd;

  @NonNull
  public final ImageView close;

  private DialogBookAddBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCustomAdd,
      @NonNull ShapeButton btnLibraryAdd, @NonNull ImageView close) {
    this.rootView = rootView;
    this.btnCustomAdd = btnCustomAdd;
    this.btnLibraryAdd = btnLibraryAdd;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the branch below. attachToParent true therefore needs a non-null parent, because
    // addView on null throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_book_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first view that was not
    // found. For example, if btnLibraryAdd is absent, the message carries its resource name and
    // close is never searched.
    missingId: {
      id = R.id.btnCustomAdd;
      ShapeButton btnCustomAdd = (ShapeButton) rootView.findViewById(id);
      if (btnCustomAdd == null) {
        break missingId;
      }

      id = R.id.btnLibraryAdd;
      ShapeButton btnLibraryAdd = (ShapeButton) rootView.findViewById(id);
      if (btnLibraryAdd == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      return new DialogBookAddBinding((LinearLayout) rootView, btnCustomAdd, btnLibraryAdd, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
