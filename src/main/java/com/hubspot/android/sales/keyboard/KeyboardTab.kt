/*
 * Pairs a tab kind and its title string resource with the view shown on that page.
 */
package com.hubspot.android.sales.keyboard

import androidx.annotation.StringRes

data class KeyboardTab(val type: KeyboardTabs, @StringRes val name: Int, val view: HsKeyboardView<*>) {
    enum class KeyboardTabs {
        MEETING_LINKS,
        SNIPPETS,
        DOCUMENTS,
        QUOTES,
        SETTINGS
    }
}
