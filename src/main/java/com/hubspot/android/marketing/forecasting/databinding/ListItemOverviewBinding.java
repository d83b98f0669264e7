package com.hubspot.android.marketing.forecasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.marketing.forecasting.R;
import com.hubspot.android.marketing.forecasting.ui.views.ForecastingItemContentView;

/**
 * A ViewBinding class for ListItemOverview.
 */
public final class ListItemOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the ForecastingItemContentView with ID statsView
   */
  @NonNull
  public final ForecastingItemContentView statsView;

  private ListItemOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForecastingItemContentView statsView) {
    this.rootView = rootView;
    this.statsView = statsView;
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
  public static ListItemOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and Bind from LayoutInflater, optionally attaching to the parent
   */
  @NonNull
  public static ListItemOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ListItemOverview to an existing rootView
   */
  @NonNull
  public static ListItemOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.statsView;
      ForecastingItemContentView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      return new ListItemOverviewBinding((ConstraintLayout) rootView, statsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
