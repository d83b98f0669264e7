/*
 * Holds changed object ids split into new ones and existing ones.
 */
package com.hubspot.android.crm.repositories.cache.refreshing

data class CacheDiff(
    val new: Set<Long>,
    val existing: Set<Long>
)
