/*
 * Renders one CRM property as a row in a Groupie list. When bound, the row shows either a title
 * alone (empty value) or a title above the formatted value, then sets the background, end icon,
 * required marker and click handling. A tap is first handled here for ViewUrl, OpenDatePicker and
 * OpenMaps. Any other non-null action goes to onClickListener. Date edits leave through
 * onPropertyValueChangeListener, and long-press copies the displayed text. The propertyValue
 * view's tag carries an earlier maxLines across binds, so a recycled row that was expanded with
 * "view all" is collapsed again.
 */
package com.hubspot.crm.views.properties.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.android.crm.views.R
import com.hubspot.android.crm.views.databinding.ViewClickablePropertyCellBinding
import com.hubspot.crm.views.properties.PropertyValueFormatter
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.uicomponents.dialog.DatePicker
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.extensions.openMapsFor
import com.xwray.groupie.viewbinding.BindableItem

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * onPropertyValueChangeListener receives the action's property and the new value string.
 * onOverflowClickListener receives the row's property. onClickListener receives actions this class
 * does not open itself.
 */
class ClickablePropertyView(
  private val propertyValueCell: PropertiesV2ListItem.PropertyValueCell,
  private val propertyValueFormatter: PropertyValueFormatter,
  private val onPropertyValueChangeListener: (String, String) -> Unit,
  private val onOverflowClickListener: (CrmObjectProperty) -> Unit,
  private val onClickListener: (PropertyAction) -> Unit
) : BindableItem<ViewClickablePropertyCellBinding>() {
  /**
   * Groupie inflates getLayout() and hands the view here to create the binding passed to bind.
   */
  override fun initializeViewBinding(view: View) = ViewClickablePropertyCellBinding.bind(view)

  override fun bind(binding: ViewClickablePropertyCellBinding, position: Int) {
    // The label is translated for both branches, so the title reads the same with or without a
    // value.
    val propertyNameOriginalTranslation =
      PropertyTranslations.getPropertyTranslation(propertyValueCell.crmObjectProperty.label)

    // Set value / title visibilities
    if (propertyValueCell.value.isNullOrEmpty()) {
      binding.propertyTitleWithNoValue.isVisible = true
      binding.propertyWithValueContainer.isVisible = false
      binding.propertyTitleWithNoValue.text = propertyNameOriginalTranslation
      // Disable the long click listener
      binding.clickablePropertyCellContainer.setOnLongClickListener(null)
    } else {
      binding.propertyWithValueContainer.isVisible = true
      binding.propertyTitleWithNoValue.isVisible = false
      // The raw value is formatted with the cell's currency code and then run through translation.
      // The copy and the display both use this result, never the raw value.
      val formattedValue = PropertyTranslations.getPropertyTranslation(propertyValueFormatter.formatPropertyValue(
        propertyValueCell.crmObjectProperty,
        propertyValueCell.value,
        propertyValueCell.currencyCode
      ))
      binding.propertyValue.text = formattedValue
      binding.propertyTitleWithValue.text = propertyNameOriginalTranslation
      // Returning true consumes the long press, so the container's normal click action does not
      // also fire.
      binding.clickablePropertyCellContainer.setOnLongClickListener {
        copyToClipboard(binding.root.context, formattedValue)
        true
      }

      // Ellipsis handling only matters when a value is shown. Empty rows skip it.
      setupEllipsisListener(binding)
    }

    // These steps run for both branches. The required marker checks the raw value, not the
    // formatted text.
    setBackground(binding)
    setupIcon(binding)
    setRequiredTextVisibility(binding, propertyValueCell.value)
    setupClickListener(binding)
  }

  private fun setupEllipsisListener(viewBinding: ViewClickablePropertyCellBinding) {
    // A recycled binding may still show the "view all" link or a 100-line limit from another row.
    // The link is hidden, and maxLines is restored from the tag when an Int was stored there.
    viewBinding.viewAllText.isVisible = false
    (viewBinding.propertyValue.tag as? Int)?.let { viewBinding.propertyValue.maxLines = it }
    // The text layout exists only after measurement, so truncation is checked inside a layout
    // callback.
    viewBinding.propertyValue.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val lineCount = viewBinding.propertyValue.layout.lineCount
        // Truncation is detected by ellipsized characters on the last visible line. A single-line
        // value never shows "view all".
        if (lineCount > 1 && viewBinding.propertyValue.layout.getEllipsisCount(lineCount - 1) > 0) {
          // Posting defers the visibility change until after the current layout pass.
          viewBinding.viewAllText.post {
            viewBinding.viewAllText.isVisible = true
            viewBinding.viewAllText.setOnClickListener {
              // The current limit is saved in the tag before it is raised, so the next bind can
              // collapse the row back.
              viewBinding.propertyValue.tag = viewBinding.propertyValue.maxLines
              viewBinding.propertyValue.maxLines = 100
              viewBinding.viewAllText.isVisible = false
            }
          }
        }
        // The listener removes itself after its first callback, whether or not text was truncated.
        // Later relayouts of this bind are not checked.
        viewBinding.propertyValue.removeOnLayoutChangeListener(this)
      }
    })
  }


  private fun setupClickListener(viewBinding: ViewClickablePropertyCellBinding) {
    viewBinding.overflowMenu.setOnClickListener {
      onOverflowClickListener(propertyValueCell.crmObjectProperty)
    }

    viewBinding.clickablePropertyCellContainer.setOnClickListener {
      // Example: a ViewUrl tap opens the browser and skips onClickListener.
      // OpenPropertyOptionSelect returns false, so it is forwarded. A null action does nothing.
      if (!handlePropertyActionIfPossible(propertyValueCell.action, viewBinding)) {
        propertyValueCell.action?.let { onClickListener.invoke(it) }
      }
    }

    // Hyperlink actions show the value in the accent color. All other rows use the primary text
    // color.
    val colorRes =
      if (propertyValueCell.action?.hyperlinkAction == true) R.color.colorAccent else R.color.text_primary
    viewBinding.propertyValue.setTextColor(
      ContextCompat.getColor(viewBinding.root.context, colorRes)
    )
  }

  private fun setupIcon(viewBinding: ViewClickablePropertyCellBinding) {
    // An editable hyperlink shows the overflow menu instead of an end icon, and both end icons are
    // hidden.
    if (propertyValueCell.canEdit && propertyValueCell.action?.hyperlinkAction == true) {
      viewBinding.overflowMenu.isVisible = true
      viewBinding.endIconLarge.isVisible = false
      viewBinding.endIconSmall.isVisible = false
      return
    }

    viewBinding.overflowMenu.isVisible = false
    // Each branch sets both icons' visibility, so a recycled row never keeps a stale icon.
    when (propertyValueCell.action) {
      is PropertyAction.OpenPropertyOptionSelect -> {
        viewBinding.endIconSmall.setImageResource(R.drawable.ic_arrow_full_down)
        viewBinding.endIconSmall.isVisible = true
        viewBinding.endIconLarge.isVisible = false
      }
      is PropertyAction.DisplayFieldLevelEditPermissionAlert -> {
        viewBinding.endIconLarge.setImageResource(R.drawable.ic_restricted)
        viewBinding.endIconLarge.isVisible = true
        viewBinding.endIconSmall.isVisible = false
      }
      is PropertyAction.DisplayFieldLevelViewPermissionAlert -> {
        viewBinding.endIconLarge.setImageResource(R.drawable.ic_hide)
        viewBinding.endIconLarge.isVisible = true
        viewBinding.endIconSmall.isVisible = false
      }
      else -> {
        viewBinding.endIconSmall.isVisible = false
        viewBinding.endIconLarge.isVisible = false
      }
    }
  }

  /**
   * Returns true for a null action and for the three action types opened here, and false for any
   * other type.
   */
  private fun handlePropertyActionIfPossible(action: PropertyAction?, viewBinding: ViewClickablePropertyCellBinding): Boolean {
    var handled = true
    // A missing action counts as handled
    if (action != null) {
      when (action) {
        is PropertyAction.ViewUrl -> viewBinding.root.context.openBrowserWithURL(action.url)
        is PropertyAction.OpenDatePicker -> openDatePicker(viewBinding, action)
        is PropertyAction.OpenMaps -> viewBinding.root.context.openMapsFor(action.location)
        else -> handled = false
      }
    }

    return handled
  }

  private fun setRequiredTextVisibility(viewBinding: ViewClickablePropertyCellBinding, propertyValue: String?) {
    // A missing requirementStatus counts as not required.
    val isRequired = propertyValueCell.requirementStatus?.isRequired == true

    // The marker appears only when the property is required and the value is null or empty.
    // showRequirementAsError picks the error color.
    if (isRequired && propertyValue.isNullOrEmpty()) {
      viewBinding.textRequired
          .apply {
            isVisible = true
            val colorRes =
              if (propertyValueCell.requirementStatus?.showRequirementAsError == true) {
                R.color.property_required_error
              } else {
                R.color.property_required_default
              }
            setTextColor(
              ContextCompat.getColor(
                viewBinding.root.context,
                colorRes
              )
            )
          }
    } else {
      viewBinding.textRequired.isVisible = false
    }
  }

  private fun openDatePicker(viewBinding: ViewClickablePropertyCellBinding, action: PropertyAction.OpenDatePicker) {
    // The stored value is parsed as epoch milliseconds. A missing or non-numeric value gives null,
    // which Joda's LocalDate treats as the current instant.
    val initialValue = LocalDate(action.value?.toLongOrNull(), DateTimeZone.UTC)
    DatePicker(
      context = viewBinding.root.context,
      onChange = {
        onPropertyValueChangeListener(action.property, it.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis.toString())
      },
      initialDate = initialValue,
      onClear = {
        onPropertyValueChangeListener(action.property, "")
      }
    ).show()
  }

  private fun copyToClipboard(context: Context, propertyValue: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The value serves as both the clip label and the clip text.
    val clip = ClipData.newPlainText(propertyValue, propertyValue)
    clipboardManager.setPrimaryClip(clip)

    Toast.makeText(context, R.string.crm_views_copiedToClipboard, Toast.LENGTH_SHORT)
        .show()
  }

  private fun setBackground(viewBinding: ViewClickablePropertyCellBinding) {
    // Rows without an action get no ripple background, so they do not look tappable.
    if (propertyValueCell.action == null) {
      viewBinding.clickablePropertyCellContainer.background = null
    } else {
      val outValue = TypedValue()
      // selectableItemBackground is resolved from the theme, so the ripple matches the current
      // theme.
      viewBinding.root.context.theme
          .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
      viewBinding.clickablePropertyCellContainer.background = AppCompatResources.getDrawable(
          viewBinding.root.context, outValue.resourceId
      )
    }
  }

  override fun getLayout() = R.layout.view_clickable_property_cell
}
