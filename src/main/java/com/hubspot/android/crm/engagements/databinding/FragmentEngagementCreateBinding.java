/*
 * Binds the fragment_engagement_create layout, a FrameLayout root with sixteen public fields, one
 * of which is a nested EngagementActionBarBinding rather than a view. The inflate overloads build
 * the tree and pass its root to bind. bind checks the children in field order, binds the included
 * action bar through that class's own bind, and then either builds the binding or throws a
 * NullPointerException naming the first missing id. The root appears twice, as the private
 * rootView_ behind getRoot and as the public rootView, and both point to the same object.
 */
package com.hubspot.android.crm.engagements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.view.UploadAttachmentsView;
import com.hubspot.android.crm.editor.view.CRMEditorTextView;
import com.hubspot.android.crm.editor.view.HorizontalPickerView;
import com.hubspot.android.crm.engagements.R;
import com.hubspot.android.crm.engagements.ui.MaxHeightNestedScrollView;
import com.hubspot.uicomponents.buttons.HorizontalScrollingButtonGroupView;
import com.hubspot.uicomponents.chip.ChipsView;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class FragmentEngagementCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View aboveActionBarDivider;

  @NonNull
  public final ChipsView associationsChips;

  @NonNull
  public final LinearLayout attachmentsSection;

  @NonNull
  public final UploadAttachmentsView attachmentsView;

  @NonNull
  public final Button deleteButton;

  /**
   * A binding, not a view. Its children are reached as engagementBar.atMention and the like, and
   * the bar view itself through engagementBar.getRoot().
   */
  @NonNull
  public final EngagementActionBarBinding engagementBar;

  @NonNull
  public final FragmentContainerView followUpFragmentContainer;

  @NonNull
  public final View horizontalButtonDivider;

  @NonNull
  public final HorizontalPickerView horizontalPicker;

  @NonNull
  public final HorizontalScrollingButtonGroupView horizontalScrollingButtonGroup;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final MaxHeightNestedScrollView maxHeightScrollView;

  @NonNull
  public final CRMEditorTextView noteEditor;

  /**
   * The layout root itself, the same instance that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the root twice, as rootView_ and as rootView. bind passes the same object for both.
   */
  private FragmentEngagementCreateBinding(@NonNull FrameLayout rootView_,
      @NonNull View aboveActionBarDivider, @NonNull ChipsView associationsChips,
      @NonNull LinearLayout attachmentsSection, @NonNull UploadAttachmentsView attachmentsView,
      @NonNull Button deleteButton, @NonNull EngagementActionBarBinding engagementBar,
      @NonNull FragmentContainerView followUpFragmentContainer,
      @NonNull View horizontalButtonDivider, @NonNull HorizontalPickerView horizontalPicker,
      @NonNull HorizontalScrollingButtonGroupView horizontalScrollingButtonGroup,
      @NonNull LoadingPanelView loadingPanel, @NonNull MaxHeightNestedScrollView maxHeightScrollView,
      @NonNull CRMEditorTextView noteEditor, @NonNull FrameLayout rootView,
      @NonNull FrameLayout snackbarContainer, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.aboveActionBarDivider = aboveActionBarDivider;
    this.associationsChips = associationsChips;
    this.attachmentsSection = attachmentsSection;
    this.attachmentsView = attachmentsView;
    this.deleteButton = deleteButton;
    this.engagementBar = engagementBar;
    this.followUpFragmentContainer = followUpFragmentContainer;
    this.horizontalButtonDivider = horizontalButtonDivider;
    this.horizontalPicker = horizontalPicker;
    this.horizontalScrollingButtonGroup = horizontalScrollingButtonGroup;
    this.loadingPanel = loadingPanel;
    this.maxHeightScrollView = maxHeightScrollView;
    this.noteEditor = noteEditor;
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEngagementCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagementCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root comes back. addView attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_engagement_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and each stores its id first. A break therefore leaves id
      // naming the first missing view, and all later views go unchecked.
      id = R.id.aboveActionBarDivider;
      View aboveActionBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboveActionBarDivider == null) {
        break missingId;
      }

      id = R.id.associationsChips;
      ChipsView associationsChips = ViewBindings.findChildViewById(rootView, id);
      if (associationsChips == null) {
        break missingId;
      }

      id = R.id.attachmentsSection;
      LinearLayout attachmentsSection = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsSection == null) {
        break missingId;
      }

      id = R.id.attachmentsView;
      UploadAttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.engagementBar;
      // Found as a plain View because it is handed whole to the action bar's bind below.
      View engagementBar = ViewBindings.findChildViewById(rootView, id);
      if (engagementBar == null) {
        break missingId;
      }
      // Binding the bar checks its six children before any of the lookups that follow. A missing
      // bar child throws from EngagementActionBarBinding.bind with that child's id. For example, a
      // missing scanOCR is reported even when followUpFragmentContainer is missing too. The bar
      // view must also be a ConstraintLayout.
      EngagementActionBarBinding binding_engagementBar = EngagementActionBarBinding.bind(engagementBar);

      id = R.id.followUpFragmentContainer;
      FragmentContainerView followUpFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (followUpFragmentContainer == null) {
        break missingId;
      }

      id = R.id.horizontalButtonDivider;
      View horizontalButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonDivider == null) {
        break missingId;
      }

      id = R.id.horizontalPicker;
      HorizontalPickerView horizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPicker == null) {
        break missingId;
      }

      id = R.id.horizontalScrollingButtonGroup;
      HorizontalScrollingButtonGroupView horizontalScrollingButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollingButtonGroup == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.maxHeightScrollView;
      MaxHeightNestedScrollView maxHeightScrollView = ViewBindings.findChildViewById(rootView, id);
      if (maxHeightScrollView == null) {
        break missingId;
      }

      id = R.id.noteEditor;
      CRMEditorTextView noteEditor = ViewBindings.findChildViewById(rootView, id);
      if (noteEditor == null) {
        break missingId;
      }

      // The root is cast here, between lookups, without changing id. A root that is not a
      // FrameLayout fails with ClassCastException before snackbarContainer and toolbar are
      // checked.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and rootView1 are the same object, so rootView_ and rootView end up equal.
      return new FragmentEngagementCreateBinding((FrameLayout) rootView, aboveActionBarDivider,
          associationsChips, attachmentsSection, attachmentsView, deleteButton, binding_engagementBar,
          followUpFragmentContainer, horizontalButtonDivider, horizontalPicker,
          horizontalScrollingButtonGroup, loadingPanel, maxHeightScrollView, noteEditor, rootView1,
          snackbarContainer, toolbar);
    }
    // The message ends with the resource name of the missing id, such as id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
