/*
 * Binds the compact comments layout without giving it a root of its own. inflate adds the layout's
 * views straight into a required parent and then binds against that parent, so getRoot returns the
 * caller's ViewGroup. bind looks up four views by id in a fixed order and throws, naming the first
 * one it cannot find.
 */
package com.hubspot.android.crm.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.comments.R;
import com.hubspot.uicomponents.status.StatusPanelView;

import java.util.Objects;

public final class LayoutCommentsCompactBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts any view under which the four ids can be
   * found.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View commentsDivider;

  @NonNull
  public final TextView commentsTextView;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final StatusPanelView statusPanel;

  private LayoutCommentsCompactBinding(@NonNull View rootView, @NonNull View commentsDivider,
      @NonNull TextView commentsTextView, @NonNull RecyclerView recyclerViewComments,
      @NonNull StatusPanelView statusPanel) {
    this.rootView = rootView;
    this.commentsDivider = commentsDivider;
    this.commentsTextView = commentsTextView;
    this.recyclerViewComments = recyclerViewComments;
    this.statusPanel = statusPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsCompactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated. This class has no inflate variant without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. That is why parent itself,
    // not the inflated result, is passed to bind.
    inflater.inflate(R.layout.layout_comments_compact, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommentsCompactBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null result, and id then names that view for the exception below.
    missingId: {
      id = R.id.commentsDivider;
      View commentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentsDivider == null) {
        break missingId;
      }

      id = R.id.commentsTextView;
      TextView commentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewComments;
      RecyclerView recyclerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComments == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      return new LayoutCommentsCompactBinding(rootView, commentsDivider, commentsTextView,
          recyclerViewComments, statusPanel);
    }
    // Reached only via a break, so id is the last id tried, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
