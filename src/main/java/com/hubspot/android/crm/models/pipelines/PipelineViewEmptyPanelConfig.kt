package com.hubspot.android.crm.models.pipelines

import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString

/**
 * Config for pipeline view empty status panel.
 */
object PipelineViewEmptyPanelConfig : StatusPanelView.StatusPanelConfig(
    R.drawable.illustration_deals,
    ViewString.ResourceString(com.hubspot.android.crm.models.R.string.crm_models_pipelines_emptyView_title),
    ViewString.ResourceString(com.hubspot.android.crm.models.R.string.crm_models_pipelines_emptyView_subtitle)
)
