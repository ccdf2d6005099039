/*
 * Binds the activity_muban_list layout: a RecyclerView and an included title bar under a
 * LinearLayout root. inflate passes the layout root to bind, which finds the list first and then
 * the title view, wraps the title in its own binding, and throws naming the first missing id.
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

import com.ll.module_draw.R;

public final class ActivityMubanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTopTitleBarBinding title;

  private ActivityMubanListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MyTopTitleBarBinding title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMubanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMubanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned root is the layout's own root, and
    // is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_muban_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMubanListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title bar's own children are checked inside this nested bind, so a fault there fails
      // with that binding's error.
      MyTopTitleBarBinding binding_title = MyTopTitleBarBinding.bind(title);

      // Casting the root requires the layout's root element to be a LinearLayout.
      return new ActivityMubanListBinding((LinearLayout) rootView, recyclerView, binding_title);
    }
    // The id left by the failed step is turned into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
