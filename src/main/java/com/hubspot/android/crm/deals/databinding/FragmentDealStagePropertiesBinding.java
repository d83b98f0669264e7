/*
 * Binds six child views of a layout rooted in a ConstraintLayout to public final fields: a loading
 * panel, an app bar, a toolbar, a text view, a properties editor and a FrameLayout. Callers get an
 * instance from inflate or from bind on an existing view, and inflate always ends in bind. bind
 * checks every id before calling the private constructor and throws on the first absent one. The
 * binding holds references only and keeps no other state, so getRoot returns the same view that
 * was passed to bind.
 */
package com.hubspot.android.crm.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.deals.R;
import com.hubspot.crm.views.properties.PropertiesEditView;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class FragmentDealStagePropertiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingPanelView dealStageLoadingPanel;

  @NonNull
  public final AppBarLayout dealStagePropertiesAppBar;

  @NonNull
  public final Toolbar dealStagePropertiesToolbar;

  @NonNull
  public final TextView dealStageRequirementText;

  @NonNull
  public final PropertiesEditView propertiesEditView;

  @NonNull
  public final FrameLayout snackbarContainer;

  private FragmentDealStagePropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingPanelView dealStageLoadingPanel,
      @NonNull AppBarLayout dealStagePropertiesAppBar,
      @NonNull Toolbar dealStagePropertiesToolbar, @NonNull TextView dealStageRequirementText,
      @NonNull PropertiesEditView propertiesEditView, @NonNull FrameLayout snackbarContainer) {
    this.rootView = rootView;
    this.dealStageLoadingPanel = dealStageLoadingPanel;
    this.dealStagePropertiesAppBar = dealStagePropertiesAppBar;
    this.dealStagePropertiesToolbar = dealStagePropertiesToolbar;
    this.dealStageRequirementText = dealStageRequirementText;
    this.propertiesEditView = propertiesEditView;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealStagePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the inflated root detached and without parent layout params;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealStagePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only shapes the root's layout params. Attachment happens
    // separately below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_deal_stage_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealStagePropertiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six lookups run in declaration order. The first one to return null exits the labelled block
    // with id set to that view's id, skipping the rest.
    missingId: {
      id = R.id.dealStageLoadingPanel;
      LoadingPanelView dealStageLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (dealStageLoadingPanel == null) {
        break missingId;
      }

      id = R.id.dealStagePropertiesAppBar;
      AppBarLayout dealStagePropertiesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (dealStagePropertiesAppBar == null) {
        break missingId;
      }

      id = R.id.dealStagePropertiesToolbar;
      Toolbar dealStagePropertiesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealStagePropertiesToolbar == null) {
        break missingId;
      }

      id = R.id.dealStageRequirementText;
      TextView dealStageRequirementText = ViewBindings.findChildViewById(rootView, id);
      if (dealStageRequirementText == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException even though every child was found.
      return new FragmentDealStagePropertiesBinding((ConstraintLayout) rootView,
          dealStageLoadingPanel, dealStagePropertiesAppBar, dealStagePropertiesToolbar,
          dealStageRequirementText, propertiesEditView, snackbarContainer);
    }
    // The exception message names the missing view by resource name rather than numeric id, so a
    // layout mismatch can be traced to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
