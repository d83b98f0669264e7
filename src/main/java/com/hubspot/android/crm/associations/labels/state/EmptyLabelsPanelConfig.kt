/*
 * Defines a single status panel configuration for the labels empty state, combining the
 * associations illustration with the empty-state title and body strings from the associations
 * resources.
 */
package com.hubspot.android.crm.associations.labels.state

import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString

object EmptyLabelsPanelConfig : StatusPanelView.StatusPanelConfig(
    iconResourceId = R.drawable.illustration_associations,
    title = ViewString.ResourceString(com.hubspot.android.crm.associations.R.string.crm_associations_labels_emptyState_title),
    body = ViewString.ResourceString(com.hubspot.android.crm.associations.R.string.crm_associations_labels_emptyState_body)
)
