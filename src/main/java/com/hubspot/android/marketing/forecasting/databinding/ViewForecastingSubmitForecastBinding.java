/*
 * Holds typed references to the views of the submit-forecast layout, so callers reach them without
 * repeated id lookups. The inflate overloads build the layout from
 * R.layout.view_forecasting_submit_forecast and pass its root to bind. bind finds each required
 * child by id and either returns a fully populated binding or throws, naming the first id it could
 * not find. The layout root must be a ConstraintLayout, because it is returned by getRoot() and
 * also exposed as submitForecastContainer. All fields are final, so a binding keeps the same views
 * for its whole life.
 */
package com.hubspot.android.marketing.forecasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.marketing.forecasting.R;
import com.hubspot.uicomponents.buttons.HorizontalScrollingButtonGroupView;
import com.hubspot.uicomponents.input.PropertyTextEditInputField;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class ViewForecastingSubmitForecastBinding implements ViewBinding {
  /**
   * The inflated layout root; bind stores the same object in submitForecastContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final PropertyTextEditInputField submitForecastAmountValue;

  @NonNull
  public final HorizontalScrollingButtonGroupView submitForecastConfiguration;

  /**
   * Not a separate child: bind sets this to the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout submitForecastContainer;

  @NonNull
  public final StatusPanelView submitForecastErrorLoading;

  @NonNull
  public final StatusPanelView submitForecastErrorSubmitting;

  @NonNull
  public final TextView submitForecastHistoryEmptyText;

  @NonNull
  public final TextView submitForecastHistoryTitle;

  @NonNull
  public final RecyclerView submitForecastRecyclerview;

  @NonNull
  public final View topDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ViewForecastingSubmitForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull View middleDivider,
      @NonNull PropertyTextEditInputField submitForecastAmountValue,
      @NonNull HorizontalScrollingButtonGroupView submitForecastConfiguration,
      @NonNull ConstraintLayout submitForecastContainer,
      @NonNull StatusPanelView submitForecastErrorLoading,
      @NonNull StatusPanelView submitForecastErrorSubmitting,
      @NonNull TextView submitForecastHistoryEmptyText, @NonNull TextView submitForecastHistoryTitle,
      @NonNull RecyclerView submitForecastRecyclerview, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.middleDivider = middleDivider;
    this.submitForecastAmountValue = submitForecastAmountValue;
    this.submitForecastConfiguration = submitForecastConfiguration;
    this.submitForecastContainer = submitForecastContainer;
    this.submitForecastErrorLoading = submitForecastErrorLoading;
    this.submitForecastErrorSubmitting = submitForecastErrorSubmitting;
    this.submitForecastHistoryEmptyText = submitForecastHistoryEmptyText;
    this.submitForecastHistoryTitle = submitForecastHistoryTitle;
    this.submitForecastRecyclerview = submitForecastRecyclerview;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForecastingSubmitForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForecastingSubmitForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout's own root rather than the
    // parent. With true it would return the parent, and bind would search the wrong view.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_forecasting_submit_forecast, parent, false);
    // parent is @Nullable, but calling with attachToParent true and a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForecastingSubmitForecastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and control falls through to the throw below. The return inside the block is reached
    // only on full success.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.submitForecast_amountValue;
      PropertyTextEditInputField submitForecastAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (submitForecastAmountValue == null) {
        break missingId;
      }

      id = R.id.submitForecast_configuration;
      HorizontalScrollingButtonGroupView submitForecastConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (submitForecastConfiguration == null) {
        break missingId;
      }

      // There is no lookup for the container because it is the root view. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout submitForecastContainer = (ConstraintLayout) rootView;

      id = R.id.submitForecast_error_loading;
      StatusPanelView submitForecastErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (submitForecastErrorLoading == null) {
        break missingId;
      }

      id = R.id.submitForecast_error_submitting;
      StatusPanelView submitForecastErrorSubmitting = ViewBindings.findChildViewById(rootView, id);
      if (submitForecastErrorSubmitting == null) {
        break missingId;
      }

      id = R.id.submitForecast_history_empty_text;
      TextView submitForecastHistoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (submitForecastHistoryEmptyText == null) {
        break missingId;
      }

      id = R.id.submitForecast_history_title;
      TextView submitForecastHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (submitForecastHistoryTitle == null) {
        break missingId;
      }

      id = R.id.submitForecast_recyclerview;
      RecyclerView submitForecastRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (submitForecastRecyclerview == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null views.
      return new ViewForecastingSubmitForecastBinding((ConstraintLayout) rootView, bottomDivider,
          middleDivider, submitForecastAmountValue, submitForecastConfiguration,
          submitForecastContainer, submitForecastErrorLoading, submitForecastErrorSubmitting,
          submitForecastHistoryEmptyText, submitForecastHistoryTitle, submitForecastRecyclerview,
          topDivider);
    }
    // getResourceName turns the int id into its readable resource name for the message. For
    // example, if topDivider is absent, the exception text is the fixed prefix followed by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
