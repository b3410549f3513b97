/*
 * Binds the adapter_home_video layout: a ConstraintLayout root with a ShapeableImageView and three
 * TextViews. inflate creates the tree and delegates to bind. bind resolves hotImage, tab, title
 * and type in that order. It returns a holder with all four set, or throws, naming the first id
 * that had no matching child.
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

public final class AdapterHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView hotImage;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private, so every instance comes from bind, with all four views checked as non-null.
   */
  private AdapterHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView hotImage, @NonNull TextView tab, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.hotImage = hotImage;
    this.tab = tab;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-specific layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the generated layout params here. The manual addView that follows
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Stopping at the first miss means that if tab and type are both absent, id ends as R.id.tab,
    // and type is never looked up.
    missingId: {
      id = R.id.hotImage;
      ShapeableImageView hotImage = ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the supplied root is this layout's root. Any other
      // root type throws ClassCastException.
      return new AdapterHomeVideoBinding((ConstraintLayout) rootView, hotImage, tab, title, type);
    }
    // Resolves the failed id to its package:type/entry name through the root's Resources before
    // building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
