/*
 * Binds the contact-create screen layout, exposing its app bar, toolbar, loading panel, properties
 * editor and snackbar container, plus a nested binding for the bottom-button include. bind walks
 * the ids in a fixed order and stops at the first one that is missing, reporting that view's
 * resource name in a NullPointerException. The root ConstraintLayout also serves as
 * fragmentContainer, so both fields point to the same view.
 */
package com.hubspot.android.crm.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.contacts.R;
import com.hubspot.crm.views.properties.PropertiesEditView;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class FragmentContactCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a raw view, giving typed access to the views inside the included
   * button layout.
   */
  @NonNull
  public final LayoutCreateContactButtonsBinding contactCreateBottomButtons;

  @NonNull
  public final LoadingPanelView contactCreateLoadingPanel;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final PropertiesEditView propertiesEditView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentContactCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LayoutCreateContactButtonsBinding contactCreateBottomButtons,
      @NonNull LoadingPanelView contactCreateLoadingPanel,
      @NonNull ConstraintLayout fragmentContainer, @NonNull PropertiesEditView propertiesEditView,
      @NonNull FrameLayout snackbarContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactCreateBottomButtons = contactCreateBottomButtons;
    this.contactCreateLoadingPanel = contactCreateLoadingPanel;
    this.fragmentContainer = fragmentContainer;
    this.propertiesEditView = propertiesEditView;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_contact_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches rootView's children, so
      // the root's own id is never matched here.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contactCreateBottomButtons;
      View contactCreateBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (contactCreateBottomButtons == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding as soon as it is found, so the nested
      // views are resolved before the remaining lookups continue.
      LayoutCreateContactButtonsBinding binding_contactCreateBottomButtons = LayoutCreateContactButtonsBinding.bind(contactCreateBottomButtons);

      id = R.id.contactCreateLoadingPanel;
      LoadingPanelView contactCreateLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (contactCreateLoadingPanel == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.propertiesEditView;
      PropertiesEditView propertiesEditView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesEditView == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentContactCreateBinding((ConstraintLayout) rootView, appBarLayout,
          binding_contactCreateBottomButtons, contactCreateLoadingPanel, fragmentContainer,
          propertiesEditView, snackbarContainer, toolbar);
    }
    // Reached only through break, with id naming the first missing view. getResourceName itself
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
