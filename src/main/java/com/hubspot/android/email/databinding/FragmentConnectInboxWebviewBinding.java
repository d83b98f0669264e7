/*
 * Binds the connect-inbox web view screen: a web view, an error status panel, a loading panel and
 * a toolbar under a ConstraintLayout root. inflate builds R.layout.fragment_connect_inbox_webview
 * and passes its root to bind. bind requires all four views by id and throws NullPointerException
 * naming the first one missing; otherwise it returns a binding whose getRoot is the root view.
 */
package com.hubspot.android.email.databinding;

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
import com.hubspot.android.email.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentConnectInboxWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HubSpotWebView connectInboxWebView;

  @NonNull
  public final StatusPanelView connectInboxWebViewErrorStatusPanelView;

  @NonNull
  public final LoadingPanelView connectInboxWebViewLoadingPanelView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentConnectInboxWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HubSpotWebView connectInboxWebView,
      @NonNull StatusPanelView connectInboxWebViewErrorStatusPanelView,
      @NonNull LoadingPanelView connectInboxWebViewLoadingPanelView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connectInboxWebView = connectInboxWebView;
    this.connectInboxWebViewErrorStatusPanelView = connectInboxWebViewErrorStatusPanelView;
    this.connectInboxWebViewLoadingPanelView = connectInboxWebViewLoadingPanelView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectInboxWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectInboxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is a separate addView so that bind
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_connect_inbox_webview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectInboxWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves the id of the first absent view for the
    // error message.
    missingId: {
      id = R.id.connectInboxWebView;
      HubSpotWebView connectInboxWebView = ViewBindings.findChildViewById(rootView, id);
      if (connectInboxWebView == null) {
        break missingId;
      }

      id = R.id.connectInboxWebViewErrorStatusPanelView;
      StatusPanelView connectInboxWebViewErrorStatusPanelView = ViewBindings.findChildViewById(rootView, id);
      if (connectInboxWebViewErrorStatusPanelView == null) {
        break missingId;
      }

      id = R.id.connectInboxWebViewLoadingPanelView;
      LoadingPanelView connectInboxWebViewLoadingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (connectInboxWebViewLoadingPanelView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentConnectInboxWebviewBinding((ConstraintLayout) rootView, connectInboxWebView,
          connectInboxWebViewErrorStatusPanelView, connectInboxWebViewLoadingPanelView, toolbar);
    }
    // If the web view is present but the error status panel is not, id is
    // R.id.connectInboxWebViewErrorStatusPanelView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
