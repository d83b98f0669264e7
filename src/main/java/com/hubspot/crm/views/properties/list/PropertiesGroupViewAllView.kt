/*
 * A single list row whose view-all control calls the supplied callback when tapped; it holds no
 * other state and binds nothing else.
 */
package com.hubspot.crm.views.properties.list

import android.view.View
import com.hubspot.android.crm.views.R
import com.hubspot.android.crm.views.databinding.ViewPropertyGroupViewAllBinding
import com.xwray.groupie.viewbinding.BindableItem

internal class PropertiesGroupViewAllView(
    private val onViewAllListener: () -> Unit,
) : BindableItem<ViewPropertyGroupViewAllBinding>() {
    override fun initializeViewBinding(view: View) = ViewPropertyGroupViewAllBinding.bind(view)

    override fun bind(binding: ViewPropertyGroupViewAllBinding, position: Int) {
        // The listener is set again on each bind, so a rebound view calls this item's callback.
        binding.viewAll.setOnClickListener {
            onViewAllListener()
        }
    }

    override fun getLayout(): Int = R.layout.view_property_group_view_all
}
