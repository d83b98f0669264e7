/*
 * Shows the accounts a signed-in user can switch to, as rows in a Groupie adapter inside a
 * RecyclerView. onViewCreated sets up the greeting and an empty adapter. onStart then subscribes
 * to three view-model streams. Portal-change errors show a dialog, portal-change status changes
 * redraw every row, and a successful accounts result replaces the rows and hides the spinner. All
 * subscriptions share one CompositeDisposable that is cleared in onStop, so they are rebuilt on
 * each start. Each row reads the view model's current change status when it is bound.
 */
package com.hubspot.android.auth.ui.accountselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.auth.LocalizedStrings
import com.hubspot.android.auth.R
import com.hubspot.android.auth.databinding.AccountCellBinding
import com.hubspot.android.auth.databinding.FragmentAccountSelectionBinding
import com.hubspot.android.auth.models.PortalWithHublet
import com.hubspot.android.auth.models.SimpleAccount
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AccountSelectionFragment : DaggerFragment() {
    companion object {
        fun newInstance() = AccountSelectionFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val disposable = CompositeDisposable()

    private val viewModel: AccountSelectionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountSelectionViewModel::class.java)
    }
    /**
     * The binding is built from requireView(), so reading it before onCreateView has returned a
     * view throws.
     */
    private val binding: FragmentAccountSelectionBinding by autoCleared {
        FragmentAccountSelectionBinding.bind(requireView())
    }

    interface AccountSelectionNavigator {
        fun navigateToHome()
        fun redirectToSSO(portalId: Int, email: String?)
        fun redirectToLogin(portalId: Int)
        fun goBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_account_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            val name = viewModel.getUserDisplayName()
            greetingText.text = LocalizedStrings.AccountSelection.greeting(name)
            accountsList.run {
                // A new adapter is made for each view; updateAccountsAdapter casts it back to
                // GroupAdapter, so it must stay one.
                adapter = GroupAdapter<GroupieViewHolder>()
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each error emission shows a dialog whose OK button only dismisses it; when the fragment
        // has no context the emission is skipped.
        disposable += viewModel.errorChangingPortal.subscribe({
            context?.let {
                AlertDialogBuilder.builder(it)
                    .setTitle(R.string.common_ui_common_sorry)
                    .setMessage(R.string.login_changeAccountError)
                    .setPositiveButton(R.string.common_ui_common_ok) { _, _ -> }
                    .create()
                    .show()
            }
        }, { e: Throwable ->
            Logger.logException(
                e,
                From.AUTH,
                "error changing portal"
            )
        })
        // Redrawing every row makes each AccountItem re-read changePortalStatus and update its
        // dimming, spinner and arrow.
        disposable += viewModel.changePortalStatus
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.accountsList.adapter?.notifyDataSetChanged()
            }, { e: Throwable ->
                Logger.logException(
                    e,
                    From.AUTH,
                    "error observing changing portal status"
                )
            })
        // Only Success states carrying a non-null account list reach updateView; every other state
        // is dropped by the filter. The doOn hooks report load start, failure and disposal to the
        // view model; disposal in onStop reports an abandoned load even after a success.
        disposable += viewModel.accountsRefreshingStatus
            .observeOn(AndroidSchedulers.mainThread())
            .filter { requestStatus -> (requestStatus as? AccountSelectionViewModel.AccountsRequestStatus.Success)?.accounts != null }
            .map { (it as AccountSelectionViewModel.AccountsRequestStatus.Success).accounts }
            .doOnSubscribe { viewModel.accountSelectionScreenLoadStarted() }
            .doOnError { e -> viewModel.accountSelectionScreenLoadFailed(e, e.message.orEmpty()) }
            .doOnDispose { viewModel.abandonAccountSelectionScreenLoad() }
            .subscribe({ accounts ->
                updateView(accounts)
                // Reported after each success, once the rows have been replaced.
                viewModel.accountSelectionScreenLoadFinished()
            }, { e: Throwable ->
                Logger.logException(
                    e,
                    From.AUTH,
                    "error observing accounts refreshing status"
                )
            })
    }

    /**
     * Reveals the account card and hides the loading spinner before filling the rows.
     */
    private fun updateView(accounts: List<SimpleAccount>) {
        binding.run {
            cardView.isVisible = true
            accountsSpinner.isVisible = false
        }
        updateAccountsAdapter(accounts)
    }

    private fun updateAccountsAdapter(accounts: List<SimpleAccount>) {
        val accountsAdapter =
            binding.accountsList.adapter as GroupAdapter<*>
        // Clearing first makes a repeated Success replace the rows instead of appending
        // duplicates.
        accountsAdapter.clear()
        accountsAdapter.addAll(accounts.map { account: SimpleAccount ->
            AccountItem(
                account,
                LocalizedStrings.Login.hubId(account.portalId.toString()),
                viewModel
            )
        })
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the container usable, so the next onStart can add
        // new subscriptions.
        disposable.clear()
        super.onStop()
    }

    /**
     * One row per account; it keeps the view model so that it can read the change status at bind
     * time and forward taps.
     */
    class AccountItem(
        private val account: SimpleAccount,
        private val portalIdText: String,
        private val accountSelectionViewModel: AccountSelectionViewModel
    ) : BindableItem<AccountCellBinding>() {
        override fun getLayout(): Int = R.layout.account_cell
        override fun initializeViewBinding(view: View) =
            AccountCellBinding.bind(view)

        override fun bind(viewHolder: AccountCellBinding, position: Int) {
            // An account with a non-null additionalLoginDestination gets the extra login message
            // and the divider.
            val hasLoginMessage = account.additionalLoginDestination != null

            viewHolder.run {
                accountName.text = account.name
                portalId.text = portalIdText
                // Every row dims to half opacity while any portal change is Requesting, and is
                // fully opaque otherwise.
                root.alpha =
                    if (accountSelectionViewModel.changePortalStatus.value is AccountSelectionViewModel.ChangePortalStatus.Requesting) .5f else 1f
                (accountSelectionViewModel.changePortalStatus.value as? AccountSelectionViewModel.ChangePortalStatus.Requesting)
                    ?.also { changePortalRequesting ->
                        if (changePortalRequesting.portalId == account.portalId) {
                            // Only the row whose portalId matches the requested one shows the
                            // progress bar in place of the arrow; e.g. while portal 123 is
                            // requested, account 123 spins and all others show arrows. isInvisible
                            // keeps the space reserved, so rows don't shift.
                            progressBar.isInvisible = false
                            arrow.isInvisible = true
                        } else {
                            progressBar.isInvisible = true
                            arrow.isInvisible = false
                        }
                    } ?: run {
                    // No request is in flight, so the arrow is shown and the progress bar hidden.
                    progressBar.isInvisible = true
                    arrow.isInvisible = false
                }
                root.setOnClickListener {
                    // Taps are ignored unless the status is NotRequesting, so a second change
                    // can't start while one is pending. A null destination is passed as an empty
                    // string, with hasLoginMessage false.
                    if (accountSelectionViewModel.changePortalStatus.value is AccountSelectionViewModel.ChangePortalStatus.NotRequesting) {
                        accountSelectionViewModel.selectAccount(
                            PortalWithHublet(account.portalId, account.hublet),
                            hasLoginMessage,
                            account.additionalLoginDestination.orEmpty()
                        )
                    }
                }

                showAdditionalLoginMessage(viewHolder, hasLoginMessage)
            }
        }

        /**
         * The message and its divider are shown or hidden together.
         */
        private fun showAdditionalLoginMessage(
            viewHolder: AccountCellBinding,
            showMessage: Boolean
        ) {
            with(viewHolder.additionalLoginMessage) {
                isVisible = showMessage
            }
            viewHolder.divider.isVisible = showMessage
        }

    }
}
