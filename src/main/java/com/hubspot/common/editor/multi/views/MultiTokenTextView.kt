/*
 * An EditText that treats TokenSpannable spans as chips that act as single units. A confirmed tap
 * selects the chip under the finger. A cursor placed inside a chip jumps to its end, and a range
 * selection widens to cover any chip it starts or ends in. Backspace right after a chip first
 * selects it; the next backspace hides it in onTextChanged, and afterTextChanged then deletes the
 * text of every hidden chip. Each change to a chip's selected state goes through updateSpan so it
 * is drawn.
 */
package com.hubspot.common.editor.multi.views

import android.content.Context
import android.text.Editable
import android.text.Layout
import android.text.Spanned
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.hubspot.util.SimpleTextWatcher
import io.reactivex.processors.BehaviorProcessor

open class MultiTokenTextView : AppCompatEditText {

    /**
     * Only onSingleTapConfirmed is overridden, so only a confirmed single tap can select a chip;
     * every other gesture falls through to the normal EditText handling.
     */
    private val gestureDetector: GestureDetector

    constructor(context: Context) : super(context) {
        setupSpanDeletion()
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return handleTouchEventSpannable(e)
            }
        })
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        setupSpanDeletion()
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return handleTouchEventSpannable(e)
            }
        })
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        setupSpanDeletion()
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return handleTouchEventSpannable(e)
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The gesture detector sees each event first; when a tap selects a chip, the EditText's
        // own handling, such as moving the cursor, is skipped.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (selStart == selEnd) {
            // onCursorChanged returns true only after it has already called setSelection, which
            // triggers a fresh onSelectionChanged, so super is not called for the old position.
            if (onCursorChanged(selStart)) return
        } else {
            onMultiSelectionChanged(selStart, selEnd)
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * Each call adds another watcher, so calling this twice emits every change twice.
     */
    fun observe(output: BehaviorProcessor<Editable>) {
        addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                output.onNext(s)
            }
        })
    }

    fun updateSpan(spannable: TokenSpannable) {
        val s = getText() ?: return
        val start = s.getSpanStart(spannable)
        val end = s.getSpanEnd(spannable)
        // getSpanStart returns -1 for a span not in this text, so this guard skips detached, empty
        // or out-of-range spans; removing and re-setting the span makes the text report a change
        // so the chip is redrawn with its new isSelected state.
        if (start in 0..(end - 1) && end <= s.length) {
            s.removeSpan(spannable)
            s.setSpan(spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun deselectAllSpans() {
        val s = getText() ?: return
        val spans = s.getSpans(0, s.length, TokenSpannable::class.java)
        spans.forEach { spannable ->
            if (spannable.isSelected) {
                spannable.isSelected = false
                updateSpan(spannable)
            }
        }
    }

    private fun setupSpanDeletion() {
        addTextChangedListener(object : SimpleTextWatcher {
            // onTextChanged runs before afterTextChanged for the same edit, so a chip hidden here
            // is removed by deleteMarkedSpans in the same edit.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = markDeleteSpans(before, count)

            override fun afterTextChanged(s: Editable) = deleteMarkedSpans(s)
        })
    }

    private fun onCursorChanged(index: Int): Boolean {
        val s = getText() ?: return false

        // Deselect unrelated spans
        s.getSpans(0, s.length, TokenSpannable::class.java).forEach { spannable ->
            if (spannable.isSelected && index !in s.getSpanStart(spannable)..s.getSpanEnd(spannable)) {
                spannable.isSelected = false
                updateSpan(spannable)
            }
        }

        val span = getSpanAtIndex(index)

        if (span != null) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)

            // Only strictly interior positions move: with a chip over 3..7, cursor 5 jumps to 7,
            // while 3 and 7 stay put.
            if (index in start + 1..(end - 1)) {
                // cursor is inside span, so move it to the end of the span
                super.setSelection(end)
                return true
            }
        }

        return false
    }

    private fun onMultiSelectionChanged(startIndex: Int, endIndex: Int) {
        val s = getText() ?: return

        val startSpan = getSpanAtIndex(startIndex)
        val endSpan = getSpanAtIndex(endIndex)

        // For a selection 5..12 with chips over 3..7 and 10..14, the start widens to 3 and the end
        // to 14.
        val newStart = if (startIndex in s.getSpanStart(startSpan) until s.getSpanEnd(startSpan)) s.getSpanStart(startSpan) else startIndex
        val newEnd = if (endIndex in s.getSpanStart(endSpan)..(s.getSpanEnd(endSpan) - 1)) s.getSpanEnd(endSpan) else endIndex

        if (newStart != startIndex || newEnd != endIndex) {
            super.setSelection(newStart, newEnd)
        }
    }

    private fun getSpanAtIndex(index: Int): TokenSpannable? =
        text?.getSpans(index, index, TokenSpannable::class.java)?.firstOrNull()

    private fun markDeleteSpans(before: Int, after: Int) {
        val s = getText() ?: return

        val selection = selectionStart
        // A chip whose end equals the cursor sits directly before the cursor.
        val spanToDelete = s.getSpans(0, s.length, TokenSpannable::class.java).find {
            s.getSpanEnd(it) == selection
        }

        // If you're deleting a character that's directly after a Chip, select that Chip;
        // if it is already selected, mark it for deletion on the next afterTextChanged()
        if (before == after + 1 && spanToDelete != null) {
            if (!spanToDelete.isSelected) {
                spanToDelete.isSelected = true
                updateSpan(spanToDelete)
            } else {
                spanToDelete.hide()
            }
        }
    }

    /**
     * Actually delete the Chip named in markDeleteSpans(), if there is one
     */
    private fun deleteMarkedSpans(text: Editable) {
        val spans = text.getSpans(0, text.length, TokenSpannable::class.java)
        spans.forEach { span ->
            if (span.isHidden) {
                val start = text.getSpanStart(span)
                val newEnd = text.getSpanEnd(span)
                // Removes the chip's whole text and places the cursor where the chip began.
                text.delete(start, newEnd)
                setSelection(start)
            }
        }
    }

    private fun handleTouchEventSpannable(event: MotionEvent): Boolean {
        val text = text ?: return false
        val layout: Layout = layout ?: return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Turns view coordinates into layout coordinates by removing padding and adding scroll.
        val horizontal = x - totalPaddingLeft + scrollX
        val vertical = y - totalPaddingTop + scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(vertical), horizontal.toFloat())
        // A tap past the last character gives offset text.length and is ignored.
        if (offset in 0 until text.length) {
            val spannables = text.getSpans(offset, offset, TokenSpannable::class.java)
            val spannable = spannables.firstOrNull() ?: return false
            spannable.isSelected = true
            updateSpan(spannable)
            return true
        }
        return false
    }
}
