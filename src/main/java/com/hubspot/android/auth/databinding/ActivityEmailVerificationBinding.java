/*
 * Gives typed access to the views of the activity_email_verification layout. Its ScrollView root
 * has descendants that include a nested ConstraintLayout, two ProgressBars, three Groups, a
 * StatusPanelView, a Button, an ImageView and nine TextViews. inflate builds the tree from the
 * layout resource and hands the root to bind. bind looks up all eighteen child views by ID in a
 * fixed order and constructs the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first absent ID. The binding keeps no state beyond these final
 * references, all belonging to the single tree passed to bind.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.auth.R;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button emailVerificationButton;

  /**
   * A ConstraintLayout Group is not a container: changing its visibility changes the visibility of
   * each view it references, so hiding it can hide views spread across the layout.
   */
  @NonNull
  public final Group emailVerificationCantSeeGroup;

  @NonNull
  public final StatusPanelView emailVerificationError;

  /**
   * A nested ConstraintLayout beneath the ScrollView root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout emailVerificationLayout;

  @NonNull
  public final Group emailVerificationLoading;

  @NonNull
  public final ProgressBar emailVerificationProgress;

  @NonNull
  public final ProgressBar emailVerificationResendProgress;

  @NonNull
  public final TextView emailVerificationStep;

  @NonNull
  public final Group emailVerificationSuccess;

  @NonNull
  public final TextView emailVerificationSuccessCantSee;

  @NonNull
  public final TextView emailVerificationSuccessCheckResend;

  @NonNull
  public final TextView emailVerificationSuccessMessage1;

  /**
   * A TextView separate from emailVerificationSuccessMessage1, so the two texts can be set
   * independently.
   */
  @NonNull
  public final TextView emailVerificationSuccessMessage1Email;

  @NonNull
  public final TextView emailVerificationSuccessMessage2;

  @NonNull
  public final TextView emailVerificationSuccessSecure;

  @NonNull
  public final TextView emailVerificationSuccessTitle;

  @NonNull
  public final TextView emailVerificationTitle;

  /**
   * Looked up anywhere beneath the root like every other field; if several descendants share this
   * ID, the first one found in child order is used.
   */
  @NonNull
  public final ImageView statusPanelIconImageView;

  private ActivityEmailVerificationBinding(@NonNull ScrollView rootView,
      @NonNull Button emailVerificationButton, @NonNull Group emailVerificationCantSeeGroup,
      @NonNull StatusPanelView emailVerificationError,
      @NonNull ConstraintLayout emailVerificationLayout, @NonNull Group emailVerificationLoading,
      @NonNull ProgressBar emailVerificationProgress,
      @NonNull ProgressBar emailVerificationResendProgress, @NonNull TextView emailVerificationStep,
      @NonNull Group emailVerificationSuccess, @NonNull TextView emailVerificationSuccessCantSee,
      @NonNull TextView emailVerificationSuccessCheckResend,
      @NonNull TextView emailVerificationSuccessMessage1,
      @NonNull TextView emailVerificationSuccessMessage1Email,
      @NonNull TextView emailVerificationSuccessMessage2,
      @NonNull TextView emailVerificationSuccessSecure,
      @NonNull TextView emailVerificationSuccessTitle, @NonNull TextView emailVerificationTitle,
      @NonNull ImageView statusPanelIconImageView) {
    // Only bind calls this, after all eighteen lookups succeeded, so every field is non-null as
    // annotated.
    this.rootView = rootView;
    this.emailVerificationButton = emailVerificationButton;
    this.emailVerificationCantSeeGroup = emailVerificationCantSeeGroup;
    this.emailVerificationError = emailVerificationError;
    this.emailVerificationLayout = emailVerificationLayout;
    this.emailVerificationLoading = emailVerificationLoading;
    this.emailVerificationProgress = emailVerificationProgress;
    this.emailVerificationResendProgress = emailVerificationResendProgress;
    this.emailVerificationStep = emailVerificationStep;
    this.emailVerificationSuccess = emailVerificationSuccess;
    this.emailVerificationSuccessCantSee = emailVerificationSuccessCantSee;
    this.emailVerificationSuccessCheckResend = emailVerificationSuccessCheckResend;
    this.emailVerificationSuccessMessage1 = emailVerificationSuccessMessage1;
    this.emailVerificationSuccessMessage1Email = emailVerificationSuccessMessage1Email;
    this.emailVerificationSuccessMessage2 = emailVerificationSuccessMessage2;
    this.emailVerificationSuccessSecure = emailVerificationSuccessSecure;
    this.emailVerificationSuccessTitle = emailVerificationSuccessTitle;
    this.emailVerificationTitle = emailVerificationTitle;
    this.statusPanelIconImageView = statusPanelIconImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters; the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below is the only attach path; attachToParent true
    // requires a non-null parent, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view. For
    // example, a layout lacking both emailVerificationTitle and statusPanelIconImageView reports
    // emailVerificationTitle, because it is checked first.
    missingId: {
      id = R.id.emailVerificationButton;
      Button emailVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationButton == null) {
        break missingId;
      }

      id = R.id.emailVerificationCantSeeGroup;
      Group emailVerificationCantSeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationCantSeeGroup == null) {
        break missingId;
      }

      id = R.id.emailVerificationError;
      // The result of findChildViewById is cast to the variable's type, so a view of another class
      // under this ID fails here with ClassCastException rather than with the missing-view
      // exception.
      StatusPanelView emailVerificationError = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationError == null) {
        break missingId;
      }

      id = R.id.emailVerificationLayout;
      ConstraintLayout emailVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationLayout == null) {
        break missingId;
      }

      id = R.id.emailVerificationLoading;
      // Groups are found by ID like ordinary views because Group is a View subclass placed in the
      // layout.
      Group emailVerificationLoading = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationLoading == null) {
        break missingId;
      }

      id = R.id.emailVerificationProgress;
      ProgressBar emailVerificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationProgress == null) {
        break missingId;
      }

      id = R.id.emailVerificationResendProgress;
      ProgressBar emailVerificationResendProgress = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationResendProgress == null) {
        break missingId;
      }

      id = R.id.emailVerificationStep;
      TextView emailVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationStep == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccess;
      Group emailVerificationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccess == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessCantSee;
      TextView emailVerificationSuccessCantSee = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessCantSee == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessCheckResend;
      TextView emailVerificationSuccessCheckResend = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessCheckResend == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessMessage1;
      TextView emailVerificationSuccessMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessMessage1 == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessMessage1Email;
      TextView emailVerificationSuccessMessage1Email = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessMessage1Email == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessMessage2;
      TextView emailVerificationSuccessMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessMessage2 == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessSecure;
      TextView emailVerificationSuccessSecure = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessSecure == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessTitle;
      TextView emailVerificationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessTitle == null) {
        break missingId;
      }

      id = R.id.emailVerificationTitle;
      TextView emailVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationTitle == null) {
        break missingId;
      }

      id = R.id.statusPanelIconImageView;
      ImageView statusPanelIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelIconImageView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type throws
      // ClassCastException even when all children were found.
      return new ActivityEmailVerificationBinding((ScrollView) rootView, emailVerificationButton,
          emailVerificationCantSeeGroup, emailVerificationError, emailVerificationLayout,
          emailVerificationLoading, emailVerificationProgress, emailVerificationResendProgress,
          emailVerificationStep, emailVerificationSuccess, emailVerificationSuccessCantSee,
          emailVerificationSuccessCheckResend, emailVerificationSuccessMessage1,
          emailVerificationSuccessMessage1Email, emailVerificationSuccessMessage2,
          emailVerificationSuccessSecure, emailVerificationSuccessTitle, emailVerificationTitle,
          statusPanelIconImageView);
    }
    // Reached only through a break; getResourceName turns the failing int ID into a readable name,
    // such as <package>:id/emailVerificationStep, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
