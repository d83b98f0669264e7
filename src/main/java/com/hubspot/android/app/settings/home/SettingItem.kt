/*
 * A Groupie item that binds one SettingsFragment.Setting into an item_setting row: icon, title, an
 * optional subtitle, an optional badge, and, for SimpleSetting only, a click action and an error
 * icon.
 */
package com.hubspot.android.app.settings.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.view.isVisible
import com.hubspot.android.R
import com.hubspot.android.app.settings.home.SettingsFragment.BadgeConfiguration.BadgeAlignment
import com.hubspot.android.app.settings.home.SettingsFragment.Setting
import com.hubspot.android.databinding.ItemSettingBinding
import com.xwray.groupie.viewbinding.BindableItem

data class SettingItem(
  private val setting: SettingsFragment.Setting
) : BindableItem<ItemSettingBinding>() {
  override fun initializeViewBinding(view: View): ItemSettingBinding {
    return ItemSettingBinding.bind(view)
  }

  override fun bind(viewHolder: ItemSettingBinding, position: Int) {
    viewHolder.settingIcon.setImageResource(setting.icon)
    viewHolder.settingTitle.setText(setting.title)
    viewHolder.settingSubtitle.apply {
      // Both branches set visibility, so a reused row never shows the previous setting's subtitle.
      if (setting.subtitle != null) {
        isVisible = true
        setText(setting.subtitle)
      } else {
        isVisible = false
      }
    }
    setting.badge.let { badgeConfiguration ->
      viewHolder.settingBadge.isVisible = badgeConfiguration != null
      if (badgeConfiguration != null) {
        viewHolder.settingBadge.apply {
          setBackgroundResource(badgeConfiguration.background)
          text = badgeConfiguration.text.toString(viewHolder.settingBadge.context)
        }
        viewHolder.settingItem.apply {
          val set = ConstraintSet()
          // The row's current constraints are cloned and then changed. ALIGN_END_OF_ROW drops the
          // badge's start constraint. Any other alignment ties the badge's start to the barrier's
          // end. applyTo then writes the result back to the row.
          set.clone(this)
          if (badgeConfiguration.alignment == BadgeAlignment.ALIGN_END_OF_ROW) {
            set.clear(R.id.settingBadge, START)
          } else {
            set.connect(R.id.settingBadge, START, R.id.barrier, END)
          }
          set.applyTo(viewHolder.settingItem)
        }
      }
    }

    // The click action and error icon apply only to a SimpleSetting.
    if (setting is Setting.SimpleSetting) {
      viewHolder.settingItem.setOnClickListener { setting.action() }
      viewHolder.errorIcon.isVisible = setting.hasError
    }
  }

  override fun getLayout(): Int {
    return R.layout.item_setting
  }
}
