/*
 * Holds typed references to the views of the add-detail dialog input layout, built either by
 * inflating that layout or by binding an already inflated root. Both inflate overloads end in
 * bind, which checks that the text input child exists and wraps it, together with the root, in one
 * holder whose fields are final.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.views.R;
import com.hubspot.uicomponents.input.PropertyTextEditInputField;

public final class ViewAddDetailDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout addDetailDialog;

  @NonNull
  public final PropertyTextEditInputField textInput;

  private ViewAddDetailDialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDetailDialog, @NonNull PropertyTextEditInputField textInput) {
    this.rootView = rootView;
    this.addDetailDialog = addDetailDialog;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddDetailDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params from parent, but the inflater never attaches it. Attaching happens
   * separately through addView when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ViewAddDetailDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_detail_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddDetailDialogInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      LinearLayout addDetailDialog = (LinearLayout) rootView;

      id = R.id.textInput;
      PropertyTextEditInputField textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      return new ViewAddDetailDialogInputBinding((LinearLayout) rootView, addDetailDialog,
          textInput);
    }
    // This is reached only through the break, so id still holds the ID whose lookup failed. The
    // message names that view in the package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
