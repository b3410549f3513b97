/*
 * Binds the adapter_banner_img layout, whose ConstraintLayout root holds a single ImageView.
 * inflate produces the root and delegates to bind. bind finds the image by id and reuses the root
 * itself as the wallpaper field. Only a missing image can trigger the missing-view exception.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterBannerImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Always the same object as rootView, set in bind, so changing it changes the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout wallpaper;

  private AdapterBannerImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout wallpaper) {
    this.rootView = rootView;
    this.img = img;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only shapes the layout params. The root is added to parent afterwards only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root's own view is taken directly by
      // cast instead of by lookup. It cannot be missing, and there is no null check.
      ConstraintLayout wallpaper = (ConstraintLayout) rootView;

      // Both the rootView argument and wallpaper refer to one view, so the holder's root and
      // wallpaper are identical.
      return new AdapterBannerImgBinding((ConstraintLayout) rootView, img, wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
