/*
 * Gives typed access to the views of the main picker screen. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find. The constructor is private,
 * so every instance comes from bind, and a caller holding one can rely on all six child fields
 * being set.
 */
package com.hubspot.android.crm.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.hubspot.android.crm.picker.R;
import com.hubspot.uicomponents.search.SearchBarView;

/**
 * Typed references to the fragment_crm_picker views: toolbar, search bar, type tabs, pages, the
 * selection count and the create button. All are required.
 */
public final class FragmentCrmPickerBinding implements ViewBinding {
  /**
   * Kept private, and callers reach it through getRoot, the accessor that ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changesCountTextView;

  @NonNull
  public final FloatingActionButton crmPickerFab;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that bind is the only way to build one; it stores the references without checking
   * them, since bind has already rejected nulls.
   */
  private FragmentCrmPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changesCountTextView,
      @NonNull FloatingActionButton crmPickerFab,
      @NonNull SearchBarView searchBar,
      @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.changesCountTextView = changesCountTextView;
    this.crmPickerFab = crmPickerFab;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrmPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrmPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crm_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrmPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so when several children are missing only the first is
    // reported: with both tabLayout and toolbar absent, the message names tabLayout.
    missingId: {
      id = R.id.changesCountTextView;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException, not with the missing-view error.
      TextView changesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (changesCountTextView == null) {
        break missingId;
      }

      id = R.id.crmPickerFab;
      FloatingActionButton crmPickerFab = ViewBindings.findChildViewById(rootView, id);
      if (crmPickerFab == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentCrmPickerBinding((ConstraintLayout) rootView, changesCountTextView, crmPickerFab, searchBar, tabLayout, toolbar, viewpager);
    }
    // This is reached only through a break, so id still holds the lookup that failed;
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
