/*
 * Binds the item_company_already_exists layout to typed references for a button, a card, an image
 * view and three text views. Inflating goes through inflate, which creates the tree and passes its
 * root to bind. bind resolves all six children by id in a fixed order and either returns a binding
 * with every field set or throws naming the first absent view. The root must be a ConstraintLayout
 * for the final cast to succeed.
 */
package com.hubspot.android.crm.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hubspot.android.crm.companies.R;

public final class ItemCompanyAlreadyExistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acknowledgeCompanyWithDomainExistsButton;

  @NonNull
  public final MaterialCardView companyDetailsBackground;

  @NonNull
  public final ImageView existingCompanyAvatar;

  @NonNull
  public final TextView existingCompanyDomain;

  @NonNull
  public final TextView existingCompanyMessage;

  @NonNull
  public final TextView existingCompanyName;

  private ItemCompanyAlreadyExistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acknowledgeCompanyWithDomainExistsButton,
      @NonNull MaterialCardView companyDetailsBackground, @NonNull ImageView existingCompanyAvatar,
      @NonNull TextView existingCompanyDomain, @NonNull TextView existingCompanyMessage,
      @NonNull TextView existingCompanyName) {
    this.rootView = rootView;
    this.acknowledgeCompanyWithDomainExistsButton = acknowledgeCompanyWithDomainExistsButton;
    this.companyDetailsBackground = companyDetailsBackground;
    this.existingCompanyAvatar = existingCompanyAvatar;
    this.existingCompanyDomain = existingCompanyDomain;
    this.existingCompanyMessage = existingCompanyMessage;
    this.existingCompanyName = existingCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attach stays false so inflate returns the layout
    // root, and the optional addView below attaches it without changing what bind receives.
    View root = inflater.inflate(R.layout.item_company_already_exists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAlreadyExistsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Six lookups run from the button to existingCompanyName; one missing view stops the rest from
    // being searched, so the error reports only the earliest one.
    missingId: {
      id = R.id.acknowledgeCompanyWithDomainExistsButton;
      Button acknowledgeCompanyWithDomainExistsButton = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeCompanyWithDomainExistsButton == null) {
        break missingId;
      }

      id = R.id.companyDetailsBackground;
      MaterialCardView companyDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsBackground == null) {
        break missingId;
      }

      id = R.id.existingCompanyAvatar;
      ImageView existingCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (existingCompanyAvatar == null) {
        break missingId;
      }

      // If only the domain text view is absent, the three earlier lookups have already passed and
      // id is left at existingCompanyDomain when the block exits.
      id = R.id.existingCompanyDomain;
      TextView existingCompanyDomain = ViewBindings.findChildViewById(rootView, id);
      if (existingCompanyDomain == null) {
        break missingId;
      }

      id = R.id.existingCompanyMessage;
      TextView existingCompanyMessage = ViewBindings.findChildViewById(rootView, id);
      if (existingCompanyMessage == null) {
        break missingId;
      }

      id = R.id.existingCompanyName;
      TextView existingCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (existingCompanyName == null) {
        break missingId;
      }

      // Every required child is non-null by this point, so the @NonNull fields hold; only a root
      // that is not a ConstraintLayout can still fail, with ClassCastException.
      return new ItemCompanyAlreadyExistsBinding((ConstraintLayout) rootView,
          acknowledgeCompanyWithDomainExistsButton, companyDetailsBackground, existingCompanyAvatar,
          existingCompanyDomain, existingCompanyMessage, existingCompanyName);
    }
    // id still holds the failed lookup, and getResourceName gives its package:id/entry name; if
    // both the avatar and the message view are missing, existingCompanyAvatar is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
