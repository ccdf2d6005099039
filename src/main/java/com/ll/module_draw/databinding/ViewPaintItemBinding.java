/*
 * Binds the paint item row: a RelativeLayout root holding a finish ImageView and a
 * PaintProcessView. inflate creates R.layout.view_paint_item, and bind looks up ivFinish and
 * processView by id. layoutRoot is not looked up but taken from the root itself, so the layoutRoot
 * field and getRoot return the same object. If either looked-up view is missing, bind throws with
 * that view's resource name.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;
import com.ll.module_draw.view.PaintProcessView;

public final class ViewPaintItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Same object as rootView, kept as a public field so the root can be reached by name.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final PaintProcessView processView;

  private ViewPaintItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull RelativeLayout layoutRoot, @NonNull PaintProcessView processView) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.layoutRoot = layoutRoot;
    this.processView = processView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_paint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaintItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      // No lookup here: layoutRoot is the root view itself, so it is cast directly and cannot be
      // missing.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.processView;
      PaintProcessView processView = rootView.findViewById(id);
      if (processView == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as layoutRoot.
      return new ViewPaintItemBinding((RelativeLayout) rootView, ivFinish, layoutRoot, processView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
