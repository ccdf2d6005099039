/*
 * Binds the item_wenan layout, a LinearLayout holding two TextViews and an ImageView. Both inflate
 * paths end in bind, which checks item_content, item_copy and item_image in that order and builds
 * the holder once all three are found.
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

import com.zaltabex.module_home.R;

/**
 * A holder is only created with every field non-null; bind throws rather than return a partial
 * one.
 */
public final class ItemWenanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemCopy;

  @NonNull
  public final ImageView itemImage;

  private ItemWenanBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemCopy, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemCopy = itemCopy;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself, which bind needs because
    // it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.item_wenan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_copy;
      // itemCopy is looked up as a TextView; a view of another type under item_copy fails this
      // cast with a ClassCastException.
      TextView itemCopy = (TextView) rootView.findViewById(id);
      if (itemCopy == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      return new ItemWenanBinding((LinearLayout) rootView, itemContent, itemCopy, itemImage);
    }
    // Example: if item_copy is absent, id is R.id.item_copy and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
