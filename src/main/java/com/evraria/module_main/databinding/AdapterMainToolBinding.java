/*
 * Gives typed access to the views of the adapter_main_tool layout: a ConstraintLayout root holding
 * the TextViews context and title and the ImageView icon. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so an instance exists only after all three
 * children were found. Every field is final and set once, tying the binding to one view tree.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterMainToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView context;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private AdapterMainToolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView context,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.context = context;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params for the inflated root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind always
    // gets the layout itself. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.adapter_main_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.context;
      TextView context = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterMainToolBinding((ConstraintLayout) rootView, context, icon, title);
    }
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
