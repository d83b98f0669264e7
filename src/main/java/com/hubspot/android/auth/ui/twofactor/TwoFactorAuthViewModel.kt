/*
 * Runs the two-factor login step, keeping the active verification method, the entered code and the
 * latest authentication result in one DataState. Switching to the primary or secondary method
 * requests an SMS code when that method is SMS. Valid codes arriving on the injected subject are
 * submitted automatically. logInWithTwoFactor sends the token, the code and a derived level to the
 * SessionManager, and the visibility helpers choose which other methods the screen offers.
 */
package com.hubspot.android.auth.ui.twofactor

import com.hubspot.android.architecture.StateViewModel
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.api.LoginClient
import com.hubspot.android.auth.models.ClientId
import com.hubspot.android.auth.models.TwoFactorAuthConfig
import com.hubspot.android.auth.models.TwoFactorBackupRequest
import com.hubspot.android.auth.models.TwoFactorCode
import com.hubspot.android.auth.models.TwoFactorLevel
import com.hubspot.android.auth.models.TwoFactorMethod
import com.hubspot.android.auth.ui.LoginError
import com.hubspot.android.auth.ui.login.AuthenticationResult
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Starts on config.primary.method with an empty code and an Initial result, and every subscription
 * is added to onClearDisposable.
 */
class TwoFactorAuthViewModel @Inject constructor(
        private val sessionManager: SessionManager,
        private val loginClient: LoginClient,
        private val config: TwoFactorAuthConfig,
        private val clientId: ClientId,
        twoFactorCodeSubject: PublishSubject<TwoFactorCode>
) : StateViewModel<TwoFactorAuthViewModel.DataState>(DataState(config.primary.method, "", AuthenticationResult.Initial)) {

    data class DataState(val currentMethod: TwoFactorMethod, val code: String, val result: AuthenticationResult)

    init {
        // Codes received by SMS are filled in and submitted automatically
        onClearDisposable += twoFactorCodeSubject.subscribe {
            // Codes that are not Valid, or that arrive while a method other than SMS is active,
            // are dropped. A Valid SMS code replaces the typed code before it is submitted.
            if (it is TwoFactorCode.Valid && state.currentMethod == TwoFactorMethod.SMS) {
                onCodeChange(it.code)
                logInWithTwoFactor()
            }
        }
    }

    fun logInWithTwoFactor() {
        setState { copy(result = AuthenticationResult.Loading) }
        // The primary check comes first, so any method equal to the primary one maps to PRIMARY.
        // Otherwise BACKUP_CODE gives BACKUP and anything else gives SECONDARY: with SMS as
        // primary and BACKUP_CODE active, the level is BACKUP.
        val twoFactorLevel = if (state.currentMethod == config.primary.method) TwoFactorLevel.PRIMARY else when (state.currentMethod) {
            TwoFactorMethod.BACKUP_CODE -> TwoFactorLevel.BACKUP
            else -> TwoFactorLevel.SECONDARY
        }
        val credential = SessionManager.Credential.TwoFactor(config.token, state.code, twoFactorLevel)
        // The response is mapped through resultForResponse, which replaces the Loading result set
        // above.
        onClearDisposable += sessionManager.login(credential = credential)
                .subscribeOn(Schedulers.io())
                .subscribe { loginResponse ->
                    setState { copy(result = AuthenticationResult.resultForResponse(loginResponse, false, null)) }
                }
    }

    fun usePrimaryClicked() {
        setState { copy(currentMethod = config.primary.method) }
        sendSMSAuthCodeIfNecessary(false)
    }

    fun sendSMSAuthCodeIfNecessary(showSuccessMessage: Boolean) {
        if (state.currentMethod == TwoFactorMethod.SMS) {
            // A fresh code is requested only for SMS, at level PRIMARY when SMS is the primary
            // method and SECONDARY otherwise.
            onClearDisposable += loginClient.requestBackupCode(TwoFactorBackupRequest(config.token, if (state.currentMethod == config.primary.method) TwoFactorLevel.PRIMARY else TwoFactorLevel.SECONDARY, clientId))
                    .subscribeOn(Schedulers.io())
                    .subscribe({ _ ->
                        val obfuscatedInfo = if (state.currentMethod == config.primary.method) config.primary.obfuscatedInfo else config.secondary?.obfuscatedInfo
                        // Silent sends on method switches leave the current result untouched,
                        // while a failure always sets TwoFactorSendError.
                        if (showSuccessMessage) {
                            setState { copy(result = AuthenticationResult.TwoFactorCodeSent(obfuscatedInfo.orEmpty())) }
                        }
                    }) {
                        setState { copy(result = AuthenticationResult.Error(LoginError.TwoFactorSendError)) }
                        Logger.logException(it, From.AUTH, "error two factory")
                    }
        }
    }

    fun onTryNewCodeClicked() {
        sendSMSAuthCodeIfNecessary(true)
    }

    fun onSecondaryClicked() {
        // Requires config.secondary to be non-null, because the !! throws otherwise.
        setState { copy(currentMethod = config.secondary!!.method) }
        sendSMSAuthCodeIfNecessary(false)
    }

    fun useBackupClicked() {
        setState { copy(currentMethod = TwoFactorMethod.BACKUP_CODE) }
    }

    fun onCodeChange(text: String) {
        // Spaces are stripped, so "123 456" is stored as "123456".
        setState { copy(code = text.replace(" ", "")) }
    }

    fun get2FAObfuscatedInfo(): String {
        return (if (state.currentMethod == config.primary.method) config.primary.obfuscatedInfo else config.secondary?.obfuscatedInfo)
                ?: ""
    }

    /**
     * The primary option is offered only while another method is active.
     */
    fun isPrimary2FAMethodVisible() = state.currentMethod != config.primary.method

    fun isSecondary2FAMethodVisible(): Boolean {
        val secondary = config.secondary
        return secondary != null && state.currentMethod != secondary.method
    }

    /**
     * Backup codes are offered only when the config enables them and they are not already
     * selected.
     */
    fun is2FABackupCodeVisible() = config.backupCodesEnabled && state.currentMethod != TwoFactorMethod.BACKUP_CODE
}
