/*
 * Wraps the fragment_main_text layout: a ConstraintLayout root holding the CardView car, the
 * TextViews isAttention, isCat, isMeow and title, and the RecyclerView strategy. Callers obtain a
 * binding through inflate, which inflates and then calls bind, or through bind on an existing
 * tree. bind looks up all six children and builds the instance only if each exists, so holders of
 * a binding can use every field without null checks.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class FragmentMainTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.car; a view with that ID that is not a CardView fails the cast in bind.
   */
  @NonNull
  public final CardView car;

  @NonNull
  public final TextView isAttention;

  @NonNull
  public final TextView isCat;

  @NonNull
  public final TextView isMeow;

  /**
   * The only RecyclerView here, resolved by the same ID lookup as the TextViews and cast to
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView strategy;

  @NonNull
  public final TextView title;

  private FragmentMainTextBinding(@NonNull ConstraintLayout rootView, @NonNull CardView car,
      @NonNull TextView isAttention, @NonNull TextView isCat, @NonNull TextView isMeow,
      @NonNull RecyclerView strategy, @NonNull TextView title) {
    this.rootView = rootView;
    this.car = car;
    this.isAttention = isAttention;
    this.isCat = isCat;
    this.isMeow = isMeow;
    this.strategy = strategy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so inflate returns the layout root itself; with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_main_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for error reporting: with car and isAttention present but isCat missing, id
    // ends at R.id.isCat, so that name is reported and isMeow, strategy and title are skipped.
    missingId: {
      id = R.id.car;
      CardView car = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.isAttention;
      TextView isAttention = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isAttention == null) {
        break missingId;
      }

      id = R.id.isCat;
      TextView isCat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isCat == null) {
        break missingId;
      }

      id = R.id.isMeow;
      TextView isMeow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isMeow == null) {
        break missingId;
      }

      id = R.id.strategy;
      RecyclerView strategy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (strategy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMainTextBinding((ConstraintLayout) rootView, car, isAttention, isCat,
          isMeow, strategy, title);
    }
    // getResourceName turns the failing int ID back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
