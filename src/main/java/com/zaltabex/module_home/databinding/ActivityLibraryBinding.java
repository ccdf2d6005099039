/*
 * Binds a layout of five child views (a search image, a back image, a TabLayout, a text view and a
 * ViewPager2) under a ConstraintLayout root. Callers get an instance from inflate or bind. bind
 * looks up every view by ID and throws on the first one it cannot find, so a returned instance
 * never holds null fields.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private ActivityLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSearch,
      @NonNull ImageView ivBack, @NonNull TabLayout tabBar, @NonNull TextView textView6,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.tabBar = tabBar;
    this.textView6 = textView6;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back and gets layout params from parent.
    // It is then added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below sets which ID is reported when several are missing. If tabBar
    // and viewPager are both absent, only R.id.tabBar is named, since its break comes first.
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabBar;
      // tabBar and viewPager are only found and stored here; nothing in this class connects the
      // tabs to the pager.
      TabLayout tabBar = (TabLayout) rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLibraryBinding((ConstraintLayout) rootView, btnSearch, ivBack, tabBar,
          textView6, viewPager);
    }
    // Turns the failing int ID into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
