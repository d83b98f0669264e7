/*
 * Holds typed references to a layout's app bar, toolbar, loading panel and properties editor, all
 * under a ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves each child id in a fixed order and either builds the binding through the private
 * constructor or throws, so callers never see a binding with a null field.
 */
package com.hubspot.android.crm.deals.databinding;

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
import com.hubspot.android.crm.deals.R;
import com.hubspot.crm.views.properties.PropertiesEditView;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class FragmentDealCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingPanelView createDealLoading;

  @NonNull
  public final PropertiesEditView propertiesEditView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDealCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingPanelView createDealLoading,
      @NonNull PropertiesEditView propertiesEditView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.createDealLoading = createDealLoading;
    this.propertiesEditView = propertiesEditView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params even when it is not
    // attached. addView then attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run appBarLayout, createDealLoading, propertiesEditView, then toolbar. When several
    // views are absent, only the first in this order is named in the exception.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.createDealLoading;
      LoadingPanelView createDealLoading = ViewBindings.findChildViewById(rootView, id);
      if (createDealLoading == null) {
        break missingId;
      }

      id = R.id.propertiesEditView;
      PropertiesEditView propertiesEditView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesEditView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentDealCreateBinding((ConstraintLayout) rootView, appBarLayout,
          createDealLoading, propertiesEditView, toolbar);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
