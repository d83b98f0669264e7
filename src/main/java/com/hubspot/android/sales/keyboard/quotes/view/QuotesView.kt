/*
 * Shows the quotes list inside the keyboard and lets a tap insert a quote link into the text being
 * edited. On attach the view wires the adapter and subscribes to three view model streams: the
 * pagination state, which switches between list, status panel and spinner; the link to insert; and
 * the help article address to open. Each resume empties the list and asks for a fresh load with an
 * empty query. Detach drops the subscriptions, so attach and detach must stay paired or updates
 * would arrive twice.
 */
package com.hubspot.android.sales.keyboard.quotes.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration

import com.hubspot.android.architecture.pagination.PaginationState
import com.hubspot.android.sales.keyboard.HsKeyboardView
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.ViewKeyboardListBinding
import com.hubspot.android.sales.keyboard.quotes.model.QuoteUIModel
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.PermissionViewErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.string.toViewString

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable

class QuotesView : HsKeyboardView<QuotesViewModel>() {

  private val compositeDisposable = CompositeDisposable()
  /**
   * Assigned in onCreateView, and every later method reads it, so none of them may run before the
   * view is created.
   */
  private lateinit var binding: ViewKeyboardListBinding
  private val quotesAdapter = QuotesAdapter { quote ->
    onQuoteClicked(quote)
  }

  override fun onCreateView(
    parent: ViewGroup,
    layoutInflater: LayoutInflater,
  ): View {
    binding = ViewKeyboardListBinding.inflate(layoutInflater, parent, false)
    return binding.root
  }

  override fun onResume() {
    // Clear the current list before reloading the quotes.
    quotesAdapter.submitList(null)
    // The empty string is the query, so this screen never filters quotes by text.
    viewModel.onLoad("")
  }

  override fun onViewAttached() {
    super.onViewAttached()
    initView()
    initObservables()
  }

  private fun initView() {
    binding.recyclerView.run {
      adapter = quotesAdapter
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }
  }

  private fun initObservables() {
    // All subscriptions go into one container so that onViewDetached can drop them together.
    compositeDisposable += viewModel.observeViewState()
      .subscribeBy(onNext = { showViewState(it) })

    compositeDisposable += viewModel.observeInsertQuoteLink()
      .subscribeBy(onNext = { insertQuoteLink(it) })

    compositeDisposable += viewModel.observeOpenKBArticle()
      .subscribeBy(onNext = {
        view.context.openBrowserWithURL(it, Intent.FLAG_ACTIVITY_NEW_TASK)
      })
  }

  private fun updateList(pagedList: PagedList<QuoteUIModel>) {
    quotesAdapter.submitList(pagedList)
  }

  private fun showViewState(viewState: PaginationState<PagedList<QuoteUIModel>>) {
    // The when covers all five states, and each branch decides which one of the three views stays
    // visible.
    when (viewState) {
      is PaginationState.Loading -> showLoading()
      is PaginationState.Empty -> showEmptyState()
      is PaginationState.Success -> showQuotes(viewState.value)
      is PaginationState.Error -> showErrorState()
      is PaginationState.NoPermission -> showNoPermissionState()
    }
  }

  private fun showLoading() {
    setVisible(false, false, true)
  }

  private fun showQuotes(value: PagedList<QuoteUIModel>) {
    // The list is submitted before the recycler is made visible, so it appears already holding the
    // new page.
    updateList(value)
    setVisible(false, true, false)
  }

  private fun showErrorState() {
    setVisible(true, false, false)
    binding.panel.run {
      setup(ErrorStatusPanelConfig)
      // Retry sends the same empty query that onResume uses.
      setButtonClickListener { viewModel.onRetryClicked("") }
    }
  }

  private fun showEmptyState() {
    setVisible(true, false, false)
    binding.panel.run {
      setup(
        StatusPanelView.StatusPanelConfig(
          R.drawable.illustration_quotes,
          R.string.sales_keyboard_quotes_empty_title.toViewString(),
          R.string.sales_keyboard_quotes_empty_message.toViewString(),
          R.string.sales_keyboard_quotes_empty_button.toViewString()
        ))
      // Here the panel's button opens the help article instead of retrying.
      setButtonClickListener { viewModel.onLearnMoreClicked() }
    }
  }

  private fun showNoPermissionState() {
    setVisible(true, false, false)
    binding.panel.run {
      // No button listener is set here, unlike in the error and empty states.
      setup(PermissionViewErrorStatusPanelConfig)
    }
  }

  private fun onQuoteClicked(quote: QuoteUIModel) {
    viewModel.onQuoteClicked(quote)
  }

  private fun insertQuoteLink(quoteLink: String) {
    // A new cursor position of 1 places the cursor just after the inserted link.
    hsInputMethod.currentInputConnection.commitText(quoteLink, 1)
  }

  /**
   * The argument order is panel, list, spinner, which differs from the order of the assignments
   * below. For example, showLoading passes (false, false, true) so that only the spinner shows.
   */
  private fun setVisible(
    isVisibleStatusPanel: Boolean,
    isVisibleQuotes: Boolean,
    isVisibleLoadingSpinner: Boolean,
  ) {
    binding.recyclerView.isVisible = isVisibleQuotes
    binding.panel.isVisible = isVisibleStatusPanel
    binding.loading.isVisible = isVisibleLoadingSpinner
  }

  override fun onViewDetached() {
    super.onViewDetached()
    // clear disposes the current subscriptions but leaves the container usable, so a later attach
    // can add new ones.
    compositeDisposable.clear()
  }
}
