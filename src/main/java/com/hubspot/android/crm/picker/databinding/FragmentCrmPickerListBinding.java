/*
 * Binds one page of the picker to its list, status panel and loading cover. inflate builds the
 * page layout and passes its root to bind. bind checks the three children in turn and throws on
 * the first one that is missing. Only a successful bind creates an instance, so all three fields
 * are non-null.
 */
package com.hubspot.android.crm.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.picker.R;
import com.hubspot.crm.views.cacheloading.CachedContentLoadingView;
import com.hubspot.uicomponents.status.StatusPanelView;

/**
 * One picker page: the result list, its status panel and the cache loading cover.
 */
public final class FragmentCrmPickerListBinding implements ViewBinding {
  /**
   * The page root is a FrameLayout, so its children stack on top of each other.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CachedContentLoadingView crmObjectPickerCachedContentLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusPanelView statusPanel;

  /**
   * The fields are filled straight from bind's lookups, with no checks of their own.
   */
  private FragmentCrmPickerListBinding(@NonNull FrameLayout rootView,
      @NonNull CachedContentLoadingView crmObjectPickerCachedContentLoadingView,
      @NonNull RecyclerView recyclerView,
      @NonNull StatusPanelView statusPanel) {
    this.rootView = rootView;
    this.crmObjectPickerCachedContentLoadingView = crmObjectPickerCachedContentLoadingView;
    this.recyclerView = recyclerView;
    this.statusPanel = statusPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrmPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form detaches the page from any parent, so the root's own layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrmPickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crm_picker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrmPickerListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The cache loading view is checked first, so a layout that lacks both it and recyclerView
    // reports only crmObjectPickerCachedContentLoadingView.
    missingId: {
      id = R.id.crmObjectPickerCachedContentLoadingView;
      // findChildViewById returns null when the root is not a ViewGroup, so a leaf view passed in
      // fails on this first lookup.
      CachedContentLoadingView crmObjectPickerCachedContentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (crmObjectPickerCachedContentLoadingView == null) {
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

      // The cast assumes the layout root is a FrameLayout; any other root class throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentCrmPickerListBinding((FrameLayout) rootView, crmObjectPickerCachedContentLoadingView, recyclerView, statusPanel);
    }
    // id keeps the value from the failed step, which becomes the resource name shown in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
