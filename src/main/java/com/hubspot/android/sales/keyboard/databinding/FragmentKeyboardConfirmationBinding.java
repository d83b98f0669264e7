package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;

/**
 * The root is a CoordinatorLayout. Both dividers are typed as plain View, so any view class with
 * those ids is accepted.
 */
public final class FragmentKeyboardConfirmationBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final EditText input;

  public final View inputDivider;

  public final View inputDividerBottom;

  public final TextView settingsDescription;

  public final TextView settingsTitle;

  public final TextView stepTitle;

  private FragmentKeyboardConfirmationBinding(CoordinatorLayout rootView,
      EditText input, View inputDivider, View inputDividerBottom,
      TextView settingsDescription, TextView settingsTitle,
      TextView stepTitle) {
    this.rootView = rootView;
    this.input = input;
    this.inputDivider = inputDivider;
    this.inputDividerBottom = inputDividerBottom;
    this.settingsDescription = settingsDescription;
    this.settingsTitle = settingsTitle;
    this.stepTitle = stepTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentKeyboardConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentKeyboardConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so layout params come from parent. It is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_keyboard_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentKeyboardConfirmationBinding bind(View rootView) {
    int id;
    // The first missing view ends the checks. Its id is turned into a resource name for the
    // NullPointerException below.
    missingId: {
      id = R.id.input;
      // Assigning to EditText casts the result. A non-EditText view with this id fails with
      // ClassCastException.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputDivider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.inputDividerBottom;
      View inputDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (inputDividerBottom == null) {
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

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentKeyboardConfirmationBinding((CoordinatorLayout) rootView, input,
          inputDivider, inputDividerBottom, settingsDescription, settingsTitle, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
