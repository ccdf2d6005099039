/*
 * Wraps the activity_showpaint layout, a LinearLayout root, in an object holding typed references
 * to five required children: a LinearLayout, a ColorPaintView and three TextViews. inflate creates
 * the tree and always hands it to bind. bind looks up each child by ID in a fixed order and throws
 * NullPointerException naming the first missing one; otherwise it passes every reference to the
 * private constructor.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;
import com.ll.module_draw.view.ColorPaintView;

public final class ActivityShowpaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * Typed as the module's ColorPaintView, so a view of another class under this ID makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ColorPaintView colorview;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvBofang;

  @NonNull
  public final TextView tvFenxiang;

  private ActivityShowpaintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull ColorPaintView colorview, @NonNull TextView tvBaocun, @NonNull TextView tvBofang,
      @NonNull TextView tvFenxiang) {
    this.rootView = rootView;
    this.back = back;
    this.colorview = colorview;
    this.tvBaocun = tvBaocun;
    this.tvBofang = tvBofang;
    this.tvFenxiang = tvFenxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowpaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowpaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout params from the
    // parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.activity_showpaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowpaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run as back, colorview, tv_baocun, tv_bofang, tv_fenxiang, so when several are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.colorview;
      ColorPaintView colorview = rootView.findViewById(id);
      if (colorview == null) {
        break missingId;
      }

      id = R.id.tv_baocun;
      TextView tvBaocun = rootView.findViewById(id);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tv_bofang;
      TextView tvBofang = rootView.findViewById(id);
      if (tvBofang == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang;
      TextView tvFenxiang = rootView.findViewById(id);
      if (tvFenxiang == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityShowpaintBinding((LinearLayout) rootView, back, colorview, tvBaocun,
          tvBofang, tvFenxiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
