/*
 * Derives an Int id for a PropertyDefinition from its name's hash.
 */
@file:JvmName("PropertyDefinitionKt")

package com.hubspot.android.crm.models.customobjects

/**
 * Equal names give equal ids, but distinct names can collide.
 */
val PropertyDefinition.id: Int
    get() = name.hashCode()
