/*
 * Inflates or wraps the fragment_final_review layout, holding the card ImageView, the FrameLayout
 * containing it, the RecyclerView of properties and the toolbar. The short inflate passes a null
 * parent and no attaching to the long one. The long one inflates, optionally attaches, and calls
 * bind. bind looks up each child by id in declaration order. It throws NullPointerException
 * carrying the resource name of the first id it cannot resolve, so a layout missing one of these
 * views fails at binding.
 */
package com.hubspot.bizcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.bizcard.R;

public final class FragmentFinalReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  /**
   * Looked up by its own id like any other child; bind does not check that cardImage sits inside
   * it.
   */
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final RecyclerView propertyList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFinalReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImage, @NonNull FrameLayout imageContainer, @NonNull RecyclerView propertyList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageContainer = imageContainer;
    this.propertyList = propertyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is added to parent below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_final_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardImage, imageContainer, propertyList, toolbar; each one overwrites id first,
    // so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast happens only after all four lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentFinalReviewBinding((ConstraintLayout) rootView, cardImage, imageContainer, propertyList, toolbar);
    }
    // Converts the int id to its full resource name for the message; e.g. a missing propertyList
    // is reported by propertyList's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
