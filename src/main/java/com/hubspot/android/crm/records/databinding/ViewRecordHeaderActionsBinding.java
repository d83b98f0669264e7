/*
 * Binds three action TextViews under a LinearLayout root. inflate loads the layout, and bind looks
 * each view up by id in a fixed order, throwing a NullPointerException with the first missing id's
 * resource name before any instance exists.
 */
package com.hubspot.android.crm.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.records.R;

public final class ViewRecordHeaderActionsBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot and cast only after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionCall;

  @NonNull
  public final TextView actionEmail;

  @NonNull
  public final TextView actionSms;

  private ViewRecordHeaderActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionCall, @NonNull TextView actionEmail, @NonNull TextView actionSms) {
    this.rootView = rootView;
    this.actionCall = actionCall;
    this.actionEmail = actionEmail;
    this.actionSms = actionSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordHeaderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordHeaderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching happens through addView below, so
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_record_header_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordHeaderActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so on a break id holds the view that was not found, for
    // example actionEmail if the call view exists but the email view does not.
    missingId: {
      id = R.id.actionCall;
      // Looks only below the root, and a root that is not a ViewGroup fails here, naming
      // actionCall.
      TextView actionCall = ViewBindings.findChildViewById(rootView, id);
      if (actionCall == null) {
        break missingId;
      }

      id = R.id.actionEmail;
      TextView actionEmail = ViewBindings.findChildViewById(rootView, id);
      if (actionEmail == null) {
        break missingId;
      }

      id = R.id.actionSms;
      TextView actionSms = ViewBindings.findChildViewById(rootView, id);
      if (actionSms == null) {
        break missingId;
      }

      return new ViewRecordHeaderActionsBinding((LinearLayout) rootView, actionCall, actionEmail,
          actionSms);
    }
    // getResourceName expands the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
