/*
 * Binds the activity_feed_webview layout, whose ConstraintLayout root holds a web view, an error
 * status panel, a loading panel and a toolbar, to typed public fields. inflate builds the tree
 * unattached, optionally adds it to the parent itself, then passes the root to bind. bind resolves
 * the four children in a fixed order and either returns a binding holding all of them or throws
 * naming the first id it could not find.
 */
package com.hubspot.android.sales.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.ui.webview.HubSpotWebView;
import com.hubspot.android.sales.activity.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class ActivityFeedWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HubSpotWebView activityFeedWebView;

  @NonNull
  public final StatusPanelView activityFeedWebViewErrorStatusPanelView;

  @NonNull
  public final LoadingPanelView activityFeedWebViewLoadingPanelView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFeedWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HubSpotWebView activityFeedWebView,
      @NonNull StatusPanelView activityFeedWebViewErrorStatusPanelView,
      @NonNull LoadingPanelView activityFeedWebViewLoadingPanelView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityFeedWebView = activityFeedWebView;
    this.activityFeedWebViewErrorStatusPanelView = activityFeedWebViewErrorStatusPanelView;
    this.activityFeedWebViewLoadingPanelView = activityFeedWebViewLoadingPanelView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's root instead of the parent; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_feed_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedWebviewBinding bind(@NonNull View rootView) {
    // The id of the first child view that cannot be found is reported in the exception.
    int id;
    // Lookup order decides the reported id: if both the loading panel and the toolbar are missing,
    // the exception names activityFeedWebViewLoadingPanelView because the search stops there.
    missingId: {
      id = R.id.activityFeedWebView;
      HubSpotWebView activityFeedWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedWebView == null) {
        break missingId;
      }

      id = R.id.activityFeedWebViewErrorStatusPanelView;
      StatusPanelView activityFeedWebViewErrorStatusPanelView = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedWebViewErrorStatusPanelView == null) {
        break missingId;
      }

      id = R.id.activityFeedWebViewLoadingPanelView;
      LoadingPanelView activityFeedWebViewLoadingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedWebViewLoadingPanelView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view exception.
      return new ActivityFeedWebviewBinding((ConstraintLayout) rootView, activityFeedWebView,
          activityFeedWebViewErrorStatusPanelView, activityFeedWebViewLoadingPanelView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
