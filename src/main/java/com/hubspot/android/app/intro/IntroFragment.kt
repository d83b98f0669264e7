/*
 * Shows four value-proposition pages in a ViewPager with a row of four dot indicators, plus login
 * and sign-up buttons that forward to the injected IntroNavigator. The pages are fixed IntroPage
 * values built in onViewCreated and handed to the inner ValuePropAdapter, which inflates one
 * layout per page. A page-change listener repaints the dots so only the one at the selected index
 * is active.
 */
package com.hubspot.android.app.intro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.hubspot.android.R
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.databinding.FragmentIntroBinding
import com.hubspot.android.databinding.ValuePropLayoutBinding
import com.hubspot.util.SimplePageChangeListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class IntroFragment : DaggerFragment(R.layout.fragment_intro) {

    /**
     * Built lazily from the fragment's view, so it can only be read once the view exists, from
     * onViewCreated on.
     */
    private val binding: FragmentIntroBinding by autoCleared { requireView().let { FragmentIntroBinding.bind(it) } }

    @Inject lateinit var navigator: IntroNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps up to three pages on each side of the current one, so all four pages stay
        // instantiated.
        binding.valuePropPager.offscreenPageLimit = 3
        // List order fixes page positions; only the second page shows the free label. Adding a
        // page also needs a matching dot in the list below.
        val pages = listOf(
            IntroPage(
                image = R.drawable.illustration_stack,
                text = R.string.signup_growthStack_title,
                description = R.string.signup_growthStack_description,
                showFreeLabel = false
            ),
            IntroPage(
                image = R.drawable.illustration_crm,
                text = R.string.signup_crm_title,
                description = R.string.signup_crm_description,
                showFreeLabel = true
            ),
            IntroPage(
                image = R.drawable.illustration_marketing,
                text = R.string.signup_marketing_title,
                description = R.string.signup_marketing_description,
                showFreeLabel = false
            ),
            IntroPage(
                image = R.drawable.illustration_sales,
                text = R.string.signup_sales_title,
                description = R.string.signup_sales_description,
                showFreeLabel = false
            )
        )

        binding.valuePropPager.adapter = ValuePropAdapter(pages)
        binding.valuePropPager.addOnPageChangeListener(object : SimplePageChangeListener {
            override fun onPageSelected(position: Int) {
                // Dot index matches page position: selecting position 2 makes dot3 active and the
                // other three inactive.
                listOf(binding.dot1, binding.dot2, binding.dot3, binding.dot4)
                    .forEachIndexed { index, view ->
                        view.setImageResource(if (position == index) R.drawable.shape_page_dot_active else R.drawable.shape_page_dot_inactive)
                    }
            }
        })

        binding.login.setOnClickListener { navigator.navigateToLogin() }
        binding.signup.setOnClickListener { navigator.navigateToSignup() }
    }

    /**
     * Inner so it can use the fragment's layoutInflater; each page's root view serves as its own
     * key.
     */
    inner class ValuePropAdapter(private val introPages: List<IntroPage>) : PagerAdapter() {

        override fun getCount(): Int = introPages.size

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val introPage = introPages[position]

            val page = ValuePropLayoutBinding.inflate(layoutInflater).apply {
                valuePropImage.setImageResource(introPage.image)
                titleText.setText(introPage.text)
                descriptionText.setText(introPage.description)
                freeLabel.isVisible = introPage.showFreeLabel
            }

            // The adapter must add the view to the pager itself; the returned root is the key that
            // destroyItem and isViewFromObject later receive.
            collection.addView(page.root)

            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * An identity check works because instantiateItem returns the very view it added.
         */
        override fun isViewFromObject(view: View, anyObject: Any): Boolean = view === anyObject
    }

    companion object {
        fun newInstance(): IntroFragment = IntroFragment()
    }
}
