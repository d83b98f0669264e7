/*
 * Shows a fixed hint row from the properties_customise_hint_field layout with nothing bound. Its
 * marker object is a PropertyFormFieldData that goes through PropertiesAdapter's custom item path.
 */
package com.hubspot.crm.views.properties

import com.hubspot.android.crm.views.R
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PropertiesCustomiseHintViewHolder : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.properties_customise_hint_field

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    object PropertiesCustomiseHintViewData : PropertyFormFieldData
}
