/*
 * Gives callers an Intent that opens the contact import screen.
 */
package com.hubspot.android.crm.contactimport.integration

import android.content.Intent

interface ContactsImportIntegration {
    fun getContactImportIntent(): Intent
}
