/*
 * Holds typed, non-null references to the views of the fragment_attachments_list layout, whose
 * root is a SwipeRefreshLayout wrapping a loading panel, a recycler view, a snackbar container and
 * a status panel. inflate builds and optionally attaches the view tree and passes the root to
 * bind. bind finds the four children by id, fails on the first missing one, and reuses the root
 * itself as the swipeRefreshLayout field.
 */
package com.hubspot.android.crm.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentAttachmentsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAttachmentsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingPanelView loadingPanel, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout snackbarContainer, @NonNull StatusPanelView statusPanel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
    this.recyclerView = recyclerView;
    this.snackbarContainer = snackbarContainer;
    this.statusPanel = statusPanel;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes yield no LayoutParams at inflation, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately below, so a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attachments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child. Example:
    // if loadingPanel and recyclerView are found but snackbarContainer is not, id ends as
    // R.id.snackbarContainer and statusPanel is never searched for.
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

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      // No lookup here: swipeRefreshLayout is the root cast to its type, so it cannot be missing
      // and always refers to the same object getRoot() returns.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentAttachmentsListBinding((SwipeRefreshLayout) rootView, loadingPanel,
          recyclerView, snackbarContainer, statusPanel, swipeRefreshLayout);
    }
    // The message gives the resource name of the first missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
