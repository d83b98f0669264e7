/*
 * Shows the first review step: a header with the cropped card image, then one checkable row for
 * each normalized property taken from the params that newInstance sets. Checking a row adds its
 * property to the view model's correctProperties, and unchecking removes it. Tapping the toolbar
 * menu hands that collection to the navigator, and the navigation icon goes back. Because the
 * selection lives in the view model, a row starts checked when an equal property is already in
 * correctProperties.
 */
package com.hubspot.bizcard.ui.review

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.bizcard.BizCardNavigator
import com.hubspot.bizcard.CroppedCardImageProvider
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.FragmentReviewBinding
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.ui.review.cell.ReviewHeaderItem
import com.hubspot.bizcard.ui.review.cell.ReviewStepOneItem
import com.hubspot.util.FragmentParams
import com.hubspot.util.extensions.StatusBarIconsColor
import com.hubspot.util.extensions.setStatusBarColor
import com.hubspot.util.params
import com.hubspot.util.putParams
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.android.support.DaggerFragment
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

internal class ReviewStepOneFragment : DaggerFragment(R.layout.fragment_review) {

    companion object {
        fun newInstance(properties: List<Property>): ReviewStepOneFragment =
            ReviewStepOneFragment().putParams(ReviewStepOneFragmentParams(properties))
    }

    @Inject
    lateinit var bizCardNavigator: BizCardNavigator

    @Inject
    lateinit var croppedCardImageProvider: CroppedCardImageProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is resolved lazily, so the injected viewModelFactory is set before first use,
     * which happens in onViewCreated.
     */
    private val viewModel: ReviewStepOneViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReviewStepOneViewModel::class.java]
    }

    /**
     * The properties are read from the params that newInstance attached, so the fragment needs to
     * be created through newInstance.
     */
    private val properties: List<Property> by lazy {
        (params as ReviewStepOneFragmentParams).properties
    }

    /**
     * The binding is created lazily from requireView and auto-cleared, so it is only valid while
     * the view exists.
     */
    private val binding: FragmentReviewBinding by autoCleared { FragmentReviewBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(R.string.bizcard_review)
        binding.toolbar.setNavigationOnClickListener {
            bizCardNavigator.navigateBack()
        }

        binding.toolbar.inflateMenu(R.menu.review_menu)
        binding.toolbar.setOnMenuItemClickListener {
            // Any menu item forwards the current selection, and returning true marks the click as
            // handled.
            bizCardNavigator.propertySelected(viewModel.correctProperties)
            return@setOnMenuItemClickListener true
        }

        binding.propertyList.adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(
                ReviewHeaderItem(
                    R.string.bizcard_reviewHeaderTitle,
                    R.string.bizcard_reviewHeaderSubtitle,
                    croppedCardImageProvider.cardCroppedImage
                )
            )
            viewModel.normalizeProperties(properties).forEach {
                // The checked state is decided once, when the row is built, by equality against
                // properties the view model already holds.
                add(ReviewStepOneItem(it, viewModel.correctProperties.contains(it)) { property, isChecked ->
                    if (isChecked) {
                        viewModel.correctProperties.add(property)
                    } else {
                        viewModel.correctProperties.remove(property)
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour and black icons are applied again on every resume.
        setStatusBarColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null), 0, StatusBarIconsColor.BLACK)
    }

    @Parcelize
    data class ReviewStepOneFragmentParams(val properties: List<Property>) : FragmentParams
}
