/*
 * Binds a check ImageView and a text view that the layout_single_selector layout adds directly
 * into a caller's parent. inflate attaches the layout's views to parent and binds against that
 * parent, so getRoot returns the parent. bind expects a view that already contains both ids.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class LayoutSingleSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView text;

  private LayoutSingleSelectorBinding(@NonNull View rootView, @NonNull ImageView check,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views have nowhere else to go, so a null parent throws NullPointerException naming
    // parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_single_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSingleSelectorBinding bind(@NonNull View rootView) {
    int id;
    // check is searched first, so if both views are absent, the message names check only.
    missingId: {
      ImageView check = ViewBindings.findChildViewById(rootView, R.id.check);
      if (check == null) {
        id = R.id.check;
        break missingId;
      }
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      return new LayoutSingleSelectorBinding(rootView, check, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
