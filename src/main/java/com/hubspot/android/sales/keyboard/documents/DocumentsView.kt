/*
 * Shows the keyboard's documents tab: a paged list of decks, a status panel for the empty, error
 * and no-permission states, and a loading spinner, of which setVisible shows at most one at a
 * time. The view model's paging state drives the list. Tapping a row asks the view model for a
 * share link, and the result comes back through the shared state and is typed into the active text
 * field. Subscriptions are made on attach and cleared on detach, and every resume reloads the
 * list.
 */
package com.hubspot.android.sales.keyboard.documents

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.architecture.pagination.PaginationState
import com.hubspot.android.sales.keyboard.HsKeyboardView
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.ViewKeyboardListBinding
import com.hubspot.android.sales.keyboard.documents.model.DeckView
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.PermissionViewErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.string.toViewString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class DocumentsView : HsKeyboardView<DocumentsViewModel>() {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ViewKeyboardListBinding
    /**
     * Each tapped row hands its DeckView to the view model, which starts sharing it.
     */
    private val snippetsAdapter = DocumentPagedListAdapter { document ->
        viewModel.onDocumentSelected(document)
    }

    override fun onCreateView(parent: ViewGroup, layoutInflater: LayoutInflater): View {
        binding = ViewKeyboardListBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list every time the keyboard comes back into view.
        viewModel.onLoad("")
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The adapter is set before subscribing, so it is in place before any paging state is
        // delivered.
        initView()
        initObservables()
    }

    private fun initObservables() {
        compositeDisposable += viewModel.observeViewState()
            .distinctUntilChanged()
            .subscribeBy { viewState ->
                showViewState(viewState)
            }
        // distinctUntilChanged does not drop a repeated share of the same deck: selecting it twice
        // emits LoadingOverlay, Shared, LoadingOverlay, Shared, so no two neighbouring states are
        // equal.
        compositeDisposable += viewModel.observeSharedState()
            .distinctUntilChanged()
            .subscribeBy { viewState ->
                showSharedState(viewState)
            }
        compositeDisposable += viewModel.observeOpenKBArticle()
            .subscribeBy { url ->
                view.context.openBrowserWithURL(url, FLAG_ACTIVITY_NEW_TASK)
            }
    }

    private fun initView() {
        binding.recyclerView.also {
            it.adapter = snippetsAdapter
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun showViewState(viewState: PaginationState<PagedList<DeckView>>) {
        when (viewState) {
            is PaginationState.Loading -> setVisible(loadingVisible = true)
            is PaginationState.Error -> showErrorState()
            is PaginationState.Success -> showDocuments(viewState.value)
            is PaginationState.Empty -> showEmptyState()
            is PaginationState.NoPermission -> showNoPermissionState()
        }
    }

    private fun showSharedState(viewState: SharedViewState) {
        when (viewState) {
            is SharedViewState.Shared -> showSharedLink(viewState.title, viewState.url)
            is SharedViewState.ErrorShared -> showErrorSharedLink()
            is SharedViewState.LoadingOverlay -> showLoadingOverlay()
        }
    }

    private fun showNoPermissionState() {
        setVisible(panelVisible = true)
        binding.panel.setup(PermissionViewErrorStatusPanelConfig)
    }

    private fun showErrorSharedLink() {
        Toast.makeText(
            view.context,
            R.string.sales_keyboard_documents_shareError,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showSharedLink(title: String, url: String) {
        setVisible(documentsVisible = true)
        // For example, title "Pricing" and url "u" insert "Pricing: u". newCursorPosition 1 leaves
        // the cursor just after the inserted text, and documentsVisible brings the list back.
        hsInputMethod.currentInputConnection.commitText("$title: $url", 1)
    }

    private fun showDocuments(documents: PagedList<DeckView>) {
        setVisible(documentsVisible = true)
        snippetsAdapter.submitList(documents)
    }

    private fun showEmptyState() {
        setVisible(panelVisible = true)
        binding.panel.also {
            it.setup(
                StatusPanelView.StatusPanelConfig(
                    R.drawable.illustration_documents,
                    R.string.sales_keyboard_documents_empty_title.toViewString(),
                    R.string.sales_keyboard_documents_empty_message.toViewString(),
                    R.string.sales_keyboard_documents_empty_button.toViewString(),
                )
            )
            // The button makes the view model emit a help article link, which returns through
            // observeOpenKBArticle and opens in the browser.
            it.setButtonClickListener { viewModel.onLearnMoreClicked() }
        }
    }

    private fun showErrorState() {
        setVisible(panelVisible = true)
        binding.panel.also {
            it.setup(ErrorStatusPanelConfig)
            // Retry asks the view model to reload, and the panel stays until a new paging state
            // arrives.
            it.setButtonClickListener { viewModel.onRetryClicked("") }
        }
    }

    /**
     * Every flag defaults to false, so each call names only the view to show and hides the rest.
     * For example, setVisible(panelVisible = true) hides both the list and the spinner.
     */
    private fun setVisible(
        panelVisible: Boolean = false,
        documentsVisible: Boolean = false,
        loadingVisible: Boolean = false
    ) {
        binding.recyclerView.visibility = if (documentsVisible) VISIBLE else GONE
        binding.panel.visibility = if (panelVisible) VISIBLE else GONE
        binding.loading.visibility = if (loadingVisible) VISIBLE else GONE
    }

    private fun showLoadingOverlay() {
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // clear rather than dispose keeps the CompositeDisposable usable, so the next attach can
        // add fresh subscriptions.
        compositeDisposable.clear()
    }
}
