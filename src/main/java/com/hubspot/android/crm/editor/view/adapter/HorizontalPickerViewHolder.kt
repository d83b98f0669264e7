/*
 * Fills the shared row layout from one picker item, looking up the views once and reusing them on
 * every bind. Contact items show name, email and avatar, and snippet items show the title and the
 * shortcut while hiding the avatar.
 */
package com.hubspot.android.crm.editor.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.editor.databinding.ListItemHorizontalPickerBinding
import com.hubspot.android.crm.editor.view.adapter.HorizontalPickerItem.AtMentionItem
import com.hubspot.android.crm.editor.view.adapter.HorizontalPickerItem.SnippetShortcutItem

class HorizontalPickerViewHolder(binding: ListItemHorizontalPickerBinding) : RecyclerView.ViewHolder(binding.root) {

    private val title = binding.title
    private val subtitle = binding.subtitle
    private val avatar = binding.ownerAvatar

    fun bind(item : HorizontalPickerItem) {
        when(item) {
            is AtMentionItem -> {
                title.text = item.contactName
                subtitle.text = item.contactEmail

                // With no URL the avatar is hidden but keeps its space, so no earlier image is
                // shown.
                avatar.visibility = if (item.avatarUrl == null) View.INVISIBLE else View.VISIBLE
                item.avatarUrl?.let {
                    avatar.setFromUrl(it)
                }
            }
            is SnippetShortcutItem -> {

                title.text = item.title
                // A shortcut of "sig" shows as "#sig".
                subtitle.text = "#" + item.shortcut
                // GONE, unlike the contact branch's INVISIBLE, gives the avatar's space to the
                // text; each branch sets visibility because holders are reused across both types.
                avatar.visibility = View.GONE
            }
        }
    }
}
