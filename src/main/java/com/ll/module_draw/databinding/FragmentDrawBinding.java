/*
 * Binds the fragment_draw layout, keeping typed references to seven children under a LinearLayout
 * root: a LinearLayout, a RecyclerView and five BoldTextViews. inflate builds the tree and hands
 * it to bind, which finds each child by ID in a fixed order. The first missing child stops the
 * search and its resource name goes into a NullPointerException; otherwise the private constructor
 * stores all seven.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.BoldTextView;
import com.ll.module_draw.R;

public final class FragmentDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryTitles;

  @NonNull
  public final RecyclerView paintList;

  /**
   * Bound from tv_type_0; the other BoldTextView fields come from tv_type_1, tv_type_2, tv_type_4
   * and tv_type_5, and the field names keep those numbers.
   */
  @NonNull
  public final BoldTextView tvType0;

  @NonNull
  public final BoldTextView tvType1;

  @NonNull
  public final BoldTextView tvType2;

  @NonNull
  public final BoldTextView tvType4;

  @NonNull
  public final BoldTextView tvType5;

  private FragmentDrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryTitles, @NonNull RecyclerView paintList,
      @NonNull BoldTextView tvType0, @NonNull BoldTextView tvType1, @NonNull BoldTextView tvType2,
      @NonNull BoldTextView tvType4, @NonNull BoldTextView tvType5) {
    this.rootView = rootView;
    this.llCategoryTitles = llCategoryTitles;
    this.paintList = paintList;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root that parent's layout params
    // without attaching it here.
    View root = inflater.inflate(R.layout.fragment_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Example: if tv_type_2 is the first absent ID, tvType0 and tvType1 are found, id is then
    // R.id.tv_type_2, and the lookups of tv_type_4 and tv_type_5 never run.
    missingId: {
      id = R.id.ll_category_titles;
      LinearLayout llCategoryTitles = rootView.findViewById(id);
      if (llCategoryTitles == null) {
        break missingId;
      }

      id = R.id.paintList;
      RecyclerView paintList = rootView.findViewById(id);
      if (paintList == null) {
        break missingId;
      }

      id = R.id.tv_type_0;
      BoldTextView tvType0 = rootView.findViewById(id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      BoldTextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      BoldTextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_4;
      BoldTextView tvType4 = rootView.findViewById(id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_type_5;
      BoldTextView tvType5 = rootView.findViewById(id);
      if (tvType5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so swapping two tvType views of the
      // same type would compile but bind the wrong fields.
      return new FragmentDrawBinding((LinearLayout) rootView, llCategoryTitles, paintList, tvType0,
          tvType1, tvType2, tvType4, tvType5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
