/*
 * Binds the email engagement header, which holds from, to, cc and bcc label and value pairs, a
 * subject, and status, opens and clicks text views, plus two containers and a guideline. Its views
 * are inflated straight into a caller-supplied parent, and that parent then becomes the binding's
 * root. bind looks up fifteen child IDs in a fixed order and stops at the first one that is
 * absent, reporting it by resource name.
 */
package com.hubspot.android.crm.engagements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.engagements.R;

/**
 * The ViewBinding associated with the view_engagement_email_header.xml layout.
 */
public final class ViewEngagementEmailHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because, when built by inflate, this is the parent that was passed in,
   * not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView bccLabel;

  @NonNull
  public final TextView bccValue;

  @NonNull
  public final TextView ccLabel;

  @NonNull
  public final TextView ccValue;

  @NonNull
  public final TextView clicks;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView fromValue;

  /**
   * Bound like every other child, so if this guideline is absent, bind fails just as it would for
   * a missing text view.
   */
  @NonNull
  public final Guideline leftMarginGuide;

  @NonNull
  public final TextView opens;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView toValue;

  /**
   * Private, so every instance comes from bind with all fifteen views found.
   */
  private ViewEngagementEmailHeaderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView bccLabel,
      @NonNull TextView bccValue, @NonNull TextView ccLabel, @NonNull TextView ccValue,
      @NonNull TextView clicks, @NonNull TextView fromLabel, @NonNull TextView fromValue,
      @NonNull Guideline leftMarginGuide, @NonNull TextView opens, @NonNull TextView status,
      @NonNull LinearLayout statusContainer, @NonNull TextView subject, @NonNull TextView toLabel,
      @NonNull TextView toValue) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.bccLabel = bccLabel;
    this.bccValue = bccValue;
    this.ccLabel = ccLabel;
    this.ccValue = ccValue;
    this.clicks = clicks;
    this.fromLabel = fromLabel;
    this.fromValue = fromValue;
    this.leftMarginGuide = leftMarginGuide;
    this.opens = opens;
    this.status = status;
    this.statusContainer = statusContainer;
    this.subject = subject;
    this.toLabel = toLabel;
    this.toValue = toValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built by inflate, this is the caller's parent, which may hold other children besides
    // this header.
    return rootView;
  }

  @NonNull
  public static ViewEngagementEmailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are placed directly into it. The explicit
    // check fails fast with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the header's views become children
    // of parent. The return value is not needed.
    inflater.inflate(R.layout.view_engagement_email_header, parent);
    // Binding against parent works because findChildViewById searches within parent's children,
    // which is where the header views now sit.
    return bind(parent);
  }

  @NonNull
  public static ViewEngagementEmailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up, so the exception names the first missing one
    // in this order. For example, if both ccLabel and subject are absent, only ccLabel is
    // reported.
    missingId: {
      id = R.id.addressContainer;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.bccLabel;
      TextView bccLabel = ViewBindings.findChildViewById(rootView, id);
      if (bccLabel == null) {
        break missingId;
      }

      id = R.id.bccValue;
      TextView bccValue = ViewBindings.findChildViewById(rootView, id);
      if (bccValue == null) {
        break missingId;
      }

      id = R.id.ccLabel;
      TextView ccLabel = ViewBindings.findChildViewById(rootView, id);
      if (ccLabel == null) {
        break missingId;
      }

      id = R.id.ccValue;
      TextView ccValue = ViewBindings.findChildViewById(rootView, id);
      if (ccValue == null) {
        break missingId;
      }

      id = R.id.clicks;
      TextView clicks = ViewBindings.findChildViewById(rootView, id);
      if (clicks == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.fromValue;
      TextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = R.id.leftMarginGuide;
      Guideline leftMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuide == null) {
        break missingId;
      }

      id = R.id.opens;
      TextView opens = ViewBindings.findChildViewById(rootView, id);
      if (opens == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.toValue;
      TextView toValue = ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, which is why every field can be
      // marked non-null.
      return new ViewEngagementEmailHeaderBinding(rootView, addressContainer, bccLabel, bccValue,
          ccLabel, ccValue, clicks, fromLabel, fromValue, leftMarginGuide, opens, status,
          statusContainer, subject, toLabel, toValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
