/*
 * ChipsView renders a list of ChipData as chips in a chip group, showing at most maxDisplayCount
 * of them until expanded, with a trailing "+N" chip that expands the view when tapped. The chips
 * list is the source of truth. Each change to it or to a display property goes through setChips,
 * which clears the group and re-adds every entry through addChipToView. That method keeps the plus
 * chip last, then refreshes the plus chip and the title style. Mode picks colors, add-button
 * visibility and chip clickability, and an error message stays shown only until the next rebuild.
 */
package com.hubspot.uicomponents.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.chip.Chip
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.ViewChipsviewBinding
import com.hubspot.util.extensions.inflate
import com.hubspot.util.extensions.setInvisible
import com.hubspot.util.extensions.setVisible

class ChipsView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
    }

    companion object {
        const val DEFAULT_MAX_DISPLAY = 4
    }

    interface ChipListener {
        fun onChipRemoved(chipData: ChipData) {}
        fun onChipClicked(chipData: ChipData) {}
        fun onAddButtonClicked() {}
        fun onExpanded() {}
    }

    enum class Mode { READ_ONLY, CREATE }

    /**
     * Property initializers run before any constructor body, so init() can already use this
     * binding; inflating with this as parent attaches the layout to the view.
     */
    private val binding = ViewChipsviewBinding.inflate(LayoutInflater.from(context), this)
    private var chips: MutableList<ChipData> = mutableListOf()
    /**
     * A single instance is reused, so indexOfChild(plusChip) tells whether it is currently
     * attached.
     */
    private val plusChip by lazy { createPlusChip() }
    private var expanded = false

    /**
     * Close icons appear only while the list holds more than this many chips, so with the default
     * of 1 a lone chip cannot be removed from the view.
     */
    var minChipNumber: Int = 1
    var maxDisplayCount: Int = DEFAULT_MAX_DISPLAY
        set(value) {
            field = value
            setChips(chips)
        }

    var enableClose: Boolean = true
        set(value) {
            field = value
            setChips(chips)
        }
    /**
     * Rebuilding first recolors the chips and resets their clickability for the new mode; the add
     * button's visibility is changed only here.
     */
    var mode: Mode = Mode.READ_ONLY
        set(value) {
            field = value
            setChips(chips)
            setupMode()
        }
    var title: String = ""
        set(value) {
            field = value
            binding.chipsTitle.text = value
            binding.chipsTitleNoChips.text = value
        }
    var chipListener: ChipListener? = null
    /**
     * The error disappears on the next setChips, because resetTitlePosition hides it again.
     */
    var error: String = ""
        set(value) {
            field = value
            binding.chipsError.text = value
            binding.chipsError.visibility = View.VISIBLE
            binding.chipsTitle.visibility = View.GONE
            binding.chipsTitleNoChips.visibility = View.VISIBLE
        }

    fun init() {
        if (isInEditMode) return
        binding.addButton.setOnClickListener { chipListener?.onAddButtonClicked() }
        resetTitlePosition()
    }

    /**
     * The input is copied into a new list, so later removals never touch the caller's list;
     * removeAllViews also detaches the plus chip, so each rebuild starts without it.
     */
    fun setChips(chips: List<ChipData>) {
        binding.chipGroup.removeAllViews()
        this.chips = chips.toMutableList()
        this.chips.forEach { chipData -> addChipToView(chipData) }
        resetTitlePosition()
    }

    fun addChip(chipData: ChipData) {
        chips.add(chipData)
        setChips(chips)
    }

    /**
     * expanded is never set back to false, so once expanded every chip stays visible.
     */
    fun expandView() {
        if (expanded) return

        expanded = true
        setChips(chips)
    }

    private fun setupMode() {
        when (mode) {
            Mode.READ_ONLY -> binding.addButton.visibility = View.GONE
            Mode.CREATE -> binding.addButton.visibility = View.VISIBLE
        }
    }

    private fun addChipToView(chipData: ChipData) {
        // Example: maxDisplayCount 4 and 6 chips. Chips 1 to 4 fit, and after the fourth the "+2"
        // chip is added. For chips 5 and 6 the limit becomes 5 and childCount is 5, so they are
        // skipped.
        val childCount = binding.chipGroup.childCount
        val plusChipIsAdded = binding.chipGroup.indexOfChild(plusChip) != -1
        val maxChildCount = if (plusChipIsAdded) maxDisplayCount + 1 else maxDisplayCount

        if (expanded || childCount < maxChildCount) {
            // We always want the plus chip at the end of the chip group
            // If we add a chip, but the plus chip is already added,
            // we need to add the new chip above the plus chip
            val childIndex = if (plusChipIsAdded) childCount - 1 else childCount
            binding.chipGroup.addView(createChip(chipData), childIndex)
        }
        updatePlusChip()
        updateTitle()
    }

    private fun createChip(chipData: ChipData): Chip {
        val chip = binding.chipGroup.inflate(R.layout.view_chip) as Chip
        chip.text = chipData.text
        chip.tag = chipData.id
        // chips already holds the whole list during a rebuild, so every chip gets the same
        // close-icon decision.
        chip.isCloseIconVisible = enableClose && chips.size > minChipNumber
        setupBackgroundColor(chip)
        setupStroke(chip)
        chip.id = View.generateViewId()
        chipData.iconResource?.run {
            chip.chipIcon = ContextCompat.getDrawable(chip.context, this)
        }

        // The listener is told before the chip is removed from the list by equality and the views
        // are rebuilt.
        chip.setOnCloseIconClickListener {
            chipListener?.onChipRemoved(chipData)
            chips.remove(chipData)
            setChips(chips)
        }
        chip.setOnClickListener {
            // Chips flagged shakeOnClick only animate and do not report the click.
            if (chipData.shakeOnClick) {
                chip.startAnimation(
                    AnimationUtils.loadAnimation(chip.context, R.anim.shake)
                )
            } else {
                chipListener?.onChipClicked(chipData)
            }
        }

        chip.isClickable = mode != Mode.CREATE
        chip.isFocusable = (mode != Mode.CREATE)

        return chip
    }

    internal fun createPlusChip(): Chip {
        val chip = binding.chipGroup.inflate(R.layout.view_chip) as Chip
        // Placeholder text: updatePlusChipText sets the real count whenever the chip is shown.
        chip.text = "+1"
        chip.isCloseIconVisible = false
        chip.textStartPadding = 32f
        chip.textEndPadding = 28f
        setupBackgroundColor(chip)
        setupStroke(chip)
        chip.id = View.generateViewId()
        // The listener hears of the tap even when the view is already expanded; expandView then
        // returns early.
        chip.setOnClickListener {
            chipListener?.onExpanded()
            expandView()
        }
        return chip
    }

    private fun updatePlusChip() {
        // if the chip group is full (maxDisplayCount)
        // and there are more chips than the maxDisplayCount
        if (!expanded && binding.chipGroup.childCount >= maxDisplayCount && chips.size > maxDisplayCount) {
            addPlusChip()
        } else {
            removePlusChip()
        }
    }

    private fun updateTitle() {
        // The title uses the larger H7 style when no chips are shown and the microcopy style
        // beside chips.
        if (binding.chipGroup.childCount == 0) {
            TextViewCompat.setTextAppearance(binding.chipsTitle, R.style.H7TextAppearance)
        } else {
            TextViewCompat.setTextAppearance(binding.chipsTitle, R.style.MicrocopyTextAppearance)
        }
    }

    private fun addPlusChip() {
        // Colors are reapplied on each call because the mode may have changed since the chip was
        // created.
        setupBackgroundColor(plusChip)
        setupStroke(plusChip)
        if (binding.chipGroup.indexOfChild(plusChip) != -1) {
            updatePlusChipText()
        } else {
            binding.chipGroup.addView(plusChip)
            updatePlusChipText()
        }
    }

    private fun removePlusChip() {
        if (binding.chipGroup.indexOfChild(plusChip) != -1) {
            binding.chipGroup.removeView(plusChip)
        }
    }

    private fun updatePlusChipText() {
        // The count is the number of hidden chips, for example 6 - 4 gives "+2".
        val plusText = "+" + (chips.size - maxDisplayCount)
        plusChip.text = plusText
    }

    private fun setupBackgroundColor(chip: Chip) {
        val chipBackground = when (mode) {
            Mode.READ_ONLY -> R.color.chip_background
            Mode.CREATE -> R.color.chip_background_create_mode
        }
        chip.setChipBackgroundColorResource(chipBackground)
    }

    private fun setupStroke(chip: Chip) {
        val chipStroke = when (mode) {
            Mode.READ_ONLY -> R.color.chip_stroke
            Mode.CREATE -> R.color.chip_stroke_create_mode
        }
        chip.setChipStrokeColorResource(chipStroke)
    }

    private fun resetTitlePosition() {
        // Any error set earlier is cleared here, and exactly one of the two title views is visible
        // depending on whether the list is empty.
        binding.chipsError.visibility = View.GONE
        if (chips.size == 0) {
            binding.chipsTitleNoChips.setVisible()
            binding.chipsTitle.setInvisible()
        } else {
            binding.chipsTitle.setVisible()
            binding.chipsTitleNoChips.setInvisible()
        }
    }
}
