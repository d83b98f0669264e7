/*
 * Declares snippet permission checks, split into read and write, each limited or full.
 */
package com.hubspot.android.crm.snippets.integration

interface SnippetsPermissionsFeature {

    fun hasLimitedReadAccess(): Boolean
    fun hasFullReadAccess(): Boolean
    fun hasLimitedWriteAccess(): Boolean
    fun hasFullWriteAccess(): Boolean

    fun hasAccess(): Boolean

}
