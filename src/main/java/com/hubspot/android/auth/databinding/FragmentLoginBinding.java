/*
 * Binds the login layout's views, such as the email and password fields, several sign-in buttons,
 * a Group and a loading view, to typed, final fields under a ScrollView root. Both inflate forms
 * end in bind. bind checks thirteen children by id in a fixed order and throws with the first
 * missing id's name if any lookup returns null. Unlike the email setup binding, orDivierLayout is
 * kept here as a plain FrameLayout, not as a nested binding.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.hubspot.android.auth.R;
import com.hubspot.uicomponents.input.TextInputField;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Top-level ScrollView, returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputField emailField;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final SignInButton googleLogin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button login;

  /**
   * A ConstraintLayout Group, so one visibility change applies to all the views it references.
   */
  @NonNull
  public final Group loginMethods;

  /**
   * Held as the raw FrameLayout, so any views inside it must be found by the caller.
   */
  @NonNull
  public final FrameLayout orDivierLayout;

  @NonNull
  public final TextInputField passwordField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signup;

  @NonNull
  public final LinearLayout smartlockLoadingView;

  @NonNull
  public final Button ssoLogin;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull TextInputField emailField,
      @NonNull TextView forgotPassword, @NonNull SignInButton googleLogin,
      @NonNull ImageView imageView, @NonNull Button login, @NonNull Group loginMethods,
      @NonNull FrameLayout orDivierLayout, @NonNull TextInputField passwordField,
      @NonNull ProgressBar progressBar, @NonNull TextView signup,
      @NonNull LinearLayout smartlockLoadingView, @NonNull Button ssoLogin,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.forgotPassword = forgotPassword;
    this.googleLogin = googleLogin;
    this.imageView = imageView;
    this.login = login;
    this.loginMethods = loginMethods;
    this.orDivierLayout = orDivierLayout;
    this.passwordField = passwordField;
    this.progressBar = progressBar;
    this.signup = signup;
    this.smartlockLoadingView = smartlockLoadingView;
    this.ssoLogin = ssoLogin;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller to place.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attach stays false so the inflated
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag calls addView on parent directly, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, each one setting id first. For example, if
   * smartlockLoadingView is missing, the break leaves id at R.id.smartlockLoadingView, ssoLogin
   * and title are never searched, and the message names that view.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.emailField;
      TextInputField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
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

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginMethods;
      Group loginMethods = ViewBindings.findChildViewById(rootView, id);
      if (loginMethods == null) {
        break missingId;
      }

      id = R.id.orDivierLayout;
      FrameLayout orDivierLayout = ViewBindings.findChildViewById(rootView, id);
      if (orDivierLayout == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputField passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signup;
      TextView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.smartlockLoadingView;
      LinearLayout smartlockLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (smartlockLoadingView == null) {
        break missingId;
      }

      id = R.id.ssoLogin;
      Button ssoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a ScrollView fails in
      // this cast with ClassCastException.
      return new FragmentLoginBinding((ScrollView) rootView, emailField, forgotPassword, googleLogin,
          imageView, login, loginMethods, orDivierLayout, passwordField, progressBar, signup,
          smartlockLoadingView, ssoLogin, title);
    }
    // Resolves the recorded id to its full name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
