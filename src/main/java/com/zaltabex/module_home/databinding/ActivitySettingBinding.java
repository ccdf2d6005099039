/*
 * Binds a settings-style layout whose root is a NestedScrollView rather than a ConstraintLayout.
 * It exposes ten child views: two images, four SuperTextViews, a ConstraintLayout container, a
 * ShapeTextView and two text views. Either inflate overload passes the inflated root to bind,
 * which finds each view by ID, casts it and stops at the first that is absent. Only a complete set
 * reaches the private constructor, so all fields of an instance are non-null and fixed.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind casts the root to it. A
   * layout with another top element fails that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SuperTextView stGuanYu;

  @NonNull
  public final SuperTextView stHuanCun;

  /**
   * Declared as ConstraintLayout despite the st prefix shared with the SuperTextView fields. Its
   * lookup therefore casts to ConstraintLayout and accepts only that type.
   */
  @NonNull
  public final ConstraintLayout stHuiShouZhan;

  @NonNull
  public final SuperTextView stYiJian;

  @NonNull
  public final SuperTextView stYinSi;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views in the same order bind finds them; reached only after every lookup
   * succeeds.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull SuperTextView stGuanYu,
      @NonNull SuperTextView stHuanCun, @NonNull ConstraintLayout stHuiShouZhan,
      @NonNull SuperTextView stYiJian, @NonNull SuperTextView stYinSi, @NonNull TextView textView7,
      @NonNull ShapeTextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.stGuanYu = stGuanYu;
    this.stHuanCun = stHuanCun;
    this.stHuiShouZhan = stHuiShouZhan;
    this.stYiJian = stYiJian;
    this.stYinSi = stYinSi;
    this.textView7 = textView7;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. When attachToParent is true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at its own ID. If ivBack, ivHead and stGuanYu
    // are found but stHuanCun is not, the exception names R.id.stHuanCun, and the remaining six
    // lookups are skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.stGuanYu;
      SuperTextView stGuanYu = (SuperTextView) rootView.findViewById(id);
      if (stGuanYu == null) {
        break missingId;
      }

      id = R.id.stHuanCun;
      SuperTextView stHuanCun = (SuperTextView) rootView.findViewById(id);
      if (stHuanCun == null) {
        break missingId;
      }

      id = R.id.stHuiShouZhan;
      // A view with this ID of another type throws a ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout stHuiShouZhan = (ConstraintLayout) rootView.findViewById(id);
      if (stHuiShouZhan == null) {
        break missingId;
      }

      id = R.id.stYiJian;
      SuperTextView stYiJian = (SuperTextView) rootView.findViewById(id);
      if (stYiJian == null) {
        break missingId;
      }

      id = R.id.stYinSi;
      SuperTextView stYinSi = (SuperTextView) rootView.findViewById(id);
      if (stYinSi == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ShapeTextView tvNumber = (ShapeTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to NestedScrollView matches the rootView field's type.
      return new ActivitySettingBinding((NestedScrollView) rootView, ivBack, ivHead, stGuanYu,
          stHuanCun, stHuiShouZhan, stYiJian, stYinSi, textView7, tvNumber, tvTitle);
    }
    // Names the missing view by resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
