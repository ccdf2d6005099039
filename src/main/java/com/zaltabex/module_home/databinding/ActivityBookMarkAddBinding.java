/*
 * Gives typed, final references to the views of one inflated layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds eleven child views by ID, casts each to its declared type and passes them with the root to
 * the private constructor. If any lookup comes back null, bind throws instead of returning a
 * partial binding, so every public field of a returned instance is set. Nothing is changed after
 * construction.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.forward.androids.views.ShapeImageView;

import com.allen.library.shape.ShapeButton;
import com.zaltabex.module_home.R;

public final class ActivityBookMarkAddBinding implements ViewBinding {
  /**
   * The view that was passed to bind, which getRoot returns. bind casts it to ConstraintLayout, so
   * a layout whose top element has another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ShapeButton btnSave;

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
  public final TextView textView6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityBookMarkAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull ShapeButton btnSave, @NonNull AppCompatEditText etAuthor,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTitle,
      @NonNull ImageView ivBack, @NonNull ShapeImageView ivCover, @NonNull TextView textView6,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAuthor = etAuthor;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.textView6 = textView6;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMarkAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when a parent is given; the
    // parent then only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_book_mark_add, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent. Adding after inflation means bind
      // still receives the layout root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMarkAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any break leaves this labelled block, skips the return and falls through to the error path,
    // giving one exit for every missing view.
    missingId: {
      id = R.id.btnDelete;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another type fails the cast with a ClassCastException before the null check runs.
      TextView btnDelete = (TextView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ShapeButton btnSave = (ShapeButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups run in field order. If btnDelete and btnSave are found but etAuthor is not, the
      // break leaves id at R.id.etAuthor, and the message names that entry.
      id = R.id.etAuthor;
      AppCompatEditText etAuthor = (AppCompatEditText) rootView.findViewById(id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = (AppCompatEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = (AppCompatEditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeImageView ivCover = (ShapeImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityBookMarkAddBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          etAuthor, etContent, etTitle, ivBack, ivCover, textView6, tv1, tv2, tv3);
    }
    // getResourceName turns the int ID into its readable resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
