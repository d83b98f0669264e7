/*
 * Holds one predefined due-date option for display: id, optional date, title, optional subtitle,
 * selection flag and due-date type.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model

import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.util.string.ViewString
import org.joda.time.LocalDate

data class PredefinedDueDateViewItem(
  val id: Int,
  val date: LocalDate?,
  val title: ViewString,
  var subTitle: ViewString? = null,
  var isSelected: Boolean = false,
  var dueDateType: PredefinedDueDates
)
