/*
 * Holds typed references to the views of the categories selection layout: an app bar, a toolbar, a
 * header text, a recycler list, a loading panel and a status panel under a ConstraintLayout root.
 * Both inflate overloads lead into bind, which looks up each view by ID and fails fast if any is
 * absent. The constructor is private and called only from bind, so every binding it returns has
 * all fields set.
 */
package com.hubspot.android.marketing.forecasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.marketing.forecasting.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCategoriesSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView categoriesHeader;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCategoriesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView categoriesHeader,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull LoadingPanelView loadingPanel,
      @NonNull StatusPanelView statusPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoriesHeader = categoriesHeader;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.loadingPanel = loadingPanel;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root instead of
    // parent, while still letting parent supply layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_categories_selection, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesSelectionBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.categoriesHeader;
      TextView categoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoriesHeader == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found, so a root of another
      // type throws ClassCastException instead of the missing-ID error.
      return new FragmentCategoriesSelectionBinding((ConstraintLayout) rootView, appBar,
          categoriesHeader, categoriesRecyclerView, loadingPanel, statusPanel, toolbar);
    }
    // Lookups run in a fixed order, so when several views are missing only the first is reported:
    // with appBar present and both categoriesHeader and toolbar absent, id still holds
    // R.id.categoriesHeader here. getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
