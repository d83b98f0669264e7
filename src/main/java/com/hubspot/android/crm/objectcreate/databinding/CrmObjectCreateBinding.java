/*
 * Wraps the crm_object_create layout: inflate() builds the view tree and bind() looks up seven
 * required child views by id, returning a binding whose public fields hold them. Callers either
 * inflate fresh or bind an existing root, then use getRoot() as the screen's content view. bind()
 * fails fast with a NullPointerException naming the first required id it cannot find, so a layout
 * edit that drops or renames a view surfaces at bind time rather than at first use.
 */
package com.hubspot.android.crm.objectcreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.objectcreate.R;
import com.hubspot.uicomponents.chip.ChipsView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

/**
 * Every field is set once in the private constructor, and only bind() calls that constructor after
 * all lookups succeed, so no field is ever null.
 */
public final class CrmObjectCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipsView associationsChips;

  @NonNull
  public final LoadingPanelView createObjectLoading;

  @NonNull
  public final StatusPanelView createObjectStatusPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView propertiesList;

  @NonNull
  public final Toolbar toolbar;

  private CrmObjectCreateBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipsView associationsChips,
      @NonNull LoadingPanelView createObjectLoading,
      @NonNull StatusPanelView createObjectStatusPanel, @NonNull View divider,
      @NonNull RecyclerView propertiesList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.associationsChips = associationsChips;
    this.createObjectLoading = createObjectLoading;
    this.createObjectStatusPanel = createObjectStatusPanel;
    this.divider = divider;
    this.propertiesList = propertiesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmObjectCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmObjectCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is done by
    // hand below so that inflate returns the layout root itself, which bind() needs, rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.crm_object_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmObjectCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so if both divider and toolbar
    // were absent the message would name divider only.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.associationsChips;
      ChipsView associationsChips = ViewBindings.findChildViewById(rootView, id);
      if (associationsChips == null) {
        break missingId;
      }

      id = R.id.createObjectLoading;
      LoadingPanelView createObjectLoading = ViewBindings.findChildViewById(rootView, id);
      if (createObjectLoading == null) {
        break missingId;
      }

      id = R.id.createObjectStatusPanel;
      StatusPanelView createObjectStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (createObjectStatusPanel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.propertiesList;
      RecyclerView propertiesList = ViewBindings.findChildViewById(rootView, id);
      if (propertiesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes every child lookup and then
      // fails here with a ClassCastException.
      return new CrmObjectCreateBinding((LinearLayout) rootView, appBarLayout, associationsChips,
          createObjectLoading, createObjectStatusPanel, divider, propertiesList, toolbar);
    }
    // getResourceName gives the full "package:id/name" form, for example ending in "id/toolbar",
    // which makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
