/*
 * Binds the activity_lin_mo layout to typed fields: the pen and colour controls, a DrawingView,
 * the image and navigation views, and an included title bar. inflate inflates the layout and
 * passes its root to bind. bind finds sixteen views by id, in a fixed order, and throws naming the
 * first absent id. The title bar is returned as its own nested binding, which wraps the included
 * layout's views.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;
import com.ll.module_draw.view.DrawingView;

public final class ActivityLinMoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final ImageButton brush;

  @NonNull
  public final ImageButton colorPanel;

  @NonNull
  public final TableLayout colortable;

  @NonNull
  public final ImageView currentPen1;

  @NonNull
  public final ImageView currentPen2;

  @NonNull
  public final ImageView currentPen3;

  @NonNull
  public final ImageView currentPen4;

  @NonNull
  public final DrawingView imgScreenshot;

  @NonNull
  public final ImageView ivHou;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQian;

  @NonNull
  public final LinearLayout paintBar;

  @NonNull
  public final ImageButton save;

  /**
   * A nested binding for the included title bar, built by MyTopTitleBarBinding.bind, not a single
   * view.
   */
  @NonNull
  public final MyTopTitleBarBinding title;

  @NonNull
  public final ImageButton undo;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private ActivityLinMoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomlay,
      @NonNull ImageButton brush, @NonNull ImageButton colorPanel, @NonNull TableLayout colortable,
      @NonNull ImageView currentPen1, @NonNull ImageView currentPen2,
      @NonNull ImageView currentPen3, @NonNull ImageView currentPen4,
      @NonNull DrawingView imgScreenshot, @NonNull ImageView ivHou, @NonNull ImageView ivImage,
      @NonNull ImageView ivQian, @NonNull LinearLayout paintBar, @NonNull ImageButton save,
      @NonNull MyTopTitleBarBinding title, @NonNull ImageButton undo) {
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.brush = brush;
    this.colorPanel = colorPanel;
    this.colortable = colortable;
    this.currentPen1 = currentPen1;
    this.currentPen2 = currentPen2;
    this.currentPen3 = currentPen3;
    this.currentPen4 = currentPen4;
    this.imgScreenshot = imgScreenshot;
    this.ivHou = ivHou;
    this.ivImage = ivImage;
    this.ivQian = ivQian;
    this.paintBar = paintBar;
    this.save = save;
    this.title = title;
    this.undo = undo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinMoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinMoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives;
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_lin_mo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinMoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id set to the view that
    // was missing.
    missingId: {
      id = R.id.bottomlay;
      LinearLayout bottomlay = rootView.findViewById(id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.brush;
      ImageButton brush = rootView.findViewById(id);
      if (brush == null) {
        break missingId;
      }

      id = R.id.color_panel;
      ImageButton colorPanel = rootView.findViewById(id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.colortable;
      TableLayout colortable = rootView.findViewById(id);
      if (colortable == null) {
        break missingId;
      }

      id = R.id.current_pen1;
      ImageView currentPen1 = rootView.findViewById(id);
      if (currentPen1 == null) {
        break missingId;
      }

      id = R.id.current_pen2;
      ImageView currentPen2 = rootView.findViewById(id);
      if (currentPen2 == null) {
        break missingId;
      }

      id = R.id.current_pen3;
      ImageView currentPen3 = rootView.findViewById(id);
      if (currentPen3 == null) {
        break missingId;
      }

      id = R.id.current_pen4;
      ImageView currentPen4 = rootView.findViewById(id);
      if (currentPen4 == null) {
        break missingId;
      }

      id = R.id.img_screenshot;
      DrawingView imgScreenshot = rootView.findViewById(id);
      if (imgScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_hou;
      ImageView ivHou = rootView.findViewById(id);
      if (ivHou == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qian;
      ImageView ivQian = rootView.findViewById(id);
      if (ivQian == null) {
        break missingId;
      }

      id = R.id.paint_bar;
      LinearLayout paintBar = rootView.findViewById(id);
      if (paintBar == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because it is the included layout's root; its own children are
      // resolved by the nested bind on the next line.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind does its own lookups, so a view missing inside the title bar fails there,
      // with that binding's error, before undo is checked.
      MyTopTitleBarBinding binding_title = MyTopTitleBarBinding.bind(title);

      id = R.id.undo;
      ImageButton undo = rootView.findViewById(id);
      if (undo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivityLinMoBinding((LinearLayout) rootView, bottomlay, brush, colorPanel,
          colortable, currentPen1, currentPen2, currentPen3, currentPen4, imgScreenshot, ivHou,
          ivImage, ivQian, paintBar, save, binding_title, undo);
    }
    // Converts the stored numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
