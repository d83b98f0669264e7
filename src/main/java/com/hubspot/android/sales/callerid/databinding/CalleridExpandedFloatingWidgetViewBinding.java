/*
 * Binds the expanded floating widget layout to ten typed view references. inflate builds
 * R.layout.callerid_expanded_floating_widget_view, attaches the root to the parent only when
 * asked, and passes it to bind. bind looks up every required child by id in field order and either
 * constructs the binding or throws an exception naming the first id it could not find. getRoot
 * then gives callers the LinearLayout root that the fields belong to.
 */
package com.hubspot.android.sales.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.callerid.R;

public final class CalleridExpandedFloatingWidgetViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its LinearLayout type comes from the cast bind makes
   * on the inflated root.
   */
  private final LinearLayout rootView;

  public final TextView callerCompany;

  public final TextView callerDeal;

  public final View callerDivider;

  public final TextView callerIdLabel;

  public final ImageView callerIdLogo;

  public final TextView callerName;

  public final View clickableArea;

  public final View companyDivider;

  public final ImageView iconRight;

  public final TextView swipeToDismissMessage;

  /**
   * Private, so only bind creates instances, and it does so only once all ten lookups have
   * returned non-null views.
   */
  private CalleridExpandedFloatingWidgetViewBinding(LinearLayout rootView,
      TextView callerCompany, TextView callerDeal, View callerDivider,
      TextView callerIdLabel, ImageView callerIdLogo,
      TextView callerName, View clickableArea, View companyDivider,
      ImageView iconRight, TextView swipeToDismissMessage) {
    this.rootView = rootView;
    this.callerCompany = callerCompany;
    this.callerDeal = callerDeal;
    this.callerDivider = callerDivider;
    this.callerIdLabel = callerIdLabel;
    this.callerIdLogo = callerIdLogo;
    this.callerName = callerName;
    this.clickableArea = clickableArea;
    this.companyDivider = companyDivider;
    this.iconRight = iconRight;
    this.swipeToDismissMessage = swipeToDismissMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalleridExpandedFloatingWidgetViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalleridExpandedFloatingWidgetViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false; parent only supplies layout parameters. When
    // attachToParent is true, addView attaches the root afterward, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.callerid_expanded_floating_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten child views one by one and stops at the first miss. For example, if
   * callerDivider and iconRight are both absent, the exception names callerDivider, because
   * callerDivider is looked up first.
   */
  public static CalleridExpandedFloatingWidgetViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below leaves this block and falls through to the exception code. The
    // return inside is reached only when all lookups succeed.
    missingId: {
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

      id = R.id.callerDivider;
      View callerDivider = ViewBindings.findChildViewById(rootView, id);
      if (callerDivider == null) {
        break missingId;
      }

      id = R.id.callerIdLabel;
      TextView callerIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (callerIdLabel == null) {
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

      id = R.id.clickableArea;
      View clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.companyDivider;
      View companyDivider = ViewBindings.findChildViewById(rootView, id);
      if (companyDivider == null) {
        break missingId;
      }

      // The resource id is icon_right while the field is iconRight. Renaming the id in the layout
      // requires changing this reference as well.
      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.swipeToDismissMessage;
      TextView swipeToDismissMessage = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDismissMessage == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException unless the layout's top-level view is a
      // LinearLayout.
      return new CalleridExpandedFloatingWidgetViewBinding((LinearLayout) rootView, callerCompany,
          callerDeal, callerDivider, callerIdLabel, callerIdLogo, callerName, clickableArea,
          companyDivider, iconRight, swipeToDismissMessage);
    }
    // id still holds the lookup that failed. getResourceName expands it to the package-qualified
    // resource name used in the message, and it throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
