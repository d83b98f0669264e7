/*
 * Binds a task search result into the shared three-line search layout with a fixed task icon. Each
 * line highlights the query through highlightSegment. Every line's text is set even when the line
 * is hidden. Visibility is recomputed on each bind, so a recycled view never keeps an earlier
 * row's state.
 */
package com.hubspot.crm.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.hubspot.android.crm.search.R
import com.hubspot.android.crm.search.databinding.ListItemCrmSearchBinding

/**
 * An item representing a task with a primary, secondary and tertiary text.
 *
 * Secondary and tertiary text are only shown when they are not empty and
 * do not repeat a text shown above them.
 */
internal class TaskViewHolder(binding: ListItemCrmSearchBinding) :
        CrmSearchAdapter.CrmSearchViewHolder(binding.root) {

  private val icon: ImageView = binding.icon
  private val primary: TextView = binding.primaryText
  private val secondary: TextView = binding.secondaryText
  /**
   * The layout's highlight slot serves as the third text line here.
   */
  private val tertiary: TextView = binding.highlightText

  override fun bind(data: CrmSearchItem) {
    data as CrmSearchItem.TaskData
    icon.setImageResource(R.drawable.ic_task)

    setupPrimaryText(data)
    setupSecondaryText(data)
    setupTertiaryText(data)
  }

  private fun setupPrimaryText(data: CrmSearchItem.TaskData) {
    primary.text = data.primaryText.highlightSegment(data.query)
  }

  private fun setupSecondaryText(data: CrmSearchItem.TaskData) {
    // Example: primary "Call Ann" with secondary "Call Ann" hides this line, and an empty
    // secondary hides it too.
    val shouldShowSecondaryText = data.primaryText != data.secondaryText && data.secondaryText.isNotEmpty()

    secondary.text = data.secondaryText.highlightSegment(data.query)
    secondary.isVisible = shouldShowSecondaryText
  }

  private fun setupTertiaryText(data: CrmSearchItem.TaskData) {
    // The tertiary text is compared with the secondary even when the secondary line is hidden.
    // Primary "A", secondary "B", tertiary "B" hides it as a repeat. Primary "A", secondary "",
    // tertiary "C" shows it.
    val shouldShowTertiaryText =
            data.primaryText != data.tertiaryText && data.secondaryText != data.tertiaryText && data.tertiaryText.isNotEmpty()

    tertiary.text = data.tertiaryText.highlightSegment(data.query)
    tertiary.isVisible = shouldShowTertiaryText
  }

  companion object {
    fun create(parent: ViewGroup): TaskViewHolder {
      val binding = ListItemCrmSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return TaskViewHolder(binding)
    }
  }

}
