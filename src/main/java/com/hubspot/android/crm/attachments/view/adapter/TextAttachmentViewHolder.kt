/*
 * Binds non-image attachments as a title holding the file's display name. Each bind resets the
 * styling and then applies the edit, loading and error states in that order. When both edit and
 * error are set, the error background wins. If the name reaches the line limit, the text is set
 * again using the width of the last allowed line and the extension length. That step waits until
 * the view has a current layout, because line counts are unknown before then.
 */
package com.hubspot.android.crm.attachments.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.hubspot.android.crm.attachments.R
import com.hubspot.android.crm.attachments.databinding.CardItemAttachmentTextBinding
import com.hubspot.util.extensions.getColor

internal class TextAttachmentViewHolder(binding: CardItemAttachmentTextBinding) : AttachmentViewHolder(
    binding.root,
    binding.cornerButton,
    binding.imageBorder,
    binding.sizeText,
) {

    private val titleTextView = binding.attachmentText
    private val loadingView = binding.uploadLoading
    /**
     * The background's constant state is captured once, so each bind can rebuild the background
     * the layout was inflated with after edit or error styling replaced it. If there is no
     * background, it stays null.
     */
    private val defaultTitleBackground = titleTextView.background?.constantState

    override fun bind(item: AttachmentsItem) {
        super.bind(item)
        // Only text items may be bound here; any other kind throws ClassCastException.
        val attachment = item as AttachmentsItem.TextAttachment

        setDefaults()
        // Edit and error set the same text colour, and error runs later, so its background
        // overrides the edit background.
        if (item.attributes.editable) setEditState()
        if (item.attributes.loading) setLoadingState()
        if (item.attributes.error) setErrorState()

        // attachment text

        titleTextView.text = item.attributes.file.getDisplayName()

        // The check needs a current layout. With maxLines 2 it takes the width of line index 1,
        // and for extension "pdf" it passes 4.
        val ellipsizeTextView = {
            if (titleTextView.lineCount >= titleTextView.maxLines) {
                // offsets the extension from the title view
                val availableWidth = titleTextView.layout.getLineWidth(titleTextView.maxLines - 1)
                titleTextView.setText(
                    item.attributes.file.getDisplayName(),
                    availableWidth,
                    item.attributes.file.attributes.extension.length + 1,
                )
            }
        }

        with(titleTextView) {
            // When the view is already laid out with no pending request, lineCount and layout are
            // valid now; otherwise the work waits for the next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                ellipsizeTextView()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it fire once per bind, so rebinding
                        // does not stack listeners that run repeatedly.
                        view.removeOnLayoutChangeListener(this)
                        ellipsizeTextView()
                    }
                })
            }
        }
    }

    private fun setDefaults() {
        // Resets the colour, background, alpha and loading view, because a reused holder keeps the
        // previous item's state.
        titleTextView.setTextColor(getColor(R.color.attachments_name_color))
        // A new drawable is built from the saved state on every bind, replacing any colour
        // background set by edit or error styling.
        titleTextView.background = defaultTitleBackground?.newDrawable(titleTextView.resources)
        titleTextView.alpha = 1f
        loadingView.visibility = View.GONE
    }

    private fun setLoadingState() {
        loadingView.visibility = View.VISIBLE
        titleTextView.alpha = .25f
    }

    private fun setEditState() {
        titleTextView.setTextColor(getColor(R.color.attachments_name_color_editing))
        titleTextView.setBackgroundColor(getColor(R.color.attachments_background_editing))
    }

    private fun setErrorState() {
        titleTextView.setTextColor(getColor(R.color.attachments_name_color_editing))
        titleTextView.setBackgroundColor(getColor(R.color.attachments_background_error))
    }

    companion object {
        /**
         * Inflating with the parent but not attaching gives the root layout params and leaves
         * attaching to the caller.
         */
        fun create(viewGroup: ViewGroup): TextAttachmentViewHolder {
            val binding = CardItemAttachmentTextBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return TextAttachmentViewHolder(binding)
        }
    }
}
