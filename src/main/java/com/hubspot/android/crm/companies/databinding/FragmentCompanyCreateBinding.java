/*
 * Binds the fragment_company_create layout to typed references for its app bar, toolbar, loading
 * panel and properties edit view. Either inflate overload creates the tree and routes its root
 * through bind, which resolves all four children by id before building the binding. If any child
 * is absent, bind throws and no binding is created. The constructor is private, so bind is the
 * only way an instance gets its fields.
 */
package com.hubspot.android.crm.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.companies.R;
import com.hubspot.crm.views.properties.PropertiesEditView;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class FragmentCompanyCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingPanelView companyCreateLoadingPanel;

  @NonNull
  public final Toolbar createCompanyToolbar;

  @NonNull
  public final PropertiesEditView propertiesEditView;

  private FragmentCompanyCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingPanelView companyCreateLoadingPanel,
      @NonNull Toolbar createCompanyToolbar, @NonNull PropertiesEditView propertiesEditView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.companyCreateLoadingPanel = companyCreateLoadingPanel;
    this.createCompanyToolbar = createCompanyToolbar;
    this.propertiesEditView = propertiesEditView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent-derived layout params and leaves it
    // unattached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below attaches the root,
    // because inflating with attach true would return the parent instead of the root bind needs.
    View root = inflater.inflate(R.layout.fragment_company_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyCreateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so the error names the earliest absent view; with both the
    // loading panel and the toolbar missing, the message names companyCreateLoadingPanel.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.companyCreateLoadingPanel;
      LoadingPanelView companyCreateLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (companyCreateLoadingPanel == null) {
        break missingId;
      }

      id = R.id.createCompanyToolbar;
      Toolbar createCompanyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createCompanyToolbar == null) {
        break missingId;
      }

      id = R.id.propertiesEditView;
      PropertiesEditView propertiesEditView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesEditView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // four lookups succeed.
      return new FragmentCompanyCreateBinding((ConstraintLayout) rootView, appBarLayout,
          companyCreateLoadingPanel, createCompanyToolbar, propertiesEditView);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
