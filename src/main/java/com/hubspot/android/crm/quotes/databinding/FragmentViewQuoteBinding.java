/*
 * Binds the quote viewer layout, R.layout.fragment_view_quote, to its divider, hint text and
 * HubSpotWebView. inflate creates the view tree and delegates to bind. bind resolves the three ids
 * in order and either returns a binding holding them with the LinearLayout root or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.hubspot.android.crm.quotes.databinding;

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
import com.hubspot.android.crm.quotes.R;

public final class FragmentViewQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final HubSpotWebView webView;

  private FragmentViewQuoteBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView hintText, @NonNull HubSpotWebView webView) {
    this.rootView = rootView;
    this.divider = divider;
    this.hintText = hintText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout params fit it; the view is attached explicitly when
    // asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewQuoteBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a miss reports that view's name.
    int id;
    // The code after this block runs only when a break leaves it, because the block's last
    // statement returns; that makes it the missing-view path.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.webView;
      HubSpotWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentViewQuoteBinding((LinearLayout) rootView, divider, hintText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
