package com.hubspot.android.app.settings.home

import android.view.View
import com.hubspot.android.R
import com.hubspot.android.databinding.ItemVersionBinding
import com.xwray.groupie.viewbinding.BindableItem
import javax.inject.Inject

class VersionItemViewHolder @Inject constructor(
  private val easterEgg: EasterEggView
) : BindableItem<ItemVersionBinding>() {
  override fun initializeViewBinding(view: View): ItemVersionBinding {
    return ItemVersionBinding.bind(view)
  }

  override fun bind(viewHolder: ItemVersionBinding, position: Int) {
    // The version text is a fixed string.
    viewHolder.versionText.text = "Version 2.149.0 Build 94650"
    // Attach an <3 pony to a version text item
    val versionTextView = viewHolder.versionText
    val ponyImageView = viewHolder.pony

    // Each bind replaces the click listener, but the tap count lives in the injected EasterEggView
    // and carries over across rebinds.
    easterEgg.onViewAttached(versionTextView, ponyImageView)
  }

  override fun getLayout(): Int {
    return R.layout.item_version
  }
}
