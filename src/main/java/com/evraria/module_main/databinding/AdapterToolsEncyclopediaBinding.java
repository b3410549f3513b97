/*
 * Resolves the nine child views of the adapter_tools_encyclopedia layout (seven TextViews, the
 * ImageView img and the LinearLayout item) under a ConstraintLayout root and holds them as final
 * public fields. Construction goes only through bind, reached directly or from either inflate
 * overload, and bind checks the children in a fixed order, stopping at the first one absent.
 * Callers then read and write the views through the fields without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterToolsEncyclopediaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, matching the cast bind
   * applies.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PetFeatures;

  @NonNull
  public final TextView PetName;

  @NonNull
  public final TextView PriceLife;

  @NonNull
  public final TextView Similar;

  @NonNull
  public final TextView careKnowledge;

  @NonNull
  public final TextView easyOfDisease;

  @NonNull
  public final TextView feature;

  @NonNull
  public final ImageView img;

  /**
   * The one container among the bound children; it is fetched by ID like the others, so it must be
   * a LinearLayout or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * Private, so instances come only from bind, which passes the views in the order the fields are
   * declared.
   */
  private AdapterToolsEncyclopediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView PetFeatures, @NonNull TextView PetName, @NonNull TextView PriceLife,
      @NonNull TextView Similar, @NonNull TextView careKnowledge, @NonNull TextView easyOfDisease,
      @NonNull TextView feature, @NonNull ImageView img, @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.PetFeatures = PetFeatures;
    this.PetName = PetName;
    this.PriceLife = PriceLife;
    this.Similar = Similar;
    this.careKnowledge = careKnowledge;
    this.easyOfDisease = easyOfDisease;
    this.feature = feature;
    this.img = img;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterToolsEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToolsEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root; attaching then happens by
    // hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tools_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToolsEncyclopediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Worked example: if the first seven views exist but img does not, id is R.id.img when the
    // block is left, the exception names img, and item is never looked up.
    missingId: {
      id = R.id.PetFeatures;
      TextView PetFeatures = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (PetFeatures == null) {
        break missingId;
      }

      id = R.id.PetName;
      TextView PetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (PetName == null) {
        break missingId;
      }

      id = R.id.PriceLife;
      TextView PriceLife = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (PriceLife == null) {
        break missingId;
      }

      id = R.id.Similar;
      TextView Similar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Similar == null) {
        break missingId;
      }

      id = R.id.careKnowledge;
      TextView careKnowledge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (careKnowledge == null) {
        break missingId;
      }

      id = R.id.easyOfDisease;
      TextView easyOfDisease = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (easyOfDisease == null) {
        break missingId;
      }

      id = R.id.feature;
      TextView feature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new AdapterToolsEncyclopediaBinding((ConstraintLayout) rootView, PetFeatures, PetName,
          PriceLife, Similar, careKnowledge, easyOfDisease, feature, img, item);
    }
    // Uses the ID left by the failed step to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
