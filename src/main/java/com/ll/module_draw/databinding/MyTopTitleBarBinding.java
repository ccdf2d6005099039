/*
 * Binds the top title bar layout: the inflate overloads build R.layout.my_top_title_bar and pass
 * its root to bind, which looks up the back image, the two text views and the divider by id and
 * keeps them as final public fields. bind is where the tree gets checked, so a binding object
 * exists only when all four views were found. Otherwise it throws, naming the resource of the
 * first id that failed. getRoot hands back the LinearLayout the lookups started from.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;

public final class MyTopTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBarBack;

  @NonNull
  public final TextView topBarBuyKnown;

  @NonNull
  public final View topBarDivider;

  @NonNull
  public final TextView topBarTitle;

  private MyTopTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBarBack,
      @NonNull TextView topBarBuyKnown, @NonNull View topBarDivider,
      @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.topBarBack = topBarBack;
    this.topBarBuyKnown = topBarBuyKnown;
    this.topBarDivider = topBarDivider;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTopTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML layout params are not resolved against any container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the value returned is the inflated root rather than
    // the parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.my_top_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_bar_back;
      ImageView topBarBack = rootView.findViewById(id);
      if (topBarBack == null) {
        break missingId;
      }

      id = R.id.top_bar_buy_known;
      TextView topBarBuyKnown = rootView.findViewById(id);
      if (topBarBuyKnown == null) {
        break missingId;
      }

      id = R.id.top_bar_divider;
      View topBarDivider = rootView.findViewById(id);
      if (topBarDivider == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = rootView.findViewById(id);
      if (topBarTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new MyTopTitleBarBinding((LinearLayout) rootView, topBarBack, topBarBuyKnown,
          topBarDivider, topBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
