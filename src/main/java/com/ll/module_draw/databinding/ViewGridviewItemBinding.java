/*
 * Binds one grid cell layout, a FrameLayout holding three ImageViews: gridImage, gridenableImage
 * and localtag. inflate produces R.layout.view_gridview_item, and bind collects the three images
 * by id in that order. It returns a binding only when every one exists, and otherwise throws with
 * the name of the first missing id. The binding only holds references, so one instance can be kept
 * per cell and reused to update its images without repeating the lookups.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;

public final class ViewGridviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final ImageView gridenableImage;

  @NonNull
  public final ImageView localtag;

  private ViewGridviewItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView gridImage,
      @NonNull ImageView gridenableImage, @NonNull ImageView localtag) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.gridenableImage = gridenableImage;
    this.localtag = localtag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ViewGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the return value is the item root; when the caller
    // asks, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridviewItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gridImage;
      ImageView gridImage = rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.gridenableImage;
      ImageView gridenableImage = rootView.findViewById(id);
      if (gridenableImage == null) {
        break missingId;
      }

      id = R.id.localtag;
      ImageView localtag = rootView.findViewById(id);
      if (localtag == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeeded.
      return new ViewGridviewItemBinding((FrameLayout) rootView, gridImage, gridenableImage,
          localtag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
