package com.hubspot.uicomponents.input

/**
 * A trailing icon shown in a [TextInputField], with its accessibility description.
 */

data class TextInputFieldIcon(
    /**
     * The drawable resource ID [Int]
     */
    val icon: Int,

    /**
     * The description for this drawable, required for accessibility
     */
    val descriptor: String
)
