package com.hubspot.android.marketing.forecasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.marketing.forecasting.R;
import com.hubspot.android.marketing.forecasting.ui.views.ForecastingProgressBarView;

/**
 * A ViewBinding class for ViewForecastingItemContent.
 */
public final class ViewForecastingItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the TextView with ID attainedPercentage
   */
  @NonNull
  public final TextView attainedPercentage;

  /**
   * A reference to the TextView with ID attainedValue
   */
  @NonNull
  public final TextView attainedValue;

  /**
   * A reference to the View with ID divider
   */
  @NonNull
  public final View divider;

  /**
   * A reference to the TextView with ID forecastDateValue
   */
  @NonNull
  public final TextView forecastDateValue;

  /**
   * A reference to the TextView with ID forecastLabel
   */
  @NonNull
  public final TextView forecastLabel;

  /**
   * A reference to the ProgressBar with ID forecastProgress
   */
  @NonNull
  public final ProgressBar forecastProgress;

  /**
   * A reference to the TextView with ID forecastValue
   */
  @NonNull
  public final TextView forecastValue;

  /**
   * A reference to the TextView with ID goalValue
   */
  @NonNull
  public final TextView goalValue;

  /**
   * A reference to the Guideline with ID guideline
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A reference to the ForecastingProgressBarView with ID progressBar
   */
  @NonNull
  public final ForecastingProgressBarView progressBar;

  /**
   * A reference to the ConstraintLayout with ID root
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A reference to the TextView with ID title
   */
  @NonNull
  public final TextView title;

  private ViewForecastingItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attainedPercentage, @NonNull TextView attainedValue, @NonNull View divider,
      @NonNull TextView forecastDateValue, @NonNull TextView forecastLabel,
      @NonNull ProgressBar forecastProgress, @NonNull TextView forecastValue,
      @NonNull TextView goalValue, @NonNull Guideline guideline,
      @NonNull ForecastingProgressBarView progressBar, @NonNull ConstraintLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.attainedPercentage = attainedPercentage;
    this.attainedValue = attainedValue;
    this.divider = divider;
    this.forecastDateValue = forecastDateValue;
    this.forecastLabel = forecastLabel;
    this.forecastProgress = forecastProgress;
    this.forecastValue = forecastValue;
    this.goalValue = goalValue;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and Bind from LayoutInflater
   */
  @NonNull
  public static ViewForecastingItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and Bind from LayoutInflater, optionally attaching to the parent
   */
  @NonNull
  public static ViewForecastingItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_forecasting_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ViewForecastingItemContent to an existing rootView
   */
  @NonNull
  public static ViewForecastingItemContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attainedPercentage;
      TextView attainedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (attainedPercentage == null) {
        break missingId;
      }

      id = R.id.attainedValue;
      TextView attainedValue = ViewBindings.findChildViewById(rootView, id);
      if (attainedValue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.forecastDateValue;
      TextView forecastDateValue = ViewBindings.findChildViewById(rootView, id);
      if (forecastDateValue == null) {
        break missingId;
      }

      id = R.id.forecastLabel;
      TextView forecastLabel = ViewBindings.findChildViewById(rootView, id);
      if (forecastLabel == null) {
        break missingId;
      }

      id = R.id.forecastProgress;
      ProgressBar forecastProgress = ViewBindings.findChildViewById(rootView, id);
      if (forecastProgress == null) {
        break missingId;
      }

      id = R.id.forecastValue;
      TextView forecastValue = ViewBindings.findChildViewById(rootView, id);
      if (forecastValue == null) {
        break missingId;
      }

      id = R.id.goalValue;
      TextView goalValue = ViewBindings.findChildViewById(rootView, id);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ForecastingProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewForecastingItemContentBinding((ConstraintLayout) rootView, attainedPercentage,
          attainedValue, divider, forecastDateValue, forecastLabel, forecastProgress, forecastValue,
          goalValue, guideline, progressBar, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
