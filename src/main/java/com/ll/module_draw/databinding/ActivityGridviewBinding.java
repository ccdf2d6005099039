/*
 * Binds the activity_gridview layout, whose LinearLayout root contains one EmptyRecyclerView found
 * under R.id.detail_gird. inflate passes the layout root to bind, which throws naming the id when
 * that view cannot be found.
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
import com.ll.module_draw.view.EmptyRecyclerView;

public final class ActivityGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView detailGird;

  private ActivityGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView detailGird) {
    this.rootView = rootView;
    this.detailGird = detailGird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; a requested attach
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail_gird;
      EmptyRecyclerView detailGird = rootView.findViewById(id);
      if (detailGird == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's root element must be that type.
      return new ActivityGridviewBinding((LinearLayout) rootView, detailGird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
