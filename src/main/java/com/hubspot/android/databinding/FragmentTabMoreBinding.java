/*
 * Binds the fragment_tab_more layout, a ConstraintLayout root with a Toolbar and a RecyclerView,
 * to typed final fields. Inflating and binding share one path: the inflate overloads create the
 * tree and delegate to bind. bind looks up the toolbar first, then the list, and throws on the
 * first that is missing.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

public final class FragmentTabMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar moreToolbar;

  @NonNull
  public final RecyclerView optionsList;

  private FragmentTabMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar moreToolbar,
      @NonNull RecyclerView optionsList) {
    this.rootView = rootView;
    this.moreToolbar = moreToolbar;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent set to true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If moreToolbar is missing, the block is left at once with id set to R.id.moreToolbar, and
    // optionsList is not searched.
    missingId: {
      id = R.id.moreToolbar;
      Toolbar moreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (moreToolbar == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // Unlike some sibling bindings, the root has no field of its own; it is reachable only
      // through getRoot.
      return new FragmentTabMoreBinding((ConstraintLayout) rootView, moreToolbar, optionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
