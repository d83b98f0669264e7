/*
 * Binds the views of the create-password sign-up layout to typed, final fields so callers can
 * reach them without doing their own lookups. A caller either inflates the layout with one of the
 * inflate methods, which pass the new root to bind, or calls bind on a view it already has. bind
 * looks up each required child by id in a fixed order and builds an instance only when every
 * lookup succeeds. Otherwise it throws, naming the first missing id. The same ScrollView is
 * exposed both through getRoot and through the root field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.R;
import com.hubspot.uicomponents.input.TextInputField;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class ActivitySignUpCreatePasswordBinding implements ViewBinding {
  /**
   * Top-level view of the layout. getRoot returns it, and bind casts it from the view it was given
   * before passing it to the constructor.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is set once, in the constructor, from a lookup in bind that was checked for
   * null, so a built instance never holds a null view.
   */
  @NonNull
  public final ImageView checkLength;

  @NonNull
  public final TextView checkLengthText;

  @NonNull
  public final ImageView checkLowercase;

  @NonNull
  public final TextView checkLowercaseText;

  @NonNull
  public final ImageView checkSpecialCharacter;

  @NonNull
  public final TextView checkSpecialCharacterText;

  @NonNull
  public final ImageView checkUppercase;

  @NonNull
  public final TextView checkUppercaseText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final StatusPanelView errorStatusPanel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputField passwordField;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references; verifyingEmailViews works the same way.
   */
  @NonNull
  public final Group passwordViews;

  /**
   * Same object as rootView: bind casts the root view for this field instead of looking it up by
   * id.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView verifyingEmail;

  @NonNull
  public final ProgressBar verifyingEmailProgressBar;

  @NonNull
  public final Group verifyingEmailViews;

  /**
   * Private so that instances come only from bind, which passes nineteen arguments that it has
   * already checked are non-null.
   */
  private ActivitySignUpCreatePasswordBinding(@NonNull ScrollView rootView,
      @NonNull ImageView checkLength, @NonNull TextView checkLengthText,
      @NonNull ImageView checkLowercase, @NonNull TextView checkLowercaseText,
      @NonNull ImageView checkSpecialCharacter, @NonNull TextView checkSpecialCharacterText,
      @NonNull ImageView checkUppercase, @NonNull TextView checkUppercaseText,
      @NonNull Button continueButton, @NonNull StatusPanelView errorStatusPanel,
      @NonNull ImageView imageView, @NonNull TextInputField passwordField,
      @NonNull Group passwordViews, @NonNull ScrollView root, @NonNull TextView screenTitle,
      @NonNull TextView verifyingEmail, @NonNull ProgressBar verifyingEmailProgressBar,
      @NonNull Group verifyingEmailViews) {
    this.rootView = rootView;
    this.checkLength = checkLength;
    this.checkLengthText = checkLengthText;
    this.checkLowercase = checkLowercase;
    this.checkLowercaseText = checkLowercaseText;
    this.checkSpecialCharacter = checkSpecialCharacter;
    this.checkSpecialCharacterText = checkSpecialCharacterText;
    this.checkUppercase = checkUppercase;
    this.checkUppercaseText = checkUppercaseText;
    this.continueButton = continueButton;
    this.errorStatusPanel = errorStatusPanel;
    this.imageView = imageView;
    this.passwordField = passwordField;
    this.passwordViews = passwordViews;
    this.root = root;
    this.screenTitle = screenTitle;
    this.verifyingEmail = verifyingEmail;
    this.verifyingEmailProgressBar = verifyingEmailProgressBar;
    this.verifyingEmailViews = verifyingEmailViews;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from one and stays detached; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivitySignUpCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from the XML.
    // Attaching is done separately below, because inflating with attach set to true returns the
    // parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_sign_up_create_password, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in the order below, and the first lookup that returns null jumps out
   * of the labelled block with id still holding that view's id. For example, if checkLength is
   * found but checkLengthText is not, the break leaves id equal to R.id.checkLengthText, and the
   * message ends with that resource's name. If several views are missing, only the first one in
   * this order is reported.
   */
  @NonNull
  public static ActivitySignUpCreatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The block ends in a return, so it cannot complete normally; only a break reaches the throw
    // after it.
    missingId: {
      id = R.id.checkLength;
      ImageView checkLength = ViewBindings.findChildViewById(rootView, id);
      if (checkLength == null) {
        break missingId;
      }

      id = R.id.checkLengthText;
      TextView checkLengthText = ViewBindings.findChildViewById(rootView, id);
      if (checkLengthText == null) {
        break missingId;
      }

      id = R.id.checkLowercase;
      ImageView checkLowercase = ViewBindings.findChildViewById(rootView, id);
      if (checkLowercase == null) {
        break missingId;
      }

      id = R.id.checkLowercaseText;
      TextView checkLowercaseText = ViewBindings.findChildViewById(rootView, id);
      if (checkLowercaseText == null) {
        break missingId;
      }

      id = R.id.checkSpecialCharacter;
      ImageView checkSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (checkSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.checkSpecialCharacterText;
      TextView checkSpecialCharacterText = ViewBindings.findChildViewById(rootView, id);
      if (checkSpecialCharacterText == null) {
        break missingId;
      }

      id = R.id.checkUppercase;
      ImageView checkUppercase = ViewBindings.findChildViewById(rootView, id);
      if (checkUppercase == null) {
        break missingId;
      }

      id = R.id.checkUppercaseText;
      TextView checkUppercaseText = ViewBindings.findChildViewById(rootView, id);
      if (checkUppercaseText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorStatusPanel;
      StatusPanelView errorStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusPanel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputField passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordViews;
      Group passwordViews = ViewBindings.findChildViewById(rootView, id);
      if (passwordViews == null) {
        break missingId;
      }

      // This cast needs no id lookup and does not update id. A root that is not a ScrollView fails
      // here with a ClassCastException, not with the missing-view exception.
      ScrollView root = (ScrollView) rootView;

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.verifyingEmail;
      TextView verifyingEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyingEmail == null) {
        break missingId;
      }

      id = R.id.verifyingEmailProgressBar;
      ProgressBar verifyingEmailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyingEmailProgressBar == null) {
        break missingId;
      }

      id = R.id.verifyingEmailViews;
      Group verifyingEmailViews = ViewBindings.findChildViewById(rootView, id);
      if (verifyingEmailViews == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. rootView is passed twice, once as the private
      // root and once as the public root field.
      return new ActivitySignUpCreatePasswordBinding((ScrollView) rootView, checkLength,
          checkLengthText, checkLowercase, checkLowercaseText, checkSpecialCharacter,
          checkSpecialCharacterText, checkUppercase, checkUppercaseText, continueButton,
          errorStatusPanel, imageView, passwordField, passwordViews, root, screenTitle,
          verifyingEmail, verifyingEmailProgressBar, verifyingEmailViews);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
