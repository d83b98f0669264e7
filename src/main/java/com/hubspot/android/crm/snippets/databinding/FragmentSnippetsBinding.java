/*
 * Gives typed access to the views of the fragment_snippets layout, whose root is a LinearLayout.
 * Both inflate overloads expand the layout and pass the result to bind(). bind() looks up nine
 * child views by ID in a fixed order. The binding is built only when every lookup succeeds;
 * otherwise a NullPointerException names the first ID that was not found.
 */
package com.hubspot.android.crm.snippets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.snippets.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentSnippetsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts whatever view it receives to LinearLayout, so binding a
   * view of any other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusPanelView errorStatusPanel;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TextView snippetCTA;

  @NonNull
  public final LinearLayout snippetContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StatusPanelView zeroStateSearchResultStatusPanel;

  @NonNull
  public final StatusPanelView zeroStateStatusPanel;

  private FragmentSnippetsBinding(@NonNull LinearLayout rootView,
      @NonNull StatusPanelView errorStatusPanel, @NonNull LoadingPanelView loadingPanel,
      @NonNull RecyclerView recyclerView, @NonNull SearchBarView searchBar,
      @NonNull TextView snippetCTA, @NonNull LinearLayout snippetContent, @NonNull Toolbar toolbar,
      @NonNull StatusPanelView zeroStateSearchResultStatusPanel,
      @NonNull StatusPanelView zeroStateStatusPanel) {
    this.rootView = rootView;
    this.errorStatusPanel = errorStatusPanel;
    this.loadingPanel = loadingPanel;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.snippetCTA = snippetCTA;
    this.snippetContent = snippetContent;
    this.toolbar = toolbar;
    this.zeroStateSearchResultStatusPanel = zeroStateSearchResultStatusPanel;
    this.zeroStateStatusPanel = zeroStateStatusPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnippetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnippetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This way the call returns the inflated layout
    // itself rather than the parent, and the parent, when given, only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_snippets, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnippetsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first failure. For example, if both
      // loadingPanel and toolbar are absent, id holds R.id.loadingPanel and only that name appears
      // in the message.
      id = R.id.errorStatusPanel;
      StatusPanelView errorStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusPanel == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.snippetCTA;
      TextView snippetCTA = ViewBindings.findChildViewById(rootView, id);
      if (snippetCTA == null) {
        break missingId;
      }

      id = R.id.snippetContent;
      LinearLayout snippetContent = ViewBindings.findChildViewById(rootView, id);
      if (snippetContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zeroStateSearchResultStatusPanel;
      StatusPanelView zeroStateSearchResultStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateSearchResultStatusPanel == null) {
        break missingId;
      }

      id = R.id.zeroStateStatusPanel;
      StatusPanelView zeroStateStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateStatusPanel == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned views, so every field of the new binding
      // is non-null, matching the @NonNull annotations.
      return new FragmentSnippetsBinding((LinearLayout) rootView, errorStatusPanel, loadingPanel,
          recyclerView, searchBar, snippetCTA, snippetContent, toolbar,
          zeroStateSearchResultStatusPanel, zeroStateStatusPanel);
    }
    // After a break, id still holds the ID whose lookup failed, and getResourceName turns it into
    // the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
