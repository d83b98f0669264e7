/*
 * Binds the meetings-link screen: a loading panel, a RecyclerView, a status panel and a toolbar
 * under a ConstraintLayout root. inflate builds R.layout.fragment_meetings_link and hands its root
 * to bind, which needs all four children and throws NullPointerException naming the first one not
 * found.
 */
package com.hubspot.android.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.email.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentMeetingsLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingPanelView loadingPanel;

  /**
   * The field keeps the layout's id name recycleView as it stands.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMeetingsLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingPanelView loadingPanel, @NonNull RecyclerView recycleView,
      @NonNull StatusPanelView statusPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
    this.recycleView = recycleView;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still yields layout parameters for the root,
    // and bind gets that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_meetings_link, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingsLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from loadingPanel to toolbar; the first absent one leaves its id in id and skips
    // the rest.
    missingId: {
      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child was found; the root cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      return new FragmentMeetingsLinkBinding((ConstraintLayout) rootView, loadingPanel, recycleView,
          statusPanel, toolbar);
    }
    // For example, a missing statusPanel gives a message ending in its full name, in
    // package:id/statusPanel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
