/*
 * Binds a layout holding two text views to typed fields. Each inflate overload inflates the layout
 * and passes its root to bind, which looks up both children by id, throws if either is absent, and
 * only then calls the private constructor, so every field of a returned binding is non-null and
 * tied to that one view tree.
 */
package com.hubspot.android.crm.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.deals.R;

public final class DealHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealHeaderText;

  @NonNull
  public final TextView stageName;

  private DealHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dealHeaderText,
      @NonNull TextView stageName) {
    this.rootView = rootView;
    this.dealHeaderText = dealHeaderText;
    this.stageName = stageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deal_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dealHeaderText;
      TextView dealHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dealHeaderText == null) {
        break missingId;
      }

      id = R.id.stageName;
      TextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DealHeaderViewBinding((LinearLayout) rootView, dealHeaderText, stageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
