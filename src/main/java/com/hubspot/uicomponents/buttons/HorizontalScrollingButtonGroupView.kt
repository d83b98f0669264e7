/*
 * Builds buttons from a list of ButtonConfig entries inside the bound container and stores each
 * config in its button's tag so later calls can find a button by config id. Clicks report that id
 * through clickListener, and setValue and setButtonVisibility look buttons up by the same tag.
 * Call setup first, since the lookups find nothing in an empty container.
 */
package com.hubspot.uicomponents.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.ViewHorizontalScrollingButtonGroupBinding
import com.hubspot.util.extensions.inflate
import com.hubspot.util.extensions.setCompoundDrawable

class HorizontalScrollingButtonGroupView : FrameLayout {
  /**
   * Null means unlimited width (Int.MAX_VALUE); the setter reapplies the limit to Buttons already
   * added, and setup reads it for new ones.
   */
  var maxButtonWidth: Int? = null
    set(value) {
      field = value

      binding.buttonContainer.children.filterIsInstance<Button>().forEach { button ->
        button.maxWidth = value ?: Int.MAX_VALUE
      }
    }

  constructor(context: Context) : super(context) {
    binding = ViewHorizontalScrollingButtonGroupBinding.inflate(LayoutInflater.from(context), this)
    init()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    binding = ViewHorizontalScrollingButtonGroupBinding.inflate(LayoutInflater.from(context), this)
    init()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    binding = ViewHorizontalScrollingButtonGroupBinding.inflate(LayoutInflater.from(context), this)
    init()
  }

  private val binding: ViewHorizontalScrollingButtonGroupBinding
  var clickListener: (buttonId: String) -> Unit = {}

  private fun init() {
    if (isInEditMode) {
      return
    }
  }

  /**
   * Appends to any buttons already present, so a second call adds duplicates, and lookups by id
   * then return the first match.
   */
  fun setup(configs: List<ButtonConfig>) {
    configs.forEach { config ->
      val button = binding.buttonContainer.inflate(R.layout.view_horizontal_scrolling_button, false) as Button
      button.tag = config
      button.text = config.label
      button.contentDescription = config.id
      // A config with overrideIcon shows that icon tinted at the end; otherwise the add icon goes
      // at the start.
      config.overrideIcon?.also { icon ->
        button.setCompoundDrawable(end = icon, tint = R.color.tertiary_icon_tint)
      } ?: run {
        button.setCompoundDrawable(start = R.drawable.ic_add_small)
      }
      button.setOnClickListener { clickListener(config.id) }
      button.maxWidth = maxButtonWidth ?: Int.MAX_VALUE
      binding.buttonContainer.addView(button)
    }
  }

  fun setValue(id: String, value: CharSequence) {
    // The cast assumes every Button child carries a ButtonConfig tag, as setup sets; an unknown id
    // leaves the view unchanged.
    with(binding.buttonContainer.children.filterIsInstance<Button>().find { (it.tag as ButtonConfig).id == id }) {
      this?.let {
        // Only buttons without an override icon get the down arrow, so a custom end icon is kept.
        if ((it.tag as ButtonConfig).overrideIcon == null) {
          it.setCompoundDrawable(end = R.drawable.ic_arrow_full_down)
        }
        it.setTextColor(ContextCompat.getColor(this@HorizontalScrollingButtonGroupView.context, R.color.button_text_quaternary))
        it.text = value
      }
    }
  }

  fun setButtonVisibility(id: String, isVisible: Boolean) {
    with(binding.buttonContainer.children.filterIsInstance<Button>().find { (it.tag as ButtonConfig).id == id }) {
      this?.let { button ->
        button.visibility = if (isVisible) View.VISIBLE else View.GONE
      }
    }
  }

  data class ButtonConfig(val id: String, val label: CharSequence = "", @DrawableRes val overrideIcon: Int? = null)
}
