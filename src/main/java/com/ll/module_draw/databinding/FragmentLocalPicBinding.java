/*
 * Binds the fragment_local_pic layout, a FrameLayout root holding an included empty view and a
 * RecyclerView. bind checks empty first and wraps it through EmptyViewBinding.bind, then checks
 * rv. A missing child is reported by its resource name in a NullPointerException.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;

public final class FragmentLocalPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the empty sub-layout's binding; its RelativeLayout root is reached through getRoot.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView rv;

  private FragmentLocalPicBinding(@NonNull FrameLayout rootView, @NonNull EmptyViewBinding empty,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.empty = empty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // EmptyViewBinding.bind casts this view to RelativeLayout, so the view under this ID must be
      // of that type.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      // Reached only after empty was found and wrapped.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentLocalPicBinding((FrameLayout) rootView, binding_empty, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
