/*
 * Binds the fragment_view_engagement layout, a FrameLayout root with seventeen required
 * descendants. These include text views, chips, attachments, two web view sections, a RecyclerView
 * and a status panel. The inflate overloads build the tree and hand its root to bind. bind looks
 * up each child by id in field order and either returns a binding holding them in final fields or
 * throws a NullPointerException naming the first id it could not find. No field is a nested
 * binding: each one is a view found below the root.
 */
package com.hubspot.android.crm.engagements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.view.ReadOnlyAttachmentsView;
import com.hubspot.android.crm.engagements.R;
import com.hubspot.android.crm.engagements.ui.WebViewSectionView;
import com.hubspot.android.crm.engagements.view.EngagementViewEmailHeaderView;
import com.hubspot.uicomponents.chip.ChipsView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentViewEngagementBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout associatedWith;

  @NonNull
  public final ChipsView associationsChips;

  @NonNull
  public final ReadOnlyAttachmentsView attachmentsView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView commentsAdd;

  @NonNull
  public final FrameLayout commentsContainer;

  @NonNull
  public final LinearLayout container;

  /**
   * contentWebView and internalMeetingNotesWebView share one type but have separate ids, so each
   * lookup returns its own section.
   */
  @NonNull
  public final WebViewSectionView contentWebView;

  @NonNull
  public final TextView displayTime;

  @NonNull
  public final EngagementViewEmailHeaderView emailHeaderView;

  @NonNull
  public final TextView engagementTitle;

  @NonNull
  public final WebViewSectionView internalMeetingNotesWebView;

  @NonNull
  public final TextView meetingDuration;

  /**
   * Bound as a bare RecyclerView. Nothing here sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView metadataList;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final StatusPanelView statusPanelView;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentViewEngagementBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout associatedWith, @NonNull ChipsView associationsChips,
      @NonNull ReadOnlyAttachmentsView attachmentsView, @NonNull TextView author,
      @NonNull TextView commentsAdd, @NonNull FrameLayout commentsContainer,
      @NonNull LinearLayout container, @NonNull WebViewSectionView contentWebView,
      @NonNull TextView displayTime, @NonNull EngagementViewEmailHeaderView emailHeaderView,
      @NonNull TextView engagementTitle,
      @NonNull WebViewSectionView internalMeetingNotesWebView, @NonNull TextView meetingDuration,
      @NonNull RecyclerView metadataList, @NonNull FrameLayout progress,
      @NonNull FrameLayout snackbarContainer, @NonNull StatusPanelView statusPanelView) {
    this.rootView = rootView;
    this.associatedWith = associatedWith;
    this.associationsChips = associationsChips;
    this.attachmentsView = attachmentsView;
    this.author = author;
    this.commentsAdd = commentsAdd;
    this.commentsContainer = commentsContainer;
    this.container = container;
    this.contentWebView = contentWebView;
    this.displayTime = displayTime;
    this.emailHeaderView = emailHeaderView;
    this.engagementTitle = engagementTitle;
    this.internalMeetingNotesWebView = internalMeetingNotesWebView;
    this.meetingDuration = meetingDuration;
    this.metadataList = metadataList;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.statusPanelView = statusPanelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root comes back, not the parent. addView then attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewEngagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seventeen lookups follow in field order, each storing its id first. The first null breaks
      // out with id naming that view, and the lookups after it never run.
      id = R.id.associatedWith;
      LinearLayout associatedWith = ViewBindings.findChildViewById(rootView, id);
      if (associatedWith == null) {
        break missingId;
      }

      id = R.id.associationsChips;
      ChipsView associationsChips = ViewBindings.findChildViewById(rootView, id);
      if (associationsChips == null) {
        break missingId;
      }

      id = R.id.attachmentsView;
      ReadOnlyAttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.commentsAdd;
      TextView commentsAdd = ViewBindings.findChildViewById(rootView, id);
      if (commentsAdd == null) {
        break missingId;
      }

      id = R.id.commentsContainer;
      FrameLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentWebView;
      WebViewSectionView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.displayTime;
      TextView displayTime = ViewBindings.findChildViewById(rootView, id);
      if (displayTime == null) {
        break missingId;
      }

      id = R.id.emailHeaderView;
      EngagementViewEmailHeaderView emailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (emailHeaderView == null) {
        break missingId;
      }

      id = R.id.engagementTitle;
      TextView engagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (engagementTitle == null) {
        break missingId;
      }

      id = R.id.internalMeetingNotesWebView;
      WebViewSectionView internalMeetingNotesWebView = ViewBindings.findChildViewById(rootView, id);
      if (internalMeetingNotesWebView == null) {
        break missingId;
      }

      id = R.id.meetingDuration;
      TextView meetingDuration = ViewBindings.findChildViewById(rootView, id);
      if (meetingDuration == null) {
        break missingId;
      }

      id = R.id.metadataList;
      RecyclerView metadataList = ViewBindings.findChildViewById(rootView, id);
      if (metadataList == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // This is the last check. If every other view exists but statusPanelView does not, the block
      // exits here with id equal to R.id.statusPanelView and no binding is built.
      id = R.id.statusPanelView;
      StatusPanelView statusPanelView = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelView == null) {
        break missingId;
      }

      // A root of a type other than FrameLayout fails this cast with ClassCastException, even
      // after all lookups pass.
      return new FragmentViewEngagementBinding((FrameLayout) rootView, associatedWith,
          associationsChips, attachmentsView, author, commentsAdd, commentsContainer, container,
          contentWebView, displayTime, emailHeaderView, engagementTitle, internalMeetingNotesWebView,
          meetingDuration, metadataList, progress, snackbarContainer, statusPanelView);
    }
    // getResourceName gives the readable package:type/entry name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
