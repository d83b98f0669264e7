/*
 * Domain folder model that SnippetsRepositoryImpl builds from a FolderResponse.
 */
package com.hubspot.android.crm.snippets.models

data class Folder(
    val id: Long,
    val userId: Long,
    val name: String
)
