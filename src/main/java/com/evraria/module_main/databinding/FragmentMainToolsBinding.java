/*
 * Binds the fragment_main_tools layout, a ConstraintLayout root with the FrameLayout flBannerAd,
 * the TextView title and the RecyclerView tool. The inflate overloads create the view tree and
 * pass it to bind, which resolves the three children by ID and builds the binding through the
 * private constructor. A binding exists only when all three were found, and its references stay
 * fixed.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class FragmentMainToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by ID and cast to FrameLayout; a different view type under that ID throws at the cast
   * in bind.
   */
  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView tool;

  private FragmentMainToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerAd, @NonNull TextView title, @NonNull RecyclerView tool) {
    this.rootView = rootView;
    this.flBannerAd = flBannerAd;
    this.title = title;
    this.tool = tool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; adding the root by hand keeps the returned
    // binding pointed at the inflated layout, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_main_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With flBannerAd and title found but tool absent, id stays R.id.tool and the exception names
    // tool.
    missingId: {
      id = R.id.flBannerAd;
      FrameLayout flBannerAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool;
      RecyclerView tool = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      return new FragmentMainToolsBinding((ConstraintLayout) rootView, flBannerAd, title, tool);
    }
    // The message carries the name of the one child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
