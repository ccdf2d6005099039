/*
 * Binds the item_laji layout under a ConstraintLayout root: two ShapeButtons (btnClear and
 * btnRestore), a ShapeImageView and three TextViews. The inflate overloads inflate the layout,
 * attach it only when asked, and pass the root to bind. bind checks the six ids in a fixed order
 * and builds the holder only once all are found.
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
import com.allen.library.shape.ShapeButton;
import com.zaltabex.module_home.R;

/**
 * Holds the views of R.layout.item_laji, whose root is a ConstraintLayout.
 */
public final class ItemLajiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnClear;

  @NonNull
  public final ShapeButton btnRestore;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ShapeImageView itemImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private ItemLajiBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnClear,
      @NonNull ShapeButton btnRestore, @NonNull TextView itemContent,
      @NonNull ShapeImageView itemImage, @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnRestore = btnRestore;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLajiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the item root layout params derived
    // from that parent without adding it there.
    View root = inflater.inflate(R.layout.item_laji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLajiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnClear, btnRestore, item_content, item_image, tvAuthor, tvTitle.
    // The fields itemContent and itemImage come from the snake_case ids item_content and
    // item_image.
    missingId: {
      id = R.id.btnClear;
      ShapeButton btnClear = (ShapeButton) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      ShapeButton btnRestore = (ShapeButton) rootView.findViewById(id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // The cast uses cn.forward.androids.views.ShapeImageView; a view of any other class under
      // item_image fails with a ClassCastException.
      id = R.id.item_image;
      ShapeImageView itemImage = (ShapeImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLajiBinding((ConstraintLayout) rootView, btnClear, btnRestore, itemContent,
          itemImage, tvAuthor, tvTitle);
    }
    // For example, a layout without tvAuthor stops after item_image. id is then R.id.tvAuthor and
    // tvTitle is never looked up, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
