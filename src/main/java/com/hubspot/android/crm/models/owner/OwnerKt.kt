/*
 * Finds the first owner whose remotes contain the user id as a remoteId, or null if none.
 */
@file:JvmName("OwnerKt")

package com.hubspot.android.crm.models.owner

fun List<Owner>.findOwnerByUser(userId: Long) = find { it.hasUser(userId) }
