/*
 * Binds a shepherd callout layout that is inflated straight into a caller's container. The layout
 * supplies four arrow views, three badge views, title, body and call-to-action texts, a chevron, a
 * constraint Group, a dismiss button and three layouts. inflate attaches the layout to parent and
 * binds parent, so getRoot returns that container. bind looks up all sixteen views in a fixed
 * order and throws on the first one missing, so a binding never exists with a missing view.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;
import com.hubspot.uicomponents.badges.BetaBadgeView;
import com.hubspot.uicomponents.badges.FreeBadgeView;
import com.hubspot.uicomponents.badges.NewBadgeView;
import com.hubspot.uicomponents.shepherd.ShepherdArrowView;

import java.util.Objects;

public final class ViewShepherdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShepherdArrowView shepherdArrowBottomLeft;

  @NonNull
  public final ShepherdArrowView shepherdArrowBottomRight;

  @NonNull
  public final ShepherdArrowView shepherdArrowTopLeft;

  @NonNull
  public final ShepherdArrowView shepherdArrowTopRight;

  @NonNull
  public final BetaBadgeView shepherdBadgeBeta;

  @NonNull
  public final FreeBadgeView shepherdBadgeFree;

  @NonNull
  public final NewBadgeView shepherdBadgeNew;

  @NonNull
  public final TextView shepherdBody;

  @NonNull
  public final TextView shepherdCallToAction;

  @NonNull
  public final ImageView shepherdCallToActionChevron;

  /**
   * A constraint Group is a View found by id like the others, so it is required and checked the
   * same way.
   */
  @NonNull
  public final Group shepherdCallToActionGroup;

  /**
   * A child found by id, distinct from the root; the root is whatever view was passed to inflate
   * or bind.
   */
  @NonNull
  public final ConstraintLayout shepherdContainer;

  @NonNull
  public final ImageButton shepherdDismissButton;

  @NonNull
  public final TextView shepherdTitle;

  @NonNull
  public final LinearLayout shepherdTitleHolder;

  @NonNull
  public final RelativeLayout topArrowsGroup;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ViewShepherdBinding(@NonNull View rootView,
      @NonNull ShepherdArrowView shepherdArrowBottomLeft,
      @NonNull ShepherdArrowView shepherdArrowBottomRight,
      @NonNull ShepherdArrowView shepherdArrowTopLeft,
      @NonNull ShepherdArrowView shepherdArrowTopRight,
      @NonNull BetaBadgeView shepherdBadgeBeta, @NonNull FreeBadgeView shepherdBadgeFree,
      @NonNull NewBadgeView shepherdBadgeNew, @NonNull TextView shepherdBody,
      @NonNull TextView shepherdCallToAction, @NonNull ImageView shepherdCallToActionChevron,
      @NonNull Group shepherdCallToActionGroup, @NonNull ConstraintLayout shepherdContainer,
      @NonNull ImageButton shepherdDismissButton, @NonNull TextView shepherdTitle,
      @NonNull LinearLayout shepherdTitleHolder, @NonNull RelativeLayout topArrowsGroup) {
    this.rootView = rootView;
    this.shepherdArrowBottomLeft = shepherdArrowBottomLeft;
    this.shepherdArrowBottomRight = shepherdArrowBottomRight;
    this.shepherdArrowTopLeft = shepherdArrowTopLeft;
    this.shepherdArrowTopRight = shepherdArrowTopRight;
    this.shepherdBadgeBeta = shepherdBadgeBeta;
    this.shepherdBadgeFree = shepherdBadgeFree;
    this.shepherdBadgeNew = shepherdBadgeNew;
    this.shepherdBody = shepherdBody;
    this.shepherdCallToAction = shepherdCallToAction;
    this.shepherdCallToActionChevron = shepherdCallToActionChevron;
    this.shepherdCallToActionGroup = shepherdCallToActionGroup;
    this.shepherdContainer = shepherdContainer;
    this.shepherdDismissButton = shepherdDismissButton;
    this.shepherdTitle = shepherdTitle;
    this.shepherdTitleHolder = shepherdTitleHolder;
    this.topArrowsGroup = topArrowsGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShepherdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this form attaches the inflated views to parent, so bind can find them
    // beneath it.
    inflater.inflate(R.layout.view_shepherd, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewShepherdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.shepherdArrowBottomLeft;
      // The lookup's return type is taken from the variable, so a view with this id but of another
      // class throws ClassCastException at this assignment instead of breaking out.
      ShepherdArrowView shepherdArrowBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (shepherdArrowBottomLeft == null) {
        break missingId;
      }

      id = R.id.shepherdArrowBottomRight;
      ShepherdArrowView shepherdArrowBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (shepherdArrowBottomRight == null) {
        break missingId;
      }

      id = R.id.shepherdArrowTopLeft;
      ShepherdArrowView shepherdArrowTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (shepherdArrowTopLeft == null) {
        break missingId;
      }

      id = R.id.shepherdArrowTopRight;
      ShepherdArrowView shepherdArrowTopRight = ViewBindings.findChildViewById(rootView, id);
      if (shepherdArrowTopRight == null) {
        break missingId;
      }

      // Badges are only searched once all four arrows were found; if an arrow is missing too, the
      // message names the arrow, not the badge.
      id = R.id.shepherdBadgeBeta;
      BetaBadgeView shepherdBadgeBeta = ViewBindings.findChildViewById(rootView, id);
      if (shepherdBadgeBeta == null) {
        break missingId;
      }

      id = R.id.shepherdBadgeFree;
      FreeBadgeView shepherdBadgeFree = ViewBindings.findChildViewById(rootView, id);
      if (shepherdBadgeFree == null) {
        break missingId;
      }

      id = R.id.shepherdBadgeNew;
      NewBadgeView shepherdBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (shepherdBadgeNew == null) {
        break missingId;
      }

      // The three TextView lookups (body, call to action, title) differ only by id, so each id
      // must stay paired with its own variable.
      id = R.id.shepherdBody;
      TextView shepherdBody = ViewBindings.findChildViewById(rootView, id);
      if (shepherdBody == null) {
        break missingId;
      }

      id = R.id.shepherdCallToAction;
      TextView shepherdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (shepherdCallToAction == null) {
        break missingId;
      }

      id = R.id.shepherdCallToActionChevron;
      ImageView shepherdCallToActionChevron = ViewBindings.findChildViewById(rootView, id);
      if (shepherdCallToActionChevron == null) {
        break missingId;
      }

      id = R.id.shepherdCallToActionGroup;
      Group shepherdCallToActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (shepherdCallToActionGroup == null) {
        break missingId;
      }

      // Lookup is by id below the root, so a container passed as rootView is not itself matched
      // here.
      id = R.id.shepherdContainer;
      ConstraintLayout shepherdContainer = ViewBindings.findChildViewById(rootView, id);
      if (shepherdContainer == null) {
        break missingId;
      }

      id = R.id.shepherdDismissButton;
      ImageButton shepherdDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (shepherdDismissButton == null) {
        break missingId;
      }

      id = R.id.shepherdTitle;
      TextView shepherdTitle = ViewBindings.findChildViewById(rootView, id);
      if (shepherdTitle == null) {
        break missingId;
      }

      id = R.id.shepherdTitleHolder;
      LinearLayout shepherdTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (shepherdTitleHolder == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all sixteen views were found.
      id = R.id.topArrowsGroup;
      RelativeLayout topArrowsGroup = ViewBindings.findChildViewById(rootView, id);
      if (topArrowsGroup == null) {
        break missingId;
      }

      // Arguments are matched to parameters by position, and several share a type, such as the
      // three TextViews or the four arrows, so a swapped pair would compile but wire the wrong
      // view.
      return new ViewShepherdBinding(rootView, shepherdArrowBottomLeft, shepherdArrowBottomRight,
          shepherdArrowTopLeft, shepherdArrowTopRight, shepherdBadgeBeta, shepherdBadgeFree,
          shepherdBadgeNew, shepherdBody, shepherdCallToAction, shepherdCallToActionChevron,
          shepherdCallToActionGroup, shepherdContainer, shepherdDismissButton, shepherdTitle,
          shepherdTitleHolder, topArrowsGroup);
    }
    // getResourceName gives the package-qualified form, so a missing dismiss button is reported as
    // the package name, then "id/shepherdDismissButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
