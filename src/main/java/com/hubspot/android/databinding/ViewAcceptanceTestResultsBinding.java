/*
 * Binds the view_acceptance_test_results layout, whose root is a ScrollView, to a LinearLayout
 * container and a TextView header found by id. inflate builds the tree without attaching it, adds
 * it to the parent if asked, then calls bind; bind can also be used directly on an existing tree.
 * Lookups run container first, then header. The first absent one ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

public final class ViewAcceptanceTestResultsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout acceptanceTestResultsContainer;

  @NonNull
  public final TextView acceptanceTestResultsHeader;

  private ViewAcceptanceTestResultsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout acceptanceTestResultsContainer,
      @NonNull TextView acceptanceTestResultsHeader) {
    this.rootView = rootView;
    this.acceptanceTestResultsContainer = acceptanceTestResultsContainer;
    this.acceptanceTestResultsHeader = acceptanceTestResultsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcceptanceTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached tree; no parent is consulted for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcceptanceTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the ScrollView root, which bind then
    // casts. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_acceptance_test_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcceptanceTestResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.acceptanceTestResultsContainer;
      LinearLayout acceptanceTestResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceTestResultsContainer == null) {
        break missingId;
      }

      id = R.id.acceptanceTestResultsHeader;
      TextView acceptanceTestResultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceTestResultsHeader == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the cast requires the layout root to be a
      // ScrollView.
      return new ViewAcceptanceTestResultsBinding((ScrollView) rootView,
          acceptanceTestResultsContainer, acceptanceTestResultsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
