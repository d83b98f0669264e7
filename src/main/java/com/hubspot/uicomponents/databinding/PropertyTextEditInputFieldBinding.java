/*
 * Binds the views of the property text edit input field layout to final fields, so callers reach
 * them without repeated id lookups. inflate places the layout's views inside the given parent and
 * then binds that parent, while bind alone works on any view that already contains them. bind
 * resolves nine ids one after another; the first one not found ends the search and raises an
 * exception naming it, so a returned binding has every field set.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PropertyTextEditInputFieldBinding implements ViewBinding {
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

  /**
   * Typed as EditText, where the display field binding uses a plain TextView for the same id name.
   */
  @NonNull
  public final EditText inputTextView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final TextView textRequired;

  private PropertyTextEditInputFieldBinding(@NonNull View rootView,
      @NonNull TextView errorTextView, @NonNull Guideline guideLeftMargin,
      @NonNull Guideline guideRightMargin, @NonNull TextView hintTextView, @NonNull ImageView icon,
      @NonNull EditText inputTextView, @NonNull ProgressBar loadingView,
      @NonNull Barrier rightBarrier, @NonNull TextView textRequired) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.guideLeftMargin = guideLeftMargin;
    this.guideRightMargin = guideRightMargin;
    this.hintTextView = hintTextView;
    this.icon = icon;
    this.inputTextView = inputTextView;
    this.loadingView = loadingView;
    this.rightBarrier = rightBarrier;
    this.textRequired = textRequired;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static PropertyTextEditInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added to parent and parent is what gets bound, so a null parent is
    // rejected before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.property_text_edit_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static PropertyTextEditInputFieldBinding bind(@NonNull View rootView) {
    // Remembers which id is being looked up, so the code after the labeled block can report the
    // absent view.
    int id;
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
      // findChildViewById is generic, so the cast to EditText happens here; a view with this id of
      // another class throws ClassCastException rather than the missing-view error.
      EditText inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This layout's barrier id is rightBarrier, not the rightIconBarrier id looked up by the
      // display variant.
      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.textRequired;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      return new PropertyTextEditInputFieldBinding(rootView, errorTextView, guideLeftMargin,
          guideRightMargin, hintTextView, icon, inputTextView, loadingView, rightBarrier,
          textRequired);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
