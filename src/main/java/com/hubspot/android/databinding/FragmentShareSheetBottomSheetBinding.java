/*
 * Wraps the view tree of the fragment_share_sheet_bottom_sheet layout: a LinearLayout root holding
 * four TextViews that are exposed as final fields. A caller gets an instance either by inflating
 * the layout or by passing an already inflated root to bind. Both paths go through bind, which
 * fails fast if any of the four views is absent.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

public final class FragmentShareSheetBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createNote;

  @NonNull
  public final TextView logCall;

  @NonNull
  public final TextView logEmail;

  @NonNull
  public final TextView logMeeting;

  private FragmentShareSheetBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createNote, @NonNull TextView logCall, @NonNull TextView logEmail,
      @NonNull TextView logMeeting) {
    this.rootView = rootView;
    this.createNote = createNote;
    this.logCall = logCall;
    this.logEmail = logEmail;
    this.logMeeting = logMeeting;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareSheetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareSheetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_sheet_bottom_sheet, parent, false);
    // Adding happens only after inflation with attach set to false, so the returned binding's root
    // is the inflated view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareSheetBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in field order: createNote, logCall, logEmail, logMeeting. The first missing
    // one ends the block. If logEmail is absent, logMeeting is never searched and the message
    // names logEmail.
    missingId: {
      id = R.id.createNote;
      TextView createNote = ViewBindings.findChildViewById(rootView, id);
      if (createNote == null) {
        break missingId;
      }

      id = R.id.logCall;
      TextView logCall = ViewBindings.findChildViewById(rootView, id);
      if (logCall == null) {
        break missingId;
      }

      id = R.id.logEmail;
      TextView logEmail = ViewBindings.findChildViewById(rootView, id);
      if (logEmail == null) {
        break missingId;
      }

      id = R.id.logMeeting;
      TextView logMeeting = ViewBindings.findChildViewById(rootView, id);
      if (logMeeting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. All four children passed here have
      // already been checked non-null.
      return new FragmentShareSheetBottomSheetBinding((LinearLayout) rootView, createNote, logCall,
          logEmail, logMeeting);
    }
    // getResourceName turns the numeric id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
