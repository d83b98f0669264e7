/*
 * Binds the activity_sign_up_account_creation layout: a ScrollView root holding two ImageViews and
 * one TextView, each exposed as a final field. inflate builds the tree from the layout resource
 * and delegates to bind. bind resolves accountIcon, hubSpotLogo and signupMessage in that order
 * and constructs the binding only when all three exist.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.R;

public final class ActivitySignUpAccountCreationBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView hubSpotLogo;

  @NonNull
  public final TextView signupMessage;

  private ActivitySignUpAccountCreationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView accountIcon, @NonNull ImageView hubSpotLogo,
      @NonNull TextView signupMessage) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.hubSpotLogo = hubSpotLogo;
    this.signupMessage = signupMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpAccountCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpAccountCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.activity_sign_up_account_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpAccountCreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each of the three lookups, so after a break it names the first missing
    // view in the order accountIcon, hubSpotLogo, signupMessage.
    missingId: {
      id = R.id.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.hubSpotLogo;
      ImageView hubSpotLogo = ViewBindings.findChildViewById(rootView, id);
      if (hubSpotLogo == null) {
        break missingId;
      }

      id = R.id.signupMessage;
      TextView signupMessage = ViewBindings.findChildViewById(rootView, id);
      if (signupMessage == null) {
        break missingId;
      }

      // Requires a ScrollView root; another root type throws ClassCastException.
      return new ActivitySignUpAccountCreationBinding((ScrollView) rootView, accountIcon,
          hubSpotLogo, signupMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
