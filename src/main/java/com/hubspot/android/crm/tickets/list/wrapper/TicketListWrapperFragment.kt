/*
 * Hosts the ticket list inside a screen with a toolbar, a search action, a create button and a
 * pipeline selector. Once the session loads, onSessionLoaded gets the view model and attaches the
 * custom-object list as a child fragment. It then wires the click handlers and observes view model
 * LiveData for create permission, pipeline title and selector visibility. Click subscriptions are
 * held in a CompositeDisposable that is cleared in onDestroyView. On each resume, a snackbar
 * action from the interactor is shown if one is present.
 */
package com.hubspot.android.crm.tickets.list.wrapper

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.tickets.R
import com.hubspot.android.crm.tickets.databinding.FragmentTicketListWrapperBinding
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class TicketListWrapperFragment :
    HsFragment<TicketListWrapperViewModel>(R.layout.fragment_ticket_list_wrapper) {
    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Holds the throttled click subscriptions; clear() rather than dispose() lets the same
     * container be reused when the view is recreated.
     */
    private val disposables = CompositeDisposable()
    /**
     * Binds lazily to the current view; requireView() throws if this is first read while the
     * fragment has no view.
     */
    private val binding: FragmentTicketListWrapperBinding by autoCleared {
        val view = requireView()
        FragmentTicketListWrapperBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the interactor is queried each time the screen comes
        // back to the foreground.
        checkSnackbars()
    }

    override fun onDestroyView() {
        // Clearing before super ends the click streams that are tied to views about to be
        // released.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            TicketListWrapperViewModel::class.java
        )
        // A restored state already holds the list; otherwise commitNow() attaches it synchronously,
        // so it is in place before the rest of setup runs.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    crmNavigator.getCustomObjectsListFragment(
                        crmObjectTypeId = CrmItemType.TICKET.crmObjectTypeId,
                        objectName = getString(R.string.crm_tickets_title),
                        hasPipelineListener = true
                    )
                ).commitNow()
        }
        // These setup steps read binding and viewModel, so they must run after viewModel is
        // assigned above.
        setupToolbar()
        setupFloatingActionButton()
        viewModel.canCreateLD.observe(viewLifecycleOwner) {
            // A null value counts as false and hides the button.
            binding.fab.isVisible = it == true
        }
        initPipelineSelectorView()
        observePipelineTitle()
        observeShowPipelineSelector()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            inflateMenu(R.menu.search_menu_no_title)
            menu.findItem(R.id.searchButton).apply {
                // The throttled search clicks are added to disposables so the subscription ends
                // with the view.
                disposables += throttleClicks().subscribeBy {
                    startActivity(crmNavigator.getCrmSearchIntent())
                }
            }
        }
    }

    private fun setupFloatingActionButton() {
        disposables += binding.fab.throttleClicks().subscribeBy {
            requireActivity().startActivity(
                crmNavigator.getCrmObjectCreateIntent(
                    CrmItemType.TICKET.crmObjectTypeId
                )
            )
        }
    }

    private fun initPipelineSelectorView() {
        binding.ticketPipelineSelector.pipelineSelector.setOnClickListener {
            startActivity(
                crmNavigator.getPipelinePicker(
                    CrmItemType.TICKET.crmObjectTypeId
                )
            )
        }
    }

    private fun observePipelineTitle() {
        viewModel.observePipelineTitle().observe(viewLifecycleOwner) { pipelineTitle ->
            if (pipelineTitle.isNullOrEmpty()) {
                binding.ticketPipelineSelector.pipelineSelector.isVisible = false
            } else {
                binding.ticketPipelineSelector.pipelineSelector.text = pipelineTitle
            }
        }
    }

    private fun observeShowPipelineSelector() {
        viewModel.observeShowPipelineSelector()
            .observe(viewLifecycleOwner) { isSelectorEnabled ->
                binding.ticketPipelineSelector.pipelineSelector.isVisible = isSelectorEnabled == true
            }
    }

    private fun checkSnackbars() {
        toastSnackbarInteractor.getSnackbarAction()?.let { snackbarAction ->
            ToastSnackBar.make(binding.snackbarContainer, snackbarAction.config) {
                snackbarAction.intent?.let { startActivity(it) }
                snackbarAction.trackingEnum
                    ?.let { action -> TrackingEvents.SnackbarActionClicked(action).enqueue() }
            }.show()
        }
    }
}
