/*
 * A form field built on ConstraintLayout that shows a hint over a text input. The hint shrinks
 * into a small label above the text once input appears, and grows back over the input when the
 * text is cleared. Property setters push state straight into the inflated child views. Rx
 * subscriptions created in onAttachedToWindow forward text, click and focus events to the caller's
 * lambdas, and onDetachedFromWindow clears them. When currencyCode is non-blank, a
 * CurrencyInputWatcher sits on the input, and the text callback receives the watcher's numeric
 * value instead of the raw text.
 */
package com.hubspot.uicomponents.input

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.PropertyTextEditInputFieldBinding
import com.hubspot.util.currency.CurrencyInputWatcher
import com.hubspot.util.extensions.dpToPixel
import com.hubspot.util.extensions.getColorCompat
import com.hubspot.util.extensions.showKeyboard
import com.hubspot.util.extensions.throttleClicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale
import java.util.concurrent.TimeUnit

class PropertyTextEditInputField @JvmOverloads constructor(
  context: Context,
  attributes: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

  /**
   * The binding is inflated with this view as its parent, so its child views are laid out by this
   * ConstraintLayout and can be addressed by id in the ConstraintSet calls below.
   */
  private val binding = PropertyTextEditInputFieldBinding.inflate(LayoutInflater.from(context), this)

  var textChangeAction: (String) -> Unit = {}
  var viewClickAction: () -> Unit = {}
  var focusChangeAction: (Boolean) -> Unit = {}

  /**
   * Setting a new code rebuilds the watcher, and a blank code removes it. Setting the same value
   * again does nothing.
   */
  var currencyCode: String = ""
    set(value) {
      if (field == value) return
      field = value
      setUpCurrencyWatcher()
    }
  private var currencyWatcher: CurrencyInputWatcher? = null
  private val disposables = CompositeDisposable()

  /**
   * One 150 ms transition is shared by expandHintText and collapseHintText.
   */
  private val hintTransition by lazy {
    AutoTransition().apply {
      duration = 150
    }
  }
  private val expandedVerticalPadding = context.resources.dpToPixel(15)
  private val collapsedVerticalPadding = context.resources.dpToPixel(12)
  private val inputExpandedTopPadding = context.resources.dpToPixel(5)
  /**
   * The input's bottom padding from the layout is captured at construction, before showErrorText
   * can zero it, so hideErrorText can restore it later.
   */
  private val inputBottomPadding = binding.inputTextView.paddingBottom
  private val editedTextColor = context.getColorCompat(R.color.colorAccent)
  private val inputTextColor = context.getColorCompat(R.color.text_primary)

  /**
   * This must come after the padding fields, because Kotlin runs initializers in declaration order
   * and setUpView reads expandedVerticalPadding.
   */
  init {
    setUpView()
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

  var text: String
    get() = binding.inputTextView.text.toString()
    set(value) {
      if (text == value) return
      // The hint is resized using the old text as the previous value. While attached, setText also
      // reaches the textChanges subscription, so textChangeAction fires for values set in code
      // too.
      handleCollapseExpandHint(previousInput = text, newInput = value)
      binding.inputTextView.setText(value)
      if (isEditable) {
        // The cursor moves to the end only when the field is editable.
        binding.inputTextView.setSelection(value.length)
      }
    }

  var inputType: Int
    get() = binding.inputTextView.inputType
    set(value) {
      if (inputType == value) return
      binding.inputTextView.inputType = value
    }

  /**
   * The value -1 means no icon. Setting -1 is ignored, so the current image stays.
   */
  var iconRes: Int = -1
    set(value) {
      if (field != value && value != -1) {
        binding.icon.setImageResource(value)
        field = value
      }
    }

  var imeOptions: Int
    get() = binding.inputTextView.imeOptions
    set(value) {
      if (imeOptions == value) return
      binding.inputTextView.imeOptions = value
    }

  var showError: Boolean = false
    set(value) {
      // There is no equality guard here, so every assignment re-runs the show or hide helper.
      if (value) {
        showErrorText()
      } else {
        hideErrorText()
      }

      field = value
    }

  var showIcon: Boolean = false
    set(value) {
      if (field == value) return
      binding.icon.visibility = if (value) View.VISIBLE else View.INVISIBLE
      field = value
    }

  var isEditable: Boolean = true
    set(value) {
      if (field == value) return
      // The container and the input both follow this flag, so a non-editable field ignores taps
      // and cannot take focus.
      isClickable = value
      binding.inputTextView.isClickable = value
      binding.inputTextView.isFocusable = value
      binding.inputTextView.isFocusableInTouchMode = value
      field = value
    }

  var isRequired: Boolean = false
    set(value) {
      binding.textRequired.visibility = if (value) View.VISIBLE else View.GONE
      field = value
    }

  var allowTextEdit: Boolean = true
    set(value) {
      if (field == value) return
      // This flag controls selection and long-press. observeClicks also checks it before opening
      // the keyboard.
      binding.inputTextView.setTextIsSelectable(value)
      binding.inputTextView.isLongClickable = value
      field = value
    }

  var inEditedState: Boolean = false
    set(value) {
      if (field == value) return

      if (value) {
        showInputEditedState()
      } else {
        restoreInputNormalState()
      }

      field = value
    }

  var showLoading: Boolean = false
    set(value) {
      if (field == value) return
      binding.loadingView.visibility = if (value) View.VISIBLE else View.INVISIBLE
      field = value
    }


  override fun onAttachedToWindow() {
    // Subscriptions are skipped in the layout editor preview. They are rebuilt on every attach,
    // because detaching clears them.
    if (!isInEditMode) {
      observeInputTextChanges()
      observeClicks()
      observeFocusChanges()
    }
    super.onAttachedToWindow()
  }

  override fun onDetachedFromWindow() {
    // clear() leaves the CompositeDisposable usable for the next attach. The watcher is removed
    // here and recreated by setUpCurrencyWatcher on reattach.
    disposables.clear()
    currencyWatcher?.let { binding.inputTextView.removeTextChangedListener(it) }
    currencyWatcher = null
    super.onDetachedFromWindow()
  }

  fun requestEditFocus() {
    binding.inputTextView.showKeyboard()
    // The keyboard is requested now and again after 200 ms.
    binding.inputTextView.postDelayed({ binding.inputTextView.showKeyboard() }, 200)
  }

  private fun setUpView() {
    setBackgroundColor(context.getColorCompat(R.color.background))
    setPadding(paddingLeft, expandedVerticalPadding, paddingRight, expandedVerticalPadding)
    isClickable = true
    isFocusable = true
  }

  private fun observeInputTextChanges() {
    setUpCurrencyWatcher()

    // scan starts from "" paired with the text at subscription time, and skip(1) drops that seed.
    // For example, if the text is "a" and the user types "b", the pair emitted is ("a", "ab").
    disposables += binding.inputTextView.textChanges()
      .skipInitialValue()
      // Pairs each new input with the one before it
      .scan("" to text) { (_, prevInput), newInput -> prevInput to newInput.toString() }
      .skip(1)
      .subscribe({ (prevInput, currentInput) ->
        if (prevInput == currentInput) return@subscribe
        // Only non-blank input clears the error. Erasing the text leaves any shown error in place.
        if (currentInput.isNotBlank()) {
          showError = false
        }
        handleCollapseExpandHint(prevInput, currentInput)
        if (currencyCode.isNotBlank()) {
          // In currency mode the caller receives the watcher's parsed number as a string, not the
          // formatted text.
          textChangeAction(currencyWatcher?.getNumericValue().toString())
        } else {
          textChangeAction(currentInput)
        }
      }, { Logger.logException(it, From.COMMON, "Error observing property input text changes") })
  }

  private fun setUpCurrencyWatcher() {
    // The previous watcher is removed before a new one is added, so at most one
    // CurrencyInputWatcher listens to the input.
    binding.inputTextView.removeTextChangedListener(currencyWatcher)
    currencyWatcher = if (currencyCode.isNotBlank()) {
      CurrencyInputWatcher(binding.inputTextView, currencyCode, Locale.getDefault()).also {
        binding.inputTextView.addTextChangedListener(it)
      }
    } else null
  }

  private fun observeClicks() {
    // Taps on the container open the keyboard when text editing is allowed, then run the click
    // action.
    disposables += throttleClicks()
      .subscribe({
        if (allowTextEdit) {
          binding.inputTextView.showKeyboard()
        }
        viewClickAction()
      }, { Logger.logException(it, From.COMMON, "Error observing property clicks to show keyboard") })

    // Taps on the input itself only run the click action.
    disposables += binding.inputTextView.throttleClicks()
      .subscribe({ viewClickAction() },
        { Logger.logException(it,
          From.COMMON,
          "Error observing property clicks to invoke click action")
        })
  }

  private fun observeFocusChanges() {
    // The focus stream drops the initial state and repeated values, then waits 250 ms for focus to
    // settle. debounce without a scheduler emits on RxJava's computation scheduler, so this
    // subscriber does not run on the main thread.
    disposables += binding.inputTextView.focusChanges()
      .skipInitialValue()
      .distinctUntilChanged()
      .debounce(250, TimeUnit.MILLISECONDS)
      .subscribe({ focused ->
        if (binding.inputTextView.text.toString().isNotBlank()) {
          // Focus changes are reported only while the input holds non-blank text.
          focusChangeAction(focused)
        }
      },
        {
          Logger.logException(it,
            From.COMMON,
            "Error observing property focus changes")
        })
  }

  /**
   * Examples: "" to "a" collapses. "a" to "ab" collapses again, since the previous length is at
   * most 1. "ab" to "abc" does nothing. "abc" to "" expands. Pasting "hello" into an empty field
   * collapses.
   */
  private fun handleCollapseExpandHint(previousInput: String, newInput: String) {
    if (previousInput.length <= 1 && newInput.isNotEmpty()) {
      collapseHintText()
    } else if (previousInput.isNotEmpty() && newInput.isEmpty()) {
      expandHintText()
    }
  }

  private fun expandHintText() {
    TransitionManager.beginDelayedTransition(this, hintTransition)
    setPadding(paddingLeft, expandedVerticalPadding, paddingRight, expandedVerticalPadding)
    binding.hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    binding.inputTextView.setPadding(binding.inputTextView.paddingLeft,
      inputExpandedTopPadding,
      binding.inputTextView.paddingRight,
      binding.inputTextView.paddingBottom)

    ConstraintSet().apply {
      clone(this@PropertyTextEditInputField)
      // Pinning the hint to both the top and bottom of the input centres the hint on the input
      // line, where it looks like a placeholder.
      connect(R.id.hintTextView, ConstraintSet.TOP, R.id.inputTextView, ConstraintSet.TOP)
      connect(R.id.hintTextView,
        ConstraintSet.BOTTOM,
        R.id.inputTextView,
        ConstraintSet.BOTTOM)
      // Here 0 is ConstraintSet.PARENT_ID, so the input is pinned to the top of this layout with
      // the expanded top margin.
      connect(R.id.inputTextView, ConstraintSet.TOP, 0, ConstraintSet.TOP, inputExpandedTopPadding)
      applyTo(this@PropertyTextEditInputField)
    }
  }

  private fun collapseHintText() {
    TransitionManager.beginDelayedTransition(this, hintTransition)
    setPadding(paddingLeft, collapsedVerticalPadding, paddingRight, collapsedVerticalPadding)
    binding.hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    binding.inputTextView.setPadding(binding.inputTextView.paddingLeft,
      0,
      binding.inputTextView.paddingRight,
      binding.inputTextView.paddingBottom)

    ConstraintSet().apply {
      clone(this@PropertyTextEditInputField)
      // The hint moves to the top of the parent and its bottom link is dropped. The input then
      // hangs directly below it.
      connect(R.id.hintTextView, ConstraintSet.TOP, 0, ConstraintSet.TOP)
      clear(R.id.hintTextView, ConstraintSet.BOTTOM)
      connect(R.id.inputTextView,
        ConstraintSet.TOP,
        R.id.hintTextView,
        ConstraintSet.BOTTOM,
        0)
      applyTo(this@PropertyTextEditInputField)
    }

    // When an error is active, the error text takes the hint's place. INVISIBLE keeps the hint's
    // space in the layout.
    binding.hintTextView.visibility = if (showError) View.INVISIBLE else View.VISIBLE
    binding.errorTextView.visibility = if (showError) View.VISIBLE else View.GONE
  }

  private fun showErrorText() {
    // With empty input the hint is still acting as the placeholder, so it stays visible. It is
    // hidden only when text exists and the error would overlap it.
    if (text.isNotEmpty()) {
      binding.hintTextView.visibility = View.INVISIBLE
    }
    binding.errorTextView.visibility = View.VISIBLE
    binding.textRequired.visibility = View.GONE
    // Both bottom paddings are zeroed so the error text fits below the input.
    setPadding(paddingLeft, collapsedVerticalPadding, paddingRight, 0)
    binding.inputTextView.setPadding(binding.inputTextView.paddingLeft,
      0,
      binding.inputTextView.paddingRight,
      0)
  }

  private fun hideErrorText() {
    // Visibility is read before it changes, so padding is restored only when leaving a shown
    // error, not on every false assignment.
    val errorWasShown = binding.errorTextView.visibility == View.VISIBLE
    if (text.isNotEmpty()) {
      binding.hintTextView.visibility = View.VISIBLE
    }
    binding.errorTextView.visibility = View.GONE
    binding.textRequired.visibility = if (isRequired) View.VISIBLE else View.GONE
    if (errorWasShown) {
      val collapsed = text.isNotEmpty()
      // Non-empty text means the hint is collapsed. In that case the layout uses 12 dp padding and
      // the input has no top padding. Otherwise it uses 15 dp and 5 dp.
      val verticalPadding = if (collapsed) collapsedVerticalPadding else expandedVerticalPadding
      setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
      binding.inputTextView.setPadding(binding.inputTextView.paddingLeft,
        if (collapsed) 0 else inputExpandedTopPadding,
        binding.inputTextView.paddingRight,
        inputBottomPadding)
    }
  }

  private fun showInputEditedState() {
    // Edited values are drawn in the accent color. restoreInputNormalState switches back to the
    // primary text color.
    binding.inputTextView.setTextColor(editedTextColor)
  }

  private fun restoreInputNormalState() {
    binding.inputTextView.setTextColor(inputTextColor)
  }
}
