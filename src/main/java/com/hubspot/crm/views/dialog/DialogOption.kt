package com.hubspot.crm.views.dialog

/**
 * One choice of a SelectionDialog: the label is shown, the key is what the listeners get back.
 */
data class DialogOption(
    val key: String,
    val label: String
)
