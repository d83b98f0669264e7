/*
 * Binds the views of the fragment_crm_list layout, rooted in a ConstraintLayout, into one object
 * whose public fields give typed access to the app bar, toolbar, filter, pull-to-refresh
 * container, list, pager, status and loading panels, action button and an included pipeline
 * selector. Both inflate overloads inflate the layout and hand the root to bind. bind finds each
 * of the ten children by ID in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. The included pipeline selector is held as its own nested
 * binding rather than as a plain view.
 */
package com.hubspot.android.crm.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hubspot.android.crm.lists.R;
import com.hubspot.uicomponents.databinding.PipelineSelectorLabelBinding;
import com.hubspot.uicomponents.filter.FilterView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCrmListBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppBarLayout appBarLayout;

@NonNull
public final FloatingActionButton fab;

@NonNull
public final FilterView filterView;

@NonNull
public final LoadingPanelView loadingPanel;

/**
 * A nested binding for an included layout, not a view; its own views are reached through this
 * object's fields and its root through getRoot.
 */
@NonNull
public final PipelineSelectorLabelBinding pipelineSelectorInclude;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final StatusPanelView statusPanelView;

@NonNull
public final SwipeRefreshLayout swipeRefreshLayout;

@NonNull
public final Toolbar toolbar;

@NonNull
public final ViewPager2 viewPager;

private FragmentCrmListBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fab,
    @NonNull FilterView filterView, @NonNull LoadingPanelView loadingPanel,
    @NonNull PipelineSelectorLabelBinding pipelineSelectorInclude,
    @NonNull RecyclerView recyclerView, @NonNull StatusPanelView statusPanelView,
    @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
    @NonNull ViewPager2 viewPager) {
this.rootView = rootView;
this.appBarLayout = appBarLayout;
this.fab = fab;
this.filterView = filterView;
this.loadingPanel = loadingPanel;
this.pipelineSelectorInclude = pipelineSelectorInclude;
this.recyclerView = recyclerView;
this.statusPanelView = statusPanelView;
this.swipeRefreshLayout = swipeRefreshLayout;
this.toolbar = toolbar;
this.viewPager = viewPager;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentCrmListBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent and no attach, so the root view has no layout params from a parent.
return inflate(inflater, null, false);
}

@NonNull
public static FragmentCrmListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
// Attaching is done by hand below rather than by the inflater; a true attachToParent with a null
// parent throws a NullPointerException at addView.
View view = inflater.inflate(R.layout.fragment_crm_list, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

@NonNull
public static FragmentCrmListBinding bind(@NonNull View view) {
int id;
// Each lookup that returns null breaks out of this block with id set to the missing ID; only when
// all ten are found does the method return from inside it.
missingId: {
id = R.id.appBarLayout;
AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
if (appBarLayout == null) {
  break missingId;
}

id = R.id.fab;
FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
if (fab == null) {
  break missingId;
}

id = R.id.filterView;
FilterView filterView = ViewBindings.findChildViewById(view, id);
if (filterView == null) {
  break missingId;
}

id = R.id.loadingPanel;
LoadingPanelView loadingPanel = ViewBindings.findChildViewById(view, id);
if (loadingPanel == null) {
  break missingId;
}

id = R.id.pipelineSelectorInclude;
// The include is first found as a plain View so that a missing include takes the same missing-ID
// path as the other views.
View pipelineSelectorInclude = ViewBindings.findChildViewById(view, id);
if (pipelineSelectorInclude == null) {
  break missingId;
}
// Binding the included root checks that layout's own children; if one of them is missing, that
// nested bind throws by itself, naming the child ID from the included layout rather than this one.
PipelineSelectorLabelBinding binding_pipelineSelectorInclude = PipelineSelectorLabelBinding.bind(pipelineSelectorInclude);

id = R.id.recyclerView;
RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
if (recyclerView == null) {
  break missingId;
}

id = R.id.statusPanelView;
StatusPanelView statusPanelView = ViewBindings.findChildViewById(view, id);
if (statusPanelView == null) {
  break missingId;
}

id = R.id.swipeRefreshLayout;
SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
if (swipeRefreshLayout == null) {
  break missingId;
}

id = R.id.toolbar;
Toolbar toolbar = ViewBindings.findChildViewById(view, id);
if (toolbar == null) {
  break missingId;
}

id = R.id.viewPager;
ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
if (viewPager == null) {
  break missingId;
}

// The root cast assumes a ConstraintLayout; any other root type fails with ClassCastException.
// Argument order here must match the private constructor's parameter order.
return new FragmentCrmListBinding((ConstraintLayout) view, appBarLayout, fab, filterView,
    loadingPanel, binding_pipelineSelectorInclude, recyclerView, statusPanelView,
    swipeRefreshLayout, toolbar, viewPager);
}
// For example, a missing toolbar leaves id set to R.id.toolbar, and the message ends with its full
// package:id/toolbar resource name.
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
