/*
 * Binds the fragment_biji layout, exposing a Banner, the ivSetting ImageView and a RecyclerView
 * under a LinearLayout root. inflate produces the root and hands it to bind. bind looks up banner,
 * ivSetting and rv in that order and builds the holder only if all three exist.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zaltabex.module_home.R;

/**
 * Holds the views of R.layout.fragment_biji, whose root is a LinearLayout.
 */
public final class FragmentBijiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rv;

  private FragmentBijiBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivSetting, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivSetting = ivSetting;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBijiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_biji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the three views may sit at any
   * depth in the layout.
   */
  @NonNull
  public static FragmentBijiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv;
      // The cast trusts the layout's declared type. A view with id rv that is not a RecyclerView
      // fails with a ClassCastException, not with the missing-view message.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentBijiBinding((LinearLayout) rootView, banner, ivSetting, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
