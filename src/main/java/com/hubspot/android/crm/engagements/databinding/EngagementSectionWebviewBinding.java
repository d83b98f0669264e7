/*
 * Binds the engagement_section_webview layout: a label and a web view inside a LinearLayout root.
 * bind looks up the two children and stops with a NullPointerException naming the first missing
 * id. It also records the root a second time as webViewContainer.
 */
package com.hubspot.android.crm.engagements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.ui.webview.HubSpotWebView;
import com.hubspot.android.crm.engagements.R;

public final class EngagementSectionWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final HubSpotWebView webView;

  /**
   * The same object as the private rootView, because bind takes both from the one root cast.
   */
  @NonNull
  public final LinearLayout webViewContainer;

  private EngagementSectionWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull HubSpotWebView webView, @NonNull LinearLayout webViewContainer) {
    this.rootView = rootView;
    this.label = label;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementSectionWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagementSectionWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.engagement_section_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagementSectionWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was missing.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.webView;
      HubSpotWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast from rootView instead of looked up.
      // findChildViewById searches only below the root and would not return it.
      LinearLayout webViewContainer = (LinearLayout) rootView;

      return new EngagementSectionWebviewBinding((LinearLayout) rootView, label, webView,
          webViewContainer);
    }
    // Turns the missing id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
