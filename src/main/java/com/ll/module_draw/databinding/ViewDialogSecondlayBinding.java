/*
 * Binds the dialog layout holding undo and redo buttons, a ColorPicker and an inner LinearLayout.
 * inflate creates R.layout.view_dialog_secondlay and always goes through bind, which resolves the
 * four ids in a fixed order: advancelay2, redo, seekcolorpicker, undo. The first lookup that
 * returns null stops the chain, and its id names the thrown error, so callers get either all four
 * views non-null or an exception. The custom view types come from findViewById's generic return,
 * so a view with a matching id but another class fails with a cast error at assignment.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;
import com.ll.module_draw.view.ColorPicker;
import com.ll.module_draw.view.ImageButton_define_secondLay;

public final class ViewDialogSecondlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advancelay2;

  /**
   * redo and undo share one button class; they differ only by the id each was found under.
   */
  @NonNull
  public final ImageButton_define_secondLay redo;

  @NonNull
  public final ColorPicker seekcolorpicker;

  @NonNull
  public final ImageButton_define_secondLay undo;

  private ViewDialogSecondlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advancelay2, @NonNull ImageButton_define_secondLay redo,
      @NonNull ColorPicker seekcolorpicker, @NonNull ImageButton_define_secondLay undo) {
    this.rootView = rootView;
    this.advancelay2 = advancelay2;
    this.redo = redo;
    this.seekcolorpicker = seekcolorpicker;
    this.undo = undo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSecondlayBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSecondlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_secondlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSecondlayBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.advancelay2;
      LinearLayout advancelay2 = rootView.findViewById(id);
      if (advancelay2 == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageButton_define_secondLay redo = rootView.findViewById(id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.seekcolorpicker;
      ColorPicker seekcolorpicker = rootView.findViewById(id);
      if (seekcolorpicker == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageButton_define_secondLay undo = rootView.findViewById(id);
      if (undo == null) {
        break missingId;
      }

      // advancelay2 is stored apart from the root even though both are LinearLayouts.
      return new ViewDialogSecondlayBinding((LinearLayout) rootView, advancelay2, redo,
          seekcolorpicker, undo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
