/*
 * A vertical layout that switches between a horizontally scrolling picker list and a single text
 * row with a clear button. setMentionOwners and setSnippetShortcuts convert owners or snippets
 * into picker items and pass them to the shared adapter through submitList. Each also installs an
 * item listener that maps a tapped item back to its source object by id. setText and setQuery
 * empty the list and show the text row. Each of these calls leaves one of scrollView and
 * textWrapper visible and the other gone.
 */
package com.hubspot.android.crm.editor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.crm.editor.LocalizedStrings
import com.hubspot.android.crm.editor.databinding.ViewHorizontalPickerBinding
import com.hubspot.android.crm.editor.view.adapter.HorizontalPickerAdapter
import com.hubspot.android.crm.editor.view.adapter.HorizontalPickerItem
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.snippets.integration.model.Snippet

class HorizontalPickerView : LinearLayout {

    /**
     * Every constructor inflates this binding before calling init(), which reads it.
     */
    private val binding: ViewHorizontalPickerBinding

    constructor(context: Context) : super(context) {
        binding = ViewHorizontalPickerBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewHorizontalPickerBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewHorizontalPickerBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    private fun init() {
        orientation = VERTICAL

        // In the layout editor preview, the recycler gets no layout manager, adapter or animator.
        if (isInEditMode) {
            return
        }

        binding.horizontalPickerRecyclerView.apply {
            isNestedScrollingEnabled = false

            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            adapter = HorizontalPickerAdapter()
            // With no item animator, replacing the list swaps the items without change animations.
            itemAnimator = null
        }
    }

    internal fun clearList() {
        (binding.horizontalPickerRecyclerView.adapter as HorizontalPickerAdapter).submitList(
            emptyList()
        )
    }

    internal fun setText(text: CharSequence, onQueryCleared: () -> Unit) {
        // Empty text is ignored completely, so whatever list or text was showing stays visible.
        if (text.isEmpty()) return

        val adapter = binding.horizontalPickerRecyclerView.adapter as HorizontalPickerAdapter
        if (adapter.itemCount > 0) {
            clearList()
        }

        binding.scrollView.visibility = View.GONE
        binding.textWrapper.visibility = View.VISIBLE

        binding.horizontalText.text = text
        // Each call replaces the previous clear listener, so only the latest onQueryCleared runs.
        binding.clearQuery.setOnClickListener { onQueryCleared() }
    }

    internal fun setQuery(
        query: CharSequence,
        onQueryCleared: () -> Unit
    ) {
        // The query is inserted into the localized no-matches message, which is shown through
        // setText.
        setText(LocalizedStrings.Crm.Editor.noMatches(query.toString()), onQueryCleared)
    }

    internal fun setMentionOwners(
        owners: List<OwnerWithAvatar>,
        onSelected: (Owner, Int) -> Unit
    ) {
        val ownerItems = owners.map { it.convertOwnerToAtMention() }
        val adapter = binding.horizontalPickerRecyclerView.adapter as HorizontalPickerAdapter

        // submitList runs before the listener is replaced, so both the list and the listener come
        // from the same owners.
        submitList(ownerItems)

        // ownerId goes through the same toLong() conversion as in convertOwnerToAtMention, so the
        // ids match. If ids repeat, the first owner wins. If no owner matches, onSelected is not
        // called. pos is passed through unchanged.
        adapter.horizontalPickerItemListener = { item, pos ->
            owners.firstOrNull { it.owner.ownerId.toLong() == item.id }
                ?.apply { onSelected(owner, pos) }
        }
    }

    internal fun setSnippetShortcuts(
        snippets: List<Snippet>,
        onSelected: (Snippet, Int) -> Unit
    ) {
        val adapter = binding.horizontalPickerRecyclerView.adapter as HorizontalPickerAdapter
        val shortcuts = snippets.map { it.convertSnippetToShortcut() }

        submitList(shortcuts)

        // This matches snippets by id in list order. A tap on an item with no matching snippet
        // does nothing.
        adapter.horizontalPickerItemListener = { item, pos ->
            snippets.firstOrNull { it.id == item.id }
                ?.apply { onSelected(this, pos) }
        }
    }

    private fun submitList(shortcuts: List<HorizontalPickerItem>) {
        val adapter = binding.horizontalPickerRecyclerView.adapter as HorizontalPickerAdapter
        adapter.submitList(shortcuts)

        // An empty list hides the scroll view and shows the text row with whatever text it last
        // held.
        binding.scrollView.visibility = if (shortcuts.isNotEmpty()) VISIBLE else GONE
        binding.textWrapper.visibility = if (shortcuts.isNotEmpty()) GONE else VISIBLE
    }

    private fun OwnerWithAvatar.convertOwnerToAtMention(): HorizontalPickerItem.AtMentionItem =
        HorizontalPickerItem.AtMentionItem(
            id = owner.ownerId.toLong(),
            contactName = owner.longName,
            contactEmail = owner.email,
            avatarUrl = avatarUrl
        )

    private fun Snippet.convertSnippetToShortcut(): HorizontalPickerItem.SnippetShortcutItem =
        HorizontalPickerItem.SnippetShortcutItem(
            id = id,
            title = name,
            shortcut = shortcut
        )

    /**
     * Pairs an owner with an optional avatar URL, which is copied straight into
     * AtMentionItem.avatarUrl.
     */
    data class OwnerWithAvatar(
        val owner: Owner,
        val avatarUrl: String? = null
    )
}
