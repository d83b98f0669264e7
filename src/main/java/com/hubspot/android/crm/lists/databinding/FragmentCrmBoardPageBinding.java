/*
 * Binds the views of the fragment_crm_board_page layout, a FrameLayout root holding two status
 * panels, a loading panel and a RecyclerView, into one object with typed fields. A caller either
 * inflates the layout through one of the two inflate overloads, which both end in bind, or passes
 * an already inflated view straight to bind. bind looks up each child by ID in a fixed order and
 * throws at the first one that is absent, so a returned binding has all four views set.
 */
package com.hubspot.android.crm.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.lists.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCrmBoardPageBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final StatusPanelView emptyState;

@NonNull
public final LoadingPanelView loadingPanel;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final StatusPanelView statusPanel;

private FragmentCrmBoardPageBinding(@NonNull FrameLayout rootView, @NonNull StatusPanelView emptyState,
    @NonNull LoadingPanelView loadingPanel, @NonNull RecyclerView recyclerView,
    @NonNull StatusPanelView statusPanel) {
this.rootView = rootView;
this.emptyState = emptyState;
this.loadingPanel = loadingPanel;
this.recyclerView = recyclerView;
this.statusPanel = statusPanel;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentCrmBoardPageBinding inflate(@NonNull
    LayoutInflater inflater) {
// Passes a null parent and no attach, so the root view is built without layout params from any
// parent.
return inflate(inflater, null, false);
}

@NonNull
public static FragmentCrmBoardPageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable
    ViewGroup parent, boolean attachToParent) {
// The view is never attached by the inflater itself, even when attachToParent is true; the parent
// is passed only so the root gets layout params suited to it, and the view is added by hand below.
// A true flag with a null parent fails with a NullPointerException at addView.
View view = inflater.inflate(R.layout.fragment_crm_board_page, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

@NonNull
public static FragmentCrmBoardPageBinding bind(@NonNull View view) {
int id;
// Labeled block: a failed lookup breaks out with id still holding the ID that was not found, and
// the code after the block turns that ID into the error message.
missingId: {
id = R.id.emptyState;
StatusPanelView emptyState = ViewBindings.findChildViewById(view, id);
if (emptyState == null) {
break missingId;
}

id = R.id.loadingPanel;
LoadingPanelView loadingPanel = ViewBindings.findChildViewById(view, id);
if (loadingPanel == null) {
break missingId;
}

id = R.id.recyclerView;
RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
if (recyclerView == null) {
break missingId;
}

id = R.id.statusPanel;
StatusPanelView statusPanel = ViewBindings.findChildViewById(view, id);
if (statusPanel == null) {
break missingId;
}

// The cast assumes the given view's root is a FrameLayout; any other root type fails with
// ClassCastException instead of the missing-view message.
return new FragmentCrmBoardPageBinding((FrameLayout) view, emptyState, loadingPanel,
    recyclerView, statusPanel);
}
// getResourceName gives the full package:type/entry name of the ID, so the message names the view
// that was not found.
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
