/*
 * Gives typed, non-null access to eleven required children of the intro layout: four dot images,
 * two text views, two more images, login and signup buttons, and a ViewPager. Both inflate
 * overloads end in bind, which checks every child in order and builds the object only when none is
 * missing and the root is a ConstraintLayout.
 */
package com.hubspot.android.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.hubspot.android.R;

/**
 * View binding for the fragment_intro layout.
 */
public final class FragmentIntroBinding implements ViewBinding {
  /**
   * Exposed by getRoot; the cast in bind is what sets its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four dot views are independent required lookups, so bind fails unless the layout provides
   * all four ids.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView freeText2;

  @NonNull
  public final ImageView growthIcon;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button signup;

  /**
   * This is the androidx.viewpager ViewPager, so the layout must declare that class or a subclass
   * under this id.
   */
  @NonNull
  public final ViewPager valuePropPager;

  /**
   * Private; bind is its only caller.
   */
  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4,
      @NonNull TextView freeText, @NonNull TextView freeText2, @NonNull ImageView growthIcon,
      @NonNull Button login, @NonNull ImageView logo, @NonNull Button signup,
      @NonNull ViewPager valuePropPager) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.freeText = freeText;
    this.freeText2 = freeText2;
    this.growthIcon = growthIcon;
    this.login = login;
    this.logo = logo;
    this.signup = signup;
    this.valuePropPager = valuePropPager;
  }

  /**
   * Returns the root as ConstraintLayout rather than plain View, narrowing the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; if attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups happen in the order listed, so when two children are absent only the earlier one is
    // reported, such as dot2 before logo.
    missingId: {
      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.freeText;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.freeText2;
      TextView freeText2 = ViewBindings.findChildViewById(rootView, id);
      if (freeText2 == null) {
        break missingId;
      }

      id = R.id.growthIcon;
      ImageView growthIcon = ViewBindings.findChildViewById(rootView, id);
      if (growthIcon == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.signup;
      Button signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.valuePropPager;
      ViewPager valuePropPager = ViewBindings.findChildViewById(rootView, id);
      if (valuePropPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new FragmentIntroBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dot4, freeText,
          freeText2, growthIcon, login, logo, signup, valuePropPager);
    }
    // id still holds the value set just before the failing lookup, so a missing signup, for
    // example, yields R.id.signup's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
