/*
 * Binds a layout whose only bound view is a progress bar. inflate builds
 * R.layout.list_item_comment_loading, optionally attaches it, and hands its root to bind. If the
 * progress bar is missing, bind throws with its resource name. Otherwise bind wraps the root, cast
 * to FrameLayout, together with the bar.
 */
package com.hubspot.android.crm.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.comments.R;

public final class ListItemCommentLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingIcon;

  private ListItemCommentLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingIcon) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly, so bind gets this layout's root and
    // not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_comment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, a break here always means loadingIcon was not found.
    missingId: {
      id = R.id.loadingIcon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here.
      return new ListItemCommentLoadingBinding((FrameLayout) rootView, loadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
