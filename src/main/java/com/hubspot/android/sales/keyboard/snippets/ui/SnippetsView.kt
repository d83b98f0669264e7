/*
 * Shows the keyboard's snippet list and inserts a tapped snippet into the text field being edited.
 * The view model's pagination state decides which one of the list, a status panel or the loading
 * indicator is visible, and paged lists are handed to the adapter. Subscriptions are made in
 * onViewAttached and cleared in onViewDetached. onResume empties the adapter before asking the
 * view model to load again. Tapping a snippet notifies the view model and then commits the
 * snippet's HTML body as plain text through the input method's current connection.
 */
package com.hubspot.android.sales.keyboard.snippets.ui

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.architecture.pagination.PaginationState
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.sales.keyboard.HsKeyboardView
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.ViewKeyboardListBinding
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.PermissionViewErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.string.HtmlUtils
import com.hubspot.util.string.toViewString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class SnippetsView : HsKeyboardView<SnippetsViewModel>() {

    /**
     * Set in onCreateView, and every other method reads it, so onCreateView must run before the
     * view is attached or resumed.
     */
    private lateinit var binding: ViewKeyboardListBinding

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each row tap goes to onSnippetClicked with that row's snippet.
     */
    private val snippetsPagedListAdapter = SnippetsPagedListAdapter {
        onSnippetClicked(it)
    }

    override fun onCreateView(parent: ViewGroup, layoutInflater: LayoutInflater): View {
        binding = ViewKeyboardListBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun onResume() {
        // Clearing the list first keeps the previous results off screen until the new load
        // delivers a page.
        snippetsPagedListAdapter.submitList(null)
        viewModel.onLoad("")
    }

    override fun onViewAttached() {
        super.onViewAttached()
        initView()
        initObservables()
    }

    private fun initView() {
        binding.recyclerView.run {
            adapter = snippetsPagedListAdapter
            addItemDecoration(
                    DividerItemDecoration(
                            context,
                            DividerItemDecoration.VERTICAL
                    )
            )
        }
    }

    private fun initObservables() {
        // Subscriptions are added to compositeDisposable so onViewDetached can drop them; clear
        // keeps the container usable, so a later attach can subscribe again.
        compositeDisposable += viewModel.observeViewState().subscribeBy {
            showViewState(it)
        }

        compositeDisposable += viewModel.observeSnippets().subscribeBy {
            updateList(it)
        }

        compositeDisposable += viewModel.observeOpenKBArticle().subscribeBy {
            // FLAG_ACTIVITY_NEW_TASK lets the browser start from a context that is not an
            // Activity.
            view.context.openBrowserWithURL(it, FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun updateList(pagedList: PagedList<Snippet>) {
        snippetsPagedListAdapter.submitList(pagedList)
    }

    private fun showViewState(viewState: PaginationState<PagedList<Snippet>>) {
        // Each branch passes a single flag to setVisible, so the loading indicator, the panel and
        // the list never show together.
        when (viewState) {
            is PaginationState.Loading -> setVisible(loadingVisible = true)
            is PaginationState.Error -> showErrorState()
            is PaginationState.Empty -> showEmptyState()
            is PaginationState.Success -> showSnippets(viewState.value)
            is PaginationState.NoPermission -> showNoPermissionState()
        }
    }

    private fun onSnippetClicked(snippet: Snippet) {
        // The render request and tracking are started before the text is committed, and their
        // outcome does not affect the insert.
        viewModel.onSnippetInserted(snippet)
        // The HTML is flattened to plain text with links expanded, and newCursorPosition 1 places
        // the cursor right after the inserted text.
        hsInputMethod.currentInputConnection.commitText(
                HtmlUtils.htmlToPlainTextExpandingLinks(snippet.htmlBody),
                1
        )
    }

    private fun showEmptyState() {
        setVisible(panelVisible = true)

        binding.panel.run {
            setup(
                    StatusPanelView.StatusPanelConfig(
                            iconResourceId = R.drawable.illustration_text_snippet,
                            title = R.string.sales_keyboard_snippets_empty_title.toViewString(),
                            body = R.string.sales_keyboard_snippets_empty_message.toViewString(),
                            button = R.string.sales_keyboard_snippets_empty_button.toViewString()
                    )
            )
            // The empty state's button asks the view model to emit the snippets help article link,
            // which the subscription in initObservables opens.
            setButtonClickListener {
                viewModel.onLearnMoreClicked()
            }
        }
    }

    private fun showErrorState() {
        setVisible(panelVisible = true)
        binding.panel.run {
            setup(ErrorStatusPanelConfig)
            setButtonClickListener {
                // Retries with the same empty query that onResume loads with.
                viewModel.onRetryClicked("")
            }
        }
    }

    private fun showNoPermissionState() {
        setVisible(panelVisible = true)
        binding.panel.setup(PermissionViewErrorStatusPanelConfig)
    }

    private fun showSnippets(value: PagedList<Snippet>) {
        updateList(value)
        setVisible(snippetsVisible = true)
    }

    /**
     * All flags default to false, so a caller naming one flag hides the other two views.
     */
    private fun setVisible(
            panelVisible: Boolean = false,
            snippetsVisible: Boolean = false,
            loadingVisible: Boolean = false
    ) = binding.run {
        recyclerView.isVisible = snippetsVisible
        panel.isVisible = panelVisible
        loading.isVisible = loadingVisible
    }

    override fun onViewDetached() {
        super.onViewDetached()
        compositeDisposable.clear()
    }

}
