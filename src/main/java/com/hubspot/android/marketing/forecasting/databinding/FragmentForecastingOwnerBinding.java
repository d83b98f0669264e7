/*
 * Binds the forecasting owner layout, whose top view is a SwipeRefreshLayout wrapping an app bar,
 * a toolbar, a filter view, a status panel, an item content view and a FrameLayout container.
 * Unlike the other forecasting bindings, forecastingOwnerSwipeRefresh is the root itself rather
 * than a looked-up child, so that field and getRoot() return the same object. inflate passes to
 * bind, which resolves the other six views by ID and throws on the first one missing.
 */
package com.hubspot.android.marketing.forecasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.marketing.forecasting.R;
import com.hubspot.android.marketing.forecasting.ui.views.ForecastingItemContentView;
import com.hubspot.uicomponents.filter.FilterView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentForecastingOwnerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout forecastingDealFragmentContainer;

  @NonNull
  public final AppBarLayout forecastingOwnerAppBar;

  @NonNull
  public final ForecastingItemContentView forecastingOwnerContentView;

  @NonNull
  public final FilterView forecastingOwnerFilterView;

  @NonNull
  public final StatusPanelView forecastingOwnerStatusPanel;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout forecastingOwnerSwipeRefresh;

  @NonNull
  public final Toolbar forecastingOwnerToolbar;

  private FragmentForecastingOwnerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout forecastingDealFragmentContainer,
      @NonNull AppBarLayout forecastingOwnerAppBar,
      @NonNull ForecastingItemContentView forecastingOwnerContentView,
      @NonNull FilterView forecastingOwnerFilterView,
      @NonNull StatusPanelView forecastingOwnerStatusPanel,
      @NonNull SwipeRefreshLayout forecastingOwnerSwipeRefresh,
      @NonNull Toolbar forecastingOwnerToolbar) {
    this.rootView = rootView;
    this.forecastingDealFragmentContainer = forecastingDealFragmentContainer;
    this.forecastingOwnerAppBar = forecastingOwnerAppBar;
    this.forecastingOwnerContentView = forecastingOwnerContentView;
    this.forecastingOwnerFilterView = forecastingOwnerFilterView;
    this.forecastingOwnerStatusPanel = forecastingOwnerStatusPanel;
    this.forecastingOwnerSwipeRefresh = forecastingOwnerSwipeRefresh;
    this.forecastingOwnerToolbar = forecastingOwnerToolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastingOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastingOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the SwipeRefreshLayout root;
    // attaching through the inflater would return parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.fragment_forecasting_owner, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastingOwnerBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.forecasting_deal_fragment_container;
      FrameLayout forecastingDealFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (forecastingDealFragmentContainer == null) {
        break missingId;
      }

      id = R.id.forecasting_owner_appBar;
      AppBarLayout forecastingOwnerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (forecastingOwnerAppBar == null) {
        break missingId;
      }

      id = R.id.forecasting_owner_contentView;
      ForecastingItemContentView forecastingOwnerContentView = ViewBindings.findChildViewById(rootView, id);
      if (forecastingOwnerContentView == null) {
        break missingId;
      }

      id = R.id.forecasting_owner_filterView;
      FilterView forecastingOwnerFilterView = ViewBindings.findChildViewById(rootView, id);
      if (forecastingOwnerFilterView == null) {
        break missingId;
      }

      id = R.id.forecasting_owner_statusPanel;
      StatusPanelView forecastingOwnerStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (forecastingOwnerStatusPanel == null) {
        break missingId;
      }

      // The swipe-refresh layout is the root, and ViewBindings.findChildViewById searches only
      // below rootView, so it is taken by casting rather than by ID. This cast runs before the
      // toolbar check, so a root of another type throws ClassCastException even when the toolbar
      // is also missing.
      SwipeRefreshLayout forecastingOwnerSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.forecasting_owner_toolbar;
      Toolbar forecastingOwnerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forecastingOwnerToolbar == null) {
        break missingId;
      }

      // The root is cast a second time here; the same cast already succeeded above, so it cannot
      // fail at this point.
      return new FragmentForecastingOwnerBinding((SwipeRefreshLayout) rootView,
          forecastingDealFragmentContainer, forecastingOwnerAppBar, forecastingOwnerContentView,
          forecastingOwnerFilterView, forecastingOwnerStatusPanel, forecastingOwnerSwipeRefresh,
          forecastingOwnerToolbar);
    }
    // If, say, forecasting_owner_filterView is absent, id holds that ID here and the message ends
    // with id/forecasting_owner_filterView; the status panel and toolbar lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
