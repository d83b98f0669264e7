/*
 * Drives a screen for choosing contacts to import. Once the session loads, it binds the layout,
 * wires the list, search bar and toolbar to an ImportContactsViewModel, and renders that view
 * model's LiveData as list rows, loading and empty panels, dialogs, toasts and navigation. User
 * input flows the other way: row taps, select-all, search text, legal-basis choices and import
 * clicks each call a view model method. When the import completes, it registers a snackbar action
 * and finishes the activity. A Handler and a CompositeDisposable are both cleared in onDestroy, so
 * delayed scrolls and click subscriptions stop with the fragment.
 */
package com.hubspot.android.crm.contactimport.importer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.contactimport.LocalizedStrings
import com.hubspot.android.crm.contactimport.R
import com.hubspot.android.crm.contactimport.databinding.FragmentImportContactsBinding
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.crm.views.dialog.SelectionDialog
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderDividerItem
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Screen setup waits for onSessionLoaded rather than onViewCreated, so every binding and observer
 * below is created only after the session exists.
 */
class ImportContactsFragment : HsFragment<ImportContactsViewModel>(R.layout.fragment_import_contacts) {

    private val disposables = CompositeDisposable()
    private val voiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)
    /**
     * Binds to the fragment's existing view on first access, so it may only be read while a view
     * exists.
     */
    private val binding by autoCleared { FragmentImportContactsBinding.bind(requireView()) }
    /**
     * A no-argument Handler uses the looper of the thread that first touches it, here the search
     * callback's thread.
     */
    private val actionsHandler: Handler by lazy { Handler() }

    @Inject
    lateinit var snackbarInteractor: ToastSnackbarInteractor

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Must run before any setup call below, since they read viewModel through method
        // references and observers.
        viewModel = ViewModelProvider(this, viewModelFactory)[ImportContactsViewModel::class.java]

        binding.toolbar.apply {
            inflateMenu(R.menu.import_menu)
            setNavigationOnClickListener { requireActivity().finish() }
        }

        setUpSearchBar()

        // The list setup has to come before observeContactsData, whose safe cast to
        // ImportContactsAdapter would otherwise yield null and drop every submitted list.
        setUpContactList()
        observeContactsData()
        observeIsLoading()
        observeEmptyState()

        observeDisplayNoEmailEvents()
        observeDisplayGdprEvents()
        observeNavigationEvents()
        observeShowToastEvents()

        observeImportButtonClicks()
        observeSearchInputChanges()

        observeImportComplete()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper returns true only for a result it consumed; any other result goes to the
        // default handling.
        if (!voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback, including a queued scroll to the top.
        actionsHandler.removeCallbacksAndMessages(null)
        // clear() disposes the import-click subscription but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    private fun setUpSearchBar() {
        val searchHint = getString(R.string.crm_core_contacts_searchPrompt)
        voiceSearchHelper.initiateVoiceSearchPrompt = (searchHint)
        binding.searchBar?.apply {
            hint = resources.getString(R.string.crm_core_contacts_searchPrompt)
            showVoiceSearch = (true)
            voiceSearchHelper = (this@ImportContactsFragment.voiceSearchHelper)
        }
    }

    private fun setUpContactList() {
        binding.importContactsList.apply {
            adapter = ImportContactsAdapter(
                viewModel::onContactSelected,
                viewModel::onSelectAllSelected
            )
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
            addItemDecoration(
                StickyHeaderDividerItem(
                    this.context,
                    this.adapter as StickyHeaderCallbacks
                )
            )
        }
    }

    private fun observeContactsData() = viewModel.contactsData.observe(viewLifecycleOwner) {
        (binding.importContactsList.adapter as? ImportContactsAdapter)?.submitList(it)
    }

    private fun observeIsLoading() = viewModel.loadingVisible.observe(viewLifecycleOwner) {
        if (it) {
            binding.importContactsLoadingPanel.show()
        } else {
            binding.importContactsLoadingPanel.hide()
        }
    }

    private fun observeEmptyState() = viewModel.showEmptyState.observe(viewLifecycleOwner) {
        binding.importContactsStatusPanel.show(it)
    }

    private fun observeDisplayNoEmailEvents() = viewModel.displayNoEmail.observe(viewLifecycleOwner, Observer {
        AlertDialogBuilder.builder(requireContext()).apply {
            setTitle(LocalizedStrings.Crm.ContactImport.NoEmail.title(it))
            setMessage(R.string.crm_contactImport_noEmail_body)
            // Only the positive button reports back to the view model; cancel passes a null
            // listener, so the dialog just closes.
            setPositiveButton(R.string.common_ui_common_ok) { _, _ -> viewModel.allowImportWithNoEmailClicked() }
            setNegativeButton(R.string.common_ui_common_cancel, null)
            show()
        }
    })

    private fun observeDisplayGdprEvents() = viewModel.displayGdprDialog.observe(viewLifecycleOwner, Observer {
        val multiChoiceDialog = SelectionDialog(it)
        multiChoiceDialog.multiChoiceSelectedListener = (viewModel::onLegalBasisSelected)
        multiChoiceDialog.show(requireContext())
    })

    private fun observeNavigationEvents() = viewModel.navigation.observe(viewLifecycleOwner, Observer {
        // Each navigation event performs its own navigation, given this fragment as the host.
        it.navigate(this)
    })

    private fun observeShowToastEvents() = viewModel.showToast.observe(viewLifecycleOwner, Observer {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
    })

    private fun observeImportButtonClicks() {
        binding.toolbar.menu.findItem(R.id.importButton)?.apply {
            // Adding the subscription to disposables ties it to onDestroy. If the menu has no
            // importButton item, no click handling is attached.
            disposables += throttleClicks()
                .subscribe {
                    viewModel.importContacts()
                }
        }
    }

    private fun observeSearchInputChanges() {
        binding.searchBar.inputChangeAction = (viewModel::onSearchInputChanged)
        // This lambda replaces the reference assigned just above, so all search text still reaches
        // onSearchInputChanged through the last line here.
        binding.searchBar.inputChangeAction = {
            // Return to the top of the list once the search is cleared
            if (it.isEmpty()) {
                // After a delay of 250 ms, an empty query scrolls the list back to position 0, for
                // example after the user clears the text "ann".
                actionsHandler.postDelayed({
                    // The delayed callback can outlive the view, and binding requires one, so the
                    // scroll is skipped when no view exists.
                    if (view != null) {
                        binding.importContactsList.scrollToPosition(0)
                    }
                }, 250)
            }

            viewModel.onSearchInputChanged(it)
        }
    }

    private fun observeImportComplete() = viewModel.importComplete.observe(viewLifecycleOwner, Observer {
        // The snackbar action is built from the completion value and handed to the interactor
        // before the activity closes.
        snackbarInteractor.setSnackbarAction(ContactImportSnackbarAction(requireContext(), it))
        requireActivity().finish()
    })
}
