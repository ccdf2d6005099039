/*
 * Binds item_banner, a ConstraintLayout holding one ShapeImageView, so callers reach the image as
 * itemImage. bind throws if item_image is absent.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.forward.androids.views.ShapeImageView;

import com.zaltabex.module_home.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child field; it is always non-null once bind returns.
   */
  @NonNull
  public final ShapeImageView itemImage;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root is returned, not parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    // A non-null parent is needed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs one lookup and then casts the root to ConstraintLayout.
   */
  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Even with a single ID, the label and id follow the same failure path as the larger
      // bindings, so the error names item_image.
      id = R.id.item_image;
      ShapeImageView itemImage = (ShapeImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      return new ItemBannerBinding((ConstraintLayout) rootView, itemImage);
    }
    // Builds the error text from the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
