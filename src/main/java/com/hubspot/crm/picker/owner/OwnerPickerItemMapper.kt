/*
 * Turns owners into list rows, each tagged with the upper-cased first letter of its display name
 * and whether it opens that letter's group.
 */
package com.hubspot.crm.picker.owner

import com.hubspot.android.auth.integration.model.Owner
import javax.inject.Inject

class OwnerPickerItemMapper @Inject constructor() {
    data class OwnerData(val owner: Owner, val headerGroup: String, val isHeader: Boolean)

    fun convertToOwnerData(owners: List<Owner>): List<OwnerData> {
        val headers: MutableSet<String?> = HashSet<String?>()
        return owners.map { owner: Owner ->
            val headerTitle = owner.displayName.firstOrNull()?.uppercaseChar()?.toString().orEmpty()
            // Groups are marked in input order: Alice, Bob, amy give A (header), B (header), A
            // (not header).
            val isFirstInGroup = headerTitle !in headers
            if (isFirstInGroup) {
                headers.add(headerTitle)
            }
            OwnerData(owner, headerTitle, isFirstInGroup)
        }.toList()
    }
}
