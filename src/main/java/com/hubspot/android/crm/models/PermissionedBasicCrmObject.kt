/*
 * Wraps a numeric id and a string property map, read back by exact-name lookup.
 */
package com.hubspot.android.crm.models

data class PermissionedBasicCrmObject(
    val id: Long,
    val properties: Map<String, String>
) {
    fun getPropertyValue(name: String): String? {
        return properties[name]
    }
}
