/*
 * Binds the views of a layout rooted in a LinearLayout: an app bar and toolbar, a floating action
 * button, a filter view, two status panels, a cached-content loading view, a swipe-refresh
 * container, a ViewPager, a snackbar FrameLayout and an included pipeline selector. bind resolves
 * each id in turn. It wraps the included view in its own PipelineSelectorLabelBinding before
 * continuing, so that nested binding is built mid-sequence. Any absent view stops the sequence and
 * raises an exception naming it; otherwise the private constructor stores all eleven children plus
 * the root.
 */
package com.hubspot.android.crm.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hubspot.android.crm.deals.R;
import com.hubspot.crm.views.cacheloading.CachedContentLoadingView;
import com.hubspot.uicomponents.databinding.PipelineSelectorLabelBinding;
import com.hubspot.uicomponents.filter.FilterView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentDealsBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton createDealFab;

  /**
   * Unlike the other fields, this holds a nested binding, not a view; the included layout's root
   * is reached through that binding's getRoot.
   */
  @NonNull
  public final PipelineSelectorLabelBinding dealPipelineSelector;

  @NonNull
  public final FilterView dealsBoardFilterView;

  @NonNull
  public final FrameLayout dealsBoardSnackbarContainer;

  @NonNull
  public final CachedContentLoadingView dealsCachedContentLoadingView;

  /**
   * Two fields share the StatusPanelView type, and only their ids, noDealsFoundStatePanel and
   * statusPanel, tell them apart. Swapping those ids in the layout would not be caught here.
   */
  @NonNull
  public final StatusPanelView noDealsFoundStatePanel;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDealsBoardBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton createDealFab,
      @NonNull PipelineSelectorLabelBinding dealPipelineSelector,
      @NonNull FilterView dealsBoardFilterView,
      @NonNull FrameLayout dealsBoardSnackbarContainer,
      @NonNull CachedContentLoadingView dealsCachedContentLoadingView,
      @NonNull StatusPanelView noDealsFoundStatePanel, @NonNull StatusPanelView statusPanel,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.createDealFab = createDealFab;
    this.dealPipelineSelector = dealPipelineSelector;
    this.dealsBoardFilterView = dealsBoardFilterView;
    this.dealsBoardSnackbarContainer = dealsBoardSnackbarContainer;
    this.dealsCachedContentLoadingView = dealsCachedContentLoadingView;
    this.noDealsFoundStatePanel = noDealsFoundStatePanel;
    this.statusPanel = statusPanel;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but never attached by the inflater.
    // Attachment is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deals_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eleven lookups run in declaration order, so if several views are absent, only the earliest
    // one is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.createDealFab;
      FloatingActionButton createDealFab = ViewBindings.findChildViewById(rootView, id);
      if (createDealFab == null) {
        break missingId;
      }

      id = R.id.dealPipelineSelector;
      // Looked up as a plain View because it is handed to PipelineSelectorLabelBinding.bind rather
      // than stored directly.
      View dealPipelineSelector = ViewBindings.findChildViewById(rootView, id);
      if (dealPipelineSelector == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a missing dealsBoardFilterView or any later view.
      PipelineSelectorLabelBinding binding_dealPipelineSelector = PipelineSelectorLabelBinding.bind(dealPipelineSelector);

      id = R.id.dealsBoardFilterView;
      FilterView dealsBoardFilterView = ViewBindings.findChildViewById(rootView, id);
      if (dealsBoardFilterView == null) {
        break missingId;
      }

      id = R.id.dealsBoardSnackbarContainer;
      FrameLayout dealsBoardSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealsBoardSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.dealsCachedContentLoadingView;
      CachedContentLoadingView dealsCachedContentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dealsCachedContentLoadingView == null) {
        break missingId;
      }

      id = R.id.noDealsFoundStatePanel;
      StatusPanelView noDealsFoundStatePanel = ViewBindings.findChildViewById(rootView, id);
      if (noDealsFoundStatePanel == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The nested binding is passed in
      // place of the raw included view.
      return new FragmentDealsBoardBinding((LinearLayout) rootView, appBar, createDealFab,
          binding_dealPipelineSelector, dealsBoardFilterView, dealsBoardSnackbarContainer,
          dealsCachedContentLoadingView, noDealsFoundStatePanel, statusPanel, swiperefresh, toolbar,
          viewPager);
    }
    // id holds the last id assigned before the break, which is the absent view's id, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
