/*
 * Binds the deals section layout: a filter chip button, a title text, a recycler list and a
 * loading panel under a ConstraintLayout root, with no toolbar or app bar of its own. The inflate
 * overloads build the view tree and pass it to bind. bind finds the four children by ID in field
 * order and raises an error naming the first one that is absent, so any binding returned holds all
 * four views.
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
import com.hubspot.uicomponents.filter.ChipButton;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class FragmentForecastingDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipButton forecastingDealsFilter;

  @NonNull
  public final LoadingPanelView forecastingDealsLoadingPanel;

  @NonNull
  public final RecyclerView forecastingDealsRecyclerview;

  @NonNull
  public final TextView forecastingDealsTitle;

  private FragmentForecastingDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipButton forecastingDealsFilter,
      @NonNull LoadingPanelView forecastingDealsLoadingPanel,
      @NonNull RecyclerView forecastingDealsRecyclerview,
      @NonNull TextView forecastingDealsTitle) {
    this.rootView = rootView;
    this.forecastingDealsFilter = forecastingDealsFilter;
    this.forecastingDealsLoadingPanel = forecastingDealsLoadingPanel;
    this.forecastingDealsRecyclerview = forecastingDealsRecyclerview;
    this.forecastingDealsTitle = forecastingDealsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastingDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastingDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; any requested attachment happens in the next step,
    // so root stays the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_forecasting_deals, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastingDealsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.forecasting_deals_filter;
      ChipButton forecastingDealsFilter = ViewBindings.findChildViewById(rootView, id);
      if (forecastingDealsFilter == null) {
        break missingId;
      }

      id = R.id.forecasting_deals_loadingPanel;
      LoadingPanelView forecastingDealsLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (forecastingDealsLoadingPanel == null) {
        break missingId;
      }

      id = R.id.forecasting_deals_recyclerview;
      RecyclerView forecastingDealsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (forecastingDealsRecyclerview == null) {
        break missingId;
      }

      id = R.id.forecasting_deals_title;
      TextView forecastingDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (forecastingDealsTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all four children exist; a root that is not a
      // ConstraintLayout gives ClassCastException.
      return new FragmentForecastingDealsBinding((ConstraintLayout) rootView,
          forecastingDealsFilter, forecastingDealsLoadingPanel, forecastingDealsRecyclerview,
          forecastingDealsTitle);
    }
    // For example, if forecasting_deals_filter is found and forecasting_deals_loadingPanel is not,
    // the checks stop there and the message names forecasting_deals_loadingPanel, even when the
    // recycler and title are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
