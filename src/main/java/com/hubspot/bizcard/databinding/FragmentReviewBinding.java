/*
 * Inflates or wraps the fragment_review layout, giving direct access to its property RecyclerView
 * and toolbar under a ConstraintLayout root. inflate always finishes in bind, which also takes a
 * root inflated elsewhere. bind resolves the two children in order and throws
 * NullPointerException, naming the first missing id, so an incomplete layout fails when bound.
 */
package com.hubspot.bizcard.databinding;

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

import com.hubspot.bizcard.R;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView propertyList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentReviewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView propertyList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.propertyList = propertyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but adding the root to parent is left to attachToParent
    // below; true with a null parent fails.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    int id;
    // propertyList is checked before toolbar; whichever is first missing is the one id names when
    // the block is left.
    missingId: {
      id = R.id.propertyList;
      RecyclerView propertyList = ViewBindings.findChildViewById(rootView, id);
      if (propertyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only once both children are found; a non-ConstraintLayout root throws
      // ClassCastException.
      return new FragmentReviewBinding((ConstraintLayout) rootView, propertyList, toolbar);
    }
    // Example: propertyList found but toolbar absent reports toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
