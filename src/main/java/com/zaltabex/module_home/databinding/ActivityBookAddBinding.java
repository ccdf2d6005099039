/*
 * Binds the book-add screen's layout to typed, non-null view references. `inflate` builds the view
 * tree from the layout resource and passes its root to `bind`. `bind` looks up each child by id
 * and builds the binding only if every lookup succeeds. Callers read the public fields and use
 * `getRoot()` as the view to display or attach.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.forward.androids.views.ShapeImageView;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.zaltabex.module_home.R;

/**
 * Instances come only from `bind`, because the constructor is private, so every field holds a view
 * that was found in the same tree.
 */
public final class ActivityBookAddBinding implements ViewBinding {
  /**
   * `bind` casts the root to `ConstraintLayout`. If the layout's root has another type, the cast
   * throws `ClassCastException` after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final SuperTextView btnNotice;

  @NonNull
  public final SuperTextView btnSEndTime;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final SuperTextView btnStartTime;

  @NonNull
  public final SuperTextView btnType;

  @NonNull
  public final AppCompatEditText etAuthor;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ActivityBookAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull SuperTextView btnNotice, @NonNull SuperTextView btnSEndTime,
      @NonNull ShapeButton btnSave, @NonNull SuperTextView btnStartTime,
      @NonNull SuperTextView btnType, @NonNull AppCompatEditText etAuthor,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTitle,
      @NonNull ImageView ivBack, @NonNull ShapeImageView ivCover, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNotice = btnNotice;
    this.btnSEndTime = btnSEndTime;
    this.btnSave = btnSave;
    this.btnStartTime = btnStartTime;
    this.btnType = btnType;
    this.etAuthor = etAuthor;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to `bind`, not a copy or a newly inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to resolve the root's XML
    // layout params against, so those params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. The parent still
    // supplies layout params for the root, and the root is in place before `bind` runs.
    View root = inflater.inflate(R.layout.activity_book_add, parent, false);
    // If `attachToParent` is true, `parent` must be non-null, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` only reads the tree, so attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityBookAddBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id, so the error can name the missing view.
    int id;
    // `findViewById` searches the root and its descendants. If several views are missing, only the
    // first one in this order is reported, e.g. btnDelete before tv3.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      SuperTextView btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btnSEndTime;
      SuperTextView btnSEndTime = rootView.findViewById(id);
      if (btnSEndTime == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ShapeButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      SuperTextView btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnType;
      SuperTextView btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.etAuthor;
      AppCompatEditText etAuthor = rootView.findViewById(id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The unchecked cast is made only after all seventeen children are found.
      return new ActivityBookAddBinding((ConstraintLayout) rootView, btnDelete, btnNotice,
          btnSEndTime, btnSave, btnStartTime, btnType, etAuthor, etContent, etTitle, ivBack,
          ivCover, layout1, layout2, layout3, tv1, tv2, tv3);
    }
    // The lookup's id is turned into its full resource name so the message names the view, e.g.
    // the entry for `R.id.tv2` when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks a required id fails at bind time
    // instead of at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
