/*
 * Wraps the zero-state layout, whose root is a StatusPanelView with no required children. The
 * binding exposes that same root both as zeroStatePanel and through getRoot. inflate creates the
 * layout and passes it to bind, which does no child lookups and only checks and casts the root.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.associations.R;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class ItemAssociationsZeroStateBinding implements ViewBinding {
    @NonNull
    private final StatusPanelView rootView;

    @NonNull
    public final StatusPanelView zeroStatePanel;

    private ItemAssociationsZeroStateBinding(@NonNull StatusPanelView rootView,
                                             @NonNull StatusPanelView zeroStatePanel) {
        this.rootView = rootView;
        this.zeroStatePanel = zeroStatePanel;
    }

    @Override
    @NonNull
    public StatusPanelView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssociationsZeroStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssociationsZeroStateBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the StatusPanelView root that bind casts. If
        // the parent were attached here, the parent would come back instead.
        View root = inflater.inflate(R.layout.item_associations_zero_state, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssociationsZeroStateBinding bind(@NonNull View rootView) {
        // The only check made is on the argument itself. A null rootView throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a StatusPanelView throws ClassCastException here.
        StatusPanelView zeroStatePanel = (StatusPanelView) rootView;

        return new ItemAssociationsZeroStateBinding((StatusPanelView) rootView, zeroStatePanel);
    }
}
