/*
 * Connects the owner picker screen's layout to typed fields for its toolbar, search bar, owner
 * list and status panel. Callers either inflate the layout or bind an existing view; both paths
 * end in bind. bind resolves the four children in a fixed order and stops at the first gap, which
 * it reports in a NullPointerException. The private constructor means every binding in use has all
 * four views.
 */
package com.hubspot.android.crm.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.picker.R;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

/**
 * Owner picker screen: toolbar, search bar, owner list and its status panel.
 */
public final class FragmentOwnerPickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ConstraintLayout that holds the whole screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ownerPickerList;

  @NonNull
  public final StatusPanelView ownerPickerStatusPanel;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is reachable only from bind, which passes views it has already found.
   */
  private FragmentOwnerPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ownerPickerList,
      @NonNull StatusPanelView ownerPickerStatusPanel,
      @NonNull SearchBarView searchBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ownerPickerList = ownerPickerList;
    this.ownerPickerStatusPanel = ownerPickerStatusPanel;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is for callers with no container; without a parent the inflated root loses its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_owner_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The order is ownerPickerList, ownerPickerStatusPanel, searchBar, toolbar; if searchBar and
    // toolbar are both missing, the error names searchBar.
    missingId: {
      id = R.id.ownerPickerList;
      // The generic lookup searches the root's descendants at any depth, and a match of the wrong
      // class throws ClassCastException at this assignment.
      RecyclerView ownerPickerList = ViewBindings.findChildViewById(rootView, id);
      if (ownerPickerList == null) {
        break missingId;
      }

      id = R.id.ownerPickerStatusPanel;
      StatusPanelView ownerPickerStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (ownerPickerStatusPanel == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, so a wrong root class is caught only once all
      // the children exist.
      return new FragmentOwnerPickerBinding((ConstraintLayout) rootView, ownerPickerList, ownerPickerStatusPanel, searchBar, toolbar);
    }
    // Breaking out of the block skips the return, so id is still the resource that could not be
    // found when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
