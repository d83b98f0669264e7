/*
 * Binds the pipeline selection layout under a ConstraintLayout root: an app bar and toolbar, a
 * monthly header and list, a quarterly header and list, a footer text, and loading and status
 * panels. The two inflate overloads create the tree and call bind. bind resolves each of the nine
 * children by ID in field order and stops at the first missing one with an error naming it, so
 * every public field of a returned binding is non-null.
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

public final class FragmentPipelinesSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final TextView monthlyHeader;

  @NonNull
  public final RecyclerView monthlyRecyclerView;

  @NonNull
  public final TextView quarterlyHeader;

  @NonNull
  public final RecyclerView quarterlyRecyclerView;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPipelinesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView footer,
      @NonNull LoadingPanelView loadingPanel, @NonNull TextView monthlyHeader,
      @NonNull RecyclerView monthlyRecyclerView, @NonNull TextView quarterlyHeader,
      @NonNull RecyclerView quarterlyRecyclerView, @NonNull StatusPanelView statusPanel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.footer = footer;
    this.loadingPanel = loadingPanel;
    this.monthlyHeader = monthlyHeader;
    this.monthlyRecyclerView = monthlyRecyclerView;
    this.quarterlyHeader = quarterlyHeader;
    this.quarterlyRecyclerView = quarterlyRecyclerView;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipelinesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipelinesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false gives root layout params from parent while
    // returning the layout's own root view, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_pipelines_selection, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipelinesSelectionBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.monthlyHeader;
      TextView monthlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (monthlyHeader == null) {
        break missingId;
      }

      id = R.id.monthlyRecyclerView;
      RecyclerView monthlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRecyclerView == null) {
        break missingId;
      }

      id = R.id.quarterlyHeader;
      TextView quarterlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyHeader == null) {
        break missingId;
      }

      id = R.id.quarterlyRecyclerView;
      RecyclerView quarterlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyRecyclerView == null) {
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

      // All nine lookups have succeeded; the cast of rootView is the last check and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPipelinesSelectionBinding((ConstraintLayout) rootView, appBar, footer,
          loadingPanel, monthlyHeader, monthlyRecyclerView, quarterlyHeader, quarterlyRecyclerView,
          statusPanel, toolbar);
    }
    // With monthlyHeader and monthlyRecyclerView found but quarterlyHeader missing, id is
    // R.id.quarterlyHeader here and the message ends in id/quarterlyHeader; quarterlyRecyclerView,
    // statusPanel and toolbar are never looked up. An ID unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
