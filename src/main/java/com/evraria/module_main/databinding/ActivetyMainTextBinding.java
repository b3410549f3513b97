/*
 * Holds typed references to the two views of the activety_main_text layout: a TextView and a
 * TitleBar under a LinearLayout root. Both inflate overloads build the view tree and hand its root
 * to bind. bind can also take a root that was inflated elsewhere. bind looks up each child by id
 * and builds the holder only once every view is found, so a returned instance never has a null
 * field.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivetyMainTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final TitleBar titleBar;

  private ActivetyMainTextBinding(@NonNull LinearLayout rootView, @NonNull TextView htmlText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.htmlText = htmlText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivetyMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivetyMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that container while attachToRoot
    // stays false, so the attach is done by hand below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activety_main_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivetyMainTextBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the first view that was
    // not found: if htmlText is found but titleBar is not, id is left at R.id.titleBar.
    int id;
    missingId: {
      id = R.id.htmlText;
      TextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is this layout's
      // LinearLayout.
      return new ActivetyMainTextBinding((LinearLayout) rootView, htmlText, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
