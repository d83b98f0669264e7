/*
 * Gives typed access to a pair of create-contact actions, import and scan, each a FrameLayout
 * button with its own TextView label, under a LinearLayout root. The inflate overloads load the
 * layout, optionally attach it to a parent, and pass it to bind. bind finds the four children by
 * id in a fixed order, reports the first missing one by resource name, and only then builds the
 * binding, so no field is ever null.
 */
package com.hubspot.android.crm.contacts.databinding;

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

import com.hubspot.android.crm.contacts.R;

public final class LayoutCreateContactButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button container; its visible label is the separate importContactTextView field.
   */
  @NonNull
  public final FrameLayout importContactButton;

  @NonNull
  public final TextView importContactTextView;

  @NonNull
  public final FrameLayout scanContactButton;

  @NonNull
  public final TextView scanContactTextView;

  private LayoutCreateContactButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout importContactButton, @NonNull TextView importContactTextView,
      @NonNull FrameLayout scanContactButton, @NonNull TextView scanContactTextView) {
    this.rootView = rootView;
    this.importContactButton = importContactButton;
    this.importContactTextView = importContactTextView;
    this.scanContactButton = scanContactButton;
    this.scanContactTextView = scanContactTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateContactButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateContactButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; any attaching is done just below.
    View root = inflater.inflate(R.layout.layout_create_contact_buttons, parent, false);
    if (attachToParent) {
      // parent must not be null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateContactButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Every failed lookup breaks straight to the throw, so later lookups are skipped and id names
    // only the first missing view.
    missingId: {
      id = R.id.importContactButton;
      FrameLayout importContactButton = ViewBindings.findChildViewById(rootView, id);
      if (importContactButton == null) {
        break missingId;
      }

      id = R.id.importContactTextView;
      TextView importContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (importContactTextView == null) {
        break missingId;
      }

      id = R.id.scanContactButton;
      FrameLayout scanContactButton = ViewBindings.findChildViewById(rootView, id);
      if (scanContactButton == null) {
        break missingId;
      }

      id = R.id.scanContactTextView;
      TextView scanContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanContactTextView == null) {
        break missingId;
      }

      // Cast of the passed view; a root other than a LinearLayout throws ClassCastException after
      // all four lookups succeed.
      return new LayoutCreateContactButtonsBinding((LinearLayout) rootView, importContactButton,
          importContactTextView, scanContactButton, scanContactTextView);
    }
    // Example: if the scan label is missing, id is R.id.scanContactTextView and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
