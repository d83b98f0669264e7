/*
 * Binds the views of the fragment_activity_stream layout to typed fields, so callers reach the tab
 * bar, app bar, email button, snackbar container, toolbar and view pager without their own
 * lookups. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind
 * looks for the six required children in a fixed order and builds the binding only if it finds all
 * of them. The first one missing stops the search and raises a NullPointerException naming its
 * resource.
 */
package com.hubspot.android.sales.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.hubspot.android.sales.activity.R;

public final class FragmentActivityStreamBinding implements ViewBinding {
  /**
   * The layout's root, handed out by getRoot. bind casts the root it is given to ConstraintLayout,
   * so a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout activityTypesTab;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton sendEmail;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentActivityStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout activityTypesTab, @NonNull AppBarLayout appBarLayout,
      @NonNull FloatingActionButton sendEmail, @NonNull FrameLayout snackbarContainer,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityTypesTab = activityTypesTab;
    this.appBarLayout = appBarLayout;
    this.sendEmail = sendEmail;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is left unattached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params, and the attaching is
    // done by hand below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activity_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break skips the return and jumps to the throw below, with id still holding the lookup
    // that failed. For example, if the toolbar is absent, id equals R.id.toolbar and the message
    // names that resource.
    missingId: {
      id = R.id.activityTypesTab;
      TabLayout activityTypesTab = ViewBindings.findChildViewById(rootView, id);
      if (activityTypesTab == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.sendEmail;
      FloatingActionButton sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentActivityStreamBinding((ConstraintLayout) rootView, activityTypesTab,
          appBarLayout, sendEmail, snackbarContainer, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
