/*
 * Binds one comment row. inflate builds R.layout.list_item_comment, optionally adds it to a
 * parent, and passes the root to bind. bind finds the author text, avatar, date text and message
 * views by id and wraps them together with the root. A missing view makes bind throw with that
 * view's resource name, so a returned binding always has all four fields set.
 */
package com.hubspot.android.crm.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.comments.R;
import com.hubspot.android.image.avatars.AvatarView;

public final class ListItemCommentBinding implements ViewBinding {
  /**
   * The row's root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentAuthor;

  @NonNull
  public final AvatarView commentAvatar;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commentMessage;

  private ListItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentAuthor,
      @NonNull AvatarView commentAvatar, @NonNull TextView commentDate,
      @NonNull TextView commentMessage) {
    this.rootView = rootView;
    this.commentAuthor = commentAuthor;
    this.commentAvatar = commentAvatar;
    this.commentDate = commentDate;
    this.commentMessage = commentMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are derived for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with any attachment done through addView, so that bind receives
    // the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error message.
    int id;
    // Views are checked in the order author, avatar, date, message, and the first absent one is
    // the one reported.
    missingId: {
      id = R.id.commentAuthor;
      TextView commentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthor == null) {
        break missingId;
      }

      id = R.id.commentAvatar;
      AvatarView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.commentDate;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.commentMessage;
      TextView commentMessage = ViewBindings.findChildViewById(rootView, id);
      if (commentMessage == null) {
        break missingId;
      }

      // Throws a ClassCastException if the row's root is not a LinearLayout.
      return new ListItemCommentBinding((LinearLayout) rootView, commentAuthor, commentAvatar,
          commentDate, commentMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
