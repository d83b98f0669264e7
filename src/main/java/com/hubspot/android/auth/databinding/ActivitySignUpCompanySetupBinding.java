/*
 * Binds the activity_sign_up_company_setup layout: a ScrollView root with two TextInputField
 * inputs, a Button, an ImageView and a TextView title. Callers obtain it through inflate, which
 * creates the tree and calls bind, or through bind directly on a tree they already built. bind
 * checks all five IDs in declaration order and builds the binding only if each is found. The
 * binding holds no listeners or input state; reading or checking field contents is left to callers
 * using the exposed references.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.R;
import com.hubspot.uicomponents.input.TextInputField;

public final class ActivitySignUpCompanySetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * TextInputField comes from the shared UI components library; a view of another class under this
   * ID makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final TextInputField companyNameField;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputField websiteUrlField;

  private ActivitySignUpCompanySetupBinding(@NonNull ScrollView rootView,
      @NonNull TextInputField companyNameField, @NonNull Button continueButton,
      @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull TextInputField websiteUrlField) {
    this.rootView = rootView;
    this.companyNameField = companyNameField;
    this.continueButton = continueButton;
    this.imageView = imageView;
    this.title = title;
    this.websiteUrlField = websiteUrlField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpCompanySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root has no parent-derived layout parameters until the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpCompanySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so attaching happens only in the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up_company_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpCompanySetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order with id set first, so a break leaves id naming the first
    // missing view; for example, without title and websiteUrlField, the message names title.
    missingId: {
      id = R.id.companyNameField;
      TextInputField companyNameField = ViewBindings.findChildViewById(rootView, id);
      if (companyNameField == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.websiteUrlField;
      TextInputField websiteUrlField = ViewBindings.findChildViewById(rootView, id);
      if (websiteUrlField == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView, otherwise ClassCastException.
      return new ActivitySignUpCompanySetupBinding((ScrollView) rootView, companyNameField,
          continueButton, imageView, title, websiteUrlField);
    }
    // Reached only through a break; getResourceName gives a readable name for the failing ID in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
