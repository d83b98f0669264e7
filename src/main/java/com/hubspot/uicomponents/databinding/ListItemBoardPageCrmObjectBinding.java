/*
 * Binds a card-shaped list item: a CardView root with two LinearLayouts and title and subtitle
 * text views. inflate creates the card unattached, optionally adds it to a parent, and calls bind.
 * bind searches for each child by id and returns a binding only when all four are present.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class ListItemBoardPageCrmObjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A LinearLayout found by id below the card. It is not the root, which is kept in the private
   * rootView field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout metaContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListItemBoardPageCrmObjectBinding(@NonNull CardView rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout metaContainer,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.metaContainer = metaContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBoardPageCrmObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBoardPageCrmObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, and the flag is honoured afterwards by addView, so the
    // returned binding wraps the new card rather than the parent.
    View root = inflater.inflate(R.layout.list_item_board_page_crm_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBoardPageCrmObjectBinding bind(@NonNull View rootView) {
    int id;
    // container, metaContainer, subtitle and title are checked in that order. For example, if
    // metaContainer and title are both absent, id becomes metaContainer and title is never
    // searched.
    missingId: {
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      LinearLayout metaContainer = ViewBindings.findChildViewById(rootView, R.id.metaContainer);
      if (metaContainer == null) {
        id = R.id.metaContainer;
        break missingId;
      }
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The CardView cast follows the lookups, so a wrong root type shows up as ClassCastException
      // only once every child was found.
      return new ListItemBoardPageCrmObjectBinding((CardView) rootView, container, metaContainer,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
