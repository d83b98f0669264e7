/*
 * Plays a call recording in a bound and started service and shows playback controls in a
 * notification. onCreate builds one ExoPlayer that lasts as long as the service, wraps it in a
 * media2 session, and binds that player to the notification. Each start intent that carries a call
 * other than the current one swaps the media source and rebuilds the notification. Bound clients
 * get the same player through PlayerServiceBinder. onDestroy tears everything down in reverse
 * order.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.media2.session.MediaSession
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.media2.SessionCallbackBuilder
import com.google.android.exoplayer2.ext.media2.SessionPlayerConnector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.hubspot.android.sales.ci.ui.calldetails.main.adapter.DescriptionAdapter
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel
import com.hubspot.android.sales.ci.utils.PlayerStatus
import com.hubspot.android.sales.ci.utils.PlayerStatusBroadcastManager
import dagger.android.DaggerService
import java.util.concurrent.Executors
import javax.inject.Inject

class PlayerNotificationService : DaggerService() {

    @Inject
    lateinit var customControlDispatcher: CustomControlDispatcher

    @Inject
    lateinit var playerEventListener: PlayerEventListener

    @Inject
    lateinit var playerStatus: PlayerStatusBroadcastManager

    private lateinit var mediaSession: MediaSession
    private lateinit var exoPlayer: SimpleExoPlayer

    /**
     * Id of the call whose recording is loaded, used to skip reloading it; it is null until the
     * first load and again after onDestroy.
     */
    private var currentId: Long? = null
    private var descriptionAdapter: DescriptionAdapter? = null
    private var notificationListener: PlayerNotificationListener? = null
    private var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * Single thread on which the media session runs its callbacks; it is shut down in onDestroy.
     */
    private val sessionExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate() {
        super.onCreate()

        // The listener is attached before any media is set, so it sees every state change from the
        // first load.
        exoPlayer = SimpleExoPlayer.Builder(this).build()
            .apply { addListener(playerEventListener) }

        val sessionPlayerConnector = SessionPlayerConnector(exoPlayer)
        val sessionCallback = SessionCallbackBuilder(
            applicationContext,
            sessionPlayerConnector
        ).build()

        // The session drives the player through the connector, and its compat token is later
        // handed to the notification.
        mediaSession = MediaSession.Builder(this, sessionPlayerConnector)
            .setSessionCallback(sessionExecutor, sessionCallback)
            .build()
    }

    override fun onBind(intent: Intent?): IBinder {
        // Each bind returns a new binder, but they all wrap the single player created in onCreate.
        return PlayerServiceBinder(exoPlayer)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The literal key has the same value as CALL_DETAILS_EXTRA in the companion object.
        val callDetails = intent?.getParcelableExtra<CallDetailsUiModel>("CALL_DETAILS_EXTRA")
        // No new call to load: just report the current playback state
        if (callDetails == null || (callDetails.id == currentId)) {
            playerStatus.sendBroadcast(
                context = this,
                extra = PlayerStatus.Playing(isPlaying = exoPlayer.isPlaying)
            )
            return super.onStartCommand(intent, flags, startId)
        }

        // For example, a start intent for call 42 while 42 is loaded only broadcasts the status,
        // but call 43 lands here, records 43 and replaces the loaded audio.
        currentId = callDetails.id

        startPlayer(callDetails)
        startNotification(callDetails)

        return super.onStartCommand(intent, flags, startId)
    }

    private fun startPlayer(callDetails: CallDetailsUiModel) {
        val factory = DefaultMediaSourceFactory(DefaultHttpDataSource.Factory())
        val mediaSource: MediaSource = factory.createMediaSource(MediaItem.fromUri(callDetails.mediaUrl))

        // With playWhenReady set first, playback begins by itself once prepare has buffered
        // enough; setMediaSource drops the previous recording.
        exoPlayer.playWhenReady = true
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
    }

    private fun startNotification(callDetails: CallDetailsUiModel) {
        // Detaches the previous manager from the player and frees its adapter before new ones are
        // built for the new call.
        playerNotificationManager?.setPlayer(null)
        descriptionAdapter?.release()
        notificationListener = PlayerNotificationListener().apply {
            init(this@PlayerNotificationService)
        }
        descriptionAdapter = DescriptionAdapter().apply {
            init(applicationContext, callDetails)
        }

        playerNotificationManager = PlayerNotificationManager(
            this,
            PlayerNotificationChannelInfo.CHANNEL_ID,
            PLAYER_NOTIFICATION_ID,
            descriptionAdapter ?: return,
            notificationListener ?: return
        ).apply {
            setPlayer(exoPlayer)
            setMediaSessionToken(mediaSession.sessionCompatToken)
            // Only one recording is queued at a time, so previous and next buttons are hidden.
            setUsePreviousAction(false)
            setUseNextAction(false)
            setControlDispatcher(customControlDispatcher)
        }
    }

    override fun onDestroy() {
        mediaSession.close()
        sessionExecutor.shutdown()
        playerNotificationManager?.setPlayer(null)

        descriptionAdapter?.release()
        notificationListener?.release()
        // Releases the player only after the session and notification stop using it.
        exoPlayer.apply {
            release()
            removeListener(playerEventListener)
        }
        currentId = null

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stopping the service when its task is removed leads to onDestroy, which frees the player
        // and the session.
        stopSelf()
    }

    class PlayerServiceBinder(val exoPlayer: ExoPlayer) : Binder() {
        fun getExoPlayerInstance(): ExoPlayer = exoPlayer
    }

    companion object {
        /**
         * Notification id passed to PlayerNotificationManager for the playback notification.
         */
        const val PLAYER_NOTIFICATION_ID = 9999876
        const val CALL_DETAILS_EXTRA = "CALL_DETAILS_EXTRA"
    }
}
