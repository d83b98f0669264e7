/*
 * Shows a searchable list of snippets and snippet folders, optionally scoped to one folder, and
 * reports the chosen snippet through SnippetsNavigator. Launch arguments are stored as a
 * SnippetsBundle with putParams and read back lazily. Once the session loads, the fragment builds
 * its view model, wires the toolbar, search bar, list and retry panel, then observes view model
 * state. A snippet click goes to the view model, whose finishWithSnippet output is handed to the
 * navigator; a folder click goes straight to the navigator.
 */
package com.hubspot.android.crm.snippets.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.snippets.LocalizedStrings
import com.hubspot.android.crm.snippets.R
import com.hubspot.android.crm.snippets.adapter.SnippetsAdapter
import com.hubspot.android.crm.snippets.adapter.SnippetsListItem
import com.hubspot.android.crm.snippets.databinding.FragmentSnippetsBinding
import com.hubspot.android.crm.snippets.integration.model.RenderedSnippet
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetInsertResult
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class SnippetsFragment :
    HsFragment<SnippetsViewModel>(R.layout.fragment_snippets) {

    /**
     * Receives both outcomes of this screen: folder selections and the final inserted snippet.
     */
    @Inject
    lateinit var navigator: SnippetsNavigator

    /**
     * Each property calls getParams on first access, so the arguments must be attached before any
     * of these are read; crmObjectId and folder may be null.
     */
    private val itemId: Long? by lazy { getParams<SnippetsBundle>().crmObjectId }
    private val renderType by lazy { getParams<SnippetsBundle>().renderType }
    private val usageSource by lazy { getParams<SnippetsBundle>().usageSource }
    private val folder by lazy { getParams<SnippetsBundle>().folder }

    /**
     * Bound to requireView(), so this is only usable while the fragment's view exists.
     */
    private val binding by autoCleared { FragmentSnippetsBinding.bind(requireView()) }
    /**
     * One instance is shared between the search bar, which starts voice search, and
     * onActivityResult, which hands the result back to it.
     */
    private val voiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before the setup calls, because the search bar and list click listener
        // reference viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SnippetsViewModel::class.java)

        setupToolbar()
        setUpSearch()
        setupRecyclerView()
        setupStatusPanel()

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onSessionLoaded.
        viewModel.isLoading.observe(viewLifecycleOwner, this::handleIsLoading)
        viewModel.zeroState.observe(viewLifecycleOwner, this::handleZeroState)
        viewModel.errorState.observe(viewLifecycleOwner, this::handleErrorState)
        viewModel.snippetsList.observe(viewLifecycleOwner, this::handleSnippets)
        viewModel.finishWithSnippet.observe(viewLifecycleOwner, this::handleFinishWithSnippet)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The voice search helper gets the first chance at the result; anything it does not handle
        // goes to the default handling.
        val handledResult = voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)
        if (!handledResult) super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupToolbar() = with(binding.toolbar) {
        // Inside a folder the toolbar shows the folder title; at top level it uses the generic
        // snippets title.
        title = folder?.title ?: getString(R.string.crm_snippets_title)
        setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    private fun setUpSearch() = with(binding.searchBar) {
        // Inside a folder the hint is built from the folder title; otherwise it falls back to the
        // generic search string.
        val hint = folder?.title?.run(LocalizedStrings.Crm.Snippets::searchInFolder)
            ?: getString(R.string.crm_snippets_search)

        this.hint = hint
        showVoiceSearch = true
        voiceSearchHelper = this@SnippetsFragment.voiceSearchHelper
        inputChangeAction = viewModel::onSearchChanged
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = SnippetsAdapter().apply {
            // Snippet items go to the view model to be rendered; folder items open a nested screen
            // that keeps this screen's object id, render type and usage source.
            snippetClickedListener = {
                if (it is SnippetsListItem.SnippetItem) {
                    viewModel.onSnippetClicked(it.id)
                } else if (it is SnippetsListItem.SnippetFolder) {
                    navigator.snippetFolderSelected(itemId, renderType, usageSource, it)
                }
            }
        }
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private fun setupStatusPanel() = with(binding) {
        // Retrying from the error panel asks the view model to load again.
        errorStatusPanel.setButtonClickListener { viewModel.reload() }
    }

    private fun handleIsLoading(isLoading: Boolean) {
        if (isLoading) binding.loadingPanel.show() else binding.loadingPanel.hide()
    }

    @Suppress("NestedBlockDepth")
    private fun handleZeroState(isZeroState: Boolean) {
        if (isZeroState) {
            binding.snippetCTA.apply {
                isVisible = true
                // Alpha starts at 0 so fadeIn runs from fully transparent; the text depends on
                // whether viewModel.canRead is true.
                alpha = 0f
                text = when {
                    viewModel.canRead -> getString(R.string.crm_snippets_emptyState_cta)
                    else -> getString(R.string.crm_snippets_emptyState_permissionCta)
                }
                fadeIn(500L, 250L)
            }
            binding.zeroStateStatusPanel.show()
        } else {
            binding.snippetCTA.isVisible = false
            binding.zeroStateStatusPanel.hide()
        }
    }

    private fun handleErrorState(isErrorState: Boolean) {
        if (isErrorState) binding.errorStatusPanel.show() else binding.errorStatusPanel.hide()
    }

    private fun handleSnippets(snippets: List<SnippetsListItem>) {
        // An empty list hides the list and shows the no-results panel; snippetContent is made
        // visible here but never hidden.
        if (snippets.isNotEmpty()) {
            binding.snippetContent.isVisible = true
            binding.recyclerView.isVisible = true
            binding.zeroStateSearchResultStatusPanel.hide()
        } else {
            binding.recyclerView.isVisible = false
            binding.zeroStateSearchResultStatusPanel.show()
        }

        // This is checked before submitList, so the fade runs only when the adapter held no items
        // before this update, such as on first load.
        if (binding.recyclerView.adapter?.itemCount == 0) {
            binding.recyclerView.fadeIn()
        }

        (binding.recyclerView.adapter as SnippetsAdapter).submitList(snippets)
    }

    /**
     * Reached after a snippet click once the view model has a rendered snippet.
     */
    private fun handleFinishWithSnippet(snippet: RenderedSnippet) {
        setResultAndFinish(snippet.snippetId, snippet.body)
    }

    private fun setResultAndFinish(snippetId: Long, snippetBody: String) {
        navigator.snippetSelected(SnippetInsertResult(snippetId, snippetBody))
    }

    companion object {
        /**
         * A null folder means the top-level list; crmObjectId may also be null.
         */
        fun newInstance(
            crmObjectId: Long?,
            renderType: SnippetRenderType,
            usageSource: SnippetAppUsageSource,
            folder: SnippetsListItem.SnippetFolder?
        ) =
            SnippetsFragment().putParams(SnippetsBundle(crmObjectId, renderType, usageSource, folder))
    }

    /**
     * Parcelize lets the bundle be stored in the fragment arguments; folder defaults to null for
     * the top level.
     */
    @Parcelize
    data class SnippetsBundle(
        val crmObjectId: Long?,
        val renderType: SnippetRenderType,
        val usageSource: SnippetAppUsageSource,
        val folder: SnippetsListItem.SnippetFolder? = null
    ) : FragmentParams
}
