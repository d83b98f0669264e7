/*
 * Gives typed, non-null access to fifteen required children of the development screen layout: an
 * app bar, a toolbar, ten text views, a switch and two guidelines. Either inflate overload ends in
 * bind, and bind can also wrap an already inflated root. It resolves each child in declaration
 * order and stops at the first one it cannot find. Construction happens only after every lookup
 * succeeds, and the root must be a ConstraintLayout for the final cast to pass. The resulting
 * fields are final and set once.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.R;

/**
 * View binding for the fragment_development layout.
 */
public final class FragmentDevelopmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; its ConstraintLayout type is guaranteed
   * by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView clearSharedPref;

  @NonNull
  public final TextView crash;

  @NonNull
  public final TextView crmList;

  @NonNull
  public final TextView developmentGates;

  @NonNull
  public final TextView gatesHeaderText;

  @NonNull
  public final TextView graphQlText;

  @NonNull
  public final TextView impersonate;

  @NonNull
  public final TextView leakCanaryLabel;

  /**
   * Typed as the framework Switch, so a view of another class under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Switch leakCanarySwitch;

  /**
   * Guidelines are looked up like any other child, so removing either margin guide from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline leftMarginGuide;

  @NonNull
  public final TextView monitorTrackingText;

  @NonNull
  public final TextView nonFatal;

  @NonNull
  public final Guideline rightMarginGuide;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar; the layout's view under
   * this id must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private FragmentDevelopmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView clearSharedPref, @NonNull TextView crash,
      @NonNull TextView crmList, @NonNull TextView developmentGates,
      @NonNull TextView gatesHeaderText, @NonNull TextView graphQlText,
      @NonNull TextView impersonate, @NonNull TextView leakCanaryLabel,
      @NonNull Switch leakCanarySwitch, @NonNull Guideline leftMarginGuide,
      @NonNull TextView monitorTrackingText, @NonNull TextView nonFatal,
      @NonNull Guideline rightMarginGuide, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearSharedPref = clearSharedPref;
    this.crash = crash;
    this.crmList = crmList;
    this.developmentGates = developmentGates;
    this.gatesHeaderText = gatesHeaderText;
    this.graphQlText = graphQlText;
    this.impersonate = impersonate;
    this.leakCanaryLabel = leakCanaryLabel;
    this.leakCanarySwitch = leakCanarySwitch;
    this.leftMarginGuide = leftMarginGuide;
    this.monitorTrackingText = monitorTrackingText;
    this.nonFatal = nonFatal;
    this.rightMarginGuide = rightMarginGuide;
    this.toolbar = toolbar;
  }

  /**
   * Covariant override narrows ViewBinding's View return type to ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can still build layout params from it.
    // Attaching happens separately below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevelopmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // The lookups run in field order; the first child that comes back null leaves the block,
    // skipping construction and falling through to the exception.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clearSharedPref;
      TextView clearSharedPref = ViewBindings.findChildViewById(rootView, id);
      if (clearSharedPref == null) {
        break missingId;
      }

      id = R.id.crash;
      TextView crash = ViewBindings.findChildViewById(rootView, id);
      if (crash == null) {
        break missingId;
      }

      id = R.id.crmList;
      TextView crmList = ViewBindings.findChildViewById(rootView, id);
      if (crmList == null) {
        break missingId;
      }

      id = R.id.developmentGates;
      TextView developmentGates = ViewBindings.findChildViewById(rootView, id);
      if (developmentGates == null) {
        break missingId;
      }

      id = R.id.gatesHeaderText;
      TextView gatesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (gatesHeaderText == null) {
        break missingId;
      }

      id = R.id.graphQlText;
      TextView graphQlText = ViewBindings.findChildViewById(rootView, id);
      if (graphQlText == null) {
        break missingId;
      }

      id = R.id.impersonate;
      TextView impersonate = ViewBindings.findChildViewById(rootView, id);
      if (impersonate == null) {
        break missingId;
      }

      id = R.id.leakCanaryLabel;
      TextView leakCanaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (leakCanaryLabel == null) {
        break missingId;
      }

      id = R.id.leakCanarySwitch;
      Switch leakCanarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (leakCanarySwitch == null) {
        break missingId;
      }

      id = R.id.leftMarginGuide;
      Guideline leftMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuide == null) {
        break missingId;
      }

      id = R.id.monitorTrackingText;
      TextView monitorTrackingText = ViewBindings.findChildViewById(rootView, id);
      if (monitorTrackingText == null) {
        break missingId;
      }

      id = R.id.nonFatal;
      TextView nonFatal = ViewBindings.findChildViewById(rootView, id);
      if (nonFatal == null) {
        break missingId;
      }

      id = R.id.rightMarginGuide;
      Guideline rightMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextView arguments would
      // still compile but bind the wrong views to the fields.
      return new FragmentDevelopmentBinding((ConstraintLayout) rootView, appBarLayout,
          clearSharedPref, crash, crmList, developmentGates, gatesHeaderText, graphQlText,
          impersonate, leakCanaryLabel, leakCanarySwitch, leftMarginGuide, monitorTrackingText,
          nonFatal, rightMarginGuide, toolbar);
    }
    // Example: with every child through nonFatal present but rightMarginGuide missing, id still
    // equals R.id.rightMarginGuide here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
