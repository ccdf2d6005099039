/*
 * Binds the fragment_gridview layout, a LinearLayout root with one required EmptyRecyclerView
 * child. inflate always goes through bind, which throws NullPointerException naming detail_gird if
 * that child is absent.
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

public final class FragmentGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the module's EmptyRecyclerView, so a view of another class under detail_gird fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final EmptyRecyclerView detailGird;

  private FragmentGridviewBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.detail_gird;
      EmptyRecyclerView detailGird = rootView.findViewById(id);
      if (detailGird == null) {
        break missingId;
      }

      return new FragmentGridviewBinding((LinearLayout) rootView, detailGird);
    }
    // Only one ID is checked, so this message can only name detail_gird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
