/*
 * A Groupie item that fills item_version with the version name and code from BuildConfig, then
 * passes its text and pony image views to the injected EasterEggView.
 */
package com.hubspot.android.app.settings.home

import android.view.View
import com.hubspot.android.BuildConfig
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
    // The version text comes from the build's BuildConfig.
    viewHolder.versionText.text = "Version ${BuildConfig.VERSION_NAME} Build ${BuildConfig.VERSION_CODE}"
    // Attach an <3 pony to a version text item
    val versionTextView = viewHolder.versionText
    val ponyImageView = viewHolder.pony

    // This runs on every bind, so each bind checks the gate again, builds a fresh AnimationSet and
    // replaces the click listener. The tap count lives in EasterEggView and is not reset here, so
    // three taps followed by a rebind still leave the count at 3.
    easterEgg.onViewAttached(versionTextView, ponyImageView)
  }

  override fun getLayout(): Int {
    return R.layout.item_version
  }
}
