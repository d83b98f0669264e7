/*
 * Shows one level of sales templates and folders in a paged list, driven by TemplateViewModel. Two
 * Rx streams feed the screen. A pagination state drives the list (loading, results, empty, error),
 * and a render state hands the id of a clicked template to the navigator once rendering finishes.
 * Folder clicks go straight to the navigator, while template clicks pass through the view model
 * first. Both subscriptions share one CompositeDisposable that is cleared with the view.
 */
package com.hubspot.android.email.ui.template

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.pagination.PaginationState
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.email.R
import com.hubspot.android.email.databinding.FragmentTemplateBinding
import com.hubspot.android.email.model.template.SalesObject
import com.hubspot.android.email.model.template.TemplateData
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import com.jakewharton.rxbinding3.appcompat.queryTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class TemplateFragment : HsFragment<TemplateViewModel>(R.layout.fragment_template) {
    companion object {
        /**
         * A null folder means the top level; the folder is carried in parcelable params.
         */
        fun newInstance(folder: SalesObject.TemplateFolder? = null) =
            TemplateFragment().putParams(TemplateFragmentParams(folder))
    }

    @Parcelize
    data class TemplateFragmentParams(val folder: SalesObject.TemplateFolder? = null) :
        FragmentParams

    /**
     * Bound lazily from requireView(), so it may only be read while the fragment's view exists.
     */
    private val binding: FragmentTemplateBinding by autoCleared {
        FragmentTemplateBinding.bind(requireView())
    }
    @Inject
    lateinit var templateNavigator: TemplateNavigator
    /**
     * Cleared rather than disposed in onDestroyView, so it can accept new subscriptions when the
     * view is recreated.
     */
    private val disposable = CompositeDisposable()

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model must be set before setupToolbar, which reads its folder and hands it the
        // search events.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(TemplateViewModel::class.java)
        setupToolbar()
        // setTemplates casts this adapter back to TemplatePagedListAdapter, so it must stay that
        // type.
        binding.templatesList.run {
            adapter = TemplatePagedListAdapter { salesObject ->
                onTemplateClicked(salesObject)
            }
            addItemDecoration(DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL))
        }
        setupObservables()
    }

    private fun onTemplateClicked(salesObject: SalesObject) {
        // Any other SalesObject subtype is only logged, and the click does nothing.
        when (salesObject) {
            is SalesObject.Template -> viewModel.templateSelected(salesObject)
            is SalesObject.TemplateFolder -> templateNavigator.templateFolderSelected(salesObject)
            else -> Logger.e("Unknown Sales Object - Template list")
        }
    }

    private fun setupObservables() {
        with (viewModel) {
            // Toggles the search item inflated in setupToolbar, so the toolbar must be set up
            // first.
            observeViewConfig().observe(viewLifecycleOwner) { config ->
                binding.toolbar.menu.findItem(R.id.search).isVisible = config.searchEnabled
            }
            // Render updates are moved to the main thread here; the pagination stream is not, so
            // it must already emit where views may be touched.
            disposable += getRenderViewState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateScreen)
            disposable += observeViewState()
                .subscribeBy(onNext = { updateScreen(it) })
        }
    }

    private fun setupToolbar() {
        // Falls back to the generic title when no folder is set, as on the top level.
        binding.toolbar.title = viewModel.folder?.name ?: getString(R.string.sales_templates_title)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.inflateMenu(R.menu.search_menu)
        // The search action view must be a SearchView or the cast throws; its query change events
        // go to the view model as a stream.
        binding.toolbar.menu.findItem(R.id.search).actionView.let { it as SearchView }
            .apply { viewModel.setSearchQueryChangeListener(queryTextChangeEvents()) }
    }

    private fun updateScreen(viewState: PaginationState<PagedList<SalesObject>>) {
        when (viewState) {
            is PaginationState.Loading -> showLoading()
            is PaginationState.Success -> setTemplates(viewState.value)
            is PaginationState.Empty -> setNoTemplates()
            is PaginationState.Error -> errorFetchingTemplates()
            // No permission leaves the screen as it was.
            PaginationState.NoPermission -> Unit
        }
    }

    private fun updateScreen(viewState: RenderViewState) {
        when (viewState) {
            // Rendering reuses the loading layout, hiding the list while the template is prepared.
            RenderViewState.RenderingTemplate -> showLoading()
            is RenderViewState.TemplateRendered ->
                templateNavigator.templateSelected(TemplateData(viewState.templateId))
        }
    }

    private fun showLoading() {
        binding.templatesList.visibility = View.GONE
        binding.noTemplatesGroup.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun setNoTemplates() {
        binding.let {
            it.templatesList.visibility = View.GONE
            it.progressBar.visibility = View.GONE
            it.noTemplatesGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the list, hides the other states, and gives the new page list to the adapter.
     */
    private fun setTemplates(templates: PagedList<SalesObject>) {
        binding.let {
            it.templatesList.visibility = View.VISIBLE
            it.progressBar.visibility = View.GONE
            it.noTemplatesGroup.visibility = View.GONE
            (it.templatesList.adapter as TemplatePagedListAdapter).submitList(templates)
        }
    }

    /**
     * With no context (detached), no dialog appears. The dialog can only be closed by OK, which
     * cancels the whole picker rather than just this level.
     */
    private fun errorFetchingTemplates() {
        context?.let {
            AlertDialogBuilder.builder(it)
                .setTitle(R.string.common_ui_common_error)
                .setMessage(R.string.sales_templates_errorFetching)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ui_common_ok ) { _, _ ->
                    templateNavigator.cancel()
                }
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops both streams once the view is gone, so no handler touches the released binding.
        disposable.clear()
    }
}
