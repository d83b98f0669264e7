/*
 * Binds the cell_review_edit layout: a ConstraintLayout root holding one TextInputField with id
 * text. bind finds that field and returns it with the root, or throws naming the id when it is
 * absent.
 */
package com.hubspot.bizcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.bizcard.R;
import com.hubspot.uicomponents.input.TextInputField;

public final class CellReviewEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputField text;

  private CellReviewEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputField text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReviewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReviewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets the parent's layout params;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_review_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the text id is required; nothing else in the layout is looked up.
   */
  @NonNull
  public static CellReviewEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextInputField text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new CellReviewEditBinding((ConstraintLayout) rootView, text);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
