/*
 * Binds the cell_missing_fields layout, whose root is itself a TextView, so the binding has no
 * child fields and getRoot returns that TextView. inflate builds the view and bind wraps it.
 */
package com.hubspot.bizcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.bizcard.R;

public final class CellMissingFieldsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellMissingFieldsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMissingFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMissingFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_missing_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMissingFieldsBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so a null root is rejected here
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new CellMissingFieldsBinding((TextView) rootView);
  }
}
