/*
 * Shows a spelling suggestion as tappable text. bind only stores the suggested string.
 * bindListener builds the spannable text, which passes that string to the caller when tapped.
 * bindListener reads the lateinit field, so it must run after bind or it throws
 * UninitializedPropertyAccessException.
 */
package com.hubspot.crm.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.hubspot.android.crm.search.databinding.ListItemCrmSearchSpellingCorrectionBinding
import com.hubspot.crm.search.view.SpellingCorrectionSpannableString

internal class SpellingCorrectionViewHolder(binding: ListItemCrmSearchSpellingCorrectionBinding) :
        CrmSearchAdapter.CrmSearchViewHolder(binding.root) {

  private val body: TextView = binding.spellingCorrection

  internal lateinit var spellingCorrection: String

  override fun bind(data: CrmSearchItem) {
    data as CrmSearchItem.SpellingCorrectionData
    spellingCorrection = data.spellingCorrection
  }

  fun bindListener(listener: (String) -> Unit) {
    body.text = SpellingCorrectionSpannableString(body, spellingCorrection) {
      listener(spellingCorrection)
    }
  }

  companion object {
    fun create(parent: ViewGroup): SpellingCorrectionViewHolder {
      val binding = ListItemCrmSearchSpellingCorrectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return SpellingCorrectionViewHolder(binding)
    }
  }
}
