/*
 * Marker interface that declares no members.
 */
package com.hubspot.android.crm.network.search

interface DeleteSearchableResponse
