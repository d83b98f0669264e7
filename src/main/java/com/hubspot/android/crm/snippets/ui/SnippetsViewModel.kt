/*
 * Backs a snippet picker screen. On creation it either fetches all snippets and folders together
 * or shows the snippets of a folder passed in the bundle, then exposes the list and the loading,
 * zero and error flags through LiveData. Search text is filtered off the main thread against the
 * cached lists, and each new search replaces the one before it. Clicking a snippet asks the
 * interactor to render it and publishes the result for the screen to finish with. Rx work is tied
 * to disposables released in onCleared, and monitor calls record load start, completion, failure
 * and abandonment.
 */
package com.hubspot.android.crm.snippets.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.crm.snippets.SnippetsInteractor
import com.hubspot.android.crm.snippets.SnippetsMapper
import com.hubspot.android.crm.snippets.SnippetsMonitor
import com.hubspot.android.crm.snippets.adapter.SnippetsListItem
import com.hubspot.android.crm.snippets.integration.model.RenderedSnippet
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.crm.snippets.models.Folder
import com.hubspot.android.logger.From
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SnippetsViewModel @Inject constructor(
            private val bundle: SnippetsFragment.SnippetsBundle,
            private val interactor: SnippetsInteractor,
            private val mapper: SnippetsMapper,
            private val monitor: SnippetsMonitor
    ) : ViewModel() {

    /**
     * Holds the load and render subscriptions. clear() in onCleared cancels them but leaves the
     * container usable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds at most one search. Setting a new one disposes the previous one, so a slow older
     * search cannot overwrite newer results.
     */
    private val searchDisposable = SerialDisposable()

    /**
     * Cached results that search reuses. They stay empty until a load succeeds, so a search before
     * then maps empty lists.
     */
    private var allSnippets = listOf<Snippet>()
    private var allFolders = listOf<Folder>()

    /**
     * Read once at construction and never refreshed.
     */
    val canRead: Boolean = interactor.canReadSnippets()
    val isLoading = MutableLiveData<Boolean>()
    val snippetsList = MutableLiveData<List<SnippetsListItem>>()
    val finishWithSnippet = MutableLiveData<RenderedSnippet>()
    val zeroState = MutableLiveData(false)
    val errorState = MutableLiveData(false)

    init {
        monitor.trackViewSnippets(bundle.renderType)
        // A bundle folder means its snippets are already in memory, so no request is made and
        // allFolders stays empty.
        if (bundle.folder == null) loadSnippets() else loadSnippetsFromBundle()
    }

    override fun onCleared() {
        monitor.trackCrmSnippetsScreenLoadAbandon()
        disposables.clear()
        searchDisposable.dispose()
        super.onCleared()
    }

    fun reload() = loadSnippets()

    fun onSearchChanged(input: String) {
        // Blank input such as "  " restores the folder grouping. Any other input flattens to the
        // matching snippets and passes the input to the mapper.
        searchDisposable.set(Single.fromCallable {
            when {
                input.isBlank() -> mapper.convertWithFolders(allSnippets, allFolders)
                else -> mapper.convertWithoutFolders(allSnippets.filter { it.matchesSnippet(input) }, input)
            }
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSearchChangedSuccess, ::onSearchChangedFailure))
    }

    private fun onSearchChangedSuccess(snippets: List<SnippetsListItem>) {
        snippetsList.value = snippets
    }

    private fun onSearchChangedFailure(throwable: Throwable) {
        monitor.logException(throwable, From.CRM, "Error performing snippet search")
    }

    private fun loadSnippets() {
        monitor.trackCrmSnippetsScreenLoadStart()
        // zipWith waits for both requests and fails if either one fails, so snippets and folders
        // are only ever stored together.
        disposables += interactor.getSnippets()
                .zipWith(interactor.getFolders(), BiFunction { snippets: List<Snippet>, folders: List<Folder> ->
                    snippets to folders
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs on the thread that calls subscribe, which is why loadSnippets must be
                    // called from the main thread. Clearing the zero and error flags hides a
                    // previous failure during a reload.
                    isLoading.value = true
                    zeroState.value = false
                    errorState.value = false
                }
                .subscribe(::onSnippetsLoadSuccess, ::onSnippetsLoadFailure)
    }

    private fun loadSnippetsFromBundle() {
        isLoading.value = false
        errorState.value = false
        allSnippets = bundle.folder?.snippets ?: listOf()
        zeroState.value = allSnippets.isEmpty()
        snippetsList.value = mapper.convertWithoutFolders(allSnippets)
    }

    private fun onSnippetsLoadSuccess(items: Pair<List<Snippet>, List<Folder>>) {
        isLoading.value = false
        allSnippets = items.first
        allFolders = items.second
        // Only snippets decide the zero state, so folders without snippets still count as empty.
        zeroState.value = allSnippets.isEmpty()
        snippetsList.value = mapper.convertWithFolders(allSnippets, allFolders)
        monitor.trackCrmSnippetsScreenLoadComplete()
    }

    private fun onSnippetsLoadFailure(throwable: Throwable) {
        isLoading.value = false
        errorState.value = true
        monitor.logException(throwable, From.CRM, "Error loading snippets in SnippetsViewModel")
        monitor.trackCrmSnippetsScreenLoadFail(throwable)
    }

    private fun Snippet.matchesSnippet(input: String): Boolean  {
        // Case-insensitive substring match on any of the three fields. For example, input "Hi"
        // matches a body of "oh hi there".
        return listOf(name, shortcut, body).any { it.contains(input, ignoreCase = true) }
    }

    fun onSnippetClicked(snippetId: Long) {
        monitor.trackInsertSnippet(bundle.renderType)
        disposables += interactor.renderSnippet(
                snippetId = snippetId,
                crmObjectId = bundle.crmObjectId,
                renderType = bundle.renderType,
                usageSource = bundle.usageSource
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .subscribe(::onSnippetLoadSuccess, ::onSnippetLoadFailure)
    }

    private fun onSnippetLoadSuccess(snippet: RenderedSnippet) {
        isLoading.value = false
        finishWithSnippet.value = snippet
    }

    /**
     * A render failure only logs and clears loading. No error state is shown and finishWithSnippet
     * is left unchanged.
     */
    private fun onSnippetLoadFailure(throwable: Throwable) {
        isLoading.value = false
        monitor.logException(throwable, From.CRM, "Error rendering snippet in SnippetsViewModel")
    }
}
