/*
 * The four actions the share sheet can report to its listener.
 */
package com.hubspot.android.app.share

sealed class ShareSheetOption {
    object CreateNote: ShareSheetOption()
    object LogCall: ShareSheetOption()
    object LogMeeting: ShareSheetOption()
    object LogEmail: ShareSheetOption()
}
