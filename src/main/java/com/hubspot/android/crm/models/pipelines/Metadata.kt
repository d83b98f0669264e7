/*
 * Holds whether a pipeline stage counts as closed.
 */
package com.hubspot.android.crm.models.pipelines

data class Metadata(
    val isClosed: Boolean
)
