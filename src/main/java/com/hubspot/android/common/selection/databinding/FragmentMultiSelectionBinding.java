/*
 * Binds the fragment_multi_selection layout to public fields: a ConstraintLayout root holding an
 * app bar, toolbar, footer text, loading and status panels and a RecyclerView. inflate creates the
 * view tree and passes it to bind. bind fetches the six children by id in a fixed order, then
 * either returns a binding with all of them or throws with the first missing id.
 */
package com.hubspot.android.common.selection.databinding;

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
import com.hubspot.android.common.selection.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private FragmentMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView footer,
      @NonNull LoadingPanelView loadingPanel, @NonNull RecyclerView recyclerView,
      @NonNull StatusPanelView statusPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.footer = footer;
    this.loadingPanel = loadingPanel;
    this.recyclerView = recyclerView;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout params from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the new root rather than the
    // parent LayoutInflater would otherwise return. A null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.fragment_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSelectionBinding bind(@NonNull View rootView) {
    // Written before each lookup. If the RecyclerView is absent, the loop breaks with
    // R.id.recyclerView here, after appBar, footer and loadingPanel were found.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches below rootView, so the root's own id is never matched.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentMultiSelectionBinding((ConstraintLayout) rootView, appBar, footer,
          loadingPanel, recyclerView, statusPanel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, for example one ending in id/footer. A
    // layout edit that drops a view therefore fails when the binding is made rather than on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
