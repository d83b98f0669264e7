/*
 * Gives typed, non-null access to fourteen required children of the impersonation layout, whose
 * root is a ScrollView. The children are three text input layouts, six text input edit texts, a
 * login button, and a reason group with a send button, a progress bar and two status images.
 * Inflation through either overload hands the root to bind, which resolves each child in a set
 * sequence and throws on the first miss. The object is created only once all fourteen are found,
 * and its final fields never change afterwards.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hubspot.android.R;

/**
 * View binding for the fragment_impersonation layout.
 */
public final class FragmentImpersonationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast makes it a ScrollView, so a root of any other type fails
   * there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The Material TextInputLayout containers and the TextInputEditText fields are separate lookups,
   * each with its own id, and each one is required.
   */
  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputEditText hubletEditText;

  @NonNull
  public final TextInputLayout hubletInput;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputEditText portalEditText;

  @NonNull
  public final TextInputLayout portalInput;

  @NonNull
  public final TextInputEditText reasonEditText;

  /**
   * The reason status views are required whatever their initial visibility, since the lookup finds
   * views by id whether they are shown or not.
   */
  @NonNull
  public final ImageView reasonFailed;

  @NonNull
  public final ProgressBar reasonProgress;

  @NonNull
  public final Button reasonSend;

  @NonNull
  public final ImageView reasonSuccess;

  @NonNull
  public final TextInputEditText userEmailEditText;

  @NonNull
  public final TextInputEditText usernameEditText;

  /**
   * Only bind calls this private constructor, and only with views it has already null-checked.
   */
  private FragmentImpersonationBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout emailInput, @NonNull TextInputEditText hubletEditText,
      @NonNull TextInputLayout hubletInput, @NonNull Button login,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputEditText portalEditText,
      @NonNull TextInputLayout portalInput, @NonNull TextInputEditText reasonEditText,
      @NonNull ImageView reasonFailed, @NonNull ProgressBar reasonProgress,
      @NonNull Button reasonSend, @NonNull ImageView reasonSuccess,
      @NonNull TextInputEditText userEmailEditText, @NonNull TextInputEditText usernameEditText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.hubletEditText = hubletEditText;
    this.hubletInput = hubletInput;
    this.login = login;
    this.passwordEditText = passwordEditText;
    this.portalEditText = portalEditText;
    this.portalInput = portalInput;
    this.reasonEditText = reasonEditText;
    this.reasonFailed = reasonFailed;
    this.reasonProgress = reasonProgress;
    this.reasonSend = reasonSend;
    this.reasonSuccess = reasonSuccess;
    this.userEmailEditText = userEmailEditText;
    this.usernameEditText = usernameEditText;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpersonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpersonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and parent only supplies layout params. When
    // attachToParent is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_impersonation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpersonationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Each id assignment comes before its lookup, so leaving the block carries the id of the child
    // that was null out to the message.
    missingId: {
      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.hubletEditText;
      TextInputEditText hubletEditText = ViewBindings.findChildViewById(rootView, id);
      if (hubletEditText == null) {
        break missingId;
      }

      id = R.id.hubletInput;
      TextInputLayout hubletInput = ViewBindings.findChildViewById(rootView, id);
      if (hubletInput == null) {
        break missingId;
      }

      id = R.id.login;
      // login is declared as a Button; the lookup's result type comes from this declaration, so a
      // different widget class under this id raises ClassCastException.
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.portalEditText;
      TextInputEditText portalEditText = ViewBindings.findChildViewById(rootView, id);
      if (portalEditText == null) {
        break missingId;
      }

      id = R.id.portalInput;
      TextInputLayout portalInput = ViewBindings.findChildViewById(rootView, id);
      if (portalInput == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      TextInputEditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.reasonFailed;
      ImageView reasonFailed = ViewBindings.findChildViewById(rootView, id);
      if (reasonFailed == null) {
        break missingId;
      }

      id = R.id.reasonProgress;
      ProgressBar reasonProgress = ViewBindings.findChildViewById(rootView, id);
      if (reasonProgress == null) {
        break missingId;
      }

      id = R.id.reasonSend;
      Button reasonSend = ViewBindings.findChildViewById(rootView, id);
      if (reasonSend == null) {
        break missingId;
      }

      id = R.id.reasonSuccess;
      ImageView reasonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (reasonSuccess == null) {
        break missingId;
      }

      id = R.id.userEmailEditText;
      TextInputEditText userEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (userEmailEditText == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      // Arguments are positional and several share the TextInputEditText type, so their order must
      // match the constructor's parameter order exactly.
      return new FragmentImpersonationBinding((ScrollView) rootView, emailInput, hubletEditText,
          hubletInput, login, passwordEditText, portalEditText, portalInput, reasonEditText,
          reasonFailed, reasonProgress, reasonSend, reasonSuccess, userEmailEditText,
          usernameEditText);
    }
    // Example: if the first thirteen lookups succeed and usernameEditText is missing, id is
    // R.id.usernameEditText and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
