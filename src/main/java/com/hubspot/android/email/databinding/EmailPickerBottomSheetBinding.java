/*
 * Binds the email_picker_bottom_sheet layout, whose root LinearLayout is also exposed as
 * emailPickerBottomSheet, so both fields refer to one view. Creation runs through inflate into
 * bind. bind only null-checks and casts, since it needs no child lookups.
 */
package com.hubspot.android.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.email.R;

public final class EmailPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailPickerBottomSheet;

  private EmailPickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailPickerBottomSheet) {
    this.rootView = rootView;
    this.emailPickerBottomSheet = emailPickerBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the caller must attach the root itself, for
    // example via getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailPickerBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a LinearLayout root; other root types throw ClassCastException here.
    LinearLayout emailPickerBottomSheet = (LinearLayout) rootView;

    return new EmailPickerBottomSheetBinding((LinearLayout) rootView, emailPickerBottomSheet);
  }
}
