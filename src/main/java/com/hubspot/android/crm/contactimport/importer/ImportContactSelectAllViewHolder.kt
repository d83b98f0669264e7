/*
 * Binds the select-all row of the import list. The label is set once at creation and the email
 * line is hidden. Each bind refreshes only the checkbox state.
 */
package com.hubspot.android.crm.contactimport.importer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.contactimport.R
import com.hubspot.android.crm.contactimport.databinding.ContactImportListItemBinding
import com.hubspot.util.extensions.getString

class ImportContactSelectAllViewHolder(private val binding: ContactImportListItemBinding, private val selectAllClickAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        setUpName()
    }

    fun bindData(data: ImportContactData.ImportAllContactsData) {
        setUpCheckbox(data)
    }

    private fun setUpName() {
        binding.importContactName.text = getString(R.string.crm_contactImport_selectAll)
        binding.importContactEmail.visibility = View.GONE
    }

    private fun setUpCheckbox(data: ImportContactData.ImportAllContactsData) {
        binding.importContactCheckbox.apply {
            isChecked = data.selected
            // Reacting only to presses keeps isChecked changes made while binding or recycling
            // from firing the select-all action.
            setOnCheckedChangeListener { buttonView, _ ->
                if (buttonView.isPressed) {
                    selectAllClickAction()
                }
            }
        }
    }
}
