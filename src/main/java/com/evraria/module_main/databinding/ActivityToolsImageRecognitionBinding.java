/*
 * Binds the activity_tools_image_recognition layout: a NestedScrollView root containing a Banner
 * and a TitleBar. inflate builds the tree and hands the root to bind. bind looks up the banner
 * first and the title bar second. It returns a holder with both set, or throws, naming whichever
 * id was missing first.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;
import com.youth.banner.Banner;

/**
 * 图像识别
 */
public final class ActivityToolsImageRecognitionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so both fields are set only from bind after their lookups returned non-null views.
   */
  private ActivityToolsImageRecognitionBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.banner = banner;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsImageRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsImageRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the attachment is manual, so addView runs only when
    // the caller asks for it and parent exists.
    View root = inflater.inflate(R.layout.activity_tools_image_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsImageRecognitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // Banner comes from a third-party library. Its type here is enforced only by the cast inside
      // findChildViewById, so a different view with this id throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be the NestedScrollView of this
      // layout for the cast to hold.
      return new ActivityToolsImageRecognitionBinding((NestedScrollView) rootView, banner,
          titlebar);
    }
    // If both views are missing, only banner is reported, because the break happens before
    // titlebar is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
