/*
 * Binds the views of the callerid_settings_fragment layout to typed fields, so callers can reach
 * its two switch rows, titles, dividers and toolbar without doing their own lookups. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and either builds the
 * holder or throws an error naming the first id it could not find.
 */
package com.hubspot.android.sales.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.sales.callerid.R;

/**
 * Immutable holder: every view field is set once in the private constructor, so an instance exists
 * only after all ten child views have been found.
 */
public final class CalleridSettingsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View callOutcomeDivider;

  @NonNull
  public final TextView callOutcomeSettingsSubtitle;

  @NonNull
  public final TextView callOutcomeSettingsTitle;

  /**
   * One of two switches; this holder only exposes it, so reading its checked state or listening to
   * it is left to the caller.
   */
  @NonNull
  public final SwitchCompat callOutcomeSwitch;

  @NonNull
  public final View callerIdDivider;

  @NonNull
  public final AppBarLayout callerIdSettingAppBarLayout;

  @NonNull
  public final TextView callerIdSettingsSubtitle;

  @NonNull
  public final TextView callerIdSettingsTitle;

  @NonNull
  public final Toolbar callerIdSettingsToolbar;

  @NonNull
  public final SwitchCompat callerIdSwitch;

  /**
   * Private, so the only way to get an instance is through bind, which supplies views it has
   * already checked for null.
   */
  private CalleridSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View callOutcomeDivider, @NonNull TextView callOutcomeSettingsSubtitle,
      @NonNull TextView callOutcomeSettingsTitle, @NonNull SwitchCompat callOutcomeSwitch,
      @NonNull View callerIdDivider, @NonNull AppBarLayout callerIdSettingAppBarLayout,
      @NonNull TextView callerIdSettingsSubtitle, @NonNull TextView callerIdSettingsTitle,
      @NonNull Toolbar callerIdSettingsToolbar, @NonNull SwitchCompat callerIdSwitch) {
    this.rootView = rootView;
    this.callOutcomeDivider = callOutcomeDivider;
    this.callOutcomeSettingsSubtitle = callOutcomeSettingsSubtitle;
    this.callOutcomeSettingsTitle = callOutcomeSettingsTitle;
    this.callOutcomeSwitch = callOutcomeSwitch;
    this.callerIdDivider = callerIdDivider;
    this.callerIdSettingAppBarLayout = callerIdSettingAppBarLayout;
    this.callerIdSettingsSubtitle = callerIdSettingsSubtitle;
    this.callerIdSettingsTitle = callerIdSettingsTitle;
    this.callerIdSettingsToolbar = callerIdSettingsToolbar;
    this.callerIdSwitch = callerIdSwitch;
  }

  /**
   * Returns the same root view bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the layout is inflated with no parent, so the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static CalleridSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalleridSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.callerid_settings_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing id stops the search, and all views found before it are dropped.
   */
  @NonNull
  public static CalleridSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that lookup's id, skipping
    // the return and falling through to the error path. For example, if callerIdDivider is absent,
    // the first four lookups succeed, the fifth breaks, and the message names callerIdDivider.
    missingId: {
      id = R.id.callOutcomeDivider;
      View callOutcomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (callOutcomeDivider == null) {
        break missingId;
      }

      id = R.id.callOutcomeSettingsSubtitle;
      TextView callOutcomeSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (callOutcomeSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.callOutcomeSettingsTitle;
      TextView callOutcomeSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (callOutcomeSettingsTitle == null) {
        break missingId;
      }

      id = R.id.callOutcomeSwitch;
      SwitchCompat callOutcomeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callOutcomeSwitch == null) {
        break missingId;
      }

      id = R.id.callerIdDivider;
      View callerIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (callerIdDivider == null) {
        break missingId;
      }

      id = R.id.callerIdSettingAppBarLayout;
      AppBarLayout callerIdSettingAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (callerIdSettingAppBarLayout == null) {
        break missingId;
      }

      id = R.id.callerIdSettingsSubtitle;
      TextView callerIdSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (callerIdSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.callerIdSettingsTitle;
      TextView callerIdSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (callerIdSettingsTitle == null) {
        break missingId;
      }

      id = R.id.callerIdSettingsToolbar;
      Toolbar callerIdSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (callerIdSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.callerIdSwitch;
      SwitchCompat callerIdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callerIdSwitch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CalleridSettingsFragmentBinding((ConstraintLayout) rootView, callOutcomeDivider,
          callOutcomeSettingsSubtitle, callOutcomeSettingsTitle, callOutcomeSwitch, callerIdDivider,
          callerIdSettingAppBarLayout, callerIdSettingsSubtitle, callerIdSettingsTitle,
          callerIdSettingsToolbar, callerIdSwitch);
    }
    // Turns the numeric id into its full resource name, so the error names the view rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
