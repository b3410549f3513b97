/*
 * Binds the thirteen child views of the activity_tools_encyclopedia layout under a
 * NestedScrollView root, mixing TextViews, ImageViews, an EditText, two LinearLayouts and a
 * TitleBar. inflate builds the view tree and delegates to bind. bind resolves each id in a fixed
 * sequence and returns the holder only if all thirteen are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers reach every view through the public
 * final fields, and the scroll container through getRoot.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

/**
 * 百科
 */
public final class ActivityToolsEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView PetFeatures;

  @NonNull
  public final TextView PetName;

  @NonNull
  public final TextView PriceLife;

  @NonNull
  public final TextView careKnowledge;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView easyOfDisease;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView feature;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout ivIdiomTitle;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which pass in thirteen
   * views already checked for null.
   */
  private ActivityToolsEncyclopediaBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView PetFeatures, @NonNull TextView PetName, @NonNull TextView PriceLife,
      @NonNull TextView careKnowledge, @NonNull ImageView download,
      @NonNull TextView easyOfDisease, @NonNull EditText etSearch, @NonNull TextView feature,
      @NonNull ImageView img, @NonNull LinearLayout item, @NonNull LinearLayout ivIdiomTitle,
      @NonNull ImageView refresh, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.PetFeatures = PetFeatures;
    this.PetName = PetName;
    this.PriceLife = PriceLife;
    this.careKnowledge = careKnowledge;
    this.download = download;
    this.easyOfDisease = easyOfDisease;
    this.etSearch = etSearch;
    this.feature = feature;
    this.img = img;
    this.item = item;
    this.ivIdiomTitle = ivIdiomTitle;
    this.refresh = refresh;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll container itself, not its first child. Code that needs the content inside
    // the scroll view must use the individual fields.
    return rootView;
  }

  @NonNull
  public static ActivityToolsEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that container without attaching it.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tools_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsEncyclopediaBinding bind(@NonNull View rootView) {
    // The same local id is reassigned before each lookup, so on failure it holds the most recent,
    // failed id.
    int id;
    missingId: {
      // Lookups follow the declared field order. If, say, PetFeatures through download are found
      // but easyOfDisease is missing, the remaining seven lookups are skipped and the error names
      // easyOfDisease.
      id = R.id.PetFeatures;
      TextView PetFeatures = ViewBindings.findChildViewById(rootView, id);
      if (PetFeatures == null) {
        break missingId;
      }

      id = R.id.PetName;
      TextView PetName = ViewBindings.findChildViewById(rootView, id);
      if (PetName == null) {
        break missingId;
      }

      id = R.id.PriceLife;
      TextView PriceLife = ViewBindings.findChildViewById(rootView, id);
      if (PriceLife == null) {
        break missingId;
      }

      id = R.id.careKnowledge;
      TextView careKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (careKnowledge == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.easyOfDisease;
      TextView easyOfDisease = ViewBindings.findChildViewById(rootView, id);
      if (easyOfDisease == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // findChildViewById returns whatever view carries the id, and the unchecked cast fails here.
      // If that view is not an EditText, this assignment throws ClassCastException rather than
      // reaching the missing-id path.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.feature;
      TextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.ivIdiomTitle;
      LinearLayout ivIdiomTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdiomTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The cast requires the supplied root to be a
      // NestedScrollView.
      return new ActivityToolsEncyclopediaBinding((NestedScrollView) rootView, PetFeatures, PetName,
          PriceLife, careKnowledge, download, easyOfDisease, etSearch, feature, img, item,
          ivIdiomTitle, refresh, titlebar);
    }
    // getResourceName resolves against the root's own Resources, so the message shows the id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
