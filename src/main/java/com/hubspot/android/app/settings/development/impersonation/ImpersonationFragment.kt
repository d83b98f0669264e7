/*
 * Runs a two-step impersonation form: first a reason, username and password are sent to the view
 * model, then, once that succeeds, an email, portal and hublet are submitted to log in. Text
 * watchers copy each field into a private string and recompute the matching button's enabled
 * state, so the click handlers send those cached strings rather than reading the views. The
 * reasonResult observer switches the progress, success and failure indicators and shows, or hides
 * and clears, the second step's inputs. A successful loginResult navigates to the home screen.
 */
package com.hubspot.android.app.settings.development.impersonation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.R
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.auth.ui.dependencies.AuthNavigation
import com.hubspot.android.databinding.FragmentImpersonationBinding
import com.hubspot.util.SimpleTextWatcher
import javax.inject.Inject

class ImpersonationFragment :
    HsFragment<ImpersonationViewModel>(R.layout.fragment_impersonation) {

    /**
     * Each of these holds its EditText's current text and is written only by the watchers below;
     * until a field is typed in, the enable checks see it as empty.
     */
    private var reason: String = ""
    private var username: String = ""
    private var password: String = ""
    private var email: String = ""
    private var portal: String = ""
    private var hublet: String = ""

    @Inject
    lateinit var authNavigation: AuthNavigation

    /**
     * Bound to the already-inflated view through requireView(), so it can only be read once the
     * fragment's view exists.
     */
    private val binding by autoCleared { FragmentImpersonationBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before the observer registrations below dereference viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ImpersonationViewModel::class.java)

        viewModel.reasonResult.observe(viewLifecycleOwner) {
            when (it) {
                ImpersonationViewModel.ReasonResult.Loading -> {
                    binding.reasonSuccess.visibility = View.GONE
                    binding.reasonFailed.visibility = View.GONE
                    binding.reasonProgress.visibility = View.VISIBLE
                }
                ImpersonationViewModel.ReasonResult.Success -> {
                    // Clearing the reason fires the reason watcher, which sets reason to empty and
                    // so disables the send button until a new reason is typed.
                    binding.reasonEditText.text?.clear()
                    binding.reasonProgress.visibility = View.GONE
                    binding.reasonSuccess.visibility = View.VISIBLE
                    binding.reasonFailed.visibility = View.GONE
                    binding.emailInput.visibility = View.VISIBLE
                    binding.portalInput.visibility = View.VISIBLE
                    binding.hubletInput.visibility = View.VISIBLE
                    binding.login.visibility = View.VISIBLE
                    // Moves focus to the first field of the second step.
                    binding.userEmailEditText.requestFocus()
                }
                ImpersonationViewModel.ReasonResult.Failed -> {
                    binding.reasonProgress.visibility = View.GONE
                    binding.reasonSuccess.visibility = View.GONE
                    binding.reasonFailed.visibility = View.VISIBLE
                    binding.emailInput.visibility = View.GONE
                    // Clearing these fields fires their watchers, which reset email, portal and
                    // hublet to empty, so the login button is disabled if the step is shown again.
                    binding.userEmailEditText.text?.clear()
                    binding.portalInput.visibility = View.GONE
                    binding.portalEditText.text?.clear()
                    binding.hubletInput.visibility = View.GONE
                    binding.hubletEditText.text?.clear()
                    binding.login.visibility = View.GONE
                }
            }
        }

        viewModel.loginResult.observe(viewLifecycleOwner) {
            // Only Success is acted on; any other login result leaves the screen as it is.
            if (it == ImpersonationViewModel.LoginResult.Success) {
                authNavigation.navigateToHome(requireActivity())
            }
        }

        binding.reasonEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                reason = s.toString()
                updateReasonSendButtonEnabled()
            }
        })

        binding.usernameEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                username = s.toString()
                updateReasonSendButtonEnabled()
            }
        })

        binding.passwordEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                password = s.toString()
                updateReasonSendButtonEnabled()
            }
        })

        // Sends the cached strings; the watchers enable this button only when all three are
        // non-empty.
        binding.reasonSend.setOnClickListener {
            viewModel.sendReason(reason, username, password)
        }

        binding.userEmailEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                email = s.toString()
                updateLoginButtonEnabled()
            }
        })

        binding.portalEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                portal = s.toString()
                updateLoginButtonEnabled()
            }
        })

        binding.hubletEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                hublet = s.toString()
                updateLoginButtonEnabled()
            }
        })

        // Uses the cached values, which the watchers keep in step with the second step's fields.
        binding.login.setOnClickListener {
            viewModel.login(email, portal, hublet)
        }
    }

    private fun updateReasonSendButtonEnabled() {
        // All three must be non-empty: username "a", password "b" and an empty reason give false.
        binding.reasonSend.isEnabled = username.isNotEmpty() && password.isNotEmpty() && reason.isNotEmpty()
    }

    private fun updateLoginButtonEnabled() {
        binding.login.isEnabled = email.isNotEmpty() && portal.isNotEmpty() && hublet.isNotEmpty()
    }
}
