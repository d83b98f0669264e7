/*
 * Binds the list_item_snippet_folder layout, a LinearLayout root holding a folder title, a
 * right-hand icon and a snippet count, to typed fields. inflate() expands the layout without
 * letting the inflater attach it, adds it to the parent only when asked, then calls bind(). bind()
 * looks up the three children in order and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.hubspot.android.crm.snippets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.snippets.R;

public final class ListItemSnippetFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView snippetCount;

  private ListItemSnippetFolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView folderTitle, @NonNull ImageView iconRight, @NonNull TextView snippetCount) {
    this.rootView = rootView;
    this.folderTitle = folderTitle;
    this.iconRight = iconRight;
    this.snippetCount = snippetCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSnippetFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSnippetFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the inflater's caller-visible step below, so the returned root is the
    // row layout itself and not the parent; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_snippet_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSnippetFolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so if folderTitle and snippetCount are both
      // absent, only folderTitle is reported.
      id = R.id.folderTitle;
      TextView folderTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderTitle == null) {
        break missingId;
      }

      // The resource ID is icon_right while the field is iconRight; the lookup depends only on the
      // ID in the layout.
      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.snippetCount;
      TextView snippetCount = ViewBindings.findChildViewById(rootView, id);
      if (snippetCount == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the row root to be a
      // LinearLayout.
      return new ListItemSnippetFolderBinding((LinearLayout) rootView, folderTitle, iconRight,
          snippetCount);
    }
    // id still holds the ID of the failed lookup, turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
