/*
 * Builds ready-made warning toast configs from string resources: one for missing edit permission,
 * with a title and subtitle, and one for disabled custom-object tasks, with only a title. Both
 * keep the default duration and have no action button.
 */
package com.hubspot.uicomponents.toast

import android.content.Context

import com.hubspot.uicomponents.R

class ToastSnackBarConfigHelper {
    companion object {
        fun getPermissionToEditConfig(
            context: Context
        ): ToastSnackBar.ToastSnackBarConfig {
            val title = context.getString(R.string.common_ui_toastSnackbar_permissionToEditTitle)
            val subtitle = context.getString(R.string.common_ui_toastSnackbar_permissionToEditSubtitle)
            return ToastSnackBar.ToastSnackBarConfig.WarningToast(title = title, subtitle = subtitle)
        }

        fun getCustomObjectTaskDisabledConfig(
            context: Context
        ): ToastSnackBar.ToastSnackBarConfig {
            val title =
                context.getString(R.string.common_ui_toastSnackbar_customObjectTasksDisabledTitle)

            return ToastSnackBar.ToastSnackBarConfig.WarningToast(title = title)
        }
    }
}
