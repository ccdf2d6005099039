/*
 * Binds the activity_color_paint layout's child views to typed fields so callers avoid repeated
 * findViewById calls. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks each required view up by id, in a fixed order, and either builds the binding or throws
 * naming the first id that is absent. The root view must be a RelativeLayout, because bind casts
 * it to that type.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;
import com.ll.module_draw.view.ColorPaintView;

public final class ActivityColorPaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnColorAll;

  @NonNull
  public final TextView btnColorAuto;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the view found under R.id.layout; the field name differs from the id.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutMune;

  @NonNull
  public final ColorPaintView paintView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityColorPaintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnColorAll, @NonNull TextView btnColorAuto, @NonNull TextView btnReset,
      @NonNull TextView btnTip, @NonNull ImageView ivBack, @NonNull LinearLayout layout_2,
      @NonNull RelativeLayout layoutMenu, @NonNull LinearLayout layoutMune,
      @NonNull ColorPaintView paintView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnColorAll = btnColorAll;
    this.btnColorAuto = btnColorAuto;
    this.btnReset = btnReset;
    this.btnTip = btnTip;
    this.ivBack = ivBack;
    this.layout_2 = layout_2;
    this.layoutMenu = layoutMenu;
    this.layoutMune = layoutMune;
    this.paintView = paintView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and the root's layout attributes have no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating with attach true returns the parent rather
    // than the layout root, and bind needs the root. When asked, it adds the root to the parent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_color_paint, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: each lookup first stores its id, so a break leaves id holding the resource id
    // of the view that was not found.
    missingId: {
      id = R.id.btnColorAll;
      TextView btnColorAll = rootView.findViewById(id);
      if (btnColorAll == null) {
        break missingId;
      }

      id = R.id.btnColorAuto;
      TextView btnColorAuto = rootView.findViewById(id);
      if (btnColorAuto == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutMune;
      LinearLayout layoutMune = rootView.findViewById(id);
      if (layoutMune == null) {
        break missingId;
      }

      id = R.id.paintView;
      ColorPaintView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityColorPaintBinding((RelativeLayout) rootView, btnColorAll, btnColorAuto,
          btnReset, btnTip, ivBack, layout, layoutMenu, layoutMune, paintView, recyclerView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
