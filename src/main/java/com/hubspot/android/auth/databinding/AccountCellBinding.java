/*
 * Holds typed references to the six child views of the account_cell layout, so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and then delegates to bind, or from bind alone on a view tree that already exists. bind resolves
 * every child and only then calls the private constructor. The root must be a ConstraintLayout,
 * and because all fields are final, a binding stays tied to the one tree it was made from.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.R;

public final class AccountCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView additionalLoginMessage;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView portalId;

  @NonNull
  public final ProgressBar progressBar;

  private AccountCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountName,
      @NonNull TextView additionalLoginMessage, @NonNull ImageView arrow, @NonNull View divider,
      @NonNull TextView portalId, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.additionalLoginMessage = additionalLoginMessage;
    this.arrow = arrow;
    this.divider = divider;
    this.portalId = portalId;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout parameters, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, while false leaves
    // attaching to the addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.account_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first
    // absent view in the order listed here.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.additionalLoginMessage;
      TextView additionalLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (additionalLoginMessage == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.portalId;
      TextView portalId = ViewBindings.findChildViewById(rootView, id);
      if (portalId == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even when
      // every child was found.
      return new AccountCellBinding((ConstraintLayout) rootView, accountName,
          additionalLoginMessage, arrow, divider, portalId, progressBar);
    }
    // Reached only through a break; the resource name, such as <package>:id/arrow when the arrow
    // lookup returned null, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
