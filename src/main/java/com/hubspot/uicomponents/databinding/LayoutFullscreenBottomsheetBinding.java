/*
 * Binds the full-screen bottom sheet layout: a FrameLayout root with an action button, a close
 * icon, a title, a toolbar layout, a divider, a progress bar, and a nested scroll view alongside a
 * content frame. The two inflate overloads differ only in defaulting to no parent; both create the
 * root unattached, attach it if asked, and pass it to bind. bind resolves all eight children by id
 * before building the binding, so a returned binding never holds a null view field.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class LayoutFullscreenBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView fullscreenBottomsheetContentScrollView;

  @NonNull
  public final ProgressBar fullscreenBottomsheetProgressBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  private LayoutFullscreenBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionButton, @NonNull ImageView closeIcon,
      @NonNull FrameLayout contentContainer, @NonNull View divider,
      @NonNull NestedScrollView fullscreenBottomsheetContentScrollView,
      @NonNull ProgressBar fullscreenBottomsheetProgressBar, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.fullscreenBottomsheetContentScrollView = fullscreenBottomsheetContentScrollView;
    this.fullscreenBottomsheetProgressBar = fullscreenBottomsheetProgressBar;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no parent-derived layout params and
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fullscreen_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and the first that returns null sets id and breaks out of
    // the block, skipping later lookups. For example, with the progress bar missing, the five
    // earlier checks pass, id becomes fullscreenBottomsheet_progressBar, and titleTextView and
    // toolbar are never searched.
    missingId: {
      TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
      if (actionButton == null) {
        id = R.id.actionButton;
        break missingId;
      }
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.closeIcon);
      if (closeIcon == null) {
        id = R.id.closeIcon;
        break missingId;
      }
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
      if (contentContainer == null) {
        id = R.id.contentContainer;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      // The lookup is generic, so the NestedScrollView type is applied at assignment. A view of a
      // different class under this id fails with ClassCastException rather than the missing-view
      // error.
      NestedScrollView fullscreenBottomsheetContentScrollView = ViewBindings.findChildViewById(rootView, R.id.fullscreenBottomsheet_contentScrollView);
      if (fullscreenBottomsheetContentScrollView == null) {
        id = R.id.fullscreenBottomsheet_contentScrollView;
        break missingId;
      }
      ProgressBar fullscreenBottomsheetProgressBar = ViewBindings.findChildViewById(rootView, R.id.fullscreenBottomsheet_progressBar);
      if (fullscreenBottomsheetProgressBar == null) {
        id = R.id.fullscreenBottomsheet_progressBar;
        break missingId;
      }
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // rootView is cast to FrameLayout only here, after every child was found. A root of another
      // class throws ClassCastException.
      return new LayoutFullscreenBottomsheetBinding((FrameLayout) rootView, actionButton, closeIcon,
          contentContainer, divider, fullscreenBottomsheetContentScrollView,
          fullscreenBottomsheetProgressBar, titleTextView, toolbar);
    }
    // id holds the first missing view. getResourceName turns it into the full resource name used
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
