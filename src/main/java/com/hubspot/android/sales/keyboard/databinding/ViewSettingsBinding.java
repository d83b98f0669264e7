/*
 * Collects the views of the view_settings layout under a ScrollView root: a title, subtitle and
 * switch for the team-asset option, two plain divider views, text views for hubID and portalName,
 * and an open-app MaterialButton. inflate builds the layout and passes its root to bind. bind
 * resolves all eight children by id in alphabetical order and returns them with the root, or
 * throws naming the first one missing.
 */
package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hubspot.android.sales.keyboard.R;

/**
 * All fields are final and assigned once in the private constructor. Callers reach the views
 * through the public fields and the root through getRoot.
 */
public final class ViewSettingsBinding implements ViewBinding {
  @NonNull private final ScrollView rootView;

  @NonNull public final TextView displayTeamAssetSubtitle;

  @NonNull public final Switch displayTeamAssetSwitch;

  @NonNull public final TextView displayTeamAssetTitle;

  /**
   * divider1 and divider2 are typed as plain View, so any view class with these ids is accepted.
   */
  @NonNull public final View divider1;

  @NonNull public final View divider2;

  @NonNull public final TextView hubID;

  @NonNull public final MaterialButton openAppButton;

  @NonNull public final TextView portalName;

  private ViewSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView displayTeamAssetSubtitle, @NonNull Switch displayTeamAssetSwitch,
      @NonNull TextView displayTeamAssetTitle, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView hubID, @NonNull MaterialButton openAppButton,
      @NonNull TextView portalName) {
    this.rootView = rootView;
    this.displayTeamAssetSubtitle = displayTeamAssetSubtitle;
    this.displayTeamAssetSwitch = displayTeamAssetSwitch;
    this.displayTeamAssetTitle = displayTeamAssetTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hubID = hubID;
    this.openAppButton = openAppButton;
    this.portalName = portalName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. If, say, hubID and portalName are both absent, the
    // block stops at hubID and the exception names only that id via getResourceName.
    missingId: {
      id = R.id.displayTeamAssetSubtitle;
      TextView displayTeamAssetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTeamAssetSubtitle == null) {
        break missingId;
      }

      id = R.id.displayTeamAssetSwitch;
      Switch displayTeamAssetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (displayTeamAssetSwitch == null) {
        break missingId;
      }

      id = R.id.displayTeamAssetTitle;
      TextView displayTeamAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTeamAssetTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hubID;
      TextView hubID = ViewBindings.findChildViewById(rootView, id);
      if (hubID == null) {
        break missingId;
      }

      id = R.id.openAppButton;
      MaterialButton openAppButton = ViewBindings.findChildViewById(rootView, id);
      if (openAppButton == null) {
        break missingId;
      }

      id = R.id.portalName;
      TextView portalName = ViewBindings.findChildViewById(rootView, id);
      if (portalName == null) {
        break missingId;
      }

      // The cast needs a ScrollView root; any other root throws ClassCastException, but only after
      // all eight lookups succeed.
      return new ViewSettingsBinding((ScrollView) rootView, displayTeamAssetSubtitle,
          displayTeamAssetSwitch, displayTeamAssetTitle, divider1, divider2, hubID, openAppButton,
          portalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
