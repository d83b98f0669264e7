/*
 * Result of submitting an import: the id to poll with, and its initial state.
 */
package com.hubspot.android.crm.network.contact.importer

data class ImportResponse(
    val importId: Int,
    val state: ImportState
)
