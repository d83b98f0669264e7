/*
 * Binds the fragment_call_list layout to typed fields. These are an app bar with a toolbar, a
 * RecyclerView of calls, a SwipeRefreshLayout, a loading panel, and two StatusPanelViews, one for
 * the empty state and one for errors. inflate creates the tree detached, optionally adds it to the
 * parent, and hands the root to bind. bind looks up the seven children by id in a fixed order and
 * throws on the first one missing, so a returned binding has every field set.
 */
package com.hubspot.android.sales.ci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.sales.ci.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCallListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView callList;

  /**
   * emptyPanel and errorPanel share a type and are told apart only by id. A layout that swapped
   * the two ids would bind each field to the other's view without any error.
   */
  @NonNull
  public final StatusPanelView emptyPanel;

  @NonNull
  public final StatusPanelView errorPanel;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCallListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView callList,
      @NonNull StatusPanelView emptyPanel, @NonNull StatusPanelView errorPanel,
      @NonNull LoadingPanelView loadingPanel, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callList = callList;
    this.emptyPanel = emptyPanel;
    this.errorPanel = errorPanel;
    this.loadingPanel = loadingPanel;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind's cast. With attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.callList;
      RecyclerView callList = ViewBindings.findChildViewById(rootView, id);
      if (callList == null) {
        break missingId;
      }

      id = R.id.emptyPanel;
      StatusPanelView emptyPanel = ViewBindings.findChildViewById(rootView, id);
      if (emptyPanel == null) {
        break missingId;
      }

      id = R.id.errorPanel;
      StatusPanelView errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      // swipeToRefresh is checked after loadingPanel; this order only decides which id is reported
      // when several are missing.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Because the root is cast, a root that is not a ConstraintLayout throws ClassCastException
      // here even after all lookups succeed.
      return new FragmentCallListBinding((ConstraintLayout) rootView, appBarLayout, callList,
          emptyPanel, errorPanel, loadingPanel, swipeToRefresh, toolbar);
    }
    // With appBarLayout and callList present but emptyPanel absent, id is R.id.emptyPanel and the
    // last four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
