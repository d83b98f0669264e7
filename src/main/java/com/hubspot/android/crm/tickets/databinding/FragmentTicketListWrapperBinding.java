/*
 * Binds the views of the ticket list wrapper layout: a ConstraintLayout root holding an app bar, a
 * toolbar, a floating action button, a fragment container, a snackbar container and an included
 * pipeline selector label. inflate reads the layout, optionally attaches it to a parent, then
 * hands the root to bind. bind looks up each child by id in a fixed order and returns a binding
 * with direct references. If a child is missing, bind throws and names that child's resource.
 */
package com.hubspot.android.crm.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hubspot.android.crm.tickets.R;
import com.hubspot.uicomponents.databinding.PipelineSelectorLabelBinding;

/**
 * A view binding for the {@code fragment_ticket_list_wrapper.xml} layout file.
 * To get an instance, call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class FragmentTicketListWrapperBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final FloatingActionButton fab;

  public final FrameLayout fragmentContainer;

  public final FrameLayout snackbarContainer;

  /**
   * Holds a nested binding for the included label rather than a plain View, so the label's own
   * children are reached through that object.
   */
  public final PipelineSelectorLabelBinding ticketPipelineSelector;

  public final Toolbar toolbar;

  private FragmentTicketListWrapperBinding(ConstraintLayout rootView,
      AppBarLayout appBar, FloatingActionButton fab,
      FrameLayout fragmentContainer, FrameLayout snackbarContainer,
      PipelineSelectorLabelBinding ticketPipelineSelector, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.snackbarContainer = snackbarContainer;
    this.ticketPipelineSelector = ticketPipelineSelector;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTicketListWrapperBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentTicketListWrapperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_list_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup runs whether or not the root was attached, because bind searches from the
    // root view itself.
    return bind(root);
  }

  public static FragmentTicketListWrapperBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.ticketPipelineSelector;
      View ticketPipelineSelector = ViewBindings.findChildViewById(rootView, id);
      if (ticketPipelineSelector == null) {
        break missingId;
      }
      // The found view is wrapped in the included layout's binding before the toolbar is looked
      // up.
      PipelineSelectorLabelBinding binding_ticketPipelineSelector = PipelineSelectorLabelBinding.bind(ticketPipelineSelector);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast means bind expects this layout's root; a view of another type throws
      // ClassCastException here.
      return new FragmentTicketListWrapperBinding((ConstraintLayout) rootView, appBar, fab,
          fragmentContainer, snackbarContainer, binding_ticketPipelineSelector, toolbar);
    }
    // Reached only by a break, so id still holds the failed lookup: a missing fab leaves id equal
    // to R.id.fab, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
