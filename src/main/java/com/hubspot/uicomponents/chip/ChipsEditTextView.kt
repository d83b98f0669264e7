/*
 * Shows entries as chip drawables held in ImageSpans in the text. Each user chip's span source
 * holds its ChipData id, so text edits can be mapped back to the chips list. Whole-text rebuilds
 * in addAllSpans and shrink run with the text watcher detached, so only user edits reach the
 * watcher's removal logic. Deleting the space after the last chip selects that chip, and the next
 * edit removes it and notifies ChipsListener. Losing focus collapses the chips to those that fit
 * plus a "+N" chip, and gaining focus restores the saved spans; a Handler re-posts work until the
 * view has a width.
 */
package com.hubspot.uicomponents.chip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipDrawable.createFromResource
import com.hubspot.uicomponents.R
import com.hubspot.util.extensions.appendWithSpan

/**
 * Chips live twice, as ImageSpans in the text and as ChipData in chips; addChip and setChips add
 * to both, and the watcher removes from both.
 */
class ChipsEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatMultiAutoCompleteTextView(context, attrs) {
    var chipsListener: ChipsListener? = null
    private var chips = mutableListOf<ChipData>()
    /**
     * The full span array saved by shrink, so expand can rebuild every chip after a "+N" collapse;
     * it stays null until the first shrink.
     */
    private var original: Array<ImageSpan>? = null
    private val actionsHandler = Handler()
    /**
     * While non-null, the next text change deletes this chip instead of leaving the edit in place.
     */
    private var selectedChip: Any? = null
    private val spaceSize: Int by lazy { paint.measureText(" ").toInt() }
    /**
     * The text before the current change; afterTextChanged compares lengths against it to detect a
     * deletion.
     */
    private var previousText: CharSequence? = null
    /**
     * Width in pixels of a "+99" chip, reserved at the line end in shrink for the count chip.
     */
    private val maxSizePlusChip: Int by lazy {
        val chipDrawable = createFromResource(context, R.xml.chip)
        chipDrawable.text = "+99"
        chipDrawable.intrinsicWidth
    }
    /**
     * True while shrink waits for a measured width; expand and the color setters re-post
     * themselves until it clears.
     */
    private var pendingShrink = false

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s?.toString()
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For implementing interface, no op
        }
        override fun afterTextChanged(s: Editable) {
            isCursorVisible = true
            // Selected-chip branch: the listener is detached so the setText and delete below don't
            // re-enter this method.
            selectedChip?.also { chip ->
                removeTextChangedListener(this)
                selectedChip = null
                // On a deletion, the last char of previousText is appended back, so the chip and
                // its trailing space are then removed as one range.
                if ((previousText?.length ?: 0) > s.length) {
                    previousText?.lastOrNull()?.also { lastChar -> setText(text.append(lastChar)) }
                }
                val spanStart = editableText.getSpanStart(chip)
                val spanEnd = editableText.getSpanEnd(chip)
                // For example, a span at 4..5 followed by ' ' at 5 deletes 4..6.
                val spanEndHidden = when (text.getOrNull(spanEnd)) {
                    ' ' -> spanEnd + 1 // account for extra space added at end of chip
                    else -> spanEnd
                }
                editableText.removeSpan(chip)
                editableText.delete(spanStart, spanEndHidden)
                addTextChangedListener(this)
                setSelection(text.length)
                (chip as? ImageSpan)?.source?.toLongOrNull()
                    ?.also { chipId ->
                        val chipData = chips.first { it.id == chipId }
                        // The listener sees the ChipData before it leaves chips.
                        chipsListener?.onChipRemoved(this@ChipsEditTextView, chipData)
                        chips.remove(chipData)
                    }
            } ?: run {
                // No chip is selected: if a deletion left the last chip without a following space,
                // the space is put back and the chip selected. For example, length 2 becomes 1,
                // spanEnd is 1, and getOrNull(1) is null, not ' '. A spanEnd of -1 means there is
                // no chip.
                if ((previousText?.length ?: 0) > s.length) {
                    val spans = (s as Spanned).getSpans(0, s.length, ImageSpan::class.java)
                    val imageSpan = spans.lastOrNull()
                    val spanEnd = s.getSpanEnd(imageSpan)
                    if (spanEnd != -1 && text.getOrNull(spanEnd) != ' ') {
                        // Add a space at the end of a chip if it doesn't exist already
                        setText(text.insert(spanEnd, " "))
                        clearAllChipSelection()
                        selectChip(imageSpan)
                    }
                }
            }
        }
    }

    init {
        addTextChangedListener(textWatcher)
        inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val connection = super.onCreateInputConnection(outAttrs)
        // If the action bits (low byte) overlap DONE's bits, the low byte is cleared and DONE set.
        // For example, 0x05 & 0x06 is nonzero, so 0x05 becomes 0x06.
        if (outAttrs.imeOptions and 0xff and EditorInfo.IME_ACTION_DONE != 0) {
            // clear the action bits
            outAttrs.imeOptions = (outAttrs.imeOptions and 0xff) xor outAttrs.imeOptions
            // set the DONE bit
            outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_ACTION_DONE
        }

        // Clearing IME_FLAG_NO_ENTER_ACTION lets the enter key show the action.
        if (outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        }

        outAttrs.actionLabel = context.getString(R.string.common_ui_common_done)
        return connection
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (!focused) {
            clearAllChipSelection()
            // Rebuilding from spans alone drops any typed text that is not a chip before
            // collapsing.
            val spans = (text as Spanned).getSpans(0, text.length, ImageSpan::class.java)
            addAllSpans(spans)
            shrink()
        } else {
            expand()
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    private fun shrink() {
        val spans = (editableText as Spanned).getSpans(0, editableText.length, ImageSpan::class.java)
        original = spans
        // pendingShrink is cleared once the view is measured, or when it is not visible, since a
        // hidden view is not waited on.
        if (width > 0 || visibility != View.VISIBLE) pendingShrink = false
        // Collapses only when the chips wrap past one line; otherwise the text is left as is, but
        // original is still saved.
        if (width > 0 && lineCount > 1) {
            // Example: width 600 with a 100 plus chip gives 500. With chips of 180 and a space of
            // 10, 500 becomes 310 and then 120, and the third chip goes to -70, so two chips are
            // kept and "+1" is added. takeWhile stops at the first chip that does not fit.
            var charsFilled = width - maxSizePlusChip
            // keep the leading chips that still fit next to the "+N" chip
            val filledSpans = spans.takeWhile { span ->
                val remaining = charsFilled - (span.drawable.intrinsicWidth + spaceSize)
                if (remaining > 0) charsFilled = remaining
                remaining > 0
            }
            removeTextChangedListener(textWatcher)
            var newText = SpannableStringBuilder("")
            filledSpans.forEach { span ->
                newText = newText.appendWithSpan(span, ",").append(" ")
            }
            // The count chip has no source, so it never maps to a ChipData.
            newText = newText.appendWithSpan(createPlusChip(spans.size - filledSpans.size), " ")
            setText(newText)
            addTextChangedListener(textWatcher)
        } else if (width == 0 && visibility == View.VISIBLE) {
            // this happens when the view hasn't been measured or drawn yet, delay the shrink function
            pendingShrink = true
            // The view has not been laid out yet, so shrink retries on the next message loop pass.
            actionsHandler.post { shrink() }
        }
    }

    /**
     * Rebuilds all chips from original. If a shrink is still pending, this waits so its later
     * collapse can't overwrite the expanded text.
     */
    private fun expand() {
        if (!pendingShrink) {
            original?.also { addAllSpans(it) }
        } else {
            // wait till the shrink is done (if there is a pending shrink function)
            actionsHandler.post { expand() }
        }
    }

    /**
     * Replaces the whole text with the given spans, each followed by a space. selectedChip is
     * reset and the watcher detached, so the rebuild is not taken as a deletion.
     */
    private fun addAllSpans(spansToAdd: Array<ImageSpan>) {
        selectedChip = null
        removeTextChangedListener(textWatcher)
        var newText = SpannableStringBuilder("")
        spansToAdd.forEach { span ->
            newText = newText.appendWithSpan(span, ",").append(" ")
        }
        setText(newText)
        addTextChangedListener(textWatcher)
    }

    /**
     * Builds the "+N" count chip sized to its intrinsic bounds.
     */
    private fun createPlusChip(number: Int): ImageSpan {
        val chipDrawable = createFromResource(context, R.xml.chip)
        chipDrawable.text = "+$number"
        chipDrawable.setBounds(0, 0, chipDrawable.intrinsicWidth, chipDrawable.intrinsicHeight)
        return ImageSpan(chipDrawable)
    }

    /**
     * Keeps the cursor after the last chip. A start at or before its end moves to just past its
     * trailing space, capped at the text length, and any range collapses to the end. Example:
     * chips at 0..1 and 2..3 with spaces make length 4, so a tap at 1 moves to 4.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val spans = (text as Spanned).getSpans(0, text.length, ImageSpan::class.java)
        val spanEnd: Int = text.getSpanEnd(spans.lastOrNull())
        when {
            spanEnd != -1 && selectionStart <= spanEnd -> {
                setSelection(minOf(spanEnd + 1, text.length))
            }
            selectionStart != selectionEnd -> {
                setSelection(text.length)
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An unfocused tap only lets super take focus, then puts the cursor at the end.
        if (!isFocused) {
            isCursorVisible = true
            val superResponse = super.onTouchEvent(event)
            setSelection(text.length)
            return superResponse
        }
        super.onTouchEvent(event)
        // On release, tapping a chip highlights it, and tapping the already selected chip
        // deselects it.
        if (event.action == MotionEvent.ACTION_UP) {
            val position: Int = getOffsetForPosition(event.x, event.y)
            val chip = findChip(position)
            clearAllChipSelection()
            if (chip != null && chip != selectedChip) {
                selectChip(chip)
            } else {
                selectedChip = null
                isCursorVisible = true
            }
            if (chip != null) {
                setSelection(text.length)
            }
        }
        // The event is always reported as consumed.
        return true
    }

    /**
     * Highlights the chip and hides the cursor; the watcher then treats the next edit as deleting
     * it.
     */
    private fun selectChip(chip: ImageSpan?) {
        val chipDrawable = chip?.drawable as? ChipDrawable
        selectedChip = chip
        chipDrawable?.setTextAppearanceResource(R.style.BodyTextAppearanceWhite)
        chipDrawable?.setChipBackgroundColorResource(R.color.chip_background_selected)
        setSelection(text.length)
        isCursorVisible = false
    }

    /**
     * Resets only colors; selectedChip is left for callers to change.
     */
    private fun clearAllChipSelection() {
        changeChipColors(R.style.BodyTextAppearance, R.color.chip_background, R.color.chip_stroke)
    }

    /**
     * getSpans(offset, offset) returns spans touching the offset; the first is used.
     */
    private fun findChip(offset: Int): ImageSpan? {
        val imageSpans = SpannableString.valueOf(text).getSpans(offset, offset, ImageSpan::class.java)
        return imageSpans.firstOrNull()
    }

    private fun changeChipColors(textAppearance: Int, color: Int, strokeColor: Int) {
        val imageSpans = SpannableString.valueOf(text).getSpans(0, text.length, ImageSpan::class.java)
        // Every span in the text must hold a ChipDrawable; all spans built here do.
        val chipDrawables = imageSpans.map { it.drawable as ChipDrawable }
        chipDrawables.forEach { chipDrawable ->
            chipDrawable.setTextAppearanceResource(textAppearance)
            chipDrawable.setChipBackgroundColorResource(color)
            chipDrawable.setChipStrokeColorResource(strokeColor)
        }
    }

    public override fun onSaveInstanceState(): Parcelable {
        return SavedState(chips, super.onSaveInstanceState())
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // The listener hears about restored chips before they are rebuilt into the text.
        chipsListener?.onRestoreChips(state.chips)
        restoreChips(state.chips)
    }

    /**
     * Appends one chip after the existing spans, so typed non-chip text is dropped.
     */
    fun addChip(chip: ChipData) {
        chips.add(chip)
        val spans = SpannableString.valueOf(text).getSpans(0, text.length, ImageSpan::class.java)
        addAllSpans(spans.plus(ImageSpan(createChip(chip.text), chip.id.toString())))
        setSelection(text.length)
    }

    /**
     * Replaces both the list and the text. The list is copied, so later changes to the caller's
     * list are not seen.
     */
    fun setChips(chips: List<ChipData>) {
        this.chips = chips.toMutableList()
        addAllSpans(chips.map { ImageSpan(createChip(it.text), it.id.toString()) }.toTypedArray())
        this.setSelection(this.text.length)
    }

    private fun restoreChips(chips: List<ChipData>) {
        this.setChips(chips)
        // Restored chips are collapsed as they are when unfocused.
        shrink()
    }

    /**
     * Waits out a pending shrink, so the "+N" chip it creates with default colors is recolored
     * too.
     */
    fun setEnabledColors() {
        if (!pendingShrink) {
            changeChipColors(R.style.BodyTextAppearance, R.color.chip_background, R.color.chip_stroke)
        } else {
            actionsHandler.post { this.setEnabledColors() }
        }
    }

    fun setDisabledColors() {
        if (!pendingShrink) {
            changeChipColors(R.style.BodyTextAppearance, R.color.chip_background_disabled, R.color.chip_stroke_disabled)
        } else {
            actionsHandler.post { this.setDisabledColors() }
        }
    }

    /**
     * Bounds are set to the intrinsic size, since ImageSpan draws the drawable at its bounds.
     */
    private fun createChip(text: String): ChipDrawable {
        val chipDrawable = createFromResource(context, R.xml.chip)
        chipDrawable.text = text
        chipDrawable.setBounds(0, 0, chipDrawable.intrinsicWidth, chipDrawable.intrinsicHeight)

        return chipDrawable
    }

    interface ChipsListener {
        fun onChipRemoved(view: ChipsEditTextView?, chipData: ChipData)
        /**
         * Optional callback; the default does nothing.
         */
        fun onRestoreChips(chips: List<ChipData>) {}
    }

    data class SavedState(val chips: List<ChipData>, val superStat: Parcelable?) : BaseSavedState(superStat) {
        /**
         * The write order (count, chips, super state) must match createFromParcel's read order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(chips.size)
            chips.forEach { it.writeToParcel(out, flags) }
            out.writeParcelable(superStat, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    val size = parcel.readInt()
                    val chips = mutableListOf<ChipData>()
                    repeat(size) { chips.add(ChipData.CREATOR.createFromParcel(parcel)) }
                    // The class loader lets the nested view state be unparceled.
                    val state = parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)
                    return SavedState(chips, state)
                }
                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
