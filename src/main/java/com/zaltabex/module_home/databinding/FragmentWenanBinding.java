/*
 * Turns the fragment_wenan layout, rooted at a CoordinatorLayout, into typed fields for its app
 * bar, search field, search button, settings icon, two lists and two titles. Both inflate
 * overloads create the tree and hand it to bind. bind checks the eight IDs in order and throws on
 * the first missing one, so the private constructor only ever receives a complete set.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWenanBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnSearch;

  /**
   * bind casts to AppCompatEditText, so the etSearch view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvRvTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind's null checks always come first.
   */
  private FragmentWenanBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView btnSearch, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView ivSetting, @NonNull RecyclerView rv, @NonNull RecyclerView rvBanner,
      @NonNull TextView tvRvTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivSetting = ivSetting;
    this.rv = rv;
    this.rvBanner = rvBanner;
    this.tvRvTitle = tvRvTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWenanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWenanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than parent, while parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_wenan, parent, false);
    // A true flag with a null parent fails here, so callers that attach must also supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CoordinatorLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentWenanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a null result, the break leaves id naming
      // the missing view.
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = (AppCompatEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = (RecyclerView) rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tvRvTitle;
      TextView tvRvTitle = (TextView) rootView.findViewById(id);
      if (tvRvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new FragmentWenanBinding((CoordinatorLayout) rootView, appBar, btnSearch, etSearch,
          ivSetting, rv, rvBanner, tvRvTitle, tvTitle);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
