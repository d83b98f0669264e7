/*
 * Shows the Today View screen: a toolbar search button, a scrollable column with one container per
 * enabled provider fragment, and pull-to-refresh. After the session loads, it builds the view
 * model and clears any restored children. It then asks TodayHost's providers for fragments, timing
 * the load with the monitor. A refresh is passed on to child fragments that implement
 * OnTodayRefreshListener. The view model records search taps, refreshes and the first scroll.
 */
package com.hubspot.android.sales.today.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.today.R
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration
import com.hubspot.android.sales.keyboard.integration.ShepherdPosition
import com.hubspot.android.sales.today.TodayViewMonitor
import com.hubspot.android.sales.today.TodayViewNavigator
import com.hubspot.android.sales.today.databinding.FragmentTodayHostBinding
import com.hubspot.android.sales.today.integration.OnTodayRefreshListener
import com.hubspot.util.extensions.ViewRectangleExtensions
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class TodayHostFragment :
    HsFragment<TodayHostViewModel>(R.layout.fragment_today_host) {
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var navigator: TodayViewNavigator

    @Inject
    lateinit var todayHost: TodayHost

    /**
     * Built from requireView, so it may only be read while the fragment's view exists.
     */
    private val binding by autoCleared { FragmentTodayHostBinding.bind(requireView()) }

    @Inject
    lateinit var monitor: TodayViewMonitor

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        val vmFactory = viewModelFactory
        // Set before any handler below is wired, because the toolbar, refresh and scroll callbacks
        // all call viewModel.
        viewModel = ViewModelProvider(this, vmFactory).get(TodayHostViewModel::class.java)
        // Remove any restored child fragments before the providers' fragments are added again
        childFragmentManager.fragments.forEach {
            // commitNow removes each child synchronously, so the removals are done before
            // initTodayList queues its replace transactions.
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }

        setupToolbar()

        // If any provider's isEnabled or getFragment throws, the load is reported as failed.
        // Containers added before the failure stay on screen.
        try {
            monitor.trackTodayViewScreenLoadStarted()
            initTodayList()
            monitor.trackTodayViewScreenLoadCompleted()
        } catch (e: Exception) {
            monitor.trackTodayViewScreenLoadFailed(e, "Today view load failed")
        }

        binding.swipeToRefresh.setOnRefreshListener(this::refresh)

        // Only the first scroll is reported, because the listener unregisters itself after
        // notifying the view model.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            viewModel.onScrollTodayView()
            // The cast picks the NestedScrollView listener overload for the null argument.
            binding.scrollView.setOnScrollChangeListener(null as androidx.core.widget.NestedScrollView.OnScrollChangeListener?)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.search_menu_no_title)
        // The subscription is held in disposables, which onDestroyView clears, so taps stop
        // reaching the view model once the view is gone.
        disposables += binding.toolbar.menu.findItem(R.id.searchButton)
            .throttleClicks()
            .subscribeBy(onNext = {
                viewModel.onSearchFocused()
                startActivity(navigator.crmSearchIntent)
            })
    }

    private fun refresh() {
        // The safe cast skips children that don't implement OnTodayRefreshListener.
        childFragmentManager.fragments.forEach {
            (it as? OnTodayRefreshListener)?.onRefresh()
        }
        // The spinner is hidden at once, since onRefresh returns nothing to wait for.
        binding.swipeToRefresh.isRefreshing = false

        viewModel.onPullToRefresh()
    }

    override fun onDestroyView() {
        // Reported on every view destruction, even after a load that completed.
        monitor.trackTodayViewScreenLoadAbandoned()
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Providers whose isEnabled is false get no container. Each enabled provider gets its own
     * container, added in registration order.
     */
    private fun initTodayList() {
        todayHost.getProviders().forEach {
            if (it.isEnabled()) {
                val container = createContainer()
                binding.todayViewHolder.addView(container)
                // commit is asynchronous, so the provider's fragment is attached to the container
                // after this method returns.
                childFragmentManager.beginTransaction()
                    .replace(container.id, it.getFragment()).commit()
            }
        }
    }

    private fun createContainer(): FrameLayout {
        // The generated id lets the fragment transaction find this container. It must not collide
        // with other views' ids.
        val id = View.generateViewId()
        val container = FrameLayout(requireContext())
        container.id = id
        // Full width, with height wrapping the child fragment's content.
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return container
    }

    @Inject
    lateinit var keyboardIntegration: KeyboardIntegration

    override fun onResume() {
        super.onResume()
        // When the keyboard integration asks for it, the root view's rectangle becomes the area
        // for a bottom-positioned shepherd, shown as a separate activity. This check runs on every
        // resume.
        if (keyboardIntegration.shouldShowShepherd()) {
            with(ViewRectangleExtensions) {
                binding.todayViewRoot.getRect {
                    val shepherdPosition = ShepherdPosition(
                        containerRect = it,
                        position = ShepherdPosition.Position.BOTTOM
                    )
                    val intent = keyboardIntegration.getKeyboardShepherdIntent(
                        context = requireActivity(),
                        position = shepherdPosition,
                        source = TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum.TODAY_VIEW
                    )
                    startActivity(intent)
                }
            }
        }
    }
}
