/*
 * Builds that Intent by targeting the generic SimpleFragmentActivity and naming
 * ImportContactsFragment in an extra, so the screen is picked by class name rather than by its own
 * activity.
 */
package com.hubspot.android.crm.contactimport.integration

import android.content.Context
import android.content.Intent

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.contactimport.importer.ImportContactsFragment

import javax.inject.Inject

class ContactsImportIntegrationImpl @Inject constructor(private val context: Context) : ContactsImportIntegration {
    override fun getContactImportIntent(): Intent {
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        // The value comes from the class object, so it follows the fragment through renames or
        // package moves.
        intent.putExtra("fragment_class_name_to_attach", ImportContactsFragment::class.java.name)
        return intent
    }
}
