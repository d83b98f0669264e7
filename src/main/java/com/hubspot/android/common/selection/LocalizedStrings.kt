/*
 * Holds one shared string constant used by the selection module.
 */
package com.hubspot.android.common.selection

object LocalizedStrings {
    val common: String = "selection:"
}
