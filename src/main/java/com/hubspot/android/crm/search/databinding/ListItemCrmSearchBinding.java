/*
 * Binds one search result row from list_item_crm_search. inflate creates the row and calls bind,
 * which finds the highlight text, icon, primary and secondary text, and title container under a
 * ConstraintLayout root. A missing child stops binding with an exception naming that child, so an
 * adapter gets either all five views or none.
 */
package com.hubspot.android.crm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.search.R;

public final class ListItemCrmSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView highlightText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final LinearLayout titleContainer;

  private ListItemCrmSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView highlightText, @NonNull ImageView icon, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.highlightText = highlightText;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent; callers must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachment waits for the explicit addView below, so bind
    // sees the row root and not the parent.
    View root = inflater.inflate(R.layout.list_item_crm_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrmSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // First of five lookups; the variable id is updated before each one so the failure path
      // knows which child was absent.
      id = R.id.highlightText;
      TextView highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Only reached after every lookup succeeds; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ListItemCrmSearchBinding((ConstraintLayout) rootView, highlightText, icon,
          primaryText, secondaryText, titleContainer);
    }
    // For example, if the layout lacked secondaryText, the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
