/*
 * Binds the views of the fragment_crm_search_list layout. inflate builds the layout under a
 * FrameLayout root and hands it to bind, which resolves five children by id and throws if any is
 * missing. The five are the results RecyclerView, the loading and status panels, the
 * spelling-correction text and the zero-state container. The returned object keeps those views as
 * public final fields, so callers avoid repeated lookups.
 */
package com.hubspot.android.crm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.search.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCrmSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView crmSearchRecyclerView;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final TextView spellingCorrection;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final LinearLayout zeroState;

  private FragmentCrmSearchListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView crmSearchRecyclerView, @NonNull LoadingPanelView loadingPanel,
      @NonNull TextView spellingCorrection, @NonNull StatusPanelView statusPanel,
      @NonNull LinearLayout zeroState) {
    this.rootView = rootView;
    this.crmSearchRecyclerView = crmSearchRecyclerView;
    this.loadingPanel = loadingPanel;
    this.spellingCorrection = spellingCorrection;
    this.statusPanel = statusPanel;
    this.zeroState = zeroState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrmSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so there are no container-derived layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrmSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView below does that, so bind always
    // receives the new layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_crm_search_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrmSearchListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Ids are checked in a fixed order starting with crmSearchRecyclerView, so when several
      // children are missing the error names the earliest one.
      id = R.id.crmSearchRecyclerView;
      RecyclerView crmSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (crmSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.spellingCorrection;
      TextView spellingCorrection = ViewBindings.findChildViewById(rootView, id);
      if (spellingCorrection == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.zeroState;
      LinearLayout zeroState = ViewBindings.findChildViewById(rootView, id);
      if (zeroState == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's top view
      // is of another type.
      return new FragmentCrmSearchListBinding((FrameLayout) rootView, crmSearchRecyclerView,
          loadingPanel, spellingCorrection, statusPanel, zeroState);
    }
    // getResourceName maps the failing numeric id back to its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
