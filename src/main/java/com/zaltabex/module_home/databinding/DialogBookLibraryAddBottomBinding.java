/*
 * Gives typed access to the two Buttons of the dialog_book_library_add_bottom layout, btnXiangDu
 * and btnYiDu, under a LinearLayout root. Both inflate overloads end in bind, which needs both
 * views before it builds the holder.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * Each field is final and set once by the private constructor, which only bind calls, and only
 * after every lookup has succeeded.
 */
public final class DialogBookLibraryAddBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnXiangDu;

  @NonNull
  public final Button btnYiDu;

  private DialogBookLibraryAddBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnXiangDu, @NonNull Button btnYiDu) {
    this.rootView = rootView;
    this.btnXiangDu = btnXiangDu;
    this.btnYiDu = btnYiDu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookLibraryAddBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookLibraryAddBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root take parent-derived layout params even
    // when it is left detached.
    View root = inflater.inflate(R.layout.dialog_book_library_add_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookLibraryAddBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnXiangDu;
      Button btnXiangDu = (Button) rootView.findViewById(id);
      if (btnXiangDu == null) {
        break missingId;
      }

      id = R.id.btnYiDu;
      Button btnYiDu = (Button) rootView.findViewById(id);
      if (btnYiDu == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type fails here with
      // a ClassCastException, not with the missing-view message.
      return new DialogBookLibraryAddBottomBinding((LinearLayout) rootView, btnXiangDu, btnYiDu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
