/*
 * Binds the fragment_associations_flow_pickers layout. It inflates the layout and looks up nine
 * child views by id under a ConstraintLayout root. The header and footer includes are wrapped in
 * AssociationsHeaderBinding. Lookups run in a fixed order and stop at the first missing view,
 * which is reported by resource name in a NullPointerException. The root also serves as the
 * container field, so container and getRoot() are the same object.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.associations.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentAssociationsFlowPickersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final ConstraintLayout container;

  public final StatusPanelView emptyState;

  /**
   * Footer and header are both bound with the header layout's binding, so each exposes a TextView
   * root as its title.
   */
  public final AssociationsHeaderBinding footer;

  public final AssociationsHeaderBinding header;

  public final RecyclerView list;

  public final LoadingPanelView loadingPanel;

  public final NestedScrollView scrollView;

  public final StatusPanelView statusPanel;

  public final Toolbar toolbar;

  private FragmentAssociationsFlowPickersBinding(ConstraintLayout rootView,
      AppBarLayout appBar, ConstraintLayout container,
      StatusPanelView emptyState, AssociationsHeaderBinding footer,
      AssociationsHeaderBinding header, RecyclerView list,
      LoadingPanelView loadingPanel, NestedScrollView scrollView,
      StatusPanelView statusPanel, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.emptyState = emptyState;
    this.footer = footer;
    this.header = header;
    this.list = list;
    this.loadingPanel = loadingPanel;
    this.scrollView = scrollView;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAssociationsFlowPickersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAssociationsFlowPickersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can still supply layout params; the view is added only when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_associations_flow_pickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssociationsFlowPickersBinding bind(View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // There is no lookup here, because the root is the container. If the root is not a
      // ConstraintLayout, this throws ClassCastException, not the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyState;
      StatusPanelView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.footer;
      // The include is fetched as a plain View because AssociationsHeaderBinding.bind does its own
      // cast to TextView.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // A footer that exists but is not a TextView makes bind throw ClassCastException rather than
      // break to the missing-id path.
      AssociationsHeaderBinding footerBinding = AssociationsHeaderBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound after the footer, so when both are missing the footer's id is the one
      // reported.
      AssociationsHeaderBinding headerBinding = AssociationsHeaderBinding.bind(header);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when all nine lookups succeed. The root is cast twice, once as the root and
      // once as the container, and both casts yield the same object.
      return new FragmentAssociationsFlowPickersBinding((ConstraintLayout) rootView, appBar,
          container, emptyState, footerBinding, headerBinding, list, loadingPanel, scrollView,
          statusPanel, toolbar);
    }
    // getResourceName turns the stored int id into its package:type/entry form. For example, if
    // the toolbar is the only view absent, the message ends with the toolbar id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
