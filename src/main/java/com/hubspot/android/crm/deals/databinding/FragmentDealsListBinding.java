/*
 * Binds a layout rooted in a FrameLayout that holds a loading panel, a RecyclerView and a status
 * panel. The inflate overloads produce the root and delegate to bind. bind finds all three
 * children, throws on the first one absent, and otherwise builds the binding through the private
 * constructor with every field non-null.
 */
package com.hubspot.android.crm.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.deals.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentDealsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingPanelView dealsListLoadingPanelView;

  @NonNull
  public final RecyclerView dealsListRecyclerView;

  @NonNull
  public final StatusPanelView dealsListStatusPanel;

  private FragmentDealsListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingPanelView dealsListLoadingPanelView,
      @NonNull RecyclerView dealsListRecyclerView, @NonNull StatusPanelView dealsListStatusPanel) {
    this.rootView = rootView;
    this.dealsListLoadingPanelView = dealsListLoadingPanelView;
    this.dealsListRecyclerView = dealsListRecyclerView;
    this.dealsListStatusPanel = dealsListStatusPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the inflater does not attach it. The
    // addView below does so only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is loading panel, recycler view, then status panel; with several absent, the
    // first in that order is named.
    missingId: {
      id = R.id.dealsListLoadingPanelView;
      LoadingPanelView dealsListLoadingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (dealsListLoadingPanelView == null) {
        break missingId;
      }

      id = R.id.dealsListRecyclerView;
      RecyclerView dealsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.dealsListStatusPanel;
      StatusPanelView dealsListStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (dealsListStatusPanel == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout's root to be a FrameLayout.
      return new FragmentDealsListBinding((FrameLayout) rootView, dealsListLoadingPanelView,
          dealsListRecyclerView, dealsListStatusPanel);
    }
    // Converts the numeric id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
