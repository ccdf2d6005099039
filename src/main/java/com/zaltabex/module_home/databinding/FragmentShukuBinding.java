/*
 * Turns the fragment_shuku layout, whose root is a NestedScrollView, into one object with a typed
 * field for each of its fourteen child views, so callers do not repeat lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up every required ID in a fixed
 * order and throws on the first one that is absent, so only a complete set reaches the private
 * constructor. Every field is final and set once, which ties each binding to the single view tree
 * it was built from.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;

public final class FragmentShukuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the NestedScrollView type rather than
   * a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnWeiduMore;

  @NonNull
  public final TextView btnYiduMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvWeidu;

  @NonNull
  public final RecyclerView rvYidu;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind casts this lookup to ShapeTextView, so the layout must declare that class or a subclass
   * under tvWeiduNumber, or the cast throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvWeiduNumber;

  @NonNull
  public final ShapeTextView tvYiduNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentShukuBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnWeiduMore,
      @NonNull TextView btnYiduMore, @NonNull ImageView ivSetting, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvWeidu, @NonNull RecyclerView rvYidu,
      @NonNull ShapeConstraintLayout shapeConstraintLayout,
      @NonNull ShapeConstraintLayout shapeConstraintLayout1, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvWeiduNumber, @NonNull ShapeTextView tvYiduNumber) {
    this.rootView = rootView;
    this.btnWeiduMore = btnWeiduMore;
    this.btnYiduMore = btnYiduMore;
    this.ivSetting = ivSetting;
    this.rv = rv;
    this.rvWeidu = rvWeidu;
    this.rvYidu = rvYidu;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeConstraintLayout1 = shapeConstraintLayout1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvTitle = tvTitle;
    this.tvWeiduNumber = tvWeiduNumber;
    this.tvYiduNumber = tvYiduNumber;
  }

  /**
   * Returns the same view object that was handed to bind, so attaching or detaching it changes the
   * bound tree itself.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentShukuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout root, which bind needs,
    // instead of the parent. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_shuku, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fourteen IDs. The root itself must be a
   * NestedScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentShukuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. Each null breaks out while id
    // still holds the ID that was not found.
    missingId: {
      // id is assigned before each lookup so that the error below names this exact view. Moving
      // the assignment after the lookup would report the previous ID instead.
      id = R.id.btnWeiduMore;
      // findViewById searches the root and its descendants. If a view has this ID but a different
      // class, the cast throws ClassCastException before the null check runs.
      TextView btnWeiduMore = (TextView) rootView.findViewById(id);
      if (btnWeiduMore == null) {
        break missingId;
      }

      id = R.id.btnYiduMore;
      TextView btnYiduMore = (TextView) rootView.findViewById(id);
      if (btnYiduMore == null) {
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

      id = R.id.rvWeidu;
      RecyclerView rvWeidu = (RecyclerView) rootView.findViewById(id);
      if (rvWeidu == null) {
        break missingId;
      }

      id = R.id.rvYidu;
      RecyclerView rvYidu = (RecyclerView) rootView.findViewById(id);
      if (rvYidu == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout1;
      ShapeConstraintLayout shapeConstraintLayout1 = (ShapeConstraintLayout) rootView.findViewById(id);
      if (shapeConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeiduNumber;
      ShapeTextView tvWeiduNumber = (ShapeTextView) rootView.findViewById(id);
      if (tvWeiduNumber == null) {
        break missingId;
      }

      id = R.id.tvYiduNumber;
      ShapeTextView tvYiduNumber = (ShapeTextView) rootView.findViewById(id);
      if (tvYiduNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentShukuBinding((NestedScrollView) rootView, btnWeiduMore, btnYiduMore,
          ivSetting, rv, rvWeidu, rvYidu, shapeConstraintLayout, shapeConstraintLayout1, textView3,
          textView4, textView5, tvTitle, tvWeiduNumber, tvYiduNumber);
    }
    // getResourceName expands the numeric ID into its full package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these IDs therefore fails here, at bind time,
    // with a NullPointerException naming the ID, rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
