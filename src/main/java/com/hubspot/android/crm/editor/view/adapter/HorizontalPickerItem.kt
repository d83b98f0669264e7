/*
 * Models the two kinds of picker row as a sealed hierarchy that shares an id. The base
 * areContentsTheSame checks only the id, and each subclass adds its own fields and returns false
 * for the other subclass; the adapter's diff callback uses the result.
 */
package com.hubspot.android.crm.editor.view.adapter

sealed class HorizontalPickerItem(
    open val id : Long
) {

    open fun areContentsTheSame(other : HorizontalPickerItem) = id == other.id

    data class AtMentionItem(
        override val id : Long,
        val contactName : String,
        val contactEmail : String,
        val avatarUrl : String?
    ) : HorizontalPickerItem(id) {
        /**
         * For example, the same id, name and email with a new avatar URL gives false, so the row
         * rebinds.
         */
        override fun areContentsTheSame(other : HorizontalPickerItem) : Boolean {
            return super.areContentsTheSame(other) && when(other) {
                is AtMentionItem -> {
                    contactName == other.contactName &&
                    contactEmail == other.contactEmail &&
                    avatarUrl == other.avatarUrl
                }
                else -> false
            }
        }
    }
    data class SnippetShortcutItem(
        override val id : Long,
        val title : String,
        val shortcut : String
    ) : HorizontalPickerItem(id) {

        override fun areContentsTheSame(other : HorizontalPickerItem) : Boolean {
            return super.areContentsTheSame(other) && when(other) {
                is SnippetShortcutItem -> {
                    title == other.title &&
                    shortcut == other.shortcut
                }
                else -> false
            }
        }

    }
}
