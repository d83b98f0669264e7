/*
 * Builds a SettingsViewData snapshot from the current session account and the stored team-asset
 * preference, and publishes it through a BehaviorSubject so each new subscriber gets the latest
 * snapshot at once. The snapshot is rebuilt on each onResume and after each switch change.
 * Open-app clicks go out on a second subject and are tracked.
 */
package com.hubspot.android.sales.keyboard.settings

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.keyboard.HsKeyboardViewModel
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository
import com.hubspot.android.sales.keyboard.settings.view.SettingsViewData
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val sessionRepository: SessionRepository,
    private val keyboardTracker: KeyboardTracker
) : HsKeyboardViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds no value until the first updateViewData call, so subscribers see nothing before
     * onResume runs.
     */
    private val viewDataSubject = BehaviorSubject.create<SettingsViewData>()
    private val openAppSubject = BehaviorSubject.create<Unit>()

    fun observeViewData(): Observable<SettingsViewData> = viewDataSubject
    fun observeOpenApp(): Observable<Unit> = openAppSubject

    fun onResume() {
        updateViewData()
    }

    private fun updateViewData() {
        val currentAccount = sessionRepository.currentAccount()
        // With no current account, the name falls back to "" and the portal id to 0L; the
        // team-asset flag is read fresh from the repository each time.
        val settingsViewData = SettingsViewData(
            currentAccount?.name ?: "",
            currentAccount?.portalId?.toLong() ?: 0L,
            settingsRepository.showTeamAsset
        )

        viewDataSubject.onNext(settingsViewData)
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
    }

    fun onOpenAppButtonClicked() {
        openAppSubject.onNext(Unit)
        keyboardTracker.trackOpenAppClicked()
    }

    fun onDisplayTeamAssetSwitchStatusChange(isOn: Boolean) {
        // The repository is written before updateViewData, so the rebuilt snapshot carries the new
        // switch state.
        settingsRepository.showTeamAsset = isOn
        keyboardTracker.trackShowTeamAssetStatus(isOn)
        updateViewData()
    }
}
