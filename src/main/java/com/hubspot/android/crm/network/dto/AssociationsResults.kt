/*
 * Wraps the plain list of Long ids nested in each association batch response.
 */
package com.hubspot.android.crm.network.dto

data class AssociationsResults(
    val results: List<Long>
)
