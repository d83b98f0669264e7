/*
 * Holds typed references to the fifteen child views of the fragment_two_fa layout under its
 * ScrollView root. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * the views up by ID in constructor-parameter order, stops at the first one absent and throws
 * naming it, and otherwise passes them all to the private constructor. The fields are final and
 * public, so callers read views directly and a binding never points at a different tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.R;
import com.hubspot.uicomponents.input.TextInputField;

public final class FragmentTwoFaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final FrameLayout codeContainer;

  @NonNull
  public final TextInputField codeField;

  @NonNull
  public final TextView havingTrouble;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button login;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final TextView primaryMethod;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondaryMethod;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryNewCode;

  @NonNull
  public final ConstraintLayout twoFactorView;

  @NonNull
  public final TextView useBackup;

  /**
   * Arguments are positional and seven of them are TextViews. Swapping two TextView arguments in
   * bind would still compile yet wire the wrong views, so the call in bind must keep this
   * parameter order.
   */
  private FragmentTwoFaBinding(@NonNull ScrollView rootView, @NonNull LinearLayout alert,
      @NonNull TextView alertText, @NonNull FrameLayout codeContainer,
      @NonNull TextInputField codeField, @NonNull TextView havingTrouble,
      @NonNull ImageView imageView, @NonNull Button login, @NonNull FrameLayout loginContainer,
      @NonNull TextView primaryMethod, @NonNull ProgressBar progressBar,
      @NonNull TextView secondaryMethod, @NonNull TextView title, @NonNull TextView tryNewCode,
      @NonNull ConstraintLayout twoFactorView, @NonNull TextView useBackup) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertText = alertText;
    this.codeContainer = codeContainer;
    this.codeField = codeField;
    this.havingTrouble = havingTrouble;
    this.imageView = imageView;
    this.login = login;
    this.loginContainer = loginContainer;
    this.primaryMethod = primaryMethod;
    this.progressBar = progressBar;
    this.secondaryMethod = secondaryMethod;
    this.title = title;
    this.tryNewCode = tryNewCode;
    this.twoFactorView = twoFactorView;
    this.useBackup = useBackup;
  }

  /**
   * Returns the root as a ScrollView, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout attributes into params for that
    // container. false keeps the returned view as the layout root that bind casts to ScrollView.
    View root = inflater.inflate(R.layout.fragment_two_fa, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoFaBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it still holds the failing ID. With the
      // first five views present and imageView missing, the exception names the imageView
      // resource.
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

      id = R.id.codeContainer;
      FrameLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeField;
      TextInputField codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.havingTrouble;
      TextView havingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (havingTrouble == null) {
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

      id = R.id.loginContainer;
      FrameLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.primaryMethod;
      TextView primaryMethod = ViewBindings.findChildViewById(rootView, id);
      if (primaryMethod == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondaryMethod;
      TextView secondaryMethod = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMethod == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryNewCode;
      TextView tryNewCode = ViewBindings.findChildViewById(rootView, id);
      if (tryNewCode == null) {
        break missingId;
      }

      // This is the same R.id.two_factor_view constant that the SSO step-one binding looks up. IDs
      // are shared across layouts, but the lookup is confined to this root's tree, so the two
      // bindings never collide.
      id = R.id.two_factor_view;
      ConstraintLayout twoFactorView = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorView == null) {
        break missingId;
      }

      id = R.id.useBackup;
      TextView useBackup = ViewBindings.findChildViewById(rootView, id);
      if (useBackup == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout root is a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentTwoFaBinding((ScrollView) rootView, alert, alertText, codeContainer,
          codeField, havingTrouble, imageView, login, loginContainer, primaryMethod, progressBar,
          secondaryMethod, title, tryNewCode, twoFactorView, useBackup);
    }
    // The labeled block ends in a return, so control reaches here only through a break, and id is
    // always the ID of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
