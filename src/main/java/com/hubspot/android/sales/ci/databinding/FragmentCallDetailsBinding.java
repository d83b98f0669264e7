/*
 * Binds the fragment_call_details layout to typed fields. These are an app bar with a toolbar and
 * its title and subtitle texts, a loading panel, an error panel, a loadedPage Group, tabs over a
 * ViewPager, and two FragmentContainerViews for the player and its controls. inflate creates the
 * tree detached, optionally adds it to the parent, and passes the root to bind. bind looks up
 * twelve children by id in a fixed order and takes the root itself as callDetailsRoot. It throws
 * on the first missing child, so a returned binding has every field non-null.
 */
package com.hubspot.android.sales.ci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hubspot.android.sales.ci.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCallDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the same object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout callDetailsRoot;

  @NonNull
  public final StatusPanelView errorPanel;

  /**
   * A ConstraintLayout Group is a helper, not a container: it changes the visibility of all the
   * views it references together.
   */
  @NonNull
  public final Group loadedPage;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final FragmentContainerView playerContainer;

  @NonNull
  public final FragmentContainerView playerControlContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCallDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout callDetailsRoot,
      @NonNull StatusPanelView errorPanel, @NonNull Group loadedPage,
      @NonNull LoadingPanelView loadingPanel, @NonNull FragmentContainerView playerContainer,
      @NonNull FragmentContainerView playerControlContainer, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callDetailsRoot = callDetailsRoot;
    this.errorPanel = errorPanel;
    this.loadedPage = loadedPage;
    this.loadingPanel = loadingPanel;
    this.playerContainer = playerContainer;
    this.playerControlContainer = playerControlContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs for its ConstraintLayout
    // casts. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_call_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup here: the root view itself serves as callDetailsRoot and is taken by cast. A
      // root that is not a ConstraintLayout throws ClassCastException before errorPanel is
      // checked.
      ConstraintLayout callDetailsRoot = (ConstraintLayout) rootView;

      id = R.id.errorPanel;
      StatusPanelView errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.loadedPage;
      // The Group is looked up like any child even though it draws nothing; if the layout lacks
      // it, bind fails here.
      Group loadedPage = ViewBindings.findChildViewById(rootView, id);
      if (loadedPage == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FragmentContainerView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerControlContainer;
      // If both player containers were missing, only playerContainer would be reported, since the
      // checks stop at the first failure.
      FragmentContainerView playerControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerControlContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView and callDetailsRoot receive the same
      // view.
      return new FragmentCallDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          callDetailsRoot, errorPanel, loadedPage, loadingPanel, playerContainer,
          playerControlContainer, tabLayout, toolbar, toolbarContainer, toolbarSubtitle,
          toolbarTitle, viewPager);
    }
    // id still holds the last id tried. For example, it is R.id.tabLayout when the tabs are
    // absent, so the message names that view and the ids after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
