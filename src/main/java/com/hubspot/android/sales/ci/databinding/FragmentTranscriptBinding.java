/*
 * Binds the views of the fragment_transcript layout to typed fields. inflate turns the layout into
 * a view tree and hands it to bind. bind looks up the list, loading panel, status panel and
 * swipe-to-refresh children by id, then packs them with the root into one object whose fields are
 * final. Callers either inflate through this class or bind a root they already inflated. Either
 * way all four children must be present, or bind throws before any object is built.
 */
package com.hubspot.android.sales.ci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.ci.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentTranscriptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentTranscriptBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull LoadingPanelView loadingPanel, @NonNull StatusPanelView statusPanel,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.list = list;
    this.loadingPanel = loadingPanel;
    this.statusPanel = statusPanel;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below so the inflated view, not the parent, is what gets bound. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranscriptBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view.
    // The order list, loadingPanel, statusPanel, swipeToRefresh decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new FragmentTranscriptBinding((ConstraintLayout) rootView, list, loadingPanel,
          statusPanel, swipeToRefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
