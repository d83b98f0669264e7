/*
 * Review screen header row that shows title and subtitle string resources and a bitmap of the
 * card. The user can expand or collapse the card image. cardVisibility is the item's only mutable
 * state. Tapping the show/hide label flips it, reports the new value to cardVisibilityListener,
 * and calls notifyChanged so Groupie rebinds the row. That rebind makes bind redraw the chevron,
 * image and label from the new state.
 */
package com.hubspot.bizcard.ui.review.cell

import android.graphics.Bitmap
import android.view.View
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.CellHeaderReviewBinding
import com.xwray.groupie.viewbinding.BindableItem

class ReviewHeaderItem(
    private val title: Int,
    private val subtitle: Int,
    private val card: Bitmap,
    private var cardVisibility: CardVisibility = CardVisibility.HIDDEN,
    private val cardVisibilityListener: (CardVisibility) -> Unit = {},
) : BindableItem<CellHeaderReviewBinding>() {

    enum class CardVisibility {
        VISIBLE,
        HIDDEN
    }

    override fun getLayout(): Int {
        return R.layout.cell_header_review
    }

    override fun bind(binding: CellHeaderReviewBinding, position: Int) {

        binding.titleLabel.setText(title)
        binding.subtitleLabel.setText(subtitle)
        binding.cardImage.setImageBitmap(card)
        // VISIBLE turns the chevron 180° and shows the image, with the label set to hide. HIDDEN
        // leaves the chevron at 0°, removes the image from layout with GONE, and sets the label to
        // show.
        binding.chevron.rotation = when (cardVisibility) {
            CardVisibility.VISIBLE -> 180F
            CardVisibility.HIDDEN -> 0F
        }
        binding.cardImage.visibility = when (cardVisibility) {
            CardVisibility.VISIBLE -> View.VISIBLE
            CardVisibility.HIDDEN -> View.GONE
        }
        binding.showCardLabel.setText(when (cardVisibility) {
            CardVisibility.VISIBLE -> R.string.bizcard_hideCard
            CardVisibility.HIDDEN -> R.string.bizcard_showCard
        })

        binding.showCardLabel.setOnClickListener {
            // Flips the state before notifying, so both the listener and the rebind see the new
            // value.
            cardVisibility = when (cardVisibility) {
                CardVisibility.VISIBLE -> CardVisibility.HIDDEN
                CardVisibility.HIDDEN -> CardVisibility.VISIBLE
            }
            cardVisibilityListener(cardVisibility)
            notifyChanged()
        }
    }

    override fun initializeViewBinding(view: View): CellHeaderReviewBinding {
        return CellHeaderReviewBinding.bind(view)
    }
}
