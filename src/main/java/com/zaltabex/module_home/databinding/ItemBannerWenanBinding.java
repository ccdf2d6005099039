/*
 * Wraps the item_banner_wenan layout, whose root is itself an ImageView, so the binding has no
 * child fields and exposes the image only through getRoot.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemBannerWenanBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemBannerWenanBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root typed as ImageView, with no cast needed at the call site.
   */
  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerWenanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerWenanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the ImageView root is returned.
    View root = inflater.inflate(R.layout.item_banner_wenan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no ID lookups. It only checks for null and casts, so a root that is not an ImageView
   * throws ClassCastException.
   */
  @NonNull
  public static ItemBannerWenanBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // root throw NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBannerWenanBinding((ImageView) rootView);
  }
}
