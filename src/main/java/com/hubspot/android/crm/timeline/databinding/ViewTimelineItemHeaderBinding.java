/*
 * Wraps a timeline item header, a ConstraintLayout with title and date TextViews, an overflow
 * ImageButton and a LinearLayout meta container. It can be bound on its own through inflate or
 * bind. ListItemTimelineNonClickableBinding also passes its header child view here. A child
 * missing from this layout therefore makes that outer bind fail too, with this method's error.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.timeline.R;

public final class ViewTimelineItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final ImageButton headerOverflowMenu;

  @NonNull
  public final TextView headerTitle;

  /**
   * The only field typed as a layout rather than a widget; a view under this id that is not a
   * LinearLayout fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout metaContainer;

  private ViewTimelineItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerDate, @NonNull ImageButton headerOverflowMenu,
      @NonNull TextView headerTitle, @NonNull LinearLayout metaContainer) {
    this.rootView = rootView;
    this.headerDate = headerDate;
    this.headerOverflowMenu = headerOverflowMenu;
    this.headerTitle = headerTitle;
    this.metaContainer = metaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the ConstraintLayout root; attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.view_timeline_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Checked in declaration order, and id keeps the last one tried, so if headerDate is present
      // but headerOverflowMenu is not, the error names headerOverflowMenu.
      id = R.id.headerDate;
      TextView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.headerOverflowMenu;
      ImageButton headerOverflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerOverflowMenu == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.metaContainer;
      LinearLayout metaContainer = ViewBindings.findChildViewById(rootView, id);
      if (metaContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewTimelineItemHeaderBinding((ConstraintLayout) rootView, headerDate,
          headerOverflowMenu, headerTitle, metaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
