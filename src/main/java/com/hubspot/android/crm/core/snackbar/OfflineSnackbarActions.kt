/*
 * Maps an offline-detector action to a toast config: SHOW_OFFLINE gives an error toast and
 * SHOW_ONLINE a success toast, both using the same fixed duration, and any other action gives
 * null, so the caller must handle the case where no toast is shown.
 */
package com.hubspot.android.crm.core.snackbar

import android.content.Context
import com.hubspot.android.crm.R
import com.hubspot.android.network.detector.OfflineMessageSession.OfflineMessageAction
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig

class OfflineSnackbarActions {
    companion object {
        /**
         * Both toasts use this value, so the lost-connection and regained-connection messages stay
         * up for the same time.
         */
        private const val OFFLINE_DURATION: Int = 4000

        fun getConfigForOfflineAction(context: Context, action: OfflineMessageAction): ToastSnackBarConfig? {
            return when (action) {
                OfflineMessageAction.SHOW_ONLINE -> getConnectionRegainedConfig(context)
                OfflineMessageAction.SHOW_OFFLINE -> getConnectionLostConfig(context)
                else -> null
            }
        }

        private fun getConnectionLostConfig(context: Context): ToastSnackBarConfig {
            val message = context.getString(R.string.common_ui_common_noConnection)
            return ToastSnackBarConfig.ErrorToast(title = message, duration = OFFLINE_DURATION)
        }

        private fun getConnectionRegainedConfig(context: Context): ToastSnackBarConfig {
            val message = context.getString(R.string.common_ui_common_regainedConnection)
            return ToastSnackBarConfig.SuccessToast(title = message, duration = OFFLINE_DURATION)
        }
    }
}
