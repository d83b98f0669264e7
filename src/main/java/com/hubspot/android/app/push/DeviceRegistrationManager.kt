/*
 * Registers this device for push notifications with the backend and records success in
 * SharedPreferences. register builds a DeviceRegistrationRequest from the FCM token, the build
 * type, the telephony feature, the device model, the injected device ID, the app version and the
 * default time zone. It sends the request on the IO scheduler, stores the REGISTERED_FCM flag, and
 * then reports back on the main thread. needToRegister reads that flag. unregister cancels pending
 * work, deletes the FCM instance ID and clears the flag, so the next check asks for registration
 * again.
 */
package com.hubspot.android.app.push

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.edit
import com.hubspot.android.api.client.DeviceRegistrationClient
import com.hubspot.android.api.firebase.FirebaseCloudMessagingInstance
import com.hubspot.android.app.push.deviceregistration.DeviceRegistrationRequest
import com.hubspot.android.auth.integration.model.AppVersion
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.BuildInfo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DeviceRegistrationManager @Inject constructor(
    private val packageManager: PackageManager,
    private val deviceRegistrationClient: DeviceRegistrationClient,
    private val sharedPreferences: SharedPreferences,
    private val firebaseCloudMessagingInstance: FirebaseCloudMessagingInstance,
    @Named(DeviceRegistrationModule.DEVICE_ID) private val deviceId: String,
    private val appVersion: AppVersion,
    private val buildInfo: BuildInfo
) {

    /**
     * Holds every registration subscription so that unregister can dispose any that are still in
     * flight.
     */
    private val disposable = CompositeDisposable()

    fun needToRegister(): Boolean {
        // A missing key reads as false, so a fresh install, or a device after unregister, returns
        // true.
        return sharedPreferences.getBoolean(REGISTERED_FCM_FLAG, false).not()
    }

    fun register(successCallback: (() -> Unit), errorCallback: ((error: Throwable) -> Unit)) {
        // registerDevice is called on the calling thread here, so the token lookup and request
        // building happen before subscribeOn moves the subscription to the IO scheduler.
        disposable += registerDevice()
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                // Runs on the IO thread, and only when both the server call and the token check
                // complete, so the flag is saved before successCallback. Any error skips it.
                save()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                successCallback()
            }, {
                Logger.logException(
                    it,
                    From.INFRASTRUCTURE,
                    "register notification",
                    mapOf(
                        "flow" to "Notification",
                        "where" to "register"
                    )
                )
                errorCallback(it)
            })
    }

    fun save() {
        sharedPreferences.edit {
            putBoolean(REGISTERED_FCM_FLAG, true)
        }
    }

    @SuppressLint("MissingPermission")
    private fun registerDevice(): Completable {
        val token = firebaseCloudMessagingInstance.getToken()

        val distributionChannel = if (buildInfo.debug) {
            DeviceRegistrationRequest.DistributionChannel.LOCAL
        } else {
            DeviceRegistrationRequest.DistributionChannel.PLAY_STORE
        }

        // Devices without the telephony feature, such as Wi-Fi-only hardware, are reported as
        // TABLET.
        val deviceType = if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            DeviceRegistrationRequest.DeviceType.PHONE
        } else {
            DeviceRegistrationRequest.DeviceType.TABLET
        }

        // Manufacturer and model are joined by a single space and sent as the device name.
        val operatingSystemVersion = "${Build.MANUFACTURER} ${Build.MODEL}"
        val deviceUniqueIdentifier = deviceId
        val versionName = appVersion.toSimpleString()
        val currentTimezone = TimeZone.getDefault().id

        val deviceRegistrationRequest =
            DeviceRegistrationRequest(
                appDistribution = distributionChannel,
                pushToken = token,
                deviceType = deviceType,
                deviceName = operatingSystemVersion,
                deviceId = deviceUniqueIdentifier,
                appVersion = versionName,
                timezone = currentTimezone
            )
        // The request is sent even when the token is null. The deferred check then fails the
        // chain, so the server call happens, but the flag stays unset and errorCallback fires.
        return deviceRegistrationClient.registerDevice(deviceRegistrationRequest)
            .concatWith(
                Completable.defer {
                    if (token != null) {
                        Completable.complete()
                    } else {
                        Completable.error(Throwable("Device registered but FCM is null"))
                    }
                }
            )
    }

    fun unregister() {
        // Disposing first stops an in-flight registration from saving the flag after the flag is
        // removed below.
        disposable.clear()
        firebaseCloudMessagingInstance.deleteInstanceId()
        sharedPreferences.edit {
            remove(REGISTERED_FCM_FLAG)
        }
    }

    companion object {
        const val REGISTERED_FCM_FLAG = "REGISTERED_FCM"
    }
}
