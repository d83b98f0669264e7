/*
 * Binds the views of the email sign-up setup layout to typed, final fields, including a nested
 * binding for the included divider layout. inflate creates the layout and passes its root to bind,
 * and bind can also be called on an existing view. bind checks thirteen required children by id in
 * a fixed order and wraps the divider view in OrDividerBinding. It either returns a fully
 * populated instance or throws, naming the first view it could not find.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.hubspot.android.auth.R;
import com.hubspot.uicomponents.input.TextInputField;

public final class ActivitySignUpEmailSetupBinding implements ViewBinding {
  /**
   * Top-level ScrollView, returned by getRoot and set from the view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputField emailField;

  @NonNull
  public final TextInputField firstNameField;

  /**
   * The Google Play services sign-in button, found by id like the other views.
   */
  @NonNull
  public final SignInButton googleLogin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputField lastNameField;

  @NonNull
  public final TextView loginLink;

  /**
   * Holds the binding for the included layout rather than the view itself, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final OrDividerBinding orDivierLayout;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySignUpEmailSetupBinding(@NonNull ScrollView rootView,
      @NonNull Button continueButton, @NonNull View divider, @NonNull TextInputField emailField,
      @NonNull TextInputField firstNameField, @NonNull SignInButton googleLogin,
      @NonNull ImageView imageView, @NonNull TextInputField lastNameField,
      @NonNull TextView loginLink, @NonNull OrDividerBinding orDivierLayout,
      @NonNull TextView privacy, @NonNull ProgressBar progressBar, @NonNull TextView terms,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.divider = divider;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.googleLogin = googleLogin;
    this.imageView = imageView;
    this.lastNameField = lastNameField;
    this.loginLink = loginLink;
    this.orDivierLayout = orDivierLayout;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.terms = terms;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; adding it to a hierarchy is up to the
   * caller.
   */
  @NonNull
  public static ActivitySignUpEmailSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpEmailSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root its layout params. The false flag keeps
    // inflate returning the new root; with true it would return the parent, and bind would look in
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_sign_up_email_setup, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in order, and the first null leaves id set to that view's id before
   * breaking to the throw. For example, if only the terms view is absent, every earlier lookup
   * passes and the message names the terms id; title is never searched.
   */
  @NonNull
  public static ActivitySignUpEmailSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextInputField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      SignInButton googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextInputField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.loginLink;
      TextView loginLink = ViewBindings.findChildViewById(rootView, id);
      if (loginLink == null) {
        break missingId;
      }

      id = R.id.orDivierLayout;
      // Looked up as a plain View, and checked for null before binding, so a missing include is
      // reported by its own id.
      View orDivierLayout = ViewBindings.findChildViewById(rootView, id);
      if (orDivierLayout == null) {
        break missingId;
      }
      // The divider view is wrapped only after its null check, and the resulting binding takes the
      // raw view's place in the constructor call.
      OrDividerBinding binding_orDivierLayout = OrDividerBinding.bind(orDivierLayout);

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all lookups succeed, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new ActivitySignUpEmailSetupBinding((ScrollView) rootView, continueButton, divider,
          emailField, firstNameField, googleLogin, imageView, lastNameField, loginLink,
          binding_orDivierLayout, privacy, progressBar, terms, title);
    }
    // Converts the recorded id to its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
