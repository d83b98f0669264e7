/*
 * Renders one editable property row in a Groupie list and reports each user edit of its text to a
 * callback as the property name and the new text. On bind it sets the input type and hint, then
 * sets the text once before a text watcher is attached. It then sets the text again with the
 * watcher attached. The watcher's first callback is swallowed by a flag, and later changes update
 * the required-field label and reach the callback. Unbind detaches the watcher so a recycled view
 * does not keep reporting to this item.
 */
package com.hubspot.crm.views.properties.list

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.android.crm.views.R
import com.hubspot.android.crm.views.databinding.ViewTextEditPropertyCellBinding
import com.hubspot.crm.views.properties.PropertyValueFormatter
import com.hubspot.util.SimpleTextWatcher
import com.hubspot.util.currency.CurrencyInputWatcher
import com.hubspot.util.extensions.showKeyboard
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Locale

/**
 * Holds the cell's data plus the last typed text, so rebinding the same item restores what the
 * user entered.
 */
class TextEditPropertyView(
    val textEditPropertyCell: PropertiesV2ListItem.TextEditPropertyCell,
    private val propertyValueFormatter: PropertyValueFormatter,
    private val onTextEditListener: (String, String) -> Unit,
    private val requestFocus: Boolean = false,
) : BindableItem<ViewTextEditPropertyCellBinding>() {

    /**
     * Written only by the plain-text watcher; properties named "amount" never set it, so they
     * rebind from the cell value.
     */
    private var updatedValue: String? = null

    /**
     * Raised just before the watcher is attached and cleared by the first watcher callback, so the
     * text set during bind is not reported as an edit.
     */
    private var isSettingTextValueOnBind: Boolean = false

    /**
     * Kept so that unbind can remove exactly the listener that bind added.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Ensures focus and the keyboard are requested only on the first bind, not when the row is
     * rebound after scrolling.
     */
    private var firstRender = true

    override fun initializeViewBinding(view: View): ViewTextEditPropertyCellBinding {
        return ViewTextEditPropertyCellBinding.bind(view)
    }

    override fun bind(binding: ViewTextEditPropertyCellBinding, position: Int) {
        val propertyLabel = textEditPropertyCell.crmObjectProperty.label
        val localizedProperty = PropertyTranslations.getPropertyTranslation(propertyLabel)

        binding.propertyEditText.inputType = getInputTypeFromProperty(textEditPropertyCell.crmObjectProperty)
        binding.propertyEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.propertyEditTextLayout.hint = localizedProperty

        // A pending edit wins over the stored value; for example, if the cell holds "Acme" and the
        // user typed "Acme Inc", the row rebinds with "Acme Inc".
        val inputValue = updatedValue ?: textEditPropertyCell.value

        setTextAndWatcher(binding, inputValue)
        // Evaluated against the stored value here; the watcher callback from the next setText
        // evaluates it again against the shown text.
        setRequiredTextVisibility(binding, textEditPropertyCell.value)
        // The watcher is attached by now, so this call fires the first callback, which the bind
        // flag consumes.
        binding.propertyEditText.setText(inputValue)

        if (firstRender && requestFocus) {
            requestEditFocus(binding.propertyEditText)
        }
        firstRender = false
    }

    override fun unbind(viewHolder: GroupieViewHolder<ViewTextEditPropertyCellBinding>) {
        super.unbind(viewHolder)
        textWatcher?.let {
            viewHolder.binding.propertyEditText.removeTextChangedListener(it)
            textWatcher = null
        }
    }

    override fun getLayout(): Int = R.layout.view_text_edit_property_cell

    private fun setTextAndWatcher(binding: ViewTextEditPropertyCellBinding, propertyValue: String?) {
        // Disabled so the floating hint does not animate while bind fills in text;
        // handleTextChange turns it back on.
        binding.propertyEditTextLayout.isHintAnimationEnabled = false
        isSettingTextValueOnBind = true

        // The currency symbol comes from the cell's currency code, or from "USD" when that code is
        // null.
        if (textEditPropertyCell.crmObjectProperty.name == "amount") {
            textWatcher = CurrencyInputWatcher(
                binding.propertyEditText,
                CurrencyFormatter(textEditPropertyCell.currencyCode ?: "USD").getCurrencySymbol(),
                Locale.getDefault(),
                { handleTextChange(binding, it) },
            )
            // Sets the formatted amount before the watcher exists, so this call triggers no
            // callback.
            binding.propertyEditText.setText(
                propertyValueFormatter.formatPropertyValue(
                    textEditPropertyCell.crmObjectProperty,
                    propertyValue,
                    textEditPropertyCell.currencyCode,
                ),
            )
        } else {
            textWatcher = object : SimpleTextWatcher {
                override fun afterTextChanged(value: Editable) {
                    updatedValue = value.toString()
                    handleTextChange(binding, value.toString())
                }
            }
            binding.propertyEditText.setText(propertyValue)
        }

        // Attached only after the initial setText, so the first change it sees is the one from the
        // setText that follows in bind.
        textWatcher?.let {
            binding.propertyEditText.addTextChangedListener(it)
        }
    }

    private fun handleTextChange(binding: ViewTextEditPropertyCellBinding, value: String) {
        setRequiredTextVisibility(binding, value)
        // The first change after binding comes from setting the initial text and is not reported
        if (isSettingTextValueOnBind) {
            binding.propertyEditTextLayout.isHintAnimationEnabled = true
            isSettingTextValueOnBind = false
        } else {
            // Only changes made after the bind-time text reach the listener, keyed by the property
            // name.
            onTextEditListener(
                textEditPropertyCell.crmObjectProperty.name,
                value,
            )
        }
    }

    /**
     * Starts from flags chosen by cell type and then ORs in flags chosen by property name; for
     * example, a TEXT cell named "email" yields TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_MULTI_LINE or
     * TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
     */
    private fun getInputTypeFromProperty(crmObjectProperty: CrmObjectProperty) = when (crmObjectProperty.cellType) {
        PropertyCellType.TEXT,
        PropertyCellType.MULTILINE_TEXT,
        -> InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        PropertyCellType.NUMBER -> InputType.TYPE_CLASS_NUMBER.or(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        else -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }.let {
        when (crmObjectProperty.name) {
            "domain", "website" -> it.or(InputType.TYPE_TEXT_VARIATION_URI).or(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            "mobilephone", "phone" -> it.or(InputType.TYPE_CLASS_PHONE)
            "email" -> it.or(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            else -> it
        }
    }

    private fun setRequiredTextVisibility(binding: ViewTextEditPropertyCellBinding, propertyValue: String?) {
        val isRequired = textEditPropertyCell.requirementStatus?.isRequired == true
        // A null requirementStatus counts as not required, so the label is hidden whatever the
        // text.
        if (propertyValue.isNullOrEmpty() && isRequired) {
            binding.textRequired.visibility = View.VISIBLE
            if (textEditPropertyCell.requirementStatus?.showRequirementAsError == true) {
                binding.textRequired.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.property_required_error,
                    ),
                )
            } else {
                binding.textRequired.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.property_required_default,
                    ),
                )
            }
        } else {
            binding.textRequired.visibility = View.GONE
        }
    }

    private fun requestEditFocus(editText: EditText) {
        editText.showKeyboard()
        // Calls showKeyboard immediately and then once more 200 ms later, posted to the view's
        // message queue.
        editText.postDelayed({ editText.showKeyboard() }, 200)
    }
}
