/*
 * Wraps the toast snackbar layout: a FrameLayout root holding a ConstraintLayout container with
 * title, subtitle and action text views. inflate builds the layout detached, optionally adds it to
 * a parent, and hands its root to bind; bind looks up the four child ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class ToastSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout snackbarContainer;

  @NonNull
  public final TextView toastSnackBarSubtitle;

  @NonNull
  public final TextView toastSnackBarTitle;

  /**
   * The action is typed as a TextView, so any view class extending TextView satisfies the lookup
   * for this id.
   */
  @NonNull
  public final TextView toastSnackbarActionButton;

  private ToastSnackbarBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout snackbarContainer, @NonNull TextView toastSnackBarSubtitle,
      @NonNull TextView toastSnackBarTitle, @NonNull TextView toastSnackbarActionButton) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.toastSnackBarSubtitle = toastSnackBarSubtitle;
    this.toastSnackBarTitle = toastSnackBarTitle;
    this.toastSnackbarActionButton = toastSnackbarActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view to it.
    View root = inflater.inflate(R.layout.toast_snackbar, parent, false);
    // A true flag with a null parent fails at addView; callers passing true must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackbarContainer;
      ConstraintLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toastSnackBarSubtitle;
      TextView toastSnackBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toastSnackBarSubtitle == null) {
        break missingId;
      }

      id = R.id.toastSnackBarTitle;
      TextView toastSnackBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastSnackBarTitle == null) {
        break missingId;
      }

      id = R.id.toastSnackbarActionButton;
      TextView toastSnackbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (toastSnackbarActionButton == null) {
        break missingId;
      }

      // All children are under rootView, and rootView itself must be a FrameLayout or this cast
      // throws.
      return new ToastSnackbarBinding((FrameLayout) rootView, snackbarContainer,
          toastSnackBarSubtitle, toastSnackBarTitle, toastSnackbarActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
