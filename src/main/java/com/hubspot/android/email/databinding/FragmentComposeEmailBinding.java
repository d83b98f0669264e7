/*
 * Binds the email-compose screen's views to typed, final fields so callers can reach them without
 * their own id lookups. Both inflate overloads build R.layout.fragment_compose_email and pass its
 * root to bind. bind finds each required child by id and stops at the first one that is absent,
 * throwing NullPointerException with that id's name; otherwise it hands every view to the private
 * constructor. The object holds nothing beyond those references, and getRoot returns the
 * FrameLayout root, which is also exposed as fragmentComposeEmailRoot.
 */
package com.hubspot.android.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.email.R;
import com.hubspot.common.editor.richeditor.RichEditor;
import com.hubspot.uicomponents.chip.ChipsEditTextView;

/**
 * Every field is set once in the constructor and never reassigned, and all of them point into the
 * single hierarchy rooted at rootView.
 */
public final class FragmentComposeEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View actionsHolder;

  @NonNull
  public final View bccDivider;

  @NonNull
  public final ChipsEditTextView bccEditText;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to all the views it references in
   * the layout, not to one view.
   */
  @NonNull
  public final Group bccGroup;

  @NonNull
  public final TextView bccLabel;

  @NonNull
  public final View ccDivider;

  @NonNull
  public final ChipsEditTextView ccEditText;

  @NonNull
  public final TextView ccLabel;

  /**
   * The same object as rootView: bind assigns both from the root it was given instead of looking
   * up a child.
   */
  @NonNull
  public final FrameLayout fragmentComposeEmailRoot;

  @NonNull
  public final ImageView fromArrow;

  @NonNull
  public final View fromDivider;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView fromSpinner;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView meetingLinks;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View signatureDivider;

  @NonNull
  public final WebView signatureWebView;

  @NonNull
  public final View subjectDivider;

  @NonNull
  public final EditText subjectEditText;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextView templates;

  @NonNull
  public final ChipsEditTextView toAutoCompleteTextView;

  @NonNull
  public final View toDivider;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without further checks.
   */
  private FragmentComposeEmailBinding(@NonNull FrameLayout rootView, @NonNull View actionsHolder,
      @NonNull View bccDivider, @NonNull ChipsEditTextView bccEditText, @NonNull Group bccGroup,
      @NonNull TextView bccLabel, @NonNull View ccDivider, @NonNull ChipsEditTextView ccEditText,
      @NonNull TextView ccLabel, @NonNull FrameLayout fragmentComposeEmailRoot,
      @NonNull ImageView fromArrow, @NonNull View fromDivider, @NonNull TextView fromLabel,
      @NonNull TextView fromSpinner, @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull TextView meetingLinks, @NonNull ProgressBar progressBar,
      @NonNull RichEditor richEditor, @NonNull ScrollView scrollView,
      @NonNull View signatureDivider, @NonNull WebView signatureWebView,
      @NonNull View subjectDivider, @NonNull EditText subjectEditText,
      @NonNull TextView subjectLabel, @NonNull TextView templates,
      @NonNull ChipsEditTextView toAutoCompleteTextView, @NonNull View toDivider,
      @NonNull TextView toLabel, @NonNull Toolbar toolbar, @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionsHolder = actionsHolder;
    this.bccDivider = bccDivider;
    this.bccEditText = bccEditText;
    this.bccGroup = bccGroup;
    this.bccLabel = bccLabel;
    this.ccDivider = ccDivider;
    this.ccEditText = ccEditText;
    this.ccLabel = ccLabel;
    this.fragmentComposeEmailRoot = fragmentComposeEmailRoot;
    this.fromArrow = fromArrow;
    this.fromDivider = fromDivider;
    this.fromLabel = fromLabel;
    this.fromSpinner = fromSpinner;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.meetingLinks = meetingLinks;
    this.progressBar = progressBar;
    this.richEditor = richEditor;
    this.scrollView = scrollView;
    this.signatureDivider = signatureDivider;
    this.signatureWebView = signatureWebView;
    this.subjectDivider = subjectDivider;
    this.subjectEditText = subjectEditText;
    this.subjectLabel = subjectLabel;
    this.templates = templates;
    this.toAutoCompleteTextView = toAutoCompleteTextView;
    this.toDivider = toDivider;
    this.toLabel = toLabel;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view passed to bind, so it is the view a fragment would attach or return
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentComposeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root
    // carries none of its own and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater create layout parameters for the root,
    // while the layout's own root is what comes back; passing true would return the parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_compose_email, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that failed.
    // Lookups run in the listed order, which decides which missing view gets reported when several
    // are absent.
    missingId: {
      id = R.id.actions_holder;
      // The lookup's result is cast to the declared type at this assignment, so a view of the
      // wrong class fails with ClassCastException rather than the missing-id message.
      View actionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (actionsHolder == null) {
        break missingId;
      }

      id = R.id.bccDivider;
      View bccDivider = ViewBindings.findChildViewById(rootView, id);
      if (bccDivider == null) {
        break missingId;
      }

      id = R.id.bccEditText;
      ChipsEditTextView bccEditText = ViewBindings.findChildViewById(rootView, id);
      if (bccEditText == null) {
        break missingId;
      }

      id = R.id.bccGroup;
      Group bccGroup = ViewBindings.findChildViewById(rootView, id);
      if (bccGroup == null) {
        break missingId;
      }

      id = R.id.bccLabel;
      TextView bccLabel = ViewBindings.findChildViewById(rootView, id);
      if (bccLabel == null) {
        break missingId;
      }

      id = R.id.ccDivider;
      View ccDivider = ViewBindings.findChildViewById(rootView, id);
      if (ccDivider == null) {
        break missingId;
      }

      id = R.id.ccEditText;
      ChipsEditTextView ccEditText = ViewBindings.findChildViewById(rootView, id);
      if (ccEditText == null) {
        break missingId;
      }

      id = R.id.ccLabel;
      TextView ccLabel = ViewBindings.findChildViewById(rootView, id);
      if (ccLabel == null) {
        break missingId;
      }

      // Taken from the root itself with a cast, not a lookup, so it needs no null check, but a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout fragmentComposeEmailRoot = (FrameLayout) rootView;

      id = R.id.fromArrow;
      ImageView fromArrow = ViewBindings.findChildViewById(rootView, id);
      if (fromArrow == null) {
        break missingId;
      }

      id = R.id.fromDivider;
      View fromDivider = ViewBindings.findChildViewById(rootView, id);
      if (fromDivider == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.fromSpinner;
      TextView fromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromSpinner == null) {
        break missingId;
      }

      id = R.id.marginLeft;
      Guideline marginLeft = ViewBindings.findChildViewById(rootView, id);
      if (marginLeft == null) {
        break missingId;
      }

      id = R.id.marginRight;
      Guideline marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      id = R.id.meetingLinks;
      TextView meetingLinks = ViewBindings.findChildViewById(rootView, id);
      if (meetingLinks == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signatureDivider;
      View signatureDivider = ViewBindings.findChildViewById(rootView, id);
      if (signatureDivider == null) {
        break missingId;
      }

      id = R.id.signatureWebView;
      WebView signatureWebView = ViewBindings.findChildViewById(rootView, id);
      if (signatureWebView == null) {
        break missingId;
      }

      id = R.id.subjectDivider;
      View subjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (subjectDivider == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.subjectLabel;
      TextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.templates;
      TextView templates = ViewBindings.findChildViewById(rootView, id);
      if (templates == null) {
        break missingId;
      }

      id = R.id.toAutoCompleteTextView;
      ChipsEditTextView toAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (toAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.toDivider;
      View toDivider = ViewBindings.findChildViewById(rootView, id);
      if (toDivider == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only after all 29 child lookups succeeded; the root is passed twice, once as
      // rootView and once as fragmentComposeEmailRoot.
      return new FragmentComposeEmailBinding((FrameLayout) rootView, actionsHolder, bccDivider,
          bccEditText, bccGroup, bccLabel, ccDivider, ccEditText, ccLabel, fragmentComposeEmailRoot,
          fromArrow, fromDivider, fromLabel, fromSpinner, marginLeft, marginRight, meetingLinks,
          progressBar, richEditor, scrollView, signatureDivider, signatureWebView, subjectDivider,
          subjectEditText, subjectLabel, templates, toAutoCompleteTextView, toDivider, toLabel,
          toolbar, topDivider);
    }
    // For example, if actionsHolder is found but bccDivider is not, id is R.id.bccDivider, and the
    // message ends with the resource's full name in package:id/bccDivider form; views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
