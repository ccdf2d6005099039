/*
 * Binds item_book, a ConstraintLayout item with a cover image, an author text and a title shown in
 * a MarqueeTextView. inflate builds the tree and bind checks the three IDs in order, throwing on
 * the first absent one.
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

import com.zaltabex.libbasecoreui.widget.MarqueeTextView;
import com.zaltabex.module_home.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAuthor;

  @NonNull
  public final ShapeImageView itemImage;

  /**
   * bind casts to MarqueeTextView, so a plain TextView under item_title would throw
   * ClassCastException.
   */
  @NonNull
  public final MarqueeTextView itemTitle;

  private ItemBookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAuthor,
      @NonNull ShapeImageView itemImage, @NonNull MarqueeTextView itemTitle) {
    this.rootView = rootView;
    this.itemAuthor = itemAuthor;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup means a null result exits the label with item_author as the
      // reported ID.
      id = R.id.item_author;
      TextView itemAuthor = (TextView) rootView.findViewById(id);
      if (itemAuthor == null) {
        break missingId;
      }

      id = R.id.item_image;
      ShapeImageView itemImage = (ShapeImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      MarqueeTextView itemTitle = (MarqueeTextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist.
      return new ItemBookBinding((ConstraintLayout) rootView, itemAuthor, itemImage, itemTitle);
    }
    // Converts the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
