/*
 * Runs the app's sign-in lifecycle: logging in with credentials, with an SSO cookie string or with
 * known api/csrf cookie values, switching portals, logging out, and internal impersonation. Every
 * successful path follows the same order: store auth cookies in CookieRepository, fetch the
 * UserConfig for a portal and hublet, build a Session for SessionComponentManager.createSession,
 * then tell the optional SessionListener which portal was selected. SessionRepository carries the
 * user, the account list and the current portal between calls. Most methods return Rx types whose
 * network work starts only on subscription, though some cookie and clearer side effects happen as
 * soon as the method is called.
 */
package com.hubspot.android.auth

import android.webkit.CookieManager

import com.google.gson.Gson
import com.hubspot.android.auth.api.AccountsClient
import com.hubspot.android.auth.api.InternalLoginClient
import com.hubspot.android.auth.api.LoginClient
import com.hubspot.android.auth.dependencies.SessionListener
import com.hubspot.android.auth.integration.model.UserConfig
import com.hubspot.android.auth.models.AccountsList
import com.hubspot.android.auth.models.AuthCookie
import com.hubspot.android.auth.models.C2LCookie
import com.hubspot.android.auth.models.ClientId
import com.hubspot.android.auth.models.GoogleLoginRequest
import com.hubspot.android.auth.models.LoginRequest
import com.hubspot.android.auth.models.LoginResponse
import com.hubspot.android.auth.models.LoginStatus
import com.hubspot.android.auth.models.LoginWithVerificationCodeRequest
import com.hubspot.android.auth.models.PortalWithHublet
import com.hubspot.android.auth.models.RawLoginResponse
import com.hubspot.android.auth.models.Session
import com.hubspot.android.auth.models.TwoFactorLevel
import com.hubspot.android.auth.models.TwoFactorRequest
import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.models.impersonation.ImpersonationReasonRequest
import com.hubspot.android.auth.models.impersonation.ImpersonationReasonResponse
import com.hubspot.android.auth.models.impersonation.ImpersonationRequest
import com.hubspot.android.auth.models.impersonation.ImpersonationResponse
import com.hubspot.android.auth.models.impersonation.InternalLoginRequest
import com.hubspot.android.auth.models.impersonation.TrustTokenRequest
import com.hubspot.android.auth.repositories.CookieRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.auth.ui.dependencies.SessionClearer
import com.hubspot.android.auth.ui.logout.LogoutNavigator
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import com.hubspot.android.network.integration.host.LoadBalancer

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.util.Optional

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Singleton so that all callers share one CookieRepository view and one disposable. Internal
 * login, impersonation and accounts clients come through Providers, so they are only created when
 * a method calls get() on them.
 */
@Singleton
class SessionManager @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val userConfigRepository: UserConfigRepository,
    private val cookieRepository: CookieRepository,
    private val logoutNavigator: LogoutNavigator,
    private val sessionListener: Optional<SessionListener>,
    private val sessionClearer: Optional<SessionClearer>,
    private val loginClient: LoginClient,
    private val internalLoginClient: Provider<InternalLoginClient>,
    private val gson: Gson,
    private val environment: Environment,
    private val accountsClient: Provider<AccountsClient>,
    private val clientId: ClientId,
    private val sessionComponentManager: SessionComponentManager,
) {
    /**
     * Collects the fire-and-forget logout request started in logout so that its subscription is
     * tracked.
     */
    val disposable = CompositeDisposable()

    /**
     * Both conditions are required: stored cookies alone, or a stored user alone, do not count as
     * authenticated.
     */
    val isAuthenticated
        get() = cookieRepository.getCookies() != null && sessionRepository.user != null

    val hasPortalSelected
        get() = sessionRepository.currentPortalId != null

    fun getAccounts() = sessionRepository.accounts

    /**
     * Rebuilds the Session from cached repositories, with no network call. It requires legacyUser
     * and currentPortalId to be set; either being null throws NullPointerException through the !!
     * operators. Missing config parts fall back to false, an empty map and an empty list.
     */
    fun onResumeSession() {
        userConfigRepository.refreshUserConfigCache()
        sessionComponentManager.createSession(
            Session(
                user = sessionRepository.legacyUser!!,
                portalId = sessionRepository.currentPortalId!!,
                hasCustomObjects = userConfigRepository.getUserConfig()?.portal?.hasCustomObjects
                    ?: false,
                userAttributes = userConfigRepository.getUserConfig()?.userAttributes ?: mapOf(),
                owners = userConfigRepository.getUserConfig()?.portal?.owners ?: listOf(),
            )
        )
    }

    /**
     * Stores the cookies immediately, before anything subscribes. The session is created only once
     * the user config for the given portal and hublet arrives on the io scheduler.
     */
    fun loginWithCookies(
        api: String,
        csrf: String,
        portalId: Int,
        hublet: Hublet,
    ): Observable<UserConfig> {
        // Uses the scheme-qualified API host without a hublet, so the cookies are scoped to that
        // URL.
        val apiUrl = LoadBalancer.HUBSPOT_API.hostWithScheme(environment).toHttpUrl()
        cookieRepository.updateCookies(AuthCookie.create(apiUrl, api, csrf))
        return userConfigRepository.fetchUserConfig(PortalWithHublet(portalId, hublet))
            .toObservable()
            .doOnNext {
                sessionComponentManager.createSession(
                    Session(
                        user = User.fromUserConfig(it.user),
                        portalId = portalId,
                        hasCustomObjects = it.portal.hasCustomObjects,
                        userAttributes = it.userAttributes,
                        owners = it.portal.owners,
                    )
                )
                // The listener runs only after createSession, so it can rely on the new session
                // existing.
                sessionListener.ifPresent { listener ->
                    listener.onPortalSelected(portalId)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the credential-specific request, then maps the Retrofit response to a LoginResponse.
     * Any error anywhere in the chain, including the user config fetch, becomes Error(NO_NETWORK).
     */
    fun login(
        credential: Credential,
        selectedPortal: Int? = null,
        hublet: Hublet? = null,
    ): Observable<LoginResponse> {
        // The when is exhaustive over the sealed Credential. Only the EmailPassword and Google
        // branches pass a hublet-specific host; the verification-code and two-factor requests take
        // no host argument here.
        return when (credential) {
            is Credential.EmailPassword -> loginWithEmailAndPassword(credential, hublet)
            is Credential.EmailPasswordWithVerificationCode ->
                loginWithEmailPasswordAndVerificationCode(credential)
            is Credential.Google -> loginClient.googleLogin(
                host = LoadBalancer.HUBSPOT_API.host(environment, hublet),
                request = GoogleLoginRequest(
                    client = clientId,
                    idToken = credential.idToken,
                )
            )
            is Credential.TwoFactor -> loginClient.twoFactorAuth(
                TwoFactorRequest(
                    token = credential.token,
                    twoFactorCode = credential.code,
                    twoFactorLevel = credential.level,
                )
            )
        }.subscribeOn(Schedulers.io())
            .flatMap {
                // Retrofit's body() is null for unsuccessful HTTP responses, so a non-2xx reply
                // skips straight to the error-body parsing below.
                val response = it.body()?.getLoginResponse()
                if (response is LoginResponse.LoginSuccessful) {
                    // drop accounts on an unknown hublet
                    val filteredAccounts =
                        response.copy(accounts = response.accounts.filter { it.hublet != Hublet.UNKNOWN })
                    // If every account was on an unknown hublet, NO_PORTALS is returned and no
                    // cookies or accounts are stored.
                    if (filteredAccounts.accounts.isEmpty()) {
                        return@flatMap Observable.just(LoginResponse.Error(LoginStatus.NO_PORTALS))
                    }
                    // Cookies are read from the raw OkHttp response and stored before the user
                    // config fetch below. The !! throws if no auth cookie could be built, and
                    // onErrorReturn then reports NO_NETWORK.
                    cookieRepository.updateCookies(AuthCookie.create(it.raw())!!)
                    sessionRepository.accounts = filteredAccounts.accounts
                    // A single account is chosen automatically; otherwise the caller's
                    // selectedPortal is looked up. Example: with accounts on portals 1 and 2,
                    // selectedPortal 2 picks portal 2, while a null or unmatched selectedPortal
                    // yields null.
                    val accountToSelect = filteredAccounts.accounts
                        .takeIf { it.size == 1 }?.first()
                        ?: selectedPortal?.let {
                            filteredAccounts.accounts.find {
                                it.portalId == selectedPortal
                            }
                        }
                    // A chosen account gets a full session, and the LoginSuccessful with the
                    // filtered accounts is still what the caller receives.
                    if (accountToSelect != null) {
                        return@flatMap userConfigRepository.fetchUserConfig(
                            PortalWithHublet(
                                accountToSelect.portalId,
                                accountToSelect.hublet
                            )
                        )
                            .toObservable()
                            .doOnNext {
                                sessionComponentManager.createSession(
                                    Session(
                                        user = User.fromUserConfig(it.user),
                                        portalId = accountToSelect.portalId,
                                        hasCustomObjects = it.portal.hasCustomObjects,
                                        userAttributes = it.userAttributes,
                                        owners = it.portal.owners,
                                    )
                                )
                                sessionListener.ifPresent { listener ->
                                    listener.onPortalSelected(
                                        accountToSelect.portalId
                                    )
                                }
                            }
                            .map { filteredAccounts as LoginResponse }
                            .subscribeOn(Schedulers.io())
                    } else {
                        // Multiple accounts with no match: cookies and accounts are stored, but no
                        // session is created, so the caller must pick a portal, for example
                        // through changeAccount.
                        return@flatMap Observable.just(filteredAccounts as LoginResponse)
                    }
                }
                // The error body is parsed into the same RawLoginResponse shape. A Gson parse
                // failure is an error and ends as NO_NETWORK through onErrorReturn.
                val errorResponse =
                    it.errorBody()
                        ?.let {
                            Observable.just(
                                gson.fromJson(
                                    it.string(),
                                    RawLoginResponse::class.java
                                ).getLoginResponse()
                            )
                        }
                // A non-null response that is not LoginSuccessful, such as a status needing
                // two-factor, is passed through unchanged.
                return@flatMap when {
                    response != null -> Observable.just(response)
                    errorResponse != null -> errorResponse
                    else -> Observable.just(LoginResponse.UnknownResponse)
                }
            }.onErrorReturn {
                // The caller cannot tell real network failures from other exceptions; all of them
                // map here.
                return@onErrorReturn LoginResponse.Error(LoginStatus.NO_NETWORK)
            }
    }

    private fun loginWithEmailAndPassword(
        credential: Credential.EmailPassword,
        hublet: Hublet?,
    ): Observable<Response<RawLoginResponse>> {
        // portalId defaults to an empty string in Credential.EmailPassword, so the request always
        // carries a value.
        val request = LoginRequest(
            email = credential.email,
            password = credential.password,
            loginPortalId = credential.portalId,
        )
        return loginClient.login(
            LoadBalancer.HUBSPOT_API.host(environment, hublet),
            request,
        )
    }

    private fun loginWithEmailPasswordAndVerificationCode(
        credential: Credential.EmailPasswordWithVerificationCode,
    ): Observable<Response<RawLoginResponse>> {
        // Unlike the plain email path, portalId may be null here.
        val request = LoginWithVerificationCodeRequest(
            email = credential.email,
            password = credential.password,
            loginPortalId = credential.portalId,
            verificationCode = credential.verificationCode,
        )
        return loginClient.loginWithVerificationCode(request)
    }

    fun getCurrentSessionCookies(): String? = cookieRepository.getSessionCookies()

    fun getC2lCookie(): C2LCookie? = cookieRepository.getC2lCookie()

    /**
     * Null when no cookies are stored or the stored cookies have no csrf cookie.
     */
    fun getCsrf(): String? = cookieRepository.getCookies()?.csrfCookie?.value

    /**
     * Creates a user session from the result of document.cookie, which contains the
     * authenticated cookies of the current session. The cookie string needs to contain the
     * 'hubspotapi', 'hubspotapi-prefs' and 'hubspotapi-csrf' cookies; an 'hs_c2l' cookie is
     * saved as well when present. portalId is the portal the user is placed into.
     * The accounts and the user config are then fetched and the session is initialised.
     */
    fun loginWithSSOCookies(
        cookieString: String,
        portalId: Int,
    ): Single<LoginResponse> {
        // The string is split on ';' and each piece is trimmed only for matching. The '=' in each
        // prefix keeps "hubspotapi=" from matching "hubspotapi-csrf=x" or "hubspotapi-prefs=y".
        val parsedCookies = cookieString.split(";")
        val csrfCookie = parsedCookies.firstOrNull { it.trim().startsWith("hubspotapi-csrf=") }
        val apiCookie = parsedCookies.firstOrNull { it.trim().startsWith("hubspotapi=") }
        val preferencesCookie = parsedCookies.firstOrNull { it.trim().startsWith("hubspotapi-prefs=") }
        val c2lCookie = parsedCookies.firstOrNull { it.trim().startsWith("hs_c2l=") }
        // The !! throws if the environment's API host does not form a valid URL; this happens
        // before the cookie checks.
        val url = LoadBalancer.HUBSPOT_API.hostWithScheme(environment).toHttpUrlOrNull()!!
        // If any of the three required cookies is missing, INVALID_SSO_COOKIES is returned at once
        // and nothing is stored.
        return if (csrfCookie == null || apiCookie == null || preferencesCookie == null) {
            Single.just(LoginResponse.Error(LoginStatus.INVALID_SSO_COOKIES))
        } else {
            // Stored when the method is called, not on subscription. Each Cookie.parse may return
            // null if a piece is malformed.
            cookieRepository.updateCookies(
                AuthCookie(
                    csrfCookie = Cookie.parse(url, csrfCookie),
                    authCookie = Cookie.parse(url, apiCookie),
                    prefsCookie = Cookie.parse(url, preferencesCookie),
                )
            )
            // hs_c2l is optional; it is saved only if present and parseable.
            if (c2lCookie != null) {
                Cookie.parse(url, c2lCookie)?.let {
                    cookieRepository.saveC2lCookie(C2LCookie(it))
                }
            }

            // The account list is saved before the hublet lookup, so it stays stored even if the
            // lookup later fails.
            accountsClient.get().accounts(portalId)
                .doOnSuccess { sessionRepository.accounts = it.accounts }
                .flatMap { accountList ->
                    val hublet = accountList.accounts.first { it.portalId == portalId }.hublet
                    userConfigRepository.fetchUserConfig(PortalWithHublet(portalId, hublet))
                        .map { Pair(it, accountList) }
                }.flatMap { (userConfig: UserConfig, accountsInfo: AccountsList) ->
                    val user = User.fromUserConfig(userConfig.user)
                    // The session user comes from the fetched config, not from the cookie string.
                    sessionComponentManager.createSession(
                        Session(
                            user = user,
                            portalId = portalId,
                            hasCustomObjects = userConfig.portal.hasCustomObjects,
                            userAttributes = userConfig.userAttributes,
                            owners = userConfig.portal.owners,
                        )
                    )
                    sessionListener.ifPresent { listener ->
                        listener.onPortalSelected(portalId)
                    }
                    // The success value is assembled locally from the user config and the
                    // unfiltered account list, unlike login, which drops UNKNOWN hublets.
                    Single.just(
                        LoginResponse.LoginSuccessful(
                            userId = user.userId,
                            email = user.email,
                            firstName = user.firstName,
                            lastName = user.lastName,
                            accounts = accountsInfo.accounts,
                        ) as LoginResponse
                    )
                }.onErrorReturn {
                    // Every failure after cookie storage, including the accounts call, the portal
                    // lookup and the config fetch, maps to NO_NETWORK, and the stored cookies are
                    // kept.
                    return@onErrorReturn LoginResponse.Error(
                        LoginStatus.NO_NETWORK
                    )
                }
        }
    }

    /**
     * The existing session is cleared as soon as this is called, even before subscription. A
     * failed fetch therefore leaves no session.
     */
    fun changeAccount(portalWithHublet: PortalWithHublet): Completable {
        sessionClearer.ifPresent { it.clearSession() }

        // Fetching runs on io, and observeOn moves createSession and the listener callback onto
        // the Android main thread.
        return userConfigRepository.fetchUserConfig(portalWithHublet)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                sessionComponentManager.createSession(
                    Session(
                        user = User.fromUserConfig(it.user),
                        portalId = portalWithHublet.hubId,
                        hasCustomObjects = it.portal.hasCustomObjects,
                        userAttributes = it.userAttributes,
                        owners = it.portal.owners,
                    )
                )
                sessionListener.ifPresent { listener ->
                    listener.onPortalSelected(portalWithHublet.hubId)
                }
            }.ignoreElement()
    }

    /**
     * The local session is torn down first, then the server logout is sent without waiting. Its
     * result is only logged on error.
     */
    fun logout() {
        sessionComponentManager.destroySession()
        disposable += loginClient.logout()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // we don't care about a callback
            }, { e ->
                Logger.logException(e, From.AUTH, "error logout")
            })
        // The check and the clear happen under one lock, so if logout runs twice concurrently,
        // only the first clears the cookies, navigates and reports the event.
        synchronized(cookieRepository) {
            if (cookieRepository.getCookies()?.authCookie != null) {
                cookieRepository.clear()
                logoutNavigator.navigateToLogoutScreen()
                Logger.report(
                    "MobileAuthEvent",
                    mapOf("action" to "logout")
                )
            }
        }
    }

    /**
     * WebView cookies are removed right away and asynchronously; the Boolean passed to the
     * callback is logged. Repository clearing is deferred until the returned Completable is
     * subscribed, on io.
     */
    fun clearSessionData(): Completable {
        // remove all WebView cookies
        CookieManager.getInstance().removeAllCookies {
            Logger.debugLog("Cookies removed -  $it")
        }

        return Completable.fromCallable { clearSessionDataSynchronous() }
            .subscribeOn(Schedulers.io())
    }

    private fun clearSessionDataSynchronous() {
        // The listener is notified before the repositories are emptied.
        sessionListener.ifPresent { it.onDestroy() }

        sessionRepository.clear()
        userConfigRepository.clear()
    }

    fun updateCsfr(csrfToken: String) {
        cookieRepository.updateCSRF(csrfToken)
    }

    fun updateInternalAuth(response: okhttp3.Response) {
        // Reads the Set-Cookie headers against the request URL. A missing cookie sets its field to
        // null, replacing any earlier value.
        val cookies = Cookie.parseAll(response.request.url, response.headers)
        cookieRepository.internalAuthCookie = cookies.firstOrNull { it.name == "internal-auth" }
        cookieRepository.internalCsrfCookie = cookies.firstOrNull { it.name == "internal-csrf" }
    }

    /**
     * Clears only the internal cookies; regular auth cookies are left untouched.
     */
    fun clearInternalAuth() {
        cookieRepository.internalAuthCookie = null
        cookieRepository.internalCsrfCookie = null
    }

    /**
     * Returns the raw response; nothing here stores its cookies.
     */
    fun internalLogin(
        username: String,
        password: String,
    ): Single<Response<ResponseBody>> {
        return internalLoginClient.get()
            .login(InternalLoginRequest(username = username, password = password))
    }

    fun impersonationAsk(
        reason: String,
    ): Single<ImpersonationReasonResponse> {
        // Sends an empty cookie string when no session cookies are stored.
        return internalLoginClient.get().ask(
            cookie = getCurrentSessionCookies() ?: "",
            reasonRequest = ImpersonationReasonRequest(reason = reason)
        )
    }

    /**
     * Fetches the impersonation signature needed to obtain a Trust token
     */
    fun impersonate(
        email: String,
        portalId: String,
    ): Single<ImpersonationResponse> {
        // The portal id is sent as a string login portal id alongside the target email.
        return internalLoginClient.get().impersonate(
            cookie = getCurrentSessionCookies() ?: "",
            request = ImpersonationRequest(
                email = email,
                loginPortalId = portalId
            )
        )
    }

    /**
     * The signature fields from impersonate are copied into the trust token request, and the
     * returned CSRF token replaces the stored one.
     */
    fun trustToken(impersonationResponse: ImpersonationResponse): Completable {
        return internalLoginClient.get().getTrustToken(
            TrustTokenRequest(
                createdAt = impersonationResponse.getCreatedAt(),
                origin = impersonationResponse.getOrigin(),
                signature = impersonationResponse.getSignature(),
                userId = impersonationResponse.getUserId(),
                loginPortalId = impersonationResponse.getLoginPortalId(),
            )
        ).doOnSuccess {
            cookieRepository.updateCSRF(it.csrfToken)
        }.ignoreElement()
    }

    /**
     * Sealed so that the when in login has to handle each of the four credential kinds.
     */
    sealed class Credential {
        data class EmailPassword(
            val email: String,
            val password: String,
            val portalId: String = "",
        ) : Credential()
        /**
         * Used after the server asks for a verification code; it carries the original email and
         * password again.
         */
        data class EmailPasswordWithVerificationCode(
            val email: String,
            val password: String,
            val verificationCode: String,
            val portalId: String?,
        ) : Credential()
        data class Google(
            val idToken: String,
        ) : Credential()
        /**
         * token and level come from an earlier login response, and code is the code the user
         * entered.
         */
        data class TwoFactor(
            val token: String,
            val code: String,
            val level: TwoFactorLevel,
        ) : Credential()
    }
}
