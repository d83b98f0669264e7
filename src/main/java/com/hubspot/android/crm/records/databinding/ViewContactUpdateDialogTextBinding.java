/*
 * Holds the four TextViews of a LinearLayout-rooted layout. inflate creates the tree, and bind
 * confirms that each view exists before the private constructor stores them. Callers change text
 * through the public fields, and the instance never changes which views it points at.
 */
package com.hubspot.android.crm.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.records.R;

public final class ViewContactUpdateDialogTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactUpdateAddedProperties;

  @NonNull
  public final TextView contactUpdateAddedPropertiesValue;

  @NonNull
  public final TextView contactUpdateUpdatedProperties;

  @NonNull
  public final TextView contactUpdateUpdatedPropertiesValue;

  /**
   * Private so that only bind can build an instance, which keeps every field non-null.
   */
  private ViewContactUpdateDialogTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactUpdateAddedProperties,
      @NonNull TextView contactUpdateAddedPropertiesValue,
      @NonNull TextView contactUpdateUpdatedProperties,
      @NonNull TextView contactUpdateUpdatedPropertiesValue) {
    this.rootView = rootView;
    this.contactUpdateAddedProperties = contactUpdateAddedProperties;
    this.contactUpdateAddedPropertiesValue = contactUpdateAddedPropertiesValue;
    this.contactUpdateUpdatedProperties = contactUpdateUpdatedProperties;
    this.contactUpdateUpdatedPropertiesValue = contactUpdateUpdatedPropertiesValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactUpdateDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactUpdateDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the explicit addView handles attaching, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_contact_update_dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactUpdateDialogTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so breaking out leaves it on the first of the four views
    // that was not found.
    missingId: {
      id = R.id.contactUpdateAddedProperties;
      // Searches the root's children and their subtrees, never the root itself, and a root that is
      // not a ViewGroup makes this first lookup fail.
      TextView contactUpdateAddedProperties = ViewBindings.findChildViewById(rootView, id);
      if (contactUpdateAddedProperties == null) {
        break missingId;
      }

      id = R.id.contactUpdateAddedPropertiesValue;
      TextView contactUpdateAddedPropertiesValue = ViewBindings.findChildViewById(rootView, id);
      if (contactUpdateAddedPropertiesValue == null) {
        break missingId;
      }

      id = R.id.contactUpdateUpdatedProperties;
      TextView contactUpdateUpdatedProperties = ViewBindings.findChildViewById(rootView, id);
      if (contactUpdateUpdatedProperties == null) {
        break missingId;
      }

      id = R.id.contactUpdateUpdatedPropertiesValue;
      TextView contactUpdateUpdatedPropertiesValue = ViewBindings.findChildViewById(rootView, id);
      if (contactUpdateUpdatedPropertiesValue == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException here
      // only after all four views were found.
      return new ViewContactUpdateDialogTextBinding((LinearLayout) rootView,
          contactUpdateAddedProperties, contactUpdateAddedPropertiesValue,
          contactUpdateUpdatedProperties, contactUpdateUpdatedPropertiesValue);
    }
    // Reports the missing view by full resource name, for example one ending in
    // ":id/contactUpdateUpdatedPropertiesValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
