/*
 * Binds the stage properties screen layout into one holder of final view references. Its
 * ConstraintLayout root holds an app bar with a toolbar, an info text, a list, a loading panel and
 * a status panel. Callers inflate through either inflate overload or pass an existing root to
 * bind; both routes end in bind, which resolves the required children in a fixed order and fails
 * on the first one it cannot find. The root is exposed twice, through getRoot and as
 * stagePropertiesContainer.
 */
package com.hubspot.android.crm.properties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.properties.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class StagePropertiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not looked up by ID: bind sets it to the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout stagePropertiesContainer;

  @NonNull
  public final TextView stagePropertiesInfoText;

  @NonNull
  public final RecyclerView stagePropertiesList;

  @NonNull
  public final LoadingPanelView stagePropertiesLoadingPanel;

  @NonNull
  public final StatusPanelView stagePropertiesStatusPanel;

  @NonNull
  public final Toolbar toolbar;

  private StagePropertiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout stagePropertiesContainer,
      @NonNull TextView stagePropertiesInfoText, @NonNull RecyclerView stagePropertiesList,
      @NonNull LoadingPanelView stagePropertiesLoadingPanel,
      @NonNull StatusPanelView stagePropertiesStatusPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.stagePropertiesContainer = stagePropertiesContainer;
    this.stagePropertiesInfoText = stagePropertiesInfoText;
    this.stagePropertiesList = stagePropertiesList;
    this.stagePropertiesLoadingPanel = stagePropertiesLoadingPanel;
    this.stagePropertiesStatusPanel = stagePropertiesStatusPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StagePropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves the root detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StagePropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // Attachment, if requested, happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.stage_properties_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StagePropertiesFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. With
    // appBarLayout present but stagePropertiesList absent, for instance, the exception reports
    // stagePropertiesList.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so the checks below never test it, and id
      // still holds the app bar ID at this point.
      ConstraintLayout stagePropertiesContainer = (ConstraintLayout) rootView;

      id = R.id.stagePropertiesInfoText;
      TextView stagePropertiesInfoText = ViewBindings.findChildViewById(rootView, id);
      if (stagePropertiesInfoText == null) {
        break missingId;
      }

      id = R.id.stagePropertiesList;
      RecyclerView stagePropertiesList = ViewBindings.findChildViewById(rootView, id);
      if (stagePropertiesList == null) {
        break missingId;
      }

      id = R.id.stagePropertiesLoadingPanel;
      LoadingPanelView stagePropertiesLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (stagePropertiesLoadingPanel == null) {
        break missingId;
      }

      id = R.id.stagePropertiesStatusPanel;
      StatusPanelView stagePropertiesStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (stagePropertiesStatusPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new StagePropertiesFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          stagePropertiesContainer, stagePropertiesInfoText, stagePropertiesList,
          stagePropertiesLoadingPanel, stagePropertiesStatusPanel, toolbar);
    }
    // Converts the numeric ID to its resource name, so the NullPointerException message names the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
