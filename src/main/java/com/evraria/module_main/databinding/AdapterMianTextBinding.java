/*
 * Binds the adapter_mian_text layout, whose root is a LinearLayout, to its ImageView banner and
 * TextViews context and title. inflate creates the tree and hands it to bind, while bind alone can
 * also wrap a tree inflated elsewhere. The constructor is private, so every instance comes from
 * bind after all three children resolved, and the references never change afterwards.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterMianTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView context;

  @NonNull
  public final TextView title;

  private AdapterMianTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull TextView context, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.context = context;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMianTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMianTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching happens below so the
    // returned binding wraps the inflated root, not the container.
    View root = inflater.inflate(R.layout.adapter_mian_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMianTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If banner is found but context is not, the block exits with id left at R.id.context, so
      // the message names context and title is never searched.
      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast with a
      // ClassCastException instead of the missing-view message.
      return new AdapterMianTextBinding((LinearLayout) rootView, banner, context, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
