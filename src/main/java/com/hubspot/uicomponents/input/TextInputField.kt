package com.hubspot.uicomponents.input

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.FormInputFieldBinding
import com.hubspot.util.SimpleTextWatcher

/**
 * A custom text input field with look and feel specific to the component library.
 */
class TextInputField : FrameLayout {
    /**
     * Runs as a property initializer, so the layout is inflated and attached before any
     * constructor body calls configure().
     */
    private val binding =
        FormInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private var focused = false

    constructor(context: Context) : super(context) {
        configure()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configure(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        configure(attrs)
    }

    // region Properties
    /**
     * The current text value for the input field.
     */
    var value: String
        get() = binding.valueEditText.text.toString()
        set(value) {
            binding.valueEditText.setText(value)
        }

    /**
     * Called with the new text whenever the value changes.
     */
    var onChange: ((String) -> Unit)? = null

    /**
     * Called whenever the input gains or loses focus.
     */
    var onFocusChange: ((Boolean) -> Unit)? = null

    /**
     * The label that will be displayed inside of the input
     */
    var label: String = ""
        set(value) {
            field = value
            binding.valueInputLayout.hint = value
        }

    /**
     * Resource ID to lookup for the string label
     */
    var labelResource: Int = 0
        set(value) {
            field = value
            // value must be a valid string resource ID. The default of 0 is never looked up unless
            // it is assigned, and looking up 0 throws.
            label = context.getString(value)
        }

    /**
     * The type of input field to show, from a defined set of options.
     */
    var type: Type = Type.Text
        set(value) {
            field = value
            // Keep the cursor where it was when the input type changes
            val sel = binding.valueEditText.selectionStart
            // Changing inputType can move the cursor, so the earlier position is reapplied on the
            // next line.
            binding.valueEditText.inputType = value.inputType
            binding.valueEditText.setSelection(sel)
        }

    var autofill: AutofillType? = null
        set(value) {
            field = value
            // Autofill hints exist only on API 26+. On older versions the property is stored but
            // has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.valueEditText.setAutofillHints(
                    when (value) {
                        AutofillType.Username -> View.AUTOFILL_HINT_USERNAME
                        AutofillType.Password -> View.AUTOFILL_HINT_PASSWORD
                        // Null passes no hint.
                        null -> null
                    }
                )
            }
        }

    /**
     * The validation status to show for this input.
     */
    var validationStatus: FieldValidation = FieldValidation.Undetermined
        set(value) {
            field = value
            // An Invalid status without a message hides the status text but still gets the error
            // border and colour.
            if (value is FieldValidation.Invalid && value.message != null) {
                binding.statusText.text = value.message
                binding.statusText.visibility = View.VISIBLE
            } else {
                binding.statusText.visibility = View.GONE
            }
            // Restyles immediately so the border and text colour match the new status.
            updateStyle()
        }

    /**
     * Action taken when the right icon is clicked.
     */
    var rightIconAction: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener captures the value being set, so assigning null leaves a click listener
            // that does nothing.
            binding.valueInputLayout.setEndIconOnClickListener {
                value?.invoke()
            }
        }

    /**
     * A custom trailing icon for the input field.
     */
    var rightIcon: TextInputFieldIcon? = null
        set(value) {
            field = value
            if (value != null) {
                binding.valueInputLayout.setEndIconDrawable(value.icon)
                binding.valueInputLayout.visibility = View.VISIBLE
                binding.valueInputLayout.endIconContentDescription = value.descriptor
            } else {
                binding.valueInputLayout.setEndIconDrawable(null)
            }
        }

    // endregion

    private fun configure(attrs: AttributeSet? = null) {
        binding.valueEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val newValue = s.toString()
                // Fires for every change, including programmatic value assignments and state
                // restore, not only user typing.
                onChange?.invoke(newValue)
            }
        })

        // Focus drives the border style first, then the caller's callback runs.
        binding.valueEditText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            setFocused(hasFocus)
            onFocusChange?.invoke(hasFocus)
        }

        // Support link spans in the status text
        binding.statusText.movementMethod = LinkMovementMethod.getInstance()

        // attrs may be null for the single-argument constructor. The label then falls back to "".
        context.obtainStyledAttributes(attrs, R.styleable.TextInputField, 0, 0).apply {
            // Assigning through the label setter also applies the text as the layout hint.
            label = getString(R.styleable.TextInputField_label) ?: ""
            // The TypedArray must be recycled after use.
            recycle()
        }
    }

    // Type of the Input, determines what type-specific UI and behavior it will have
    /**
     * Many different types of input are supported by the design system, they will have various
     * implications for the behavior/appearance of selection inputs.
     */
    sealed class Type(val inputType: Int) {
        /**
         * Generic text input.
         */
        object Text : Type(InputType.TYPE_CLASS_TEXT)
        /**
         * Specifically intended to ask for a person's name in plain text.
         */
        object Name : Type(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)

        /**
         * The number class alone, with no decimal or signed flags.
         */
        object Number : Type(InputType.TYPE_CLASS_NUMBER)

        object Phone : Type(InputType.TYPE_CLASS_PHONE)
        /**
         * A URL address.
         */
        object Url : Type(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
        /**
         * Specifically intended to ask for an email address.
         */
        object Email : Type(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        /**
         * A value that will be obscured from view.
         */
        object Password : Type(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)

        /**
         * A value that will be visibly presented to the viewer, typically when a [Password] value
         * has been explicitly shown.
         */
        object VisiblePassword :
            Type(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)

        /**
         * Unsupported/non-standard input types can use this, the raw value will be used for
         * [InputType].
         */
        data class Custom(val input: Int) : Type(input)
    }

    /**
     * This allows [TextInputField]s to provide hints during the auto-fill process, to help with that
     * process on Android 8.0+ (API 26). If there is not a type that matches what you need, simply
     * leave this unset.
     */
    sealed class AutofillType {
        /**
         * A username field type
         */
        object Username : AutofillType()

        /**
         * A password field type
         */
        object Password : AutofillType()
    }

    /**
     * Possible validation states for an [TextInputField] to report.
     */
    sealed class FieldValidation {
        /**
         * The field is in an unknown state, presently evaluating.
         */
        object Undetermined : FieldValidation()

        /**
         * The field is in a valid state (has real content, which may have also been evaluated
         * against a format).
         */
        object Valid : FieldValidation()

        /**
         * The field is in an invalid state, a supporting [message] may be supplied to explain
         * the nature of the validation failure.
         */
        data class Invalid(val message: Spanned? = null) : FieldValidation()
    }

    private fun setFocused(value: Boolean) {
        focused = value
        updateStyle()
    }

    @DrawableRes
    private fun backgroundResource(): Int {
        return when {
            // Focus outranks validation for the border only. The status text colour still follows
            // validationStatus.
            focused -> R.drawable.background_field_focused
            validationStatus is FieldValidation.Valid -> R.drawable.background_field_valid
            validationStatus is FieldValidation.Invalid -> R.drawable.background_field_error
            else -> R.drawable.background_field_empty
        }
    }

    @ColorRes
    private fun getStatusTextColor(): Int {
        return when (validationStatus) {
            FieldValidation.Valid -> R.color.oz
            is FieldValidation.Invalid -> R.color.text_error
            else -> R.color.heffalump
        }
    }

    /**
     * Called whenever focus or validationStatus changes.
     */
    private fun updateStyle() {
        binding.borderView.setBackgroundResource(backgroundResource())
        binding.statusText.setTextColor(ContextCompat.getColor(context, getStatusTextColor()))
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(value, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state this class did not produce goes straight to the superclass, and no text is
        // restored.
        val savedState = state as? SavedState ?: run {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(savedState.superState)
        // Goes through the value setter, so onChange fires with the restored text.
        value = savedState.value
    }

    /**
     * Child views are never frozen, so an inner view never writes its own state. Every instance
     * inflates children with the same IDs, so their entries would overwrite each other in the
     * shared container. The text is kept in SavedState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Make sure you also override dispatchRestoreInstanceState
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Must stay paired with dispatchFreezeSelfOnly, since children never put their own entries in
     * the container.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    data class SavedState(val value: String, val superStat: Parcelable?) : BaseSavedState(superStat) {

        /**
         * The superclass writeToParcel is not called. superStat is written here and read back in
         * CREATOR, so the fields are written as the string first, then the parcelable.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
            out.writeParcelable(superStat, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    // Reads in the same order as writeToParcel. The non-null assertion holds
                    // because value is a non-null String when written.
                    override fun createFromParcel(parcel: Parcel): SavedState = SavedState(
                        parcel.readString()!!,
                        parcel.readParcelable(SavedState::class.java.classLoader)
                    )
                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }

}
