/*
 * Wraps the follow-up prompt layout, whose root is a CardView, with typed fields for its five
 * required children. inflate creates the layout and hands the root to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first missing one. Otherwise it builds
 * the immutable binding through the private constructor.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class FragmentTaskFollowupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final FragmentContainerView followUpRowContainer;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  /**
   * Stores the views bind resolved. It is private, so bind's null checks are the only guard on
   * these arguments.
   */
  private FragmentTaskFollowupBinding(@NonNull CardView rootView, @NonNull View divider2,
      @NonNull FragmentContainerView followUpRowContainer, @NonNull Button noButton,
      @NonNull TextView title, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.followUpRowContainer = followUpRowContainer;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root, which bind
    // needs. parent is passed only to generate layout params.
    View root = inflater.inflate(R.layout.fragment_task_followup, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskFollowupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any break leaves id at the failing lookup. For example, if noButton is missing, id equals
    // R.id.noButton when the error is built.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.followUpRowContainer;
      FragmentContainerView followUpRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (followUpRowContainer == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is kept only in rootView, with no second public field for it. The cast throws
      // ClassCastException if the layout root is not a CardView.
      return new FragmentTaskFollowupBinding((CardView) rootView, divider2, followUpRowContainer,
          noButton, title, yesButton);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
