/*
 * Shows one review step, where the user picks which scanned property fills a single type. The list
 * holds a header with the cropped card image, a "not on card" item, a divider, and the properties
 * not already chosen in earlier steps. Picking an item stores it in selectedProperty, reports the
 * event, rebuilds the list and hands the earlier selections plus the pick, retyped to this step's
 * type, to the navigator. The stored pick is written to the saved-state bundle and read back in
 * onViewCreated.
 */
package com.hubspot.bizcard.ui.review

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.hubspot.android.architecture.autoCleared
import com.hubspot.bizcard.BizCardNavigator
import com.hubspot.bizcard.CroppedCardImageProvider
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.FragmentReviewBinding
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.hubspot.bizcard.report.BizCardReport
import com.hubspot.bizcard.ui.review.cell.DividerItem
import com.hubspot.bizcard.ui.review.cell.ReviewHeaderItem
import com.hubspot.bizcard.ui.review.cell.ReviewSimpleItem
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.setStatusBarColor
import com.hubspot.util.extensions.StatusBarIconsColor
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.android.support.DaggerFragment

import kotlinx.parcelize.Parcelize

import javax.inject.Inject

class ReviewStepTwoFragment : DaggerFragment(R.layout.fragment_review) {

    companion object {

        private const val SELECTED_PROPERTY_EXTRA = "SELECTED_PROPERTY_EXTRA"

        fun newInstance(
            properties: List<Property>,
            selectedProperties: List<Property>,
            propertyType: PropertyType,
            currentStep: Int,
            totalSteps: Int
        ): ReviewStepTwoFragment = ReviewStepTwoFragment().putParams(
            ReviewStepTwoFragmentParams(
                properties,
                selectedProperties,
                propertyType,
                currentStep,
                totalSteps
            )
        )
    }

    @Parcelize
    data class ReviewStepTwoFragmentParams(
        val properties: List<Property>,
        val selectedProperties: List<Property>,
        val propertyType: PropertyType,
        val currentStep: Int,
        val totalSteps: Int
    ) : FragmentParams

    @Inject lateinit var bizCardNavigator: BizCardNavigator
    @Inject lateinit var croppedCardImageProvider: CroppedCardImageProvider
    /**
     * Read from the fragment arguments on first use, so it is only touched after newInstance has
     * stored them.
     */
    private val params: ReviewStepTwoFragmentParams by lazy { getParams() }
    /**
     * Bound to the current view, so it is only usable between view creation and view destruction.
     */
    private val binding: FragmentReviewBinding by autoCleared { FragmentReviewBinding.bind(requireView()) }
    /**
     * Holds the header card state across list rebuilds; the header item's callback updates it.
     */
    private var currentCardVisibility = ReviewHeaderItem.CardVisibility.HIDDEN
    private var selectedProperty: Property? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val selectedProperty: Property? = savedInstanceState.getParcelable(
                SELECTED_PROPERTY_EXTRA
            )
            // A missing saved value leaves the current field as it is.
            if (selectedProperty != null) {
                this.selectedProperty = selectedProperty
            }
        }

        binding.toolbar.apply {
            setTitle(R.string.bizcard_review)
            setNavigationOnClickListener { bizCardNavigator.navigateBack() }
        }

        binding.toolbar.inflateMenu(R.menu.review_menu)
        // The menu action picks an empty property of this step's type without storing it, so no
        // list item shows as selected. Returning true consumes the click.
        binding.toolbar.setOnMenuItemClickListener {
            propertySelected(
                Property(type = params.propertyType),
                true,
                saveSelected = false
            )
            true
        }

        // The adapter must be set before createList, which casts it back to a GroupAdapter.
        binding.propertyList.adapter = GroupAdapter<GroupieViewHolder>()

        createList()
    }

    private fun createList() {
        (binding.propertyList.adapter as GroupAdapter<*>).apply {
            // Each call rebuilds the whole list, so the item highlights follow the current
            // selectedProperty.
            clear()
            add(
                ReviewHeaderItem(
                    getCardTitle(params.propertyType),
                    R.string.bizcard_reviewHeaderSubtitle,
                    croppedCardImageProvider.cardCroppedImage,
                    currentCardVisibility
                ) { currentCardVisibility = it }
            )
            // The "not on card" item is highlighted when the stored selection equals a fresh empty
            // property of this type. This compares by value, because Property is a data class.
            add(ReviewSimpleItem(getString(R.string.bizcard_notOnCard), Property(type = params.propertyType), Property(type = params.propertyType) == selectedProperty) { property, boolean -> propertySelected(property, boolean, true) })
            add(DividerItem())
            // The other rows are matched to the stored selection by id, not by full equality.
            getPropertyList().forEach { property ->
                add(
                    ReviewSimpleItem(
                        property.text ?: "",
                        property,
                        property.id == selectedProperty?.id
                    ) { property, boolean -> propertySelected(property, boolean, true) }
                )
            }
        }
    }

    private fun propertySelected(property: Property, selected: Boolean, saveSelected: Boolean) {
        // Deselecting only clears the stored pick; the list is not rebuilt and the navigator is
        // not called.
        if (!selected) {
            selectedProperty = null
            return
        }
        BizCardReport.sendSelectPropertyEvent(property, saveSelected)
        if (saveSelected) {
            this.selectedProperty = property
        }
        createList()
        // The pick is retyped to this step's type and appended to the earlier picks. For example,
        // [name] plus a picked property becomes [name, that property as PHONE] on the phone step.
        bizCardNavigator.propertySelected(
            params.selectedProperties + property.copy(type = params.propertyType)
        )
    }

    /**
     * Drops every property whose id matches one chosen in an earlier step. For example, ids 1, 2
     * and 3 with 2 already chosen leave 1 and 3.
     */
    private fun getPropertyList(): List<Property> =
        params.properties.filter { property ->
            params.selectedProperties.none { it.id == property.id }
        }

    private fun getCardTitle(propertyType: PropertyType): Int = when (propertyType) {
        PropertyType.NAME -> R.string.bizcard_chooseFullName
        PropertyType.JOB_TITLE -> R.string.bizcard_chooseJobTitle
        PropertyType.PHONE -> R.string.bizcard_choosePhone
        PropertyType.EMAIL -> R.string.bizcard_chooseEmail
        PropertyType.URL -> R.string.bizcard_chooseWebsite
        // OTHER has no title string and maps to 0.
        PropertyType.OTHER -> 0
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the color comes back after another screen has changed it.
        setStatusBarColor(
            ResourcesCompat.getColor(resources, R.color.colorPrimary, null),
            0,
            StatusBarIconsColor.BLACK
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current pick, possibly null, under the key that onViewCreated reads.
        outState.putParcelable(SELECTED_PROPERTY_EXTRA, selectedProperty)
    }

}
