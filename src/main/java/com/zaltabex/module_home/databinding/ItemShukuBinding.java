/*
 * Binds the item_shuku layout: a ShapeImageView cover and a TextView date under a ConstraintLayout
 * root. inflate builds the view and hands it to bind, which needs both ids before it creates the
 * holder.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.forward.androids.views.ShapeImageView;
import com.zaltabex.module_home.R;

/**
 * Holds the views of R.layout.item_shuku, whose root is a ConstraintLayout.
 */
public final class ItemShukuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the snake_case id item_cover; the field name is its camelCase form.
   */
  @NonNull
  public final ShapeImageView itemCover;

  @NonNull
  public final TextView itemDate;

  private ItemShukuBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView itemCover,
      @NonNull TextView itemDate) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemDate = itemDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShukuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here. Attaching happens only through the
    // addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shuku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShukuBinding bind(@NonNull View rootView) {
    int id;
    // If item_cover is missing, item_date is never checked, and the exception names item_cover
    // alone.
    missingId: {
      id = R.id.item_cover;
      ShapeImageView itemCover = (ShapeImageView) rootView.findViewById(id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = (TextView) rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      return new ItemShukuBinding((ConstraintLayout) rootView, itemCover, itemDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
