/*
 * Wraps the conversations web view layout so callers reach its web view, error status panel and
 * loading panel through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by ID and throws if any
 * is absent. The resulting object holds the root and the three children for as long as the caller
 * keeps it.
 */
package com.hubspot.android.conversations.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.ui.webview.HubSpotWebView;
import com.hubspot.android.conversations.webview.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentConversationsWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HubSpotWebView conversationsWebView;

  @NonNull
  public final StatusPanelView conversationsWebViewErrorStatusPanelView;

  @NonNull
  public final LoadingPanelView conversationsWebViewLoadingPanelView;

  private FragmentConversationsWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull HubSpotWebView conversationsWebView,
      @NonNull StatusPanelView conversationsWebViewErrorStatusPanelView,
      @NonNull LoadingPanelView conversationsWebViewLoadingPanelView) {
    this.rootView = rootView;
    this.conversationsWebView = conversationsWebView;
    this.conversationsWebViewErrorStatusPanelView = conversationsWebViewErrorStatusPanelView;
    this.conversationsWebViewLoadingPanelView = conversationsWebViewLoadingPanelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params, so the
    // root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which bind needs.
    // Attaching is then done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversations_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // For example, if the web view is found but the error panel is not, id is
    // conversationsWebViewErrorStatusPanelView and the message names that view.
    missingId: {
      id = R.id.conversationsWebView;
      HubSpotWebView conversationsWebView = ViewBindings.findChildViewById(rootView, id);
      if (conversationsWebView == null) {
        break missingId;
      }

      id = R.id.conversationsWebViewErrorStatusPanelView;
      StatusPanelView conversationsWebViewErrorStatusPanelView = ViewBindings.findChildViewById(rootView, id);
      if (conversationsWebViewErrorStatusPanelView == null) {
        break missingId;
      }

      id = R.id.conversationsWebViewLoadingPanelView;
      LoadingPanelView conversationsWebViewLoadingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (conversationsWebViewLoadingPanelView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentConversationsWebviewBinding((FrameLayout) rootView, conversationsWebView,
          conversationsWebViewErrorStatusPanelView, conversationsWebViewLoadingPanelView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
