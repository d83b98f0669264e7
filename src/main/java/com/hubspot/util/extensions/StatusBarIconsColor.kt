/*
 * A two-value choice between black and white status-bar icons.
 */
package com.hubspot.util.extensions

enum class StatusBarIconsColor {
    BLACK, WHITE
}
