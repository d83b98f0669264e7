/*
 * Shows submission history rows in a RecyclerView, where each row is a date string and an amount
 * string. Callers submit lists of HistoryItem, and ListAdapter diffs each list against the
 * previous one using DIFF_CALLBACK. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder copies the two strings of the item into it.
 */
package com.hubspot.android.marketing.forecasting.ui.submit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.marketing.forecasting.databinding.ListItemSubmissionHistoryBinding

class SubmitForecastHistoryAdapter :
    ListAdapter<SubmitForecastHistoryAdapter.HistoryItem, SubmitForecastHistoryAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    data class HistoryItem(
        val date: String,
        val amount: String
    )

    class ViewHolder(val binding: ListItemSubmissionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HistoryItem) {
            binding.submissionHistoryItemAmount.text = item.amount
            binding.submissionHistoryItemDate.text = item.date
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, while passing the parent still
        // gives the row correct layout params.
        val binding = ListItemSubmissionHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryItem>() {
            // Identity here is full value equality, so a row whose amount changes is treated as a
            // removal plus an insertion, not as an in-place update.
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}
