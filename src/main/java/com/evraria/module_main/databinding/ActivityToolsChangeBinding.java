/*
 * Wraps the activity_tools_change layout: a ConstraintLayout root with two LinearLayouts, a
 * TextView and a TitleBar. inflate creates the view tree and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. Lookups run in a fixed order (cat, changeBox, dog,
 * titleBar) and stop at the first miss. A layout that lacks several of these views therefore
 * reports only the earliest one in that order.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityToolsChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cat;

  @NonNull
  public final TextView changeBox;

  @NonNull
  public final LinearLayout dog;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind, after all four lookups have
   * succeeded.
   */
  private ActivityToolsChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cat, @NonNull TextView changeBox, @NonNull LinearLayout dog,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cat = cat;
    this.changeBox = changeBox;
    this.dog = dog;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is left to the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tools_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsChangeBinding bind(@NonNull View rootView) {
    // Example: if cat and changeBox are found but dog is absent, the break leaves id at R.id.dog.
    // The titleBar lookup never runs, and the exception names dog.
    int id;
    missingId: {
      id = R.id.cat;
      LinearLayout cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      id = R.id.changeBox;
      TextView changeBox = ViewBindings.findChildViewById(rootView, id);
      if (changeBox == null) {
        break missingId;
      }

      id = R.id.dog;
      LinearLayout dog = ViewBindings.findChildViewById(rootView, id);
      if (dog == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout makes this
      // throw ClassCastException instead of the missing-view error.
      return new ActivityToolsChangeBinding((ConstraintLayout) rootView, cat, changeBox, dog,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
