/*
 * Holds one stage's fields; hasPropertyRequirements is true only when the stage lists property
 * value requirements.
 */
package com.hubspot.common.graphql

data class StageWrapper(
    val label: String,
    val displayOrder: Int,
    val id: String,
    val isActive: Boolean,
    val isClosed: Boolean,
		val hasPropertyRequirements: Boolean? = null
)
