/*
 * Backs the template screen by passing load, retry and view-state calls through to the paging
 * composite. It also turns search box events into debounced loads and emits render events when a
 * template is selected. The ViewConfig is set once at construction, and search is enabled only
 * when no folder is given. onCleared tears down both the composite and the search subscription.
 */
package com.hubspot.android.email.ui.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.hubspot.android.architecture.pagination.PagedListViewModel
import com.hubspot.android.architecture.pagination.PaginationState
import com.hubspot.android.email.model.template.SalesObject
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TemplateViewModel @Inject constructor(
    val folder: SalesObject.TemplateFolder?,
    private val pagedListViewModelComposite: TemplatePagedListViewModelComposite
) : ViewModel(), PagedListViewModel<SalesObject> {

    private val disposable = CompositeDisposable()
    private val viewConfig = MutableLiveData<ViewConfig>()
    fun observeViewConfig(): LiveData<ViewConfig> = viewConfig

    class TemplateRenderException(message: String) : Exception(message)
    private val _renderViewState: BehaviorSubject<RenderViewState> = BehaviorSubject.create()

    init {
        /**
         * For example, the top-level list gets searchEnabled true, while a list opened inside a
         * folder gets false.
         */
        viewConfig.value = ViewConfig(folder == null)
    }

    /**
     * Each new subscriber triggers a load with an empty query. The BehaviorSubject replays the
     * last render state to that subscriber.
     */
    fun getRenderViewState(): Observable<RenderViewState> = _renderViewState.doOnSubscribe { onLoad("") }

    override fun onLoad(query: String) {
        pagedListViewModelComposite.onLoad(query)
    }

    override fun onRetryClicked(query: String) {
        pagedListViewModelComposite.onRetryClicked(query)
    }

    override fun observeViewState(): Observable<PaginationState<PagedList<SalesObject>>> =
        pagedListViewModelComposite.observeViewState()

    public override fun onCleared() {
        pagedListViewModelComposite.onCleared()
        disposable.clear()
        super.onCleared()
    }

    fun setSearchQueryChangeListener(queryTextChangeEvents: InitialValueObservable<SearchViewQueryTextEvent>) {
        // skip(2) drops the initial value and the first focus event. debounce then waits for 500
        // ms of quiet, so quickly typing "abc" gives one load with "abc". Results are moved to the
        // main thread because debounce emits on a background scheduler.
        disposable += queryTextChangeEvents
            .skip(2) // Subscribing to this observable will emit a value immediately. First focus will emit another
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pagedListViewModelComposite.onLoad(it.queryText.toString()) }
    }

    fun templateSelected(template: SalesObject.Template) {
        // Only the template id is passed on to the render state.
        _renderViewState.onNext(RenderViewState.TemplateRendered(template.id))
    }
}
