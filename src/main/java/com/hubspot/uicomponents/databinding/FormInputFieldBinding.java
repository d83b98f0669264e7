/*
 * Binds the form_input_field layout: a LinearLayout root with a border frame, a status text, and a
 * Material text input layout with its edit text. Both inflate overloads create the view
 * unattached, optionally add it to the parent, then call bind. bind finds each child by id and
 * fails on the first one that is missing.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hubspot.uicomponents.R;

public final class FormInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout borderView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText valueEditText;

  @NonNull
  public final TextInputLayout valueInputLayout;

  private FormInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout borderView, @NonNull TextView statusText,
      @NonNull TextInputEditText valueEditText, @NonNull TextInputLayout valueInputLayout) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.statusText = statusText;
    this.valueEditText = valueEditText;
    this.valueInputLayout = valueInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // the parent, yet still returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.form_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: borderView, statusText, valueEditText, valueInputLayout. If both
    // statusText and valueInputLayout are absent, the block breaks at statusText and only that id
    // reaches the message.
    missingId: {
      FrameLayout borderView = ViewBindings.findChildViewById(rootView, R.id.borderView);
      if (borderView == null) {
        id = R.id.borderView;
        break missingId;
      }
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
      if (statusText == null) {
        id = R.id.statusText;
        break missingId;
      }
      TextInputEditText valueEditText = ViewBindings.findChildViewById(rootView, R.id.valueEditText);
      if (valueEditText == null) {
        id = R.id.valueEditText;
        break missingId;
      }
      TextInputLayout valueInputLayout = ViewBindings.findChildViewById(rootView, R.id.valueInputLayout);
      if (valueInputLayout == null) {
        id = R.id.valueInputLayout;
        break missingId;
      }
      // The root is cast only after all four views are found. So a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new FormInputFieldBinding((LinearLayout) rootView, borderView, statusText,
          valueEditText, valueInputLayout);
    }
    // Resolves the id to its package:type/entry resource name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
