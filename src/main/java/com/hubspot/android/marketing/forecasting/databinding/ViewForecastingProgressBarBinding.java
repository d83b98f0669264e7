package com.hubspot.android.marketing.forecasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.marketing.forecasting.R;

import java.util.Objects;

/**
 * A ViewBinding class for ViewForecastingProgressBar.
 */
public final class ViewForecastingProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A reference to the View with ID attainedProgress
   */
  @NonNull
  public final View attainedProgress;

  /**
   * A reference to the View with ID forecastedProgress
   */
  @NonNull
  public final View forecastedProgress;

  /**
   * A reference to the View with ID goalProgress
   */
  @NonNull
  public final View goalProgress;

  /**
   * A reference to the ImageView with ID progressEndMask
   */
  @NonNull
  public final ImageView progressEndMask;

  /**
   * A reference to the ImageView with ID progressStartMask
   */
  @NonNull
  public final ImageView progressStartMask;

  private ViewForecastingProgressBarBinding(@NonNull View rootView,
      @NonNull View attainedProgress, @NonNull View forecastedProgress,
      @NonNull View goalProgress, @NonNull ImageView progressEndMask,
      @NonNull ImageView progressStartMask) {
    this.rootView = rootView;
    this.attainedProgress = attainedProgress;
    this.forecastedProgress = forecastedProgress;
    this.goalProgress = goalProgress;
    this.progressEndMask = progressEndMask;
    this.progressStartMask = progressStartMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @NonNull
  public static ViewForecastingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_forecasting_progress_bar, parent);
    return bind(parent);
  }

  /**
   * Bind ViewForecastingProgressBar to an existing rootView
   */
  @NonNull
  public static ViewForecastingProgressBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attainedProgress;
      View attainedProgress = ViewBindings.findChildViewById(rootView, id);
      if (attainedProgress == null) {
        break missingId;
      }

      id = R.id.forecastedProgress;
      View forecastedProgress = ViewBindings.findChildViewById(rootView, id);
      if (forecastedProgress == null) {
        break missingId;
      }

      id = R.id.goalProgress;
      View goalProgress = ViewBindings.findChildViewById(rootView, id);
      if (goalProgress == null) {
        break missingId;
      }

      id = R.id.progressEndMask;
      ImageView progressEndMask = ViewBindings.findChildViewById(rootView, id);
      if (progressEndMask == null) {
        break missingId;
      }

      id = R.id.progressStartMask;
      ImageView progressStartMask = ViewBindings.findChildViewById(rootView, id);
      if (progressStartMask == null) {
        break missingId;
      }

      return new ViewForecastingProgressBarBinding(rootView, attainedProgress, forecastedProgress,
          goalProgress, progressEndMask, progressStartMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
