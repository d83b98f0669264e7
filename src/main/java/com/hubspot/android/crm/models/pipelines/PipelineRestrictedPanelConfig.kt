package com.hubspot.android.crm.models.pipelines

import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString

/**
 * Config for pipeline permission status panel when access is restricted.
 */
object PipelineRestrictedPanelConfig : StatusPanelView.StatusPanelConfig(
    R.drawable.illustration_lock,
    ViewString.ResourceString(com.hubspot.android.crm.models.R.string.crm_models_pipelines_statusPanel_title),
    ViewString.ResourceString(com.hubspot.android.crm.models.R.string.common_ui_statusPanel_noPermissionBody)
)
