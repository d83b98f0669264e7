/*
 * Binds the cell_review_divider layout, whose root is a plain View; bind looks up no ids and just
 * wraps the root.
 */
package com.hubspot.bizcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.bizcard.R;

public final class CellReviewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellReviewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReviewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReviewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets layout params from it, then
    // adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_review_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReviewDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any View is accepted as the root.
    return new CellReviewDividerBinding(rootView);
  }
}
