package com.hubspot.android.app.deeplinks

/**
 * Screens a deep link can resolve to; only Tasks carries data, and both of its fields are
 * nullable.
 */
sealed class DeepLinkScreen {
    object Contacts: DeepLinkScreen()
    object Companies: DeepLinkScreen()
    object Deals: DeepLinkScreen()
    object Tickets: DeepLinkScreen()
    object CustomObjects: DeepLinkScreen()
    data class Tasks(val taskId: Long?, val taskQueue: Int?): DeepLinkScreen()
    object Activity: DeepLinkScreen()
}
