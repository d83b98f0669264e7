/*
 * Gives both AdapterView selection callbacks empty bodies, so an implementer overrides only the
 * one it uses.
 */
package com.hubspot.util

import android.view.View
import android.widget.AdapterView

interface SimpleOnItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
