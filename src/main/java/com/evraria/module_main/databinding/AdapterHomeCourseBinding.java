/*
 * Binds the adapter_home_course layout: a ConstraintLayout root with a ShapeableImageView and two
 * TextViews. inflate creates the tree and calls bind. bind checks the three children in the order
 * Image, tab, title. It returns a fully populated holder, or throws for the first id not found.
 * The fields are final, so one holder stays tied to one inflated view tree.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class AdapterHomeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView Image;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView title;

  /**
   * Private, so holders are made only by bind once all three views have been found.
   */
  private AdapterHomeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView Image, @NonNull TextView tab, @NonNull TextView title) {
    this.rootView = rootView;
    this.Image = Image;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater gives the root params suited to that container.
    // attachToRoot stays false, and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.adapter_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error message: if both Image and title are absent, only Image is
      // reported, because its break happens first.
      id = R.id.Image;
      ShapeableImageView Image = ViewBindings.findChildViewById(rootView, id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new AdapterHomeCourseBinding((ConstraintLayout) rootView, Image, tab, title);
    }
    // The numeric id is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
