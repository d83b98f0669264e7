/*
 * Holds the views of the fragment_settings layout: a ConstraintLayout root, a RecyclerView and a
 * Toolbar. Both inflate overloads build the tree and then hand it to bind, so bind is the single
 * place where required children are checked. The fields are assigned once in the private
 * constructor and never change.
 */
package com.hubspot.android.databinding;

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

import com.hubspot.android.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final ConstraintLayout settingsRoot;

  @NonNull
  public final Toolbar settingsToolbar;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingsList, @NonNull ConstraintLayout settingsRoot,
      @NonNull Toolbar settingsToolbar) {
    this.rootView = rootView;
    this.settingsList = settingsList;
    this.settingsRoot = settingsRoot;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it. Attaching is done separately below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view. Reaching
    // the return means every view was found. For example, if settingsList is found but the toolbar
    // is not, id is R.id.settingsToolbar when the message is built.
    missingId: {
      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // settingsRoot is the root view itself, so it is taken by cast and not by lookup.
      // findChildViewById searches only the root's descendants. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout settingsRoot = (ConstraintLayout) rootView;

      id = R.id.settingsToolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, settingsList, settingsRoot,
          settingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
