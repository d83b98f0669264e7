/*
 * Binds the list_item_snippet_item layout, a LinearLayout root with snippet body, shortcut and
 * title text views, to typed fields. inflate() expands the layout without letting the inflater
 * attach it, adds it to the parent only on request, then calls bind(). bind() finds the three text
 * views in order, building the binding only if all exist and otherwise throwing a
 * NullPointerException naming the first missing ID.
 */
package com.hubspot.android.crm.snippets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.snippets.R;

public final class ListItemSnippetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView snippetBody;

  @NonNull
  public final TextView snippetShortcut;

  @NonNull
  public final TextView snippetTitle;

  private ListItemSnippetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView snippetBody,
      @NonNull TextView snippetShortcut, @NonNull TextView snippetTitle) {
    this.rootView = rootView;
    this.snippetBody = snippetBody;
    this.snippetShortcut = snippetShortcut;
    this.snippetTitle = snippetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSnippetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSnippetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the returned root is the row itself; when
    // attachToParent is true the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_snippet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSnippetItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checked in body, shortcut, title order; with both body and title missing, the message
      // names snippetBody only.
      id = R.id.snippetBody;
      TextView snippetBody = ViewBindings.findChildViewById(rootView, id);
      if (snippetBody == null) {
        break missingId;
      }

      id = R.id.snippetShortcut;
      TextView snippetShortcut = ViewBindings.findChildViewById(rootView, id);
      if (snippetShortcut == null) {
        break missingId;
      }

      id = R.id.snippetTitle;
      TextView snippetTitle = ViewBindings.findChildViewById(rootView, id);
      if (snippetTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a LinearLayout for the cast to
      // hold.
      return new ListItemSnippetItemBinding((LinearLayout) rootView, snippetBody, snippetShortcut,
          snippetTitle);
    }
    // id is left at the ID whose lookup failed, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
