/*
 * Binds the login verification layout's code field, buttons, message text and two progress bars to
 * typed, final fields under a ScrollView root. inflate creates the layout and passes its root to
 * bind, or bind can be called on an existing view. bind checks seven children by id in a fixed
 * order and either builds a complete instance or throws, naming the first id it could not find.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.R;
import com.hubspot.uicomponents.input.TextInputField;

public final class FragmentLoginVerificationBinding implements ViewBinding {
  /**
   * Top-level ScrollView, returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputField codeField;

  @NonNull
  public final Button login;

  /**
   * Two separate ProgressBar fields exist, this one and resending, so each can be shown or hidden
   * independently.
   */
  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button openEmailButton;

  @NonNull
  public final TextView resend;

  @NonNull
  public final ProgressBar resending;

  /**
   * Private so that instances come only from bind, which has null-checked each view first.
   */
  private FragmentLoginVerificationBinding(@NonNull ScrollView rootView,
      @NonNull TextInputField codeField, @NonNull Button login,
      @NonNull ProgressBar loginProgressBar, @NonNull TextView message,
      @NonNull Button openEmailButton, @NonNull TextView resend, @NonNull ProgressBar resending) {
    this.rootView = rootView;
    this.codeField = codeField;
    this.login = login;
    this.loginProgressBar = loginProgressBar;
    this.message = message;
    this.openEmailButton = openEmailButton;
    this.resend = resend;
    this.resending = resending;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root, which bind needs; with true it
    // would return the parent.
    View root = inflater.inflate(R.layout.fragment_login_verification, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in order, and the first null breaks out with id holding that view's id. For
   * example, if only resending is missing, all six earlier lookups pass, and the message names
   * resending's id.
   */
  @NonNull
  public static FragmentLoginVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.codeField;
      TextInputField codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.openEmailButton;
      Button openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.resending;
      ProgressBar resending = ViewBindings.findChildViewById(rootView, id);
      if (resending == null) {
        break missingId;
      }

      // All lookups have passed; the cast throws ClassCastException if the root is not a
      // ScrollView.
      return new FragmentLoginVerificationBinding((ScrollView) rootView, codeField, login,
          loginProgressBar, message, openEmailButton, resend, resending);
    }
    // The full resource name of the missing id, in the form package:id/entry, forms the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
