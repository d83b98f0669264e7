/*
 * Holds typed references to the views of the fragment_sso_step1 layout so callers skip their own
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * eight child views by ID, throws on the first one that is absent, and otherwise builds the holder
 * through the private constructor. All fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.R;
import com.hubspot.uicomponents.input.TextInputField;

public final class FragmentSsoStep1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextInputField emailField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button login;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout twoFactorView;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private FragmentSsoStep1Binding(@NonNull ScrollView rootView, @NonNull LinearLayout alert,
      @NonNull TextView alertText, @NonNull TextInputField emailField,
      @NonNull ImageView imageView, @NonNull Button login, @NonNull ProgressBar progressBar,
      @NonNull TextView title, @NonNull ConstraintLayout twoFactorView) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertText = alertText;
    this.emailField = emailField;
    this.imageView = imageView;
    this.login = login;
    this.progressBar = progressBar;
    this.title = title;
    this.twoFactorView = twoFactorView;
  }

  /**
   * Narrows the return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsoStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsoStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done below instead. Inflating with attach set would return the parent rather than the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_sso_step1, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsoStep1Binding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each id is set before its lookup so that after a break it names the missing view. If alert
      // and alertText are found but emailField is not, id is R.id.emailField.
      id = R.id.alert;
      LinearLayout alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_factor_view;
      ConstraintLayout twoFactorView = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorView == null) {
        break missingId;
      }

      return new FragmentSsoStep1Binding((ScrollView) rootView, alert, alertText, emailField,
          imageView, login, progressBar, title, twoFactorView);
    }
    // getResourceName yields the full package:type/entry name, so the message shows a readable
    // name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
