/*
 * Gives callers typed, non-null references to the views of the property display input field
 * layout, so each view is found by id once. An instance comes from inflate, which adds the
 * layout's views into a given parent and binds against that parent, or from bind on a view that
 * already holds them. bind looks up nine ids in a fixed order and stops at the first one absent,
 * throwing with that id's resource name, so a returned instance never has a null field.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

import java.util.Objects;

public final class PropertyDisplayInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Guideline guideLeftMargin;

  @NonNull
  public final Guideline guideRightMargin;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inputTextView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Barrier rightIconBarrier;

  @NonNull
  public final TextView textRequired;

  /**
   * Private, so every instance passes through bind, which has already checked that each view
   * exists.
   */
  private PropertyDisplayInputFieldBinding(@NonNull View rootView, @NonNull TextView errorTextView,
      @NonNull Guideline guideLeftMargin, @NonNull Guideline guideRightMargin,
      @NonNull TextView hintTextView, @NonNull ImageView icon, @NonNull TextView inputTextView,
      @NonNull ProgressBar loadingView, @NonNull Barrier rightIconBarrier,
      @NonNull TextView textRequired) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.guideLeftMargin = guideLeftMargin;
    this.guideRightMargin = guideRightMargin;
    this.hintTextView = hintTextView;
    this.icon = icon;
    this.inputTextView = inputTextView;
    this.loadingView = loadingView;
    this.rightIconBarrier = rightIconBarrier;
    this.textRequired = textRequired;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDisplayInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front: without a parent the inflated views would not be attached anywhere, and
    // bind(parent) below would have no container to search.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches to a non-null parent, so the views become children of parent; its
    // return value is not needed.
    inflater.inflate(R.layout.property_display_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static PropertyDisplayInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // naming the view that was missing; falling through to the return means all nine were found.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.guideLeftMargin;
      Guideline guideLeftMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftMargin == null) {
        break missingId;
      }

      id = R.id.guideRightMargin;
      Guideline guideRightMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideRightMargin == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputTextView;
      TextView inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rightIconBarrier;
      Barrier rightIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightIconBarrier == null) {
        break missingId;
      }

      id = R.id.textRequired;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      return new PropertyDisplayInputFieldBinding(rootView, errorTextView, guideLeftMargin,
          guideRightMargin, hintTextView, icon, inputTextView, loadingView, rightIconBarrier,
          textRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
