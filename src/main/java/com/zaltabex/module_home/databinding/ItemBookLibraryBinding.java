/*
 * Binds item_book_library, a ConstraintLayout item with a cover image, author, marquee title and a
 * select button. It reuses the item_author, item_image and item_title IDs from item_book but
 * belongs to a separate layout. bind checks the four IDs in order and throws on the first one
 * missing.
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
import com.zaltabex.libbasecoreui.widget.MarqueeTextView;
import com.zaltabex.module_home.R;

public final class ItemBookLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to ShapeButton in bind, so the layout must declare that class under btnSelect.
   */
  @NonNull
  public final ShapeButton btnSelect;

  @NonNull
  public final TextView itemAuthor;

  @NonNull
  public final ShapeImageView itemImage;

  @NonNull
  public final MarqueeTextView itemTitle;

  /**
   * Private, reached only after bind has found all four views.
   */
  private ItemBookLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSelect, @NonNull TextView itemAuthor,
      @NonNull ShapeImageView itemImage, @NonNull MarqueeTextView itemTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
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
  public static ItemBookLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the item root comes back and parent provides layout
    // params.
    View root = inflater.inflate(R.layout.item_book_library, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ItemBookLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned first so that, if btnSelect is absent, the break reports this ID.
      id = R.id.btnSelect;
      ShapeButton btnSelect = (ShapeButton) rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeed.
      return new ItemBookLibraryBinding((ConstraintLayout) rootView, btnSelect, itemAuthor,
          itemImage, itemTitle);
    }
    // The resource name of the absent ID is placed into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
