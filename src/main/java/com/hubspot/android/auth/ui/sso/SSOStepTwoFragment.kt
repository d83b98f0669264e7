/*
 * Runs the second single sign-on step inside a WebView. It clears all cookies, seeds the session
 * cookies for the domain, and loads the SSO URL passed in the arguments. It then watches
 * navigation until a URL containing the view model's redirect completion URL appears, reads the
 * cookies for the cookie domain, and hands them to the view model with the portal id and CSRF
 * token. The view model's observable result then either completes navigation or shows an error
 * dialog. Page load start, finish and failure are reported to the view model for tracking.
 */
package com.hubspot.android.auth.ui.sso

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.auth.R
import com.hubspot.android.auth.databinding.FragmentSsoStep2Binding
import com.hubspot.android.auth.models.AuthException
import com.hubspot.android.auth.ui.LoginError
import com.hubspot.android.auth.ui.login.AuthenticationResult
import com.hubspot.android.auth.ui.login.LoginFlowNavigator
import com.hubspot.android.network.integration.host.Domain
import com.hubspot.uicomponents.dialog.AlertDialogBuilder

import dagger.android.support.DaggerFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class SSOStepTwoFragment: DaggerFragment() {

    @Inject
    lateinit var domain: Domain

    @Inject
    lateinit var navigator: LoginFlowNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Cleared in onDestroyView so a recreated view can subscribe again, and disposed in onDestroy,
     * after which it accepts no more subscriptions.
     */
    val disposables = CompositeDisposable()

    private val viewModel: SSOStepTwoViewModel by lazy {
       ViewModelProvider(this, viewModelFactory).get(SSOStepTwoViewModel::class.java)
    }

    private val urlExtra: String? by lazy {
        arguments?.getString(SSO_URL_EXTRA)
    }

    private val csrfExtra: String? by lazy {
        arguments?.getString(SSO_CSRF_EXTRA)
    }

    /**
     * The `!!` throws if the fragment has no arguments, and getInt gives 0 if the key is absent;
     * newInstance always sets it.
     */
    private val portalIdExtra: Int by lazy {
        this.arguments?.getInt(SSO_PORTAL_ID_EXTRA)!!
    }

    /**
     * Binds through requireView(), so it may only be read while the fragment's view exists.
     */
    private val binding: FragmentSsoStep2Binding by autoCleared {
        FragmentSsoStep2Binding.bind(requireView())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sso_step2, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.trackSSOScreenLoadStarted()
        disposables += viewModel.observable  // handle success and failure
            .map {
                it.result
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when(it) {
                    is AuthenticationResult.Success -> {
                        navigator.ssoLoginComplete()
                    }
                    is AuthenticationResult.Error -> {
                        // Only NoNetwork gets the no-internet message; every other error falls
                        // back to the generic one.
                        val errorMessageId = if (it.error == LoginError.NoNetwork) {
                            R.string.login_noInternetError
                        } else {
                            R.string.login_unknownError
                        }
                        showErrorDialog(errorMessageId)
                    }
                    else -> {}
                }
            }

        binding.webview.settings.apply {
            javaScriptEnabled = true

            // The check is strictly greater than O, so API 26 itself keeps the WebView's default
            // user agent.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                // configure to our hubspot user agent string
                userAgentString = viewModel.getUserAgent()
            }
        }

        CookieManager.getInstance().apply {
            setAcceptThirdPartyCookies(binding.webview, true)
            // Cookie removal is asynchronous, so seeding and loading happen in its callback;
            // otherwise the removal could wipe the cookies just added.
            removeAllCookies {
                // Add the cookies after the completion of removeAllCookies() callback
                addSessionCookies()

                // A missing URL argument loads an empty string.
                binding.webview.loadUrl(urlExtra ?: "")
            }
        }

        binding.webview.webViewClient = getWebViewClient(urlExtra)
    }

    private fun getWebViewClient(initialUrl: String?) : WebViewClient {
        // follows redirects of the initial url so the load of the final page can be tracked
        var expectedUrl = initialUrl
        return object : WebViewClient() {
            // it is called when finished loading/reloading the url
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // For example, if initial page A redirects to B, handleRedirect moves the expected
                // URL to B, and the finish of B is tracked once. Clearing the expected URL stops
                // later loads or reloads from being tracked again.
                if (url == expectedUrl) {
                    expectedUrl = null
                    viewModel.trackSSOScreenLoadFinished()
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // This legacy callback only reports below M, because on M and later the
                // request-based overload below does the tracking.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val errorDescription = description ?: "Error loading SSO URL"
                    viewModel.trackSSOScreenLoadFailed(AuthException(errorDescription), errorDescription)
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A null error yields the text "null" as the description.
                    val errorDescription = error?.description.toString()
                    viewModel.trackSSOScreenLoadFailed(AuthException(errorDescription), errorDescription)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Runs before the completion check, so the followed URL advances even on the final
                // redirect.
                handleRedirect(view?.url ?: "", url)
                if (url.contains(viewModel.redirectCompletionUrl)) {
                    val cookie = CookieManager.getInstance().getCookie(viewModel.cookieDomainUrl)
                    viewModel.loginWithCookies(cookie, portalIdExtra)
                    viewModel.updateCSRF(csrfExtra)

                    // Returning true stops the WebView from loading the completion URL itself.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            private fun handleRedirect(currentUrl: String, newUrl: String) {
                // The expected URL advances only when navigation leaves the page being followed,
                // so unrelated navigations leave it unchanged.
                if (currentUrl == expectedUrl) {
                    expectedUrl = newUrl
                }
            }
        }
    }

    private fun addSessionCookies() {
        // Each semicolon-separated piece becomes its own cookie with a root path. For example,
        // "a=1;b=2" sets "a=1; path=/" and "b=2; path=/" on the domain.
        viewModel.getSessionCookies()?.split(";")?.forEach {
            CookieManager.getInstance().setCookie(domain.get(), "$it; path=/")
        }

        viewModel.getC2lCookie()?.let {
            CookieManager.getInstance().setCookie(domain.get(), "${it.c2lCookie.name}=${it.c2lCookie.value}; path=/")
        }
    }

    companion object {
        private const val SSO_URL_EXTRA: String = "SSO_URL_EXTRA"
        private const val SSO_CSRF_EXTRA: String = "SSO_CSRF_EXTRA"
        private const val SSO_PORTAL_ID_EXTRA: String = "SSO_PORTAL_ID_EXTRA"

        /**
         * Builds the fragment and stores the SSO URL, CSRF token and portal id in its arguments,
         * where the lazy properties read them.
         */
        fun newInstance(url: String, csrf: String, portalId: Int) = SSOStepTwoFragment().apply {
            arguments = Bundle().apply {
                putString(SSO_CSRF_EXTRA, csrf)
                putString(SSO_URL_EXTRA, url)
                putInt(SSO_PORTAL_ID_EXTRA, portalId)
            }
        }
    }

    override fun onDestroyView() {
        // Clearing here drops result subscriptions tied to the destroyed view while keeping the
        // container reusable.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun showErrorDialog(@StringRes message: Int) {
        // Without a context no dialog is shown. Pressing OK pops the activity's back stack to
        // leave this step.
        context?.let {
            AlertDialogBuilder.builder(it)
                    .setTitle(R.string.common_ui_common_sorry)
                    .setMessage(message)
                    .setPositiveButton(R.string.common_ui_common_ok) { _, _ -> activity?.supportFragmentManager?.popBackStack() }
                    .show()
        }
    }
}
