/*
 * Binds the quotes list layout, R.layout.fragment_quotes_list, to typed fields. inflate builds the
 * view tree and hands it to bind, which looks up the loading panel, list, snackbar container,
 * status caption and status panel by id. Binding fails fast with a NullPointerException naming the
 * first id not found, so a layout that drops or renames one of these views fails at bind rather
 * than at first use. getRoot returns the root ConstraintLayout.
 */
package com.hubspot.android.crm.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.quotes.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentQuotesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView statusCaption;

  @NonNull
  public final StatusPanelView statusPanel;

  private FragmentQuotesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingPanelView loadingPanel, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout snackbarContainer, @NonNull TextView statusCaption,
      @NonNull StatusPanelView statusPanel) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
    this.recyclerView = recyclerView;
    this.snackbarContainer = snackbarContainer;
    this.statusCaption = statusCaption;
    this.statusPanel = statusPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view; attaching is done explicitly below. A true attachToParent
    // with a null parent fails at addView, so callers asking to attach must pass a parent.
    View root = inflater.inflate(R.layout.fragment_quotes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesListBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a miss reports that view's name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the block returns
    // only when all five views are found.
    missingId: {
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

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.statusCaption;
      TextView statusCaption = ViewBindings.findChildViewById(rootView, id);
      if (statusCaption == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentQuotesListBinding((ConstraintLayout) rootView, loadingPanel, recyclerView,
          snackbarContainer, statusCaption, statusPanel);
    }
    // Turns the numeric id into its full resource name so the message identifies the view, for
    // example the recyclerView id if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
