/*
 * Binds the record screen layout. inflate loads it, and bind finds each required descendant by id
 * and passes them all to the private constructor, so a built instance always holds every view. The
 * toolbar section is bound through its own FragmentCrmRecordToolbarBinding, so a view missing
 * inside it fails that nested bind. The root must be a CoordinatorLayout, and it serves both as
 * the value of getRoot and as the recordContainer field.
 */
package com.hubspot.android.crm.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hubspot.android.crm.records.R;
import com.hubspot.android.crm.records.header.HeaderActionsView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCrmRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StatusPanelView cannotViewRecordPanel;

  @NonNull
  public final HeaderActionsView headerActions;

  /**
   * This is the same object as the root view, because bind takes it by casting the root rather
   * than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout recordContainer;

  /**
   * Nested binding for the included toolbar, whose own views are reached through this field.
   */
  @NonNull
  public final FragmentCrmRecordToolbarBinding recordToolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView stageTextView;

  @NonNull
  public final LinearLayout stageTextViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentCrmRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull StatusPanelView cannotViewRecordPanel,
      @NonNull HeaderActionsView headerActions, @NonNull CoordinatorLayout recordContainer,
      @NonNull FragmentCrmRecordToolbarBinding recordToolbar,
      @NonNull FrameLayout snackbarContainer, @NonNull TextView stageTextView,
      @NonNull LinearLayout stageTextViewContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cannotViewRecordPanel = cannotViewRecordPanel;
    this.headerActions = headerActions;
    this.recordContainer = recordContainer;
    this.recordToolbar = recordToolbar;
    this.snackbarContainer = snackbarContainer;
    this.stageTextView = stageTextView;
    this.stageTextViewContainer = stageTextViewContainer;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentCrmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit that container, while
    // false leaves attaching to the step below. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree and checks views in the order below. A view of the wrong
   * class under a matching id fails with ClassCastException at its assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public static FragmentCrmRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id holding exactly the view that
    // was not found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches only inside the root's children, never the root itself. If the
      // root is not a ViewGroup it returns null for every id, so such a root fails here on
      // appBarLayout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cannotViewRecordPanel;
      StatusPanelView cannotViewRecordPanel = ViewBindings.findChildViewById(rootView, id);
      if (cannotViewRecordPanel == null) {
        break missingId;
      }

      id = R.id.headerActions;
      HeaderActionsView headerActions = ViewBindings.findChildViewById(rootView, id);
      if (headerActions == null) {
        break missingId;
      }

      // The root carries this view's id, so it is taken by cast. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before the later lookups run.
      CoordinatorLayout recordContainer = (CoordinatorLayout) rootView;

      id = R.id.recordToolbar;
      View recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }
      // Also checks the toolbar's own children, and any failure there comes out of this call with
      // that layout's missing id.
      FragmentCrmRecordToolbarBinding binding_recordToolbar = FragmentCrmRecordToolbarBinding.bind(recordToolbar);

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.stageTextView;
      TextView stageTextView = ViewBindings.findChildViewById(rootView, id);
      if (stageTextView == null) {
        break missingId;
      }

      id = R.id.stageTextViewContainer;
      LinearLayout stageTextViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageTextViewContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentCrmRecordBinding((CoordinatorLayout) rootView, appBarLayout,
          cannotViewRecordPanel, headerActions, recordContainer, binding_recordToolbar,
          snackbarContainer, stageTextView, stageTextViewContainer, tabLayout, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a message such
    // as "Missing required view with ID: <package>:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
