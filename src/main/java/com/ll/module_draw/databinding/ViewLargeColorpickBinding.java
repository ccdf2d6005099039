/*
 * Binds the large color picker layout, a LinearLayout wrapping one ColorPicker with id
 * largepicker. inflate builds R.layout.view_large_colorpick and passes its root to bind. If that
 * view cannot be found, bind fails with a NullPointerException naming largepicker, so the picker
 * field is never null.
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

public final class ViewLargeColorpickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The picker is exposed directly; callers configure and read it through this field.
   */
  @NonNull
  public final ColorPicker largepicker;

  private ViewLargeColorpickBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPicker largepicker) {
    this.rootView = rootView;
    this.largepicker = largepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLargeColorpickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLargeColorpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand when asked, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.view_large_colorpick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLargeColorpickBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.largepicker;
      ColorPicker largepicker = rootView.findViewById(id);
      if (largepicker == null) {
        break missingId;
      }

      return new ViewLargeColorpickBinding((LinearLayout) rootView, largepicker);
    }
    // Reached only through the break above, so id still holds R.id.largepicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
