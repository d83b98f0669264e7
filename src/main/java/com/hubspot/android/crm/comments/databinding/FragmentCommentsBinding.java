/*
 * Binds the comments screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_comments and hands its root to bind. bind looks up fifteen descendant views by
 * id and either builds a binding holding them or throws, naming the first id it could not find.
 * Callers read the public final fields after construction. No field changes afterwards and none is
 * null, because the private constructor is reached only after every lookup has succeeded.
 */
package com.hubspot.android.crm.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.comments.R;
import com.hubspot.android.crm.editor.view.CRMEditorTextView;
import com.hubspot.android.crm.editor.view.HorizontalPickerView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the view passed to bind, cast to
   * LinearLayout there, so a layout with any other root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from the matching R.id lookup in
   * bind.
   */
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final FrameLayout atMention;

  @NonNull
  public final NestedScrollView commentContainer;

  @NonNull
  public final CRMEditorTextView commentEditText;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final HorizontalPickerView horizontalPicker;

  @NonNull
  public final FrameLayout insertSnippet;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and every argument arrives already
   * checked non-null by bind.
   */
  private FragmentCommentsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout actions,
      @NonNull FrameLayout atMention, @NonNull NestedScrollView commentContainer,
      @NonNull CRMEditorTextView commentEditText, @NonNull LinearLayout commentsLayout,
      @NonNull View divider, @NonNull HorizontalPickerView horizontalPicker,
      @NonNull FrameLayout insertSnippet, @NonNull LoadingPanelView loadingPanel,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sendButton,
      @NonNull FrameLayout snackbarContainer, @NonNull StatusPanelView statusPanel,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actions = actions;
    this.atMention = atMention;
    this.commentContainer = commentContainer;
    this.commentEditText = commentEditText;
    this.commentsLayout = commentsLayout;
    this.divider = divider;
    this.horizontalPicker = horizontalPicker;
    this.insertSnippet = insertSnippet;
    this.loadingPanel = loadingPanel;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.snackbarContainer = snackbarContainer;
    this.statusPanel = statusPanel;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. A non-null parent
    // still lets the inflater build layout parameters for the root, and the inflater returns the
    // layout's own root rather than the parent. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    // Attaching needs a non-null parent. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so the same
    // missing-view check applies in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first null result stops the search. For example, if
    // both commentEditText and toolbar were absent, only commentEditText's name would be reported.
    missingId: {
      id = R.id.actions;
      // findChildViewById searches the views under rootView. A view with the right id but the
      // wrong class fails with a ClassCastException at this assignment, not at the null check.
      ConstraintLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.atMention;
      FrameLayout atMention = ViewBindings.findChildViewById(rootView, id);
      if (atMention == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      NestedScrollView commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      CRMEditorTextView commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.horizontalPicker;
      HorizontalPickerView horizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPicker == null) {
        break missingId;
      }

      id = R.id.insertSnippet;
      FrameLayout insertSnippet = ViewBindings.findChildViewById(rootView, id);
      if (insertSnippet == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all fifteen lookups have passed.
      return new FragmentCommentsBinding((LinearLayout) rootView, actions, atMention,
          commentContainer, commentEditText, commentsLayout, divider, horizontalPicker,
          insertSnippet, loadingPanel, recyclerView, sendButton, snackbarContainer, statusPanel,
          swipeRefresh, toolbar);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these views therefore fails at binding time rather than later on a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
