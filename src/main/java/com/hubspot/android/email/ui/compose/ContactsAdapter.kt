/*
 * Feeds a dropdown of email contacts, drawing each row as a name and an email. Callers replace the
 * whole list through updateContacts. Count, item lookup and filtering are all overridden, so items
 * is the only data source and the list held by ArrayAdapter itself goes unused. The filter never
 * narrows anything: every query returns the whole current list and just triggers a redraw.
 */
package com.hubspot.android.email.ui.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.hubspot.android.email.R
import com.hubspot.android.email.databinding.ContactEmailItemBinding
import com.hubspot.android.email.integration.model.EmailContact

class ContactsAdapter(context: Context) : ArrayAdapter<EmailContact>(
    context,
    R.layout.contact_email_item,
) {

    /**
     * This list is replaced, never mutated. It starts empty, so the count is 0 until
     * updateContacts runs.
     */
    private var items = emptyList<EmailContact>()

    override fun getCount(): Int = items.size

    /**
     * A position outside 0 until count throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): EmailContact {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item: EmailContact = getItem(position)
        var view: View? = convertView
        // A new row is inflated only when no recycled view is passed in. Otherwise convertView is
        // reused and both of its texts are overwritten.
        if (view == null) {
            view = ContactEmailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        }

        // Lookup view for data population
        view!!.findViewById<TextView>(R.id.name).text = item.name
        view.findViewById<TextView>(R.id.email).text = item.email

        // Return the completed view to render on screen
        return view
    }

    fun updateContacts(contacts: List<EmailContact>) {
        items = contacts
        // This makes attached views redraw from the new list.
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The constraint is ignored, so typing "ann" still yields every contact. The values
             * field holds a copy of items taken when filtering runs.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val filterResults = FilterResults()
                filterResults.apply {
                    values = items.toList()
                    count = this@ContactsAdapter.count
                }
                return filterResults
            }

            /**
             * The results are never read back. The redraw pulls straight from items.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }
        }
    }
}
