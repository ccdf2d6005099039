/*
 * Binds item_biji, a ConstraintLayout item with an image, title, author, content text and a
 * ShapeTextView, to typed fields. inflate builds the tree and bind resolves the five IDs in order,
 * throwing on the first one that is absent, so a returned binding never has a null field.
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

import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;

public final class ItemBijiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ShapeImageView itemImage;

  /**
   * Named after its class. bind casts the lookup to ShapeTextView, so the layout must use that
   * type under this ID.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, once every view has been found.
   */
  private ItemBijiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemContent,
      @NonNull ShapeImageView itemImage, @NonNull ShapeTextView shapeTextView,
      @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.shapeTextView = shapeTextView;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root, with parent used for layout params only.
    View root = inflater.inflate(R.layout.item_biji, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast in the return statement to succeed.
   */
  @NonNull
  public static ItemBijiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a null breaks out of the label with the failing ID
      // still held.
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      ShapeImageView itemImage = (ShapeImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.shapeTextView;
      ShapeTextView shapeTextView = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView == null) {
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

      // Reached only after all five checks pass.
      return new ItemBijiBinding((ConstraintLayout) rootView, itemContent, itemImage, shapeTextView,
          tvAuthor, tvTitle);
    }
    // The missing ID's resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
