/*
 * Wraps the cached-content loading layout so callers reach each view through a typed final field:
 * a border, a button, a progress bar, and title and subtitle text views inside a ConstraintLayout
 * root. Either inflate overload creates the root and passes it to bind. Bind resolves the five
 * children in a fixed order and constructs the holder only once every one is found, so a returned
 * binding never has a null field.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.views.R;

public final class ViewCachedContentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cachedContentLoadingViewBorder;

  /**
   * Same object as rootView. Bind fills it by casting the root rather than looking up a child, so
   * code that changes this container changes the root.
   */
  @NonNull
  public final ConstraintLayout cachedContentLoadingViewContainer;

  @NonNull
  public final Button cachedContentViewButton;

  @NonNull
  public final ProgressBar cachedContentViewProgress;

  @NonNull
  public final TextView cachedContentViewSubtitle;

  @NonNull
  public final TextView cachedContentViewTitle;

  private ViewCachedContentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cachedContentLoadingViewBorder,
      @NonNull ConstraintLayout cachedContentLoadingViewContainer,
      @NonNull Button cachedContentViewButton, @NonNull ProgressBar cachedContentViewProgress,
      @NonNull TextView cachedContentViewSubtitle, @NonNull TextView cachedContentViewTitle) {
    this.rootView = rootView;
    this.cachedContentLoadingViewBorder = cachedContentLoadingViewBorder;
    this.cachedContentLoadingViewContainer = cachedContentLoadingViewContainer;
    this.cachedContentViewButton = cachedContentViewButton;
    this.cachedContentViewProgress = cachedContentViewProgress;
    this.cachedContentViewSubtitle = cachedContentViewSubtitle;
    this.cachedContentViewTitle = cachedContentViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ViewCachedContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation rather than by the inflater itself.
   */
  @NonNull
  public static ViewCachedContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cached_content_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCachedContentLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // Lookups run border, button, progress, subtitle, then title. The first null breaks out of
    // this block and skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.cachedContentLoadingViewBorder;
      View cachedContentLoadingViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (cachedContentLoadingViewBorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any later
      // child is looked up.
      ConstraintLayout cachedContentLoadingViewContainer = (ConstraintLayout) rootView;

      id = R.id.cachedContentViewButton;
      Button cachedContentViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cachedContentViewButton == null) {
        break missingId;
      }

      id = R.id.cachedContentViewProgress;
      ProgressBar cachedContentViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (cachedContentViewProgress == null) {
        break missingId;
      }

      id = R.id.cachedContentViewSubtitle;
      TextView cachedContentViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cachedContentViewSubtitle == null) {
        break missingId;
      }

      id = R.id.cachedContentViewTitle;
      TextView cachedContentViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cachedContentViewTitle == null) {
        break missingId;
      }

      return new ViewCachedContentLoadingBinding((ConstraintLayout) rootView,
          cachedContentLoadingViewBorder, cachedContentLoadingViewContainer,
          cachedContentViewButton, cachedContentViewProgress, cachedContentViewSubtitle,
          cachedContentViewTitle);
    }
    // Reached only through a break, with id holding the ID of the failed lookup. For example, a
    // missing title resolves to the package:id/cachedContentViewTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
