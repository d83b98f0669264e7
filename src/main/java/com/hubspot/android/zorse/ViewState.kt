/*
 * UI snapshot: whether sending is enabled and which result dialog shows.
 */
package com.hubspot.android.zorse

data class ViewState(
    val sendButtonEnabled: Boolean,
    val dialogToShow: DialogToShow,
) {
    enum class DialogToShow { SUCCESS, ERROR, NONE }
}
