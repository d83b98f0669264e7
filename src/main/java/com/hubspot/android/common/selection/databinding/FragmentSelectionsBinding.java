/*
 * Binds the fragment_selections layout: an app bar, toolbar, divider, header group and header
 * text, selection view and status panel inside a ConstraintLayout root. inflate creates the views
 * and passes the root to bind. bind looks the children up by id one at a time and throws with the
 * first id it cannot find. It exposes the root twice, as getRoot() and as fragmentSelectionRoot.
 */
package com.hubspot.android.common.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.common.selection.R;
import com.hubspot.android.common.selection.view.SelectionViewImpl;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentSelectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  /**
   * The same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout fragmentSelectionRoot;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final SelectionViewImpl selectionView;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, after each view has been found.
   */
  private FragmentSelectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View divider,
      @NonNull ConstraintLayout fragmentSelectionRoot, @NonNull Group headerGroup,
      @NonNull TextView headerText, @NonNull SelectionViewImpl selectionView,
      @NonNull StatusPanelView statusPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.fragmentSelectionRoot = fragmentSelectionRoot;
    this.headerGroup = headerGroup;
    this.headerText = headerText;
    this.selectionView = selectionView;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If headerText is absent, the message is built from
    // R.id.headerText, even though appBar, divider and headerGroup were found.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken straight from rootView, because findChildViewById searches only the root's
      // descendants and would never find the root itself. The cast throws ClassCastException if
      // the top element is not a ConstraintLayout.
      ConstraintLayout fragmentSelectionRoot = (ConstraintLayout) rootView;

      id = R.id.headerGroup;
      // headerGroup is a ConstraintLayout Group, so it is found like any other child even though
      // it draws nothing itself.
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.selectionView;
      SelectionViewImpl selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and fragmentSelectionRoot are passed as the same object, once for getRoot() and
      // once as a public field.
      return new FragmentSelectionsBinding((ConstraintLayout) rootView, appBar, divider,
          fragmentSelectionRoot, headerGroup, headerText, selectionView, statusPanel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message, for example one ending in id/toolbar, tells which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
