/*
 * Shows a row saying search is unavailable, with a retry button. bind resets the row to its idle
 * state, and bindListener wires the button separately. A tap runs the caller's refresh, replaces
 * the button with a fading-in spinner, and later makes the button visible again.
 */
package com.hubspot.crm.search.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import com.hubspot.android.crm.search.R
import com.hubspot.android.crm.search.databinding.ListItemCrmSearchOfflineTasksAndActivitiesBinding
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.util.SimpleAnimatorListener
import com.hubspot.util.extensions.getString

internal class OfflineTasksAndActivitiesViewHolder(binding: ListItemCrmSearchOfflineTasksAndActivitiesBinding) :
        CrmSearchAdapter.CrmSearchViewHolder(binding.root) {

  private val retryButtonView: Button = binding.retryButton
  private val progressView: ProgressBar = binding.progress
  private val title: TextView = binding.title

  /**
   * The spinner is reset to transparent and the button to visible on every bind. This keeps a
   * recycled holder from showing a retry left in progress by an earlier row.
   */
  override fun bind(data: CrmSearchItem) {
    progressView.alpha = 0f
    retryButtonView.visibility = View.VISIBLE
    // The cast only checks the item type, since this row shows fixed text.
    data as CrmSearchItem.OfflineTasksAndActivitiesView
    title.text = getString(R.string.crm_search_unableToSearch)
  }

  /**
   * Taps do nothing until this is called. The caller's refresh runs before the button is swapped
   * for the spinner.
   */
  fun bindListener(onRefreshClickListener: () -> Unit) {
    retryButtonView.setOnClickListener {
      onRefreshClickListener.invoke()
      onRetryButtonClicked()
    }
  }

  private fun onRetryButtonClicked() {
    retryButtonView.visibility = View.GONE
    progressView.alpha = 0f
    progressView.fadeIn(0L, 100L) {
      showRetryButton()
    }
  }

  private fun showRetryButton() {
    // No property is animated here, so the animator acts only as a delay of at least 500 ms.
    // onAnimationEnd then shows the button again.
    retryButtonView.animate().setStartDelay(500L).setListener(object : SimpleAnimatorListener {
      override fun onAnimationEnd(animation: Animator) {
        retryButtonView?.visibility = View.VISIBLE
      }
    }).start()
  }

  companion object {
    fun create(parent: ViewGroup): OfflineTasksAndActivitiesViewHolder {
      val binding = ListItemCrmSearchOfflineTasksAndActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return OfflineTasksAndActivitiesViewHolder(binding)
    }
  }

}
