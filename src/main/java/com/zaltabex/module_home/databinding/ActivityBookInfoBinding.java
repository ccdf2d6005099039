/*
 * Binds the book-info screen's layout, whose root is a `LinearLayout`, to typed view references.
 * `inflate` creates the tree from the layout resource and hands the root to `bind`. `bind`
 * resolves each required child by id in a fixed order and stops at the first one missing. The
 * resulting object exposes the children as final public fields and exposes the root through
 * `getRoot()`.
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

import cn.forward.androids.views.ShapeImageView;

import com.allen.library.shape.ShapeButton;
import com.zaltabex.libbasecoreui.widget.MarqueeTextView;
import com.zaltabex.module_home.R;

/**
 * Holds views found in one inflated tree. No setter exists, so a binding cannot be pointed at a
 * different tree after creation.
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  /**
   * `bind` casts the root to `LinearLayout`, so the layout file's top element must be one for
   * binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnAdd;

  @NonNull
  public final ShapeButton btnMark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCongShu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvISBN;

  @NonNull
  public final TextView tvJianJie;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * The lookup result is assigned to a `MarqueeTextView` variable, so the view with this id must
   * be of that class or a subclass. Otherwise the assignment throws `ClassCastException`.
   */
  @NonNull
  public final MarqueeTextView tvTitle;

  /**
   * The constructor is reachable only from `bind`, which passes it nineteen views that are all
   * checked non-null.
   */
  private ActivityBookInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnAdd,
      @NonNull ShapeButton btnMark, @NonNull ImageView ivBack, @NonNull ShapeImageView ivCover,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAuthor, @NonNull TextView tvCongShu, @NonNull TextView tvContent,
      @NonNull TextView tvISBN, @NonNull TextView tvJianJie, @NonNull TextView tvPageNumber,
      @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMark = btnMark;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAuthor = tvAuthor;
    this.tvCongShu = tvCongShu;
    this.tvContent = tvContent;
    this.tvISBN = tvISBN;
    this.tvJianJie = tvJianJie;
    this.tvPageNumber = tvPageNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. Adding the view is done separately so
    // that it happens exactly once, under the caller's flag.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      // This call requires a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id, so the error can name the missing view.
    int id;
    // The lookups run in field order. When more than one id is absent, the error names the
    // earliest in that order, such as btnAdd ahead of tvTitle.
    missingId: {
      id = R.id.btnAdd;
      ShapeButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMark;
      ShapeButton btnMark = rootView.findViewById(id);
      if (btnMark == null) {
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

      id = R.id.layout4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCongShu;
      TextView tvCongShu = rootView.findViewById(id);
      if (tvCongShu == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvISBN;
      TextView tvISBN = rootView.findViewById(id);
      if (tvISBN == null) {
        break missingId;
      }

      id = R.id.tvJianJie;
      TextView tvJianJie = rootView.findViewById(id);
      if (tvJianJie == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // The title lookup is last, so a wrong type here is found only after every other view has
      // resolved.
      id = R.id.tvTitle;
      MarqueeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has returned a non-null view.
      return new ActivityBookInfoBinding((LinearLayout) rootView, btnAdd, btnMark, ivBack, ivCover,
          layout2, layout3, layout4, tv1, tv2, tv3, tv4, tvAuthor, tvCongShu, tvContent, tvISBN,
          tvJianJie, tvPageNumber, tvTitle);
    }
    // If a layout drops tvISBN, for example, the loop breaks with that id, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as `NullPointerException`, so callers that catch that type also
    // catch layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
