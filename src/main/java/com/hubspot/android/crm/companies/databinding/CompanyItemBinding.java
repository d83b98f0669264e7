/*
 * Binds the company_item layout to typed references for its three text views, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which looks up every required child and throws if one is absent. bind can also be
 * called directly on a view tree inflated elsewhere.
 */
package com.hubspot.android.crm.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.companies.R;

public final class CompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cachedCompanyDetail;

  @NonNull
  public final TextView cachedCompanyName;

  @NonNull
  public final TextView cachedCompanySubtitle;

  private CompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cachedCompanyDetail, @NonNull TextView cachedCompanyName,
      @NonNull TextView cachedCompanySubtitle) {
    this.rootView = rootView;
    this.cachedCompanyDetail = cachedCompanyDetail;
    this.cachedCompanyName = cachedCompanyName;
    this.cachedCompanySubtitle = cachedCompanySubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params
    // while inflate still returns the root itself; attaching afterwards keeps bind working on the
    // root rather than on the parent.
    View root = inflater.inflate(R.layout.company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cachedCompanyDetail;
      TextView cachedCompanyDetail = ViewBindings.findChildViewById(rootView, id);
      if (cachedCompanyDetail == null) {
        break missingId;
      }

      id = R.id.cachedCompanyName;
      TextView cachedCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (cachedCompanyName == null) {
        break missingId;
      }

      id = R.id.cachedCompanySubtitle;
      TextView cachedCompanySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cachedCompanySubtitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CompanyItemBinding((ConstraintLayout) rootView, cachedCompanyDetail,
          cachedCompanyName, cachedCompanySubtitle);
    }
    // id holds the first failed lookup in detail, name, subtitle order; if only cachedCompanyName
    // is absent, the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
