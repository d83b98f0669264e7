/*
 * Wraps a timeline item footer: a FrameLayout holding an ImageView and three count TextViews for
 * associations, attachments and comments. inflate loads the layout, adds it to the parent only if
 * asked, and passes the layout root to bind. bind resolves the four children by id in the order
 * the fields are declared. It builds the binding only when all four were found, so every public
 * field is non-null afterwards.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.timeline.R;

public final class ViewTimelineItemFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView; findChildViewById casts to the declared type, so a view of another type
   * under this id fails with ClassCastException at this assignment.
   */
  @NonNull
  public final ImageView engagementFooterButton;

  @NonNull
  public final TextView timelineItemFooterAssociationCount;

  @NonNull
  public final TextView timelineItemFooterAttachmentsCount;

  @NonNull
  public final TextView timelineItemFooterCommentsCount;

  private ViewTimelineItemFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView engagementFooterButton,
      @NonNull TextView timelineItemFooterAssociationCount,
      @NonNull TextView timelineItemFooterAttachmentsCount,
      @NonNull TextView timelineItemFooterCommentsCount) {
    this.rootView = rootView;
    this.engagementFooterButton = engagementFooterButton;
    this.timelineItemFooterAssociationCount = timelineItemFooterAssociationCount;
    this.timelineItemFooterAttachmentsCount = timelineItemFooterAttachmentsCount;
    this.timelineItemFooterCommentsCount = timelineItemFooterCommentsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; attaching is a separate step so
    // bind always sees the FrameLayout root.
    View root = inflater.inflate(R.layout.view_timeline_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineItemFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The first null stops the remaining lookups, so if both the button and the comments count
      // are absent, only engagementFooterButton is reported.
      id = R.id.engagementFooterButton;
      ImageView engagementFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (engagementFooterButton == null) {
        break missingId;
      }

      id = R.id.timelineItemFooterAssociationCount;
      TextView timelineItemFooterAssociationCount = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemFooterAssociationCount == null) {
        break missingId;
      }

      id = R.id.timelineItemFooterAttachmentsCount;
      TextView timelineItemFooterAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemFooterAttachmentsCount == null) {
        break missingId;
      }

      id = R.id.timelineItemFooterCommentsCount;
      TextView timelineItemFooterCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemFooterCommentsCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewTimelineItemFooterBinding((FrameLayout) rootView, engagementFooterButton,
          timelineItemFooterAssociationCount, timelineItemFooterAttachmentsCount,
          timelineItemFooterCommentsCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
