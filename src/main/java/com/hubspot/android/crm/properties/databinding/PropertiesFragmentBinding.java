/*
 * Binds the properties_fragment layout. bind finds the progress bar, edit view, search status
 * panel, loading panel and search bar under the root ConstraintLayout, in that order, and stores
 * them in final fields. Unlike the edit layouts, it looks up no toolbar or app bar. A missing
 * child stops the search, and its resource name is thrown in a NullPointerException.
 */
package com.hubspot.android.crm.properties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.properties.R;
import com.hubspot.crm.views.properties.PropertiesEditView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class PropertiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PropertiesEditView propertiesEditView;

  @NonNull
  public final StatusPanelView propertiesSearchStatusPanel;

  @NonNull
  public final LoadingPanelView propertiesViewLoadingPanel;

  @NonNull
  public final SearchBarView searchBar;

  private PropertiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull PropertiesEditView propertiesEditView,
      @NonNull StatusPanelView propertiesSearchStatusPanel,
      @NonNull LoadingPanelView propertiesViewLoadingPanel, @NonNull SearchBarView searchBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.propertiesEditView = propertiesEditView;
    this.propertiesSearchStatusPanel = propertiesSearchStatusPanel;
    this.propertiesViewLoadingPanel = propertiesViewLoadingPanel;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and nothing attached, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the root manually. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.properties_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID last tried, so the message after a break names the right child.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.propertiesEditView;
      PropertiesEditView propertiesEditView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesEditView == null) {
        break missingId;
      }

      id = R.id.propertiesSearchStatusPanel;
      StatusPanelView propertiesSearchStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (propertiesSearchStatusPanel == null) {
        break missingId;
      }

      id = R.id.propertiesViewLoadingPanel;
      LoadingPanelView propertiesViewLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (propertiesViewLoadingPanel == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than as a missing view.
      return new PropertiesFragmentBinding((ConstraintLayout) rootView, progressBar,
          propertiesEditView, propertiesSearchStatusPanel, propertiesViewLoadingPanel, searchBar);
    }
    // For example, if propertiesViewLoadingPanel is absent, id still holds
    // R.id.propertiesViewLoadingPanel, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
