/*
 * A ConstraintLayout-based field shows a hint label, an input, an error line, an icon, a loading
 * indicator and a required marker. The hint animates between a large label centered over an empty
 * input and a small label above a filled one. Setting `text` and, while attached, an Rx stream of
 * input edits both pass the previous and new value to handleCollapseExpandHint. Touches on the
 * layout and on inputTextView feed one gesture detector, whose confirmed single taps run
 * viewClickAction. The hint and error states both rewrite the paddings of the layout and the
 * input, so hideErrorText rebuilds them from the current text.
 */
package com.hubspot.uicomponents.input

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GestureDetectorCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.PropertyDisplayInputFieldBinding
import com.hubspot.util.extensions.dpToPixel
import com.hubspot.util.extensions.getColorCompat
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class PropertyDisplayInputField : ConstraintLayout {

    /**
     * Inflating with `this` as the root attaches the layout's children to this view. Property
     * initializers run before each constructor body, so setUpView can already use binding.
     */
    private val binding = PropertyDisplayInputFieldBinding.inflate(LayoutInflater.from(context), this)

    private val disposables = CompositeDisposable()

    /**
     * A single 150 ms transition is shared by expandHintText and collapseHintText, and it is
     * created on first use.
     */
    private val hintTransition: Transition by lazy {
        AutoTransition().apply { duration = 150 }
    }

    private val expandedVerticalPadding = context.resources.dpToPixel(15)
    private val collapsedVerticalPadding = context.resources.dpToPixel(12)
    private val inputExpandedTopPadding = context.resources.dpToPixel(5)
    /**
     * This is read once, before any padding change, so hideErrorText can restore the bottom
     * padding that showErrorText sets to 0.
     */
    private val inputDefaultBottomPadding = binding.inputTextView.paddingBottom

    private val editedTextColor = context.getColorCompat(R.color.colorAccent)
    private val inputTextColor = context.getColorCompat(R.color.text_primary)

    /**
     * The base listener does nothing. onSingleTapConfirmed fires only after the double-tap timeout
     * passes, so a double tap does not run viewClickAction.
     */
    private val gestureDetector = GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())
        .apply {
            setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    viewClickAction?.invoke()
                    return false
                }

                override fun onDoubleTap(e: MotionEvent?) = false
                override fun onDoubleTapEvent(e: MotionEvent?) = false
            })
        }

    /**
     * The setter calls handleCollapseExpandHint before setText, while the getter still returns the
     * old value. For example, "" to "a" collapses the hint and "a" to "" expands it.
     */
    var text: String
        get() = binding.inputTextView.text.toString()
        set(value) {
            if (text == value) return
            handleCollapseExpandHint(text, value)
            binding.inputTextView.setText(value)
        }

    var hintText: String = ""
        set(value) {
            if (field == value) return
            binding.hintTextView.text = value
            field = value
        }

    var errorText: String = ""
        set(value) {
            if (field == value) return
            binding.errorTextView.text = value
            field = value
        }

    /**
     * -1 means no icon. Assigning -1 is ignored and leaves the current image shown.
     */
    var iconRes: Int = -1
        set(value) {
            if (field == value || value == -1) return
            binding.icon.setImageResource(value)
            field = value
        }

    var inEditedState = false
        set(value) {
            if (field == value) return
            when (value) {
                true -> showInputEditedState()
                false -> restoreInputNormalState()
            }
            field = value
        }

    /**
     * Unlike the other flags, this has no equality check, so assigning the same value again
     * reapplies visibilities and paddings.
     */
    var showError = false
        set(value) {
            when (value) {
                true -> showErrorText()
                false -> hideErrorText()
            }
            field = value
        }

    var showLoading = false
        set(value) {
            if (field == value) return
            binding.loadingView.visibility = if (value) View.VISIBLE else View.INVISIBLE
            field = value
        }

    var showIcon = false
        set(value) {
            if (field == value) return
            binding.icon.visibility = if (value) View.VISIBLE else View.INVISIBLE
            field = value
        }

    var isRequired = false
        set(value) {
            if (field == value) return
            binding.textRequired.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * A non-null action gets the input-field background, and null switches to a plain background
     * color.
     */
    var viewClickAction: (() -> Unit)? = null
        set(value) {
            if (value != null) {
                setBackgroundResource(R.drawable.background_property_input_field)
            } else {
                setBackgroundColor(context.getColorCompat(R.color.background))
            }
            field = value
        }

    constructor(context: Context) : super(context) {
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        setUpView()
    }

    override fun onAttachedToWindow() {
        // Subscribing on attach and clearing, not disposing, on detach lets the stream be set up
        // again after the view is reattached.
        observeTextChanges()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Callers can run the same action that a confirmed tap runs. Nothing happens when the action
     * is null.
     */
    fun requestClickAction() {
        viewClickAction?.invoke()
    }

    /**
     * The view always starts in the expanded layout with 15 dp vertical padding, whatever text it
     * holds.
     */
    private fun setUpView() {
        setBackgroundResource(R.drawable.background_property_input_field)
        setPadding(paddingLeft, expandedVerticalPadding, paddingRight, expandedVerticalPadding)
        isClickable = true
        isFocusable = true
        observeClicks()
    }

    private fun observeTextChanges() {
        // scan is seeded with ("", text at subscription time) and emits that seed first, which
        // skip(1) drops. Each later pair holds the prior input and the new one: with "ab" present
        // at attach, typing "c" yields ("ab", "abc").
        disposables += binding.inputTextView.textChanges()
            .skipInitialValue()
            .scan("" to text) { (_, previousInput: String), newInput ->
                previousInput to newInput.toString()
            }
            .skip(1)
            .subscribe { (previousInput, newInput) ->
                handleCollapseExpandHint(previousInput, newInput)
            }
    }

    private fun observeClicks() {
        // Returning false leaves the event to normal view handling, so the detector only watches
        // for taps.
        setOnTouchListener{ _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }

        // Touches on the inner input set the pressed state of this layout, so its background
        // reacts too. Returning false still lets the input process the event.
        binding.inputTextView.setOnTouchListener { _, event ->
            when(event.actionMasked){
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    isPressed = false
                }
            }
            gestureDetector.onTouchEvent(event)
            false
        }
    }

    // Collapses the hint above the input once text appears, expands it back when the input is cleared
    private fun handleCollapseExpandHint(previousInput: String, newInput: String) {
        // The hint collapses whenever the previous input had at most one character and the new one
        // is non-empty: "" to "a" and "a" to "ab" both collapse, while "ab" to "abc" changes
        // nothing. Any non-empty input that becomes empty expands the hint.
        when {
            (previousInput.isEmpty() || previousInput.length == 1) && newInput.isNotEmpty() -> {
                collapseHintText()
            }
            previousInput.isNotEmpty() && newInput.isEmpty() -> {
                expandHintText()
            }
        }
    }

    private fun expandHintText() {
        // Starting the delayed transition before the changes below makes the padding, text-size
        // and constraint changes animate together.
        TransitionManager.beginDelayedTransition(this, hintTransition)
        setPadding(paddingLeft, expandedVerticalPadding, paddingRight, expandedVerticalPadding)
        binding.hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        binding.inputTextView.setPadding(
            binding.inputTextView.paddingLeft,
            inputExpandedTopPadding,
            binding.inputTextView.paddingRight,
            binding.inputTextView.paddingBottom
        )
        // The current constraints are cloned first, so only these links change. Pinning the hint's
        // top and bottom to the input centers it over the input.
        ConstraintSet().also {
            it.clone(this)
            it.connect(R.id.hintTextView, ConstraintSet.TOP, R.id.inputTextView, ConstraintSet.TOP)
            it.connect(R.id.hintTextView, ConstraintSet.BOTTOM, R.id.inputTextView, ConstraintSet.BOTTOM)
            it.connect(R.id.inputTextView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, inputExpandedTopPadding)
            it.applyTo(this)
        }
    }

    private fun collapseHintText() {
        TransitionManager.beginDelayedTransition(this, hintTransition)
        setPadding(paddingLeft, collapsedVerticalPadding, paddingRight, collapsedVerticalPadding)
        binding.hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        binding.inputTextView.setPadding(
            binding.inputTextView.paddingLeft,
            0,
            binding.inputTextView.paddingRight,
            binding.inputTextView.paddingBottom
        )
        ConstraintSet().also {
            it.clone(this)
            // Clearing the hint's bottom link releases the centering, and the input is then placed
            // directly below the hint.
            it.connect(R.id.hintTextView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            it.clear(R.id.hintTextView, ConstraintSet.BOTTOM)
            it.connect(R.id.inputTextView, ConstraintSet.TOP, R.id.hintTextView, ConstraintSet.BOTTOM, 0)
            it.applyTo(this)
        }
        // Collapsing also hides the error line but does not change showError.
        binding.hintTextView.visibility = View.VISIBLE
        binding.errorTextView.visibility = View.GONE
    }

    private fun showErrorText() {
        // The hint is hidden only when there is text. With empty input it stays in its expanded
        // position.
        if (text.isNotEmpty()) {
            binding.hintTextView.visibility = View.INVISIBLE
        }
        binding.errorTextView.visibility = View.VISIBLE
        binding.textRequired.visibility = View.GONE
        // Bottom padding drops to 0 here, and hideErrorText restores it.
        setPadding(paddingLeft, collapsedVerticalPadding, paddingRight, 0)
        binding.inputTextView.setPadding(
            binding.inputTextView.paddingLeft,
            0,
            binding.inputTextView.paddingRight,
            0
        )
    }

    private fun hideErrorText() {
        if (text.isNotEmpty()) {
            binding.hintTextView.visibility = View.VISIBLE
        }
        binding.errorTextView.visibility = View.GONE
        binding.textRequired.visibility = if (isRequired) View.VISIBLE else View.GONE
        // These paddings match the hint state for the current text: "abc" gives 12 dp on both
        // sides and a 0 input top, while empty text gives 15 dp and a 5 dp input top.
        val verticalPadding = if (text.isNotEmpty()) collapsedVerticalPadding else expandedVerticalPadding
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
        binding.inputTextView.setPadding(
            binding.inputTextView.paddingLeft,
            if (text.isNotEmpty()) 0 else inputExpandedTopPadding,
            binding.inputTextView.paddingRight,
            inputDefaultBottomPadding
        )
    }

    private fun showInputEditedState() {
        binding.inputTextView.setTextColor(editedTextColor)
    }

    private fun restoreInputNormalState() {
        binding.inputTextView.setTextColor(inputTextColor)
    }
}
