/*
 * Runs a tabbed picker of CRM records, one tab per type id in its params, and hands the chosen ids
 * back to the calling activity. Params are read lazily, and once the session loads, view model
 * LiveData drive everything: type definitions build the toolbar, pager, search bar and fab, and
 * other streams drive the done item, fab visibility, the changes counter and the final result.
 * Search text is pushed down to every list child fragment. Activity results go to voice search, to
 * the company handler or to the children. With exactly one type, the fab opens a create screen,
 * leaving with pending basket changes asks for confirmation, and success snackbars get a
 * type-specific title.
 */
package com.hubspot.crm.picker.multi

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.CREATE_COMPANY_REQUEST_CODE
import com.hubspot.android.crm.core.CREATE_CONTACT_REQUEST_CODE
import com.hubspot.android.crm.core.CREATE_CRM_OBJECT_REQUEST_CODE
import com.hubspot.android.crm.core.CREATE_DEAL_REQUEST_CODE
import com.hubspot.android.crm.core.FOUND_COMPANY_RESULT_CODE
import com.hubspot.android.crm.core.picker.CrmObjectPickerResult
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.picker.LocalizedStrings
import com.hubspot.android.crm.picker.R
import com.hubspot.android.crm.picker.databinding.FragmentCrmPickerBinding
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.picker.multi.list.CrmObjectPickerListFragment
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.extensions.getDrawableCompat
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.string.ViewString
import com.hubspot.util.withParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Implements the back key listener so the host activity can ask whether this fragment consumed a
 * back press.
 */
class CrmObjectPickerFragment :
    HsFragment<CrmObjectPickerViewModel>(R.layout.fragment_crm_picker),
    SimpleFragmentActivity.BackKeyListener {

    /**
     * associatedItems maps a type id to record ids, and the order of types sets the tab order and
     * how types are paired with page titles.
     */
    @Parcelize
    data class CrmObjectPickerParams(
        val types: List<String> = emptyList(),
        val associatedItems: Map<String, List<Long>>,
        val isMultiSelect: Boolean = false,
        val hideSelectedItems: Boolean = false,
        val allowUnselectAll: Boolean = false
    ) : FragmentParams

    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Bound on first use from requireView(), so it may only be read while the view exists; all
     * uses here run from view-lifecycle callbacks or observers.
     */
    private val binding: FragmentCrmPickerBinding by autoCleared {
        FragmentCrmPickerBinding.bind(requireView())
    }

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Created with the fragment so that the search bar and onActivityResult share the same helper
     * instance.
     */
    private val voiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)

    private val disposables = CompositeDisposable()

    /**
     * Each param below is read once on first access and cached for the fragment's lifetime.
     */
    private val associatedItems: Map<String, List<Long>> by lazy {
        getParams<CrmObjectPickerParams>().associatedItems
    }

    private val types: List<String> by lazy { getParams<CrmObjectPickerParams>().types }
    private val hideSelectedItems: Boolean by lazy {
        getParams<CrmObjectPickerParams>().hideSelectedItems
    }
    private val isMultiSelect: Boolean by lazy { getParams<CrmObjectPickerParams>().isMultiSelect }

    override fun onDestroyView() {
        // clear() rather than dispose() drops the fab click subscription but keeps the container
        // usable, so setupFab can add to it again on a recreated view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a snackbar action left pending while another screen was on
        // top is shown on return.
        handleSnackbarActions()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CrmObjectPickerViewModel::class.java)

        // All observers use viewLifecycleOwner, so they stop with the view, just as the
        // auto-cleared binding does.
        viewModel.typesDefinitions.observe(viewLifecycleOwner, ::setupComponents)
        viewModel.finishWithIds.observe(viewLifecycleOwner, ::handleResults)
        viewModel.enableDone.observe(viewLifecycleOwner, ::handleDoneButtonVisibility)
        // Passes the fab's isVisible setter as the observer, so canCreate directly shows or hides
        // the fab.
        viewModel.canCreate.observe(viewLifecycleOwner, binding.crmPickerFab::isVisible::set)

        viewModel.basketModeChangesCount.observe(viewLifecycleOwner, ::handleBasketChanges)
        viewModel.selectionModeItemCount.observe(viewLifecycleOwner, ::handleSelectionModeChanges)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A handled voice search result stops here and is not forwarded.
        if (voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)) return

        // 987: company creation request
        if (requestCode == CREATE_COMPANY_REQUEST_CODE && !isMultiSelect) {
            // Only in single-select mode is a company result handled here, and handleCompanyResult
            // ignores every result code except the found-company one; in multi-select mode it is
            // forwarded like any other.
            handleCompanyResult(resultCode, data)
        } else {
            // Every child fragment receives the result before the default handling.
            childFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs on each typesDefinitions emission, with titles and prompts derived from the same
     * definitions map.
     */
    private fun setupComponents(definitions: Map<String, CrmObjectTypeDefinition>) {
        setupToolbar(viewModel.getScreenTitle(definitions))
        setupViewPager(viewModel.getPagesTitles(definitions))
        setupSearch(viewModel.getSearchPrompt(definitions))
        setupFab()
    }

    /**
     * Public so a holder of this fragment can push one type's selection into the view model.
     */
    fun setSelectedIds(crmObjectTypeId: String, ids: List<Long>) {
        viewModel.setSelectedIds(crmObjectTypeId, ids)
    }

    override fun onBackKeyPressed(): Boolean {
        // back press is consumed only in single type picker mode with pending changes
        return handleAbandonAttempt()
    }

    private fun handleAbandonAttempt(): Boolean {
        // A null change count counts as zero. Example: types ["X"] with 2 pending changes shows
        // the dialog and returns true; any list of two types returns false whatever the count.
        return (isSingleTypePicker() && (viewModel.basketModeChangesCount.value ?: 0) > 0)
            .also { if (it) AbandonDialogHelper.showAbandonDialog(requireContext()) {
                // Finishing happens only when the user confirms abandoning.
                requireActivity().finish()
            }
        }
    }

    private fun setupToolbar(screenTitle: ViewString) {
        binding.toolbar.apply {
            title = screenTitle.toString(requireContext())
            inflateMenu(R.menu.done_menu)

            // The done item starts hidden and appears only when enableDone emits true.
            menu.findItem(R.id.done).let { menuItem ->
                menuItem.isVisible = false
                menuItem.setOnMenuItemClickListener {
                    viewModel.onDoneClicked()

                    true
                }
            }

            // The up arrow applies the same abandon check as the back key and finishes at once if
            // nothing is pending.
            setNavigationOnClickListener {
                if (!handleAbandonAttempt()) {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun setupViewPager(pagesTitles: List<ViewString>) {
        binding.viewpager.apply {
            // Pairs types and titles by position; zip stops at the shorter list, so types
            // ["A","B"] with one title give {"A": title}.
            val typesWithTitles = types.zip(pagesTitles).toMap()
            adapter = CrmMultiObjectPickerPagerAdapter(
                context,
                childFragmentManager,
                typesWithTitles,
                associatedItems,
                hideSelectedItems,
                isMultiSelect,
                isSingleTypePicker()
            )
            // Keeps one page per type alive so search updates and forwarded results reach every
            // tab's fragment.
            offscreenPageLimit = types.size
        }
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Tabs are shown only when there are two or more types.
        binding.tabLayout.visibility = if (!isSingleTypePicker()) View.VISIBLE else View.GONE
    }

    private fun setupSearch(searchPromptText: ViewString) {
        val queryHint = searchPromptText.toString(requireContext())
        // The same hint text serves as the voice search prompt.
        voiceSearchHelper.initiateVoiceSearchPrompt = (queryHint)
        // searchBar is nullable in the binding; when it is absent, no search is wired up.
        binding.searchBar?.apply {
            hint = queryHint
            showVoiceSearch = true
            voiceSearchHelper = (this@CrmObjectPickerFragment.voiceSearchHelper)
            // Every text change is sent to all list children at once.
            inputChangeAction = ::updateChildFragments
        }
    }

    private fun setupFab() {
        if (isSingleTypePicker()) {
            // first() cannot fail here because single-type mode means exactly one entry.
            val typeId = types.first()
            val fabIcon: Int? = when (typeId) {
                CrmItemType.CONTACT.crmObjectTypeId -> R.drawable.ic_contact_add
                CrmItemType.COMPANY.crmObjectTypeId -> R.drawable.ic_company_add
                CrmItemType.DEAL.crmObjectTypeId -> R.drawable.ic_deal_add
                CrmItemType.TICKET.crmObjectTypeId -> R.drawable.ic_ticket_add
                else -> null
            }
            binding.crmPickerFab.apply {
                // Types with no matching icon keep the fab's default image.
                if (fabIcon != null) setImageDrawable(context.getDrawableCompat(fabIcon))
                // Throttling stops a double tap from opening two create screens; the subscription
                // is released when the view is destroyed.
                disposables += throttleClicks().subscribeBy(onNext = {
                    viewModel.onAddButtonClicked()
                    navigateToCreateScreen(typeId)
                })
            }
        }
    }

    /**
     * Each type gets its own request code; only the company code is handled by this fragment,
     * while the rest reach the children through onActivityResult.
     */
    private fun navigateToCreateScreen(type: String) {
        when (type) {
            CrmItemType.CONTACT.crmObjectTypeId -> startActivityForResult(
                crmNavigator.getContactCreateIntent(false, true, false),
                CREATE_CONTACT_REQUEST_CODE
            )
            CrmItemType.COMPANY.crmObjectTypeId -> startActivityForResult(
                crmNavigator.getCompanyCreateIntent(),
                CREATE_COMPANY_REQUEST_CODE
            )
            CrmItemType.DEAL.crmObjectTypeId -> startActivityForResult(
                crmNavigator.getDealCreateIntent(),
                CREATE_DEAL_REQUEST_CODE
            )
            CrmItemType.TICKET.crmObjectTypeId -> startActivityForResult(
                crmNavigator.getCrmObjectCreateIntent(CrmItemType.TICKET.crmObjectTypeId),
                CREATE_CRM_OBJECT_REQUEST_CODE
            )
            else -> return
        }
    }

    private fun updateChildFragments(query: String) {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is CrmObjectPickerListFragment) fragment.updateSearchQuery(query)
        }
    }

    private fun handleDoneButtonVisibility(visible: Boolean) {
        // Looks the menu item up each time rather than keeping a reference.
        binding.toolbar.menu.findItem(R.id.done).isVisible = visible
    }

    /**
     * Basket and selection-mode counts share one text view, so whichever stream emitted last sets
     * the text. Example: count 3 shows amountSelected("3"), and 0 hides the view.
     */
    private fun handleBasketChanges(count: Int) {
        if (count > 0) {
            if (binding.changesCountTextView.visibility != View.VISIBLE) binding.changesCountTextView.apply {
                visibility = View.VISIBLE
            }
            binding.changesCountTextView.text = LocalizedStrings.Crm.Picker.amountSelected(count.toString())
        } else binding.changesCountTextView.visibility = View.GONE
    }

    private fun handleSelectionModeChanges(count: Int) {
        if (count > 0) {
            if (binding.changesCountTextView.visibility != View.VISIBLE) binding.changesCountTextView.apply {
                visibility = View.VISIBLE
            }
            binding.changesCountTextView.text = LocalizedStrings.Crm.Picker.amountSelected(count.toString())
        } else binding.changesCountTextView.visibility = View.GONE
    }

    /**
     * Wraps the type-id-to-ids map in CrmObjectPickerResult as RESULT_OK and finishes the
     * activity.
     */
    private fun handleResults(ids: Map<String, List<Long>>) {
        requireActivity().apply {
            setResult(
                AppCompatActivity.RESULT_OK,
                Intent().withParams(CrmObjectPickerResult(ids))
            )
            finish()
        }
    }

    /**
     * Only success toasts in single-type mode are retitled, using the first constructor property
     * of the copy. An unknown type gets an empty title, and every other config passes through
     * unchanged.
     */
    private fun getSnackbarTypeConfig(config: ToastSnackBarConfig): ToastSnackBarConfig {
        return when (config) {
            is ToastSnackBarConfig.SuccessToast -> {
                if (isSingleTypePicker()) {
                    val typeId = types.first()
                    config.copy(
                        when (typeId) {
                            CrmItemType.CONTACT.crmObjectTypeId -> getString(R.string.crm_picker_titleSingleTypeCreated_contact)
                            CrmItemType.COMPANY.crmObjectTypeId -> getString(R.string.crm_picker_titleSingleTypeCreated_company)
                            CrmItemType.DEAL.crmObjectTypeId -> getString(R.string.crm_picker_titleSingleTypeCreated_deal)
                            CrmItemType.TICKET.crmObjectTypeId -> getString(R.string.crm_picker_titleSingleTypeCreated_ticket)
                            else -> ""
                        }
                    )
                } else config
            }
            else -> config
        }
    }

    private fun handleSnackbarActions() {
        // No snackbar is shown when the interactor has no pending action.
        toastSnackbarInteractor.getSnackbarAction()?.let {
            showSnackbarAction(it)
        }
    }

    private fun showSnackbarAction(action: SnackbarAction) {
        // Anchored to the view pager. A click starts the action's intent and enqueues its tracking
        // event, each only if present.
        ToastSnackBar.make(binding.viewpager, getSnackbarTypeConfig(action.config)) {
            action.intent?.also { startActivity(it) }
            action.trackingEnum?.also { TrackingEvents.SnackbarActionClicked(it).enqueue() }
        }.show()
    }

    /**
     * An empty types list counts as multi-type mode here.
     */
    private fun isSingleTypePicker() = types.size == 1

    private fun handleCompanyResult(resultCode: Int, data: Intent?) {
        // 765: the company already exists
        if (resultCode == FOUND_COMPANY_RESULT_CODE && data != null) {
            // Reads the found company's id from this fixed extra key.
            handleResultData(data, "CreateCompanyFragment.FOUND_COMPANY_ID")
        }
    }

    private fun handleResultData(data: Intent, extra: String) {
        // -1 marks a missing id. Example: an extra of 42 returns {types.first(): [42]} and
        // finishes the activity, while a missing extra leaves the picker open.
        val resultId = data.getLongExtra(extra, -1)
        if (resultId != -1L) {
            handleResults(
                mapOf(types.first() to listOf(resultId))
            )
        }
    }
}
