/*
 * Lets the splash screen wait for app config by having loadAppConfig start two coroutines in
 * viewModelScope, a 3-second timer and the config load. Each of them posts Unit to the LiveData
 * that observeAppConfigLoaded exposes.
 */
package com.hubspot.android.app.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.appconfig.integration.domain.usecase.LoadAppConfigUseCase
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val loadAppConfigUseCase: LoadAppConfigUseCase,
) : ViewModel() {

    /**
     * The value is in milliseconds, and the timer posts after 3000 ms even if the load is still
     * running.
     */
    private val maxWaitForAppConfig = 3000L

    private val appConfigLoaded = MutableLiveData<Unit>()

    fun observeAppConfigLoaded(): LiveData<Unit> = appConfigLoaded

    fun loadAppConfig() {
        // Signals again after either the maximum wait or the config load, whichever comes first
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Logger.logException(throwable, From.INFRASTRUCTURE, "Error in SplashViewModel")
            }
        ) {
            delay(maxWaitForAppConfig)
            // Both coroutines set the value, so an observer attached the whole time can receive
            // Unit twice. If the load throws, its handler logs the error and this timer post is
            // the only signal.
            appConfigLoaded.value = Unit
        }

        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Logger.logException(throwable, From.INFRASTRUCTURE, "Error in SplashViewModel")
            }
        ) {
            loadAppConfigUseCase.execute()
            appConfigLoaded.value = Unit
        }
    }
}
