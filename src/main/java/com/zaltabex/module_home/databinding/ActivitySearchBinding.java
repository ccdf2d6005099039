/*
 * Binds a search layout: a ConstraintLayout root with a search image, an AppCompatEditText, a back
 * image, a RecyclerView and a title text view. inflate hands the inflated root to bind, which
 * looks up each view by ID in a fixed order. The private constructor stores the views once, and
 * bind throws on the first missing one, so fields are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and only called from bind after all five lookups succeed.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSearch,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding inflated this way has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. With attachToParent true the root is
    // added after inflation, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id unchanged. For example, if btnSearch is found but etSearch
    // is not, id stays R.id.etSearch and no later lookups run.
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // A view under this ID that is not an AppCompatEditText makes the cast throw a
      // ClassCastException instead of breaking to the error path.
      AppCompatEditText etSearch = (AppCompatEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, btnSearch, etSearch, ivBack, rv,
          tvTitle);
    }
    // Resolves the int ID to its resource name, used only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
