/*
 * Holds typed references to the home layout's banner and its two lists. inflate builds the layout
 * from its resource and hands the root to bind, which looks up banner, rvbut and video in that
 * order. Only when all three are found is the binding built; otherwise the first absent id is
 * reported by resource name in a NullPointerException.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;
import com.youth.banner.Banner;

/**
 * Binding for fragment_main_home: the banner, the course buttons and the hot videos.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvbut;

  @NonNull
  public final RecyclerView video;

  private FragmentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvbut, @NonNull RecyclerView video) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvbut = rvbut;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the root is added to it only when asked, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rvbut is absent, id is R.id.rvbut at the break, so the message names rvbut even
    // though banner was found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rvbut;
      RecyclerView rvbut = ViewBindings.findChildViewById(rootView, id);
      if (rvbut == null) {
        break missingId;
      }

      id = R.id.video;
      RecyclerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new FragmentMainHomeBinding((LinearLayout) rootView, banner, rvbut, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
