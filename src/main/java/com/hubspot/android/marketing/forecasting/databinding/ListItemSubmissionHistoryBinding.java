/*
 * Binds the list_item_submission_history layout: a ConstraintLayout root with two TextViews found
 * by id under it. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, then pass it to bind, the one place where the views are resolved and checked.
 */
package com.hubspot.android.marketing.forecasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.marketing.forecasting.R;

public final class ListItemSubmissionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView submissionHistoryItemAmount;

  @NonNull
  public final TextView submissionHistoryItemDate;

  private ListItemSubmissionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submissionHistoryItemAmount, @NonNull TextView submissionHistoryItemDate) {
    this.rootView = rootView;
    this.submissionHistoryItemAmount = submissionHistoryItemAmount;
    this.submissionHistoryItemDate = submissionHistoryItemDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubmissionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubmissionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflated root get layout params for that
    // parent, while the addView call below does the attaching.
    View root = inflater.inflate(R.layout.list_item_submission_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubmissionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run amount first, then date. id is updated before each one, so after a break it
    // holds the first id not found, e.g. R.id.submission_history_item_date when only the amount
    // view exists.
    missingId: {
      id = R.id.submission_history_item_amount;
      TextView submissionHistoryItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (submissionHistoryItemAmount == null) {
        break missingId;
      }

      id = R.id.submission_history_item_date;
      TextView submissionHistoryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (submissionHistoryItemDate == null) {
        break missingId;
      }

      return new ListItemSubmissionHistoryBinding((ConstraintLayout) rootView,
          submissionHistoryItemAmount, submissionHistoryItemDate);
    }
    // getResourceName turns the integer id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
