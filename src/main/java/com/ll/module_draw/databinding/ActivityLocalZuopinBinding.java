/*
 * Binds the activity_local_zuopin layout. The LinearLayout root itself is exposed as container,
 * alongside a FragmentContainerView found under R.id.f1 and an included title bar wrapped in its
 * own binding. inflate passes the layout root to bind, which throws naming the first required id
 * it cannot find.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_draw.R;

public final class ActivityLocalZuopinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView f1;

  @NonNull
  public final MyTopTitleBarBinding title;

  private ActivityLocalZuopinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FragmentContainerView f1,
      @NonNull MyTopTitleBarBinding title) {
    this.rootView = rootView;
    this.container = container;
    this.f1 = f1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalZuopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalZuopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; it is added to the parent afterwards only
    // if requested.
    View root = inflater.inflate(R.layout.activity_local_zuopin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalZuopinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup here: container is the root, cast directly, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.f1;
      FragmentContainerView f1 = rootView.findViewById(id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.title;
      // The included title bar's root, found as a plain View and then passed to
      // MyTopTitleBarBinding.bind, which checks its own children.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      MyTopTitleBarBinding binding_title = MyTopTitleBarBinding.bind(title);

      // rootView and container are the same object, passed once in each role.
      return new ActivityLocalZuopinBinding((LinearLayout) rootView, container, f1, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
