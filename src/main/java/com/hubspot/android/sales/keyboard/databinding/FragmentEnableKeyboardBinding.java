package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;

/**
 * All six views and the ConstraintLayout root are required. bind never returns a binding with a
 * null field.
 */
public final class FragmentEnableKeyboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView privacyDescription;

  public final TextView privacyLink;

  public final Button settingsAddHubSpotKeyboardButton;

  public final TextView settingsDescription;

  public final TextView settingsTitle;

  public final TextView stepTitle;

  private FragmentEnableKeyboardBinding(ConstraintLayout rootView,
      TextView privacyDescription, TextView privacyLink,
      Button settingsAddHubSpotKeyboardButton, TextView settingsDescription,
      TextView settingsTitle, TextView stepTitle) {
    this.rootView = rootView;
    this.privacyDescription = privacyDescription;
    this.privacyLink = privacyLink;
    this.settingsAddHubSpotKeyboardButton = settingsAddHubSpotKeyboardButton;
    this.settingsDescription = settingsDescription;
    this.settingsTitle = settingsTitle;
    this.stepTitle = stepTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEnableKeyboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEnableKeyboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_enable_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnableKeyboardBinding bind(View rootView) {
    int id;
    // Views are checked in declaration order. When several are missing, only the first one's name
    // reaches the error message.
    missingId: {
      id = R.id.privacyDescription;
      TextView privacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (privacyDescription == null) {
        break missingId;
      }

      id = R.id.privacyLink;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.settingsAddHubSpotKeyboardButton;
      // The found view is cast to Button when assigned. A view with this id of another type throws
      // ClassCastException here, not the missing-view error.
      Button settingsAddHubSpotKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAddHubSpotKeyboardButton == null) {
        break missingId;
      }

      id = R.id.settingsDescription;
      TextView settingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescription == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new FragmentEnableKeyboardBinding((ConstraintLayout) rootView, privacyDescription,
          privacyLink, settingsAddHubSpotKeyboardButton, settingsDescription, settingsTitle,
          stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
