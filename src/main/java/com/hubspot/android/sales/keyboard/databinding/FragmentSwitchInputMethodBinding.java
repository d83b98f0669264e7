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
 * Binds the four required views of fragment_switch_input_method, with a ConstraintLayout root.
 */
public final class FragmentSwitchInputMethodBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView settingsDescription;

  public final Button settingsSwitchInputMethod;

  public final TextView settingsTitle;

  public final TextView stepTitle;

  private FragmentSwitchInputMethodBinding(ConstraintLayout rootView,
      TextView settingsDescription, Button settingsSwitchInputMethod,
      TextView settingsTitle, TextView stepTitle) {
    this.rootView = rootView;
    this.settingsDescription = settingsDescription;
    this.settingsSwitchInputMethod = settingsSwitchInputMethod;
    this.settingsTitle = settingsTitle;
    this.stepTitle = stepTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSwitchInputMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSwitchInputMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request. Passing true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_switch_input_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSwitchInputMethodBinding bind(View rootView) {
    int id;
    // Each missing view breaks out with id still set to it. The thrown message names that view's
    // resource, not every absent view.
    missingId: {
      id = R.id.settingsDescription;
      TextView settingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescription == null) {
        break missingId;
      }

      id = R.id.settingsSwitchInputMethod;
      // Assigning to Button casts the result. A view of another type with this id fails with
      // ClassCastException.
      Button settingsSwitchInputMethod = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchInputMethod == null) {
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

      // The cast fails if the root is not a ConstraintLayout.
      return new FragmentSwitchInputMethodBinding((ConstraintLayout) rootView, settingsDescription,
          settingsSwitchInputMethod, settingsTitle, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
