/*
 * Pairs a due date's display text with the drawable resource id of its icon.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.viewdata

import androidx.annotation.DrawableRes

data class DueDateViewData(val value: String, @DrawableRes val icon : Int)
