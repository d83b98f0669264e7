/*
 * Fills one owner row with name and email and sends taps on the whole row to the adapter's click
 * action.
 */
package com.hubspot.crm.picker.owner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.crm.picker.databinding.ListItemOwnerPickerBinding
import com.hubspot.crm.picker.owner.OwnerPickerItemMapper.OwnerData

class OwnerPickerViewHolder(
    val binding: ListItemOwnerPickerBinding,
    private val itemClickAction: (Owner) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(data: OwnerData) {
        setUpText(data.owner)
        setUpClickListener(data.owner)
    }

    private fun setUpText(owner: Owner) {
        binding.name.setText(owner.displayName)
        binding.email.also{
            // A null or blank email hides the line; setText still runs, so no earlier row's email
            // remains.
            it.visibility = if (owner.email.isNullOrBlank()) View.GONE else View.VISIBLE
            it.setText(owner.email)
        }
    }

    private fun setUpClickListener(owner: Owner) {
        // Set on every bind so a recycled holder reports the owner it now shows.
        binding.root.setOnClickListener{ itemClickAction.invoke(owner) }
    }
}
