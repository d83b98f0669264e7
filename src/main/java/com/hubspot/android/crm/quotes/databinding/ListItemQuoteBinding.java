/*
 * Binds one quote row, R.layout.list_item_quote, to typed fields for its content container, expiry
 * date text and indicator, overflow menu button, status and title. inflate builds the row and
 * passes it to bind, which looks up the six ids in that fixed order. The first absent id stops the
 * lookups and raises a NullPointerException whose message carries that id's resource name. A
 * successful bind wraps the views with the ConstraintLayout root that getRoot returns.
 */
package com.hubspot.android.crm.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.quotes.R;

public final class ListItemQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final View expireIndicator;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ListItemQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView expireDate, @NonNull View expireIndicator,
      @NonNull ImageButton overflowMenu, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.expireDate = expireDate;
    this.expireIndicator = expireIndicator;
    this.overflowMenu = overflowMenu;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, so attaching requires a parent.
    View root = inflater.inflate(R.layout.list_item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuoteBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a miss reports that view's name.
    int id;
    // The lookup order decides which id is reported: if both expireDate and title are absent, the
    // break happens at expireDate and the message names it.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expireDate;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expireIndicator;
      View expireIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expireIndicator == null) {
        break missingId;
      }

      id = R.id.overflowMenu;
      ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ListItemQuoteBinding((ConstraintLayout) rootView, content, expireDate,
          expireIndicator, overflowMenu, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
