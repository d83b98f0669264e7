/*
 * This severity goes to the handled-exception hook and tells errors apart from warnings.
 */
package com.hubspot.android.logger

enum class Level {

    ERROR,
    WARNING
}
