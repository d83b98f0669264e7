/*
 * Decides whether a Gate is open by checking it against a list of enabled gate names and the app
 * version. The list is resolved on first use from the user config's portal, falling back to
 * GatesCache, and kept until clear resets it or updateGates replaces it.
 */
package com.hubspot.android.auth.repositories

import com.google.gson.JsonSyntaxException
import com.hubspot.android.auth.cache.GatesCache
import com.hubspot.android.auth.integration.model.AppVersion
import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.Flowable
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class GatesRepository @Inject constructor(
    private val appVersion: AppVersion,
    private val cache: GatesCache,
    private val userConfigRepository: Provider<UserConfigRepository>
) {

    private var gates: List<String>? = null

    @Synchronized
    fun updateGates(gates: List<String>) {
        this.gates = gates
    }

    /**
     * The check runs at call time, not on subscription, so the Flowable carries an already
     * computed value.
     */
    fun ungatedFor(gate: Gate): Flowable<Boolean> =
        Flowable.just(syncUngatedFor(gate))

    fun syncUngatedFor(gate: Gate) =
        gate.isUngated(getGates(), appVersion)

    @Synchronized
    fun clear() {
        gates = null
    }

    @Synchronized
    fun getGates(): List<String> {
        if (gates == null) {
            try {
                // If the cache read throws, gates stays null, so this call reports an empty list
                // and the next call tries again.
                gates = userConfigRepository.get().userConfig?.portal?.enabledGates
                    ?: cache.getGates()
            } catch (e: FileNotFoundException) {
                Logger.logWarning(e, From.INFRASTRUCTURE, "Gates file not found")
            } catch (e: JsonSyntaxException) {
                Logger.logException(e, From.INFRASTRUCTURE, "Error reading gates")
            }
        }
        return gates ?: emptyList()
    }
}
