/*
 * Binds the views of the activity_home layout to typed fields. inflate builds the layout from a
 * LayoutInflater, optionally adds it to a parent and then calls bind. bind looks up each of five
 * required child views by id and builds the binding only when all are found, so a caller never
 * gets a partial binding. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.hubspot.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hubspot.android.home.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final Space shepardAnchor;

  @NonNull
  public final FrameLayout snackbarContainer;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull View divider,
      @NonNull FrameLayout homeContent, @NonNull Space shepardAnchor,
      @NonNull FrameLayout snackbarContainer) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.divider = divider;
    this.homeContent = homeContent;
    this.shepardAnchor = shepardAnchor;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and is inflated without layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent; bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, which skips construction and leaves id set
    // to the first missing view; for example, if divider is absent, the exception reports
    // R.id.divider and the three later lookups never run.
    missingId: {
      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.homeContent;
      FrameLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.shepard_anchor;
      Space shepardAnchor = ViewBindings.findChildViewById(rootView, id);
      if (shepardAnchor == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigationBar, divider,
          homeContent, shepardAnchor, snackbarContainer);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
