/*
 * Binds the views of the fragment_suggest_improvements layout to typed fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an existing root to bind, and both routes end in bind. bind looks up thirteen
 * child views by id in a fixed order and builds the binding only when every one is found. The
 * first absent id stops the lookups and raises a NullPointerException that names that id's
 * resource.
 */
package com.hubspot.android.suggestimprovement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hubspot.android.suggestimprovement.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;

/**
 * Holds the root plus one final public field per child view, and instances come only from bind
 * because the constructor is private.
 */
public final class FragmentSuggestImprovementsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cantRespond;

  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final TextInputEditText describeIdea;

  @NonNull
  public final TextInputLayout describeIdeaLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final CheckBox ratingHappy;

  @NonNull
  public final CheckBox ratingNeutral;

  @NonNull
  public final CheckBox ratingSad;

  @NonNull
  public final TextView suggestImprovementRate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView workingToImprove;

  private FragmentSuggestImprovementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cantRespond, @NonNull Button contactSupportButton,
      @NonNull TextInputEditText describeIdea, @NonNull TextInputLayout describeIdeaLayout,
      @NonNull View divider, @NonNull View dividerBottom, @NonNull LoadingPanelView loadingPanel,
      @NonNull CheckBox ratingHappy, @NonNull CheckBox ratingNeutral, @NonNull CheckBox ratingSad,
      @NonNull TextView suggestImprovementRate, @NonNull Toolbar toolbar,
      @NonNull TextView workingToImprove) {
    this.rootView = rootView;
    this.cantRespond = cantRespond;
    this.contactSupportButton = contactSupportButton;
    this.describeIdea = describeIdea;
    this.describeIdeaLayout = describeIdeaLayout;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.loadingPanel = loadingPanel;
    this.ratingHappy = ratingHappy;
    this.ratingNeutral = ratingNeutral;
    this.ratingSad = ratingSad;
    this.suggestImprovementRate = suggestImprovementRate;
    this.toolbar = toolbar;
    this.workingToImprove = workingToImprove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters have no container to resolve against
   * and the view is left detached.
   */
  @NonNull
  public static FragmentSuggestImprovementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestImprovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // here and the view is added below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_suggest_improvements, parent, false);
    // With attachToParent true, parent must not be null: inflate(inflater, null, true) inflates
    // the view and then throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all thirteen ids, since findChildViewById searches
   * beneath rootView, but rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentSuggestImprovementsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id for the error below.
    int id;
    // Breaking out of this labeled block leads to the error path, and finishing it normally cannot
    // happen because its last statement returns.
    missingId: {
      id = R.id.cantRespond;
      TextView cantRespond = ViewBindings.findChildViewById(rootView, id);
      if (cantRespond == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      Button contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.describeIdea;
      TextInputEditText describeIdea = ViewBindings.findChildViewById(rootView, id);
      if (describeIdea == null) {
        break missingId;
      }

      id = R.id.describeIdeaLayout;
      TextInputLayout describeIdeaLayout = ViewBindings.findChildViewById(rootView, id);
      if (describeIdeaLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.ratingHappy;
      CheckBox ratingHappy = ViewBindings.findChildViewById(rootView, id);
      if (ratingHappy == null) {
        break missingId;
      }

      id = R.id.ratingNeutral;
      CheckBox ratingNeutral = ViewBindings.findChildViewById(rootView, id);
      if (ratingNeutral == null) {
        break missingId;
      }

      id = R.id.ratingSad;
      CheckBox ratingSad = ViewBindings.findChildViewById(rootView, id);
      if (ratingSad == null) {
        break missingId;
      }

      id = R.id.suggestImprovementRate;
      TextView suggestImprovementRate = ViewBindings.findChildViewById(rootView, id);
      if (suggestImprovementRate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workingToImprove;
      TextView workingToImprove = ViewBindings.findChildViewById(rootView, id);
      if (workingToImprove == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, and the cast throws ClassCastException
      // if the root is some other view type.
      return new FragmentSuggestImprovementsBinding((ConstraintLayout) rootView, cantRespond,
          contactSupportButton, describeIdea, describeIdeaLayout, divider, dividerBottom,
          loadingPanel, ratingHappy, ratingNeutral, ratingSad, suggestImprovementRate, toolbar,
          workingToImprove);
    }
    // id holds the last value assigned, which is the first id not found. For example, if
    // ratingHappy is absent, id is R.id.ratingHappy and the seven views before it were found.
    // getResourceName turns that id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partial binding, because a layout lacking any required view fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
