/*
 * Binds the compact floating widget layout to typed view references. inflate builds the layout
 * from R.layout.callerid_compact_floating_widget_view, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws an exception naming the first one that is absent. Once
 * constructed, the binding does not change: its public fields are final and set once, and getRoot
 * returns the LinearLayout the layout was inflated into.
 */
package com.hubspot.android.sales.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.callerid.R;

public final class CalleridCompactFloatingWidgetViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as LinearLayout because bind casts the
   * inflated root to that type.
   */
  private final LinearLayout rootView;

  public final ImageView bottomCircleLeft;

  public final ImageView bottomCircleRight;

  public final TextView callerCompany;

  public final TextView callerDeal;

  public final ImageView callerIdChevron;

  public final ConstraintLayout callerIdDragDrop;

  public final ImageView callerIdLogo;

  public final TextView callerName;

  public final ImageView centralCircleLeft;

  public final ImageView centralCircleRight;

  public final View clickableArea;

  public final TextView swipeToDismissMessage;

  public final ImageView topCircleLeft;

  public final ImageView topCircleRight;

  /**
   * The constructor is private, so bind is the only way to create a binding. Because bind returns
   * only after every lookup succeeds, every public field of a constructed binding is non-null.
   */
  private CalleridCompactFloatingWidgetViewBinding(LinearLayout rootView,
      ImageView bottomCircleLeft, ImageView bottomCircleRight,
      TextView callerCompany, TextView callerDeal,
      ImageView callerIdChevron, ConstraintLayout callerIdDragDrop,
      ImageView callerIdLogo, TextView callerName,
      ImageView centralCircleLeft, ImageView centralCircleRight,
      View clickableArea, TextView swipeToDismissMessage,
      ImageView topCircleLeft, ImageView topCircleRight) {
    this.rootView = rootView;
    this.bottomCircleLeft = bottomCircleLeft;
    this.bottomCircleRight = bottomCircleRight;
    this.callerCompany = callerCompany;
    this.callerDeal = callerDeal;
    this.callerIdChevron = callerIdChevron;
    this.callerIdDragDrop = callerIdDragDrop;
    this.callerIdLogo = callerIdLogo;
    this.callerName = callerName;
    this.centralCircleLeft = centralCircleLeft;
    this.centralCircleRight = centralCircleRight;
    this.clickableArea = clickableArea;
    this.swipeToDismissMessage = swipeToDismissMessage;
    this.topCircleLeft = topCircleLeft;
    this.topCircleRight = topCircleRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The root is therefore not attached, and it gets no
   * layout parameters generated from a parent.
   */
  public static CalleridCompactFloatingWidgetViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalleridCompactFloatingWidgetViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. parent is passed only so the inflater can
    // generate layout parameters for the root, and attaching is then done by addView below. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.callerid_compact_floating_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root may already have
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the fourteen child views in the order the fields are declared and stops at the first
   * one that is absent. Only that id appears in the exception, even if several views are missing;
   * for example, if both callerDeal and topCircleLeft are absent, the message names callerDeal.
   */
  public static CalleridCompactFloatingWidgetViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labelled block to the code after it, so reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.bottomCircleLeft;
      ImageView bottomCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircleLeft == null) {
        break missingId;
      }

      id = R.id.bottomCircleRight;
      ImageView bottomCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircleRight == null) {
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

      id = R.id.callerIdChevron;
      ImageView callerIdChevron = ViewBindings.findChildViewById(rootView, id);
      if (callerIdChevron == null) {
        break missingId;
      }

      id = R.id.callerIdDragDrop;
      // findChildViewById is generic, so the assignment types the result. An id that belongs to a
      // view of another class fails with a ClassCastException here rather than producing null.
      ConstraintLayout callerIdDragDrop = ViewBindings.findChildViewById(rootView, id);
      if (callerIdDragDrop == null) {
        break missingId;
      }

      id = R.id.callerIdLogo;
      ImageView callerIdLogo = ViewBindings.findChildViewById(rootView, id);
      if (callerIdLogo == null) {
        break missingId;
      }

      id = R.id.callerName;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.centralCircleLeft;
      ImageView centralCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (centralCircleLeft == null) {
        break missingId;
      }

      id = R.id.centralCircleRight;
      ImageView centralCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (centralCircleRight == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      View clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.swipeToDismissMessage;
      TextView swipeToDismissMessage = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDismissMessage == null) {
        break missingId;
      }

      id = R.id.topCircleLeft;
      ImageView topCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (topCircleLeft == null) {
        break missingId;
      }

      id = R.id.topCircleRight;
      ImageView topCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (topCircleRight == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, so bind accepts
      // only a LinearLayout root.
      return new CalleridCompactFloatingWidgetViewBinding((LinearLayout) rootView, bottomCircleLeft,
          bottomCircleRight, callerCompany, callerDeal, callerIdChevron, callerIdDragDrop,
          callerIdLogo, callerName, centralCircleLeft, centralCircleRight, clickableArea,
          swipeToDismissMessage, topCircleLeft, topCircleRight);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that numeric id into its full resource name, and it throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For example, a missing
    // callerDeal yields the prefix plus a package-qualified name ending in id/callerDeal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
