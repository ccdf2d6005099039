/*
 * Wraps the activity_paint layout tree in one object holding typed references to its ten required
 * children, four of them as binding objects for sub-layouts. The inflate methods build the tree
 * from R.layout.activity_paint and pass it to bind. bind finds each child by ID, wraps each
 * sub-layout through its own bind method, and throws NullPointerException naming the first ID it
 * cannot find. All references are final and set once in the private constructor, so a binding
 * reflects the tree as it was when bind ran.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;

import uk.co.senab.photo.ColourImageView;

public final class ActivityPaintBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts it to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomlay;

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
  public final ColourImageView fillImageview;

  /**
   * Holds the binding of the largepickerlay sub-layout rather than the view itself, so that
   * sub-layout's root and children are reached through it.
   */
  @NonNull
  public final ViewLargeColorpickBinding largepickerlay;

  @NonNull
  public final MyTopTitleBarBinding title;

  @NonNull
  public final DialogColoradvanceBinding topfirstlay;

  @NonNull
  public final ViewDialogSecondlayBinding topsecondlay;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityPaintBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomlay,
      @NonNull TableLayout colortable, @NonNull ImageView currentPen1,
      @NonNull ImageView currentPen2, @NonNull ImageView currentPen3,
      @NonNull ImageView currentPen4, @NonNull ColourImageView fillImageview,
      @NonNull ViewLargeColorpickBinding largepickerlay, @NonNull MyTopTitleBarBinding title,
      @NonNull DialogColoradvanceBinding topfirstlay,
      @NonNull ViewDialogSecondlayBinding topsecondlay) {
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.colortable = colortable;
    this.currentPen1 = currentPen1;
    this.currentPen2 = currentPen2;
    this.currentPen3 = currentPen3;
    this.currentPen4 = currentPen4;
    this.fillImageview = fillImageview;
    this.largepickerlay = largepickerlay;
    this.title = title;
    this.topfirstlay = topfirstlay;
    this.topsecondlay = topsecondlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still give the root layout
    // params from it; any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_paint, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that failed.
    missingId: {
      id = R.id.bottomlay;
      LinearLayout bottomlay = rootView.findViewById(id);
      if (bottomlay == null) {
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

      id = R.id.fillImageview;
      ColourImageView fillImageview = rootView.findViewById(id);
      if (fillImageview == null) {
        break missingId;
      }

      id = R.id.largepickerlay;
      View largepickerlay = rootView.findViewById(id);
      if (largepickerlay == null) {
        break missingId;
      }
      // The view found for largepickerlay is handed to the sub-layout's own bind, which checks
      // that sub-layout's inner children.
      ViewLargeColorpickBinding binding_largepickerlay = ViewLargeColorpickBinding.bind(largepickerlay);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      MyTopTitleBarBinding binding_title = MyTopTitleBarBinding.bind(title);

      id = R.id.topfirstlay;
      View topfirstlay = rootView.findViewById(id);
      if (topfirstlay == null) {
        break missingId;
      }
      // DialogColoradvanceBinding.bind needs this view to be a LinearLayout with delete, more,
      // open, save and share children; if one is absent it throws from there, naming that inner ID
      // rather than topfirstlay.
      DialogColoradvanceBinding binding_topfirstlay = DialogColoradvanceBinding.bind(topfirstlay);

      id = R.id.topsecondlay;
      View topsecondlay = rootView.findViewById(id);
      if (topsecondlay == null) {
        break missingId;
      }
      ViewDialogSecondlayBinding binding_topsecondlay = ViewDialogSecondlayBinding.bind(topsecondlay);

      return new ActivityPaintBinding((RelativeLayout) rootView, bottomlay, colortable,
          currentPen1, currentPen2, currentPen3, currentPen4, fillImageview, binding_largepickerlay,
          binding_title, binding_topfirstlay, binding_topsecondlay);
    }
    // Example: if current_pen3 is absent, id still equals R.id.current_pen3 here, and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
