/*
 * Inflates or wraps the cell_review_simple_text layout and keeps direct references to its
 * checkbox, its text view and its root, so callers skip repeated view lookups. Both inflate
 * overloads end in bind. Callers that already hold an inflated root call bind themselves. bind
 * checks each required child in turn and throws with the resource name of the first one it cannot
 * find.
 */
package com.hubspot.bizcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.bizcard.R;

public final class CellReviewSimpleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout reviewCell;

  @NonNull
  public final TextView text;

  private CellReviewSimpleTextBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull ConstraintLayout reviewCell, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.reviewCell = reviewCell;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReviewSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReviewSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false keeps it detached;
    // attachToParent then decides, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_review_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReviewSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      ConstraintLayout reviewCell = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CellReviewSimpleTextBinding((ConstraintLayout) rootView, checkbox, reviewCell, text);
    }
    // id still holds the last id tried, so when checkbox is found but text is not, the message
    // carries text's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
