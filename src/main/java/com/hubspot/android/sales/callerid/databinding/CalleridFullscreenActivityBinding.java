/*
 * Binds the full-screen activity layout to sixteen typed views under a ConstraintLayout root.
 * inflate builds R.layout.callerid_fullscreen_activity, attaches it to a parent only on request,
 * and passes the root to bind. bind checks each required view by id in declaration order and
 * either returns a binding whose fields are all non-null or throws an exception naming the first
 * missing id. The fields include two ConstraintLayout Group helpers, which are looked up exactly
 * like the ordinary views.
 */
package com.hubspot.android.sales.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.callerid.R;

public final class CalleridFullscreenActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  private final ConstraintLayout rootView;

  public final ImageView answerCall;

  public final TextView answerLabel;

  public final TextView callerCompany;

  public final TextView callerDeal;

  public final TextView callerIdIncomingCall;

  public final ImageView callerIdLogo;

  public final CardView callerInfo;

  public final TextView callerName;

  public final View companyDivider;

  public final ImageView dismiss;

  public final TextView dismissLabel;

  public final ImageView iconRight;

  public final ImageView ignoreCall;

  public final TextView ignoreLabel;

  public final Group postOreoGroup;

  public final Group preOreoGroup;

  /**
   * The constructor is private, so a binding exists only after bind has found all sixteen views.
   * Callers can therefore use any field without a null check.
   */
  private CalleridFullscreenActivityBinding(ConstraintLayout rootView,
      ImageView answerCall, TextView answerLabel,
      TextView callerCompany, TextView callerDeal,
      TextView callerIdIncomingCall, ImageView callerIdLogo,
      CardView callerInfo, TextView callerName,
      View companyDivider, ImageView dismiss, TextView dismissLabel,
      ImageView iconRight, ImageView ignoreCall, TextView ignoreLabel,
      Group postOreoGroup, Group preOreoGroup) {
    this.rootView = rootView;
    this.answerCall = answerCall;
    this.answerLabel = answerLabel;
    this.callerCompany = callerCompany;
    this.callerDeal = callerDeal;
    this.callerIdIncomingCall = callerIdIncomingCall;
    this.callerIdLogo = callerIdLogo;
    this.callerInfo = callerInfo;
    this.callerName = callerName;
    this.companyDivider = companyDivider;
    this.dismiss = dismiss;
    this.dismissLabel = dismissLabel;
    this.iconRight = iconRight;
    this.ignoreCall = ignoreCall;
    this.ignoreLabel = ignoreLabel;
    this.postOreoGroup = postOreoGroup;
    this.preOreoGroup = preOreoGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CalleridFullscreenActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalleridFullscreenActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters, and attachToRoot is always false.
    // When attachToParent is true, addView attaches the root, which requires a non-null parent;
    // the no-parent overload passes null and false.
    View root = inflater.inflate(R.layout.callerid_fullscreen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sixteen views in field order and fails fast. For example, if both dismiss and
   * preOreoGroup are missing, the exception names dismiss, since dismiss is checked first and the
   * later lookups never run.
   */
  public static CalleridFullscreenActivityBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and goes straight to the exception code below. Falling
    // off the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.answerCall;
      ImageView answerCall = ViewBindings.findChildViewById(rootView, id);
      if (answerCall == null) {
        break missingId;
      }

      id = R.id.answerLabel;
      TextView answerLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerLabel == null) {
        break missingId;
      }

      id = R.id.callerCompany;
      TextView callerCompany = ViewBindings.findChildViewById(rootView, id);
      if (callerCompany == null) {
        break missingId;
      }

      id = R.id.callerDeal;
      TextView callerDeal = ViewBindings.findChildViewById(rootView, id);
      if (callerDeal == null) {
        break missingId;
      }

      id = R.id.callerIdIncomingCall;
      TextView callerIdIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (callerIdIncomingCall == null) {
        break missingId;
      }

      id = R.id.callerIdLogo;
      ImageView callerIdLogo = ViewBindings.findChildViewById(rootView, id);
      if (callerIdLogo == null) {
        break missingId;
      }

      id = R.id.callerInfo;
      CardView callerInfo = ViewBindings.findChildViewById(rootView, id);
      if (callerInfo == null) {
        break missingId;
      }

      id = R.id.callerName;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class under this id satisfies the lookup.
      id = R.id.companyDivider;
      View companyDivider = ViewBindings.findChildViewById(rootView, id);
      if (companyDivider == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.dismissLabel;
      TextView dismissLabel = ViewBindings.findChildViewById(rootView, id);
      if (dismissLabel == null) {
        break missingId;
      }

      // The id is icon_right while the field is named iconRight. Renaming the id in the layout
      // means updating this reference.
      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.ignoreCall;
      ImageView ignoreCall = ViewBindings.findChildViewById(rootView, id);
      if (ignoreCall == null) {
        break missingId;
      }

      id = R.id.ignoreLabel;
      TextView ignoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (ignoreLabel == null) {
        break missingId;
      }

      // Group is a View subclass, so findChildViewById finds it like any other child. Its type is
      // enforced by the assignment, and a view of another class under this id throws a
      // ClassCastException.
      id = R.id.postOreoGroup;
      Group postOreoGroup = ViewBindings.findChildViewById(rootView, id);
      if (postOreoGroup == null) {
        break missingId;
      }

      id = R.id.preOreoGroup;
      Group preOreoGroup = ViewBindings.findChildViewById(rootView, id);
      if (preOreoGroup == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new CalleridFullscreenActivityBinding((ConstraintLayout) rootView, answerCall,
          answerLabel, callerCompany, callerDeal, callerIdIncomingCall, callerIdLogo, callerInfo,
          callerName, companyDivider, dismiss, dismissLabel, iconRight, ignoreCall, ignoreLabel,
          postOreoGroup, preOreoGroup);
    }
    // id still names the failed lookup. getResourceName expands it to the full resource name for
    // the message, and it throws Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
