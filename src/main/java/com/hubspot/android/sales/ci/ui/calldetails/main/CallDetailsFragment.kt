/*
 * Runs the call-details screen. Once the session loads, it builds the view model, sets up the
 * toolbar and observes the view model's LiveData. Those streams drive the loading, error and
 * loaded panels, the toolbar text, the player child fragment, a two-tab pager of comments and
 * transcript, and sharing. User actions such as share, retry, back and tab changes go to the view
 * model, which answers through the same LiveData. A navigate-up event stops the player
 * notification service and finishes the activity, and getIntent launches the screen with the call
 * id packed in CallDetailsParams.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.simple.SingleTaskFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.android.keyboardlistener.KeyboardEventListener
import com.hubspot.android.common.android.share.Share
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.sales.ci.R
import com.hubspot.android.sales.ci.databinding.FragmentCallDetailsBinding
import com.hubspot.android.sales.ci.ui.calldetails.main.adapter.CallDetailsAdapter
import com.hubspot.android.sales.ci.ui.calldetails.main.viewstate.CallDetailsViewState
import com.hubspot.android.sales.ci.ui.calldetails.player.PlayerFragment
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CallDetailsServiceConnection
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService
import com.hubspot.android.sales.ci.ui.calldetails.transcript.TranscriptFragment
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.withParams
import com.hubspot.util.addOnPageSelectedListener
import com.hubspot.util.extensions.setGone
import com.hubspot.util.extensions.setVisible
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class CallDetailsFragment : HsFragment<CallDetailsViewModel>(R.layout.fragment_call_details), SimpleFragmentActivity.BackKeyListener {

    @Inject lateinit var connection: CallDetailsServiceConnection
    @Inject lateinit var commentsIntegration: CommentsIntegration

    /**
     * The binding is created from requireView() on first access, so it must only be read while the
     * fragment's view exists.
     */
    private val binding by autoCleared { FragmentCallDetailsBinding.bind(requireView()) }
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before the views and observers are set up, because the
        // toolbar click listener and every observer below call into it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallDetailsViewModel::class.java)
        setupViews()
        setupObservables()
        setupKeyboardVisibilityListener()
    }

    // Hides the player controls while the soft keyboard is shown.
    private fun setupKeyboardVisibilityListener() {
        // While the soft keyboard is open, the player controls are hidden, which leaves more room
        // for typing in the tabs.
        KeyboardEventListener(requireActivity()) { isVisible ->
            binding.playerControlContainer.isVisible = !isVisible
        }
    }

    private fun setupObservables() {
        // All observers are tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and are not delivered to a cleared binding.
        viewModel.navigateUpLD.observe(viewLifecycleOwner) { navigateUp() }
        viewModel.callDataLD.observe(viewLifecycleOwner, ::updateViews)
        viewModel.callIdLD.observe(viewLifecycleOwner, ::setupViewPager)
        viewModel.viewStateLD.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.shareCallLD.observe(viewLifecycleOwner, ::shareCall)
    }

    /**
     * Each call first hides all three panels and the menu group, then shows only what the new
     * state needs. For example, ERROR leaves just errorPanel visible with the share menu hidden,
     * and any unlisted state leaves everything hidden.
     */
    private fun handleViewState(viewState: CallDetailsViewState) {
        binding.loadingPanel.setGone()
        binding.errorPanel.setGone()
        binding.loadedPage.setGone()
        changeMenuVisibility(false)
        when (viewState) {
            CallDetailsViewState.LOADING -> binding.loadingPanel.setVisible()
            CallDetailsViewState.ERROR -> showErrorPanel(
                    iconResource = R.drawable.illustration_error,
                    title = R.string.common_ui_statusPanel_generalError,
                    body = R.string.common_ui_noConnection_checkConnectionRetry,
                    button = R.string.common_ui_common_retry
            ) {
                // Retry is offered only for the general error, where a reload may succeed.
                viewModel.onErrorRetryClicked()
            }
            // There is no button argument here, so the config gets a null button and the default
            // listener does nothing.
            CallDetailsViewState.ERROR_PERMISSION -> showErrorPanel(
                    iconResource = R.drawable.illustration_keys,
                    title = R.string.common_ui_statusPanel_noViewPermissionTitle,
                    body = R.string.common_ui_statusPanel_noPermissionBody
            )
            CallDetailsViewState.ERROR_NOT_FOUND -> showErrorPanel(
                    iconResource = R.drawable.illustration_no_result,
                    title = R.string.sales_conversationIntelligence_callDetails_emptyPanel_title,
                    body = R.string.sales_conversationIntelligence_callDetails_emptyPanel_body
            )
            CallDetailsViewState.LOADED -> {
                binding.loadedPage.setVisible()
                changeMenuVisibility(true)
            }
            else -> {}
        }

    }

    /**
     * The share menu group is made visible only in the LOADED state, so sharing can't be triggered
     * before call data exists.
     */
    private fun changeMenuVisibility(isVisible: Boolean) {
        binding.toolbar.menu.setGroupVisible(R.id.main_menu_group, isVisible)
    }

    private fun setupViews() {
        setupToolbar()
    }

    /**
     * A null body or button is passed through as null in StatusPanelConfig instead of an empty
     * string, and the click listener is replaced on every call.
     */
    private fun showErrorPanel(iconResource: Int, title: Int, body: Int? = null, button: Int? = null, buttonClickListener: () -> Unit = {}) = binding.errorPanel.run {
        setup(StatusPanelView.StatusPanelConfig(
                iconResource,
                ViewString.ResourceString(title),
                body?.let { ViewString.ResourceString(it) },
                button?.let { ViewString.ResourceString(it) }
        ))
       setButtonClickListener(buttonClickListener)
       setVisible()
    }

    private fun updateViews(callDetailsUiModel: CallDetailsUiModel) {
        updateToolbar(callDetailsUiModel)
        updatePlayer(callDetailsUiModel)
    }

    /**
     * The player is found by its container id. If no PlayerFragment is attached there yet, the
     * cast gives null and the update is skipped.
     */
    private fun updatePlayer(callDetailsUiModel: CallDetailsUiModel) {
        (childFragmentManager.findFragmentById(binding.playerContainer.id) as PlayerFragment?)?.setCallDetails(callDetailsUiModel)
    }

    private fun updateToolbar(callDetailsUiModel: CallDetailsUiModel) {
        binding.toolbarTitle.setText(callDetailsUiModel.title)
        binding.toolbarSubtitle.setText(callDetailsUiModel.subtitle)
    }

    private fun setupToolbar() = binding.toolbar.apply {
        setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        inflateMenu(R.menu.menu_share)
        setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.actionShare -> viewModel.onShareClicked()
                else -> {}
            }
            // Returning true reports every menu click as handled, including unknown ids.
            true
        }
    }

    /**
     * This runs on each callIdLD emission and builds a fresh adapter for that id. Comments are at
     * index 0 and transcript at index 1.
     */
    private fun setupViewPager(callId: Long) = binding.run {
        tabLayout.setupWithViewPager(viewPager)
        // The comments tab is supplied by CommentsIntegration, keyed by the call id and tagged as
        // a CALL engagement from the ConversationIntelligence screen.
        val commentFragment = commentsIntegration.getCommentsFragment(callId , EngagementType.CALL, EngagementsFromScreen.ConversationIntelligence)
        viewPager.adapter = CallDetailsAdapter(childFragmentManager, listOf(
                CallDetailsTab(
                        title = getString(R.string.sales_conversationIntelligence_callDetails_tab_comments),
                        fragment = commentFragment,
                        type = CallDetailsTab.TabType.COMMENTS
                ),
                CallDetailsTab(
                        title = getString(R.string.sales_conversationIntelligence_callDetails_tab_transcript),
                        fragment = TranscriptFragment.newInstance(callId),
                        type = CallDetailsTab.TabType.TRANSCRIPT
                )
        ))
        viewPager.addOnPageSelectedListener { pageNumber ->
            val callDetailsAdapter = viewPager.adapter as CallDetailsAdapter
            // The page index is mapped back to a tab type through the adapter. For example,
            // swiping to page 1 reports TRANSCRIPT to the view model.
            viewModel.onPageSelected(callDetailsAdapter.getTabType(pageNumber))
        }
    }

    private fun shareCall(url: String) {
        Share.url(requireContext(), url)
    }

    private fun navigateUp() {
        // The player notification service is stopped before the activity finishes, so its
        // notification doesn't keep running after the screen closes.
        requireContext().stopService(Intent(context, PlayerNotificationService::class.java))
        activity?.finish()
    }

    /**
     * These parcelable launch params carry only the call id. writeToParcel writes one long and
     * createFromParcel reads one long back, so both must change together.
     */
    data class CallDetailsParams(val id: Long) : FragmentParams {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CallDetailsParams> = object : Parcelable.Creator<CallDetailsParams> {
                override fun createFromParcel(parcel: Parcel): CallDetailsParams {
                    return CallDetailsParams(parcel.readLong())
                }

                override fun newArray(size: Int): Array<CallDetailsParams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The back key is always consumed here, and the view model decides what happens, for example
     * by emitting navigateUpLD.
     */
    override fun onBackKeyPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    companion object {
        /**
         * The host activity reads the fragment class name from this extra to know which fragment
         * to attach, and the params add the call id.
         */
        fun getIntent(context: Context, id: Long): Intent =
                Intent(context, SingleTaskFragmentActivity::class.java)
                        .putExtra("fragment_class_name_to_attach", CallDetailsFragment::class.java.name)
                        .withParams(CallDetailsParams(id))
    }
}
