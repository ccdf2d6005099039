/*
 * Binds item_banner_biji, a ConstraintLayout item with a cover image, title, author and content
 * texts and a mark button, to typed fields. inflate builds the tree and bind resolves five IDs in
 * order, throwing on the first absent one, so every returned binding holds all five views. The
 * field names are camel-case forms of the layout's underscore IDs; for example, item_author
 * becomes itemAuthor.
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

public final class ItemBannerBijiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to ShapeButton in bind, so the layout must declare that class under btnMark.
   */
  @NonNull
  public final ShapeButton btnMark;

  @NonNull
  public final TextView itemAuthor;

  @NonNull
  public final TextView itemContent;

  /**
   * This ShapeImageView comes from a different library than the ShapeButton, and bind casts to
   * exactly this class.
   */
  @NonNull
  public final ShapeImageView itemCover;

  @NonNull
  public final TextView itemTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemBannerBijiBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnMark,
      @NonNull TextView itemAuthor, @NonNull TextView itemContent, @NonNull ShapeImageView itemCover,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.itemAuthor = itemAuthor;
    this.itemContent = itemContent;
    this.itemCover = itemCover;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root itself comes back, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_banner_biji, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ItemBannerBijiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMark;
      ShapeButton btnMark = (ShapeButton) rootView.findViewById(id);
      if (btnMark == null) {
        break missingId;
      }

      // The ID uses underscores while the local uses camel case. id is set first so that a null
      // here breaks out still naming item_author.
      id = R.id.item_author;
      TextView itemAuthor = (TextView) rootView.findViewById(id);
      if (itemAuthor == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ShapeImageView itemCover = (ShapeImageView) rootView.findViewById(id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached once all five lookups are non-null.
      return new ItemBannerBijiBinding((ConstraintLayout) rootView, btnMark, itemAuthor,
          itemContent, itemCover, itemTitle);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
