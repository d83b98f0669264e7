/*
 * Adapts a list to a spinner whose rows are TextViews from a layout. The closed spinner view goes
 * to an optional customiseView callback, while open dropdown rows get primary text color, a white
 * background and 12dp padding.
 */
package com.hubspot.crm.views

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.hubspot.android.crm.views.R

class HubSpotSpinnerAdapter<T>(
    context: Context,
    objects: List<T>,
    resource: Int = R.layout.hubspot_spinner_item,
    val customiseView: (view: TextView, count: Int) -> Unit = { _, _ -> Unit }
) : ArrayAdapter<T>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast needs the layout's root to be a TextView, or it throws ClassCastException.
        val view = super.getView(position, convertView, parent) as TextView
        // Passes the item count, not the position, so the callback can't tell rows apart.
        customiseView(view, count)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Uses getView, so dropdown rows come from the same layout as the closed view.
        val view = super.getView(position, convertView, parent) as TextView
        view.setTextColor(ContextCompat.getColor(view.context, R.color.text_primary))
        view.setBackgroundColor(Color.WHITE)
        // Turns 12dp into pixels; at density 2.0 that is 24, with toInt truncating fractions.
        val paddingPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12.0f, view.context.resources.displayMetrics
        ).toInt()
        view.setPadding(paddingPixels, paddingPixels, paddingPixels, paddingPixels)
        return view
    }
}
