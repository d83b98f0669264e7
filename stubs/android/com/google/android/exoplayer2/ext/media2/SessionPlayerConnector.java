// Stand-in for ExoPlayer's media2 extension (com.google.android.exoplayer2.ext.media2, not served): a
// media2 SessionPlayer that drives an ExoPlayer Player, so a media2 MediaSession can control it.
package com.google.android.exoplayer2.ext.media2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.util.Pair;
import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.UriMediaItem;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Commands are run on the player's application looper and complete their future once applied. Getters
 * read the player directly on that looper; from other threads they read the state captured at the
 * player's last event (the position moves on from there while playing).
 */
public final class SessionPlayerConnector extends SessionPlayer {
    private final Player player;
    private final Handler handler;
    private final Player.Listener listener = new PlayerListener();
    /** media2 items handed in through the session, keyed by the ExoPlayer items made from them. */
    private final Map<MediaItem, androidx.media2.common.MediaItem> media2Items = new HashMap<>();
    private volatile State state = new State();
    private MediaMetadata playlistMetadata;

    public SessionPlayerConnector(Player player) {
        this.player = player;
        this.handler = new Handler(player.getApplicationLooper());
        onPlayerThread(() -> {
            player.addListener(listener);
            state = capture();
        });
    }

    // Commands

    @Override
    public ListenableFuture<PlayerResult> play() {
        return command(() -> {
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekToDefaultPosition(player.getCurrentWindowIndex());
            }
            player.play();
        });
    }

    @Override
    public ListenableFuture<PlayerResult> pause() {
        return command(player::pause);
    }

    @Override
    public ListenableFuture<PlayerResult> prepare() {
        return command(player::prepare);
    }

    @Override
    public ListenableFuture<PlayerResult> seekTo(long position) {
        return command(() -> player.seekTo(position));
    }

    @Override
    public ListenableFuture<PlayerResult> setPlaybackSpeed(float playbackSpeed) {
        if (playbackSpeed <= 0f) {
            return PlayerResult.createFuture(PlayerResult.RESULT_ERROR_BAD_VALUE);
        }
        return command(() -> player.setPlaybackSpeed(playbackSpeed));
    }

    @Override
    public ListenableFuture<PlayerResult> setAudioAttributes(AudioAttributesCompat attributes) {
        if (!(player instanceof SimpleExoPlayer)) {
            return PlayerResult.createFuture(PlayerResult.RESULT_ERROR_NOT_SUPPORTED);
        }
        AudioAttributes exoAttributes = new AudioAttributes.Builder()
                .setUsage(attributes.getUsage())
                .setContentType(attributes.getContentType())
                .setFlags(attributes.getFlags())
                .build();
        return command(() -> ((SimpleExoPlayer) player).setAudioAttributes(exoAttributes, true));
    }

    @Override
    public ListenableFuture<PlayerResult> setPlaylist(List<androidx.media2.common.MediaItem> playlist, MediaMetadata metadata) {
        List<MediaItem> exoItems = new ArrayList<>();
        for (androidx.media2.common.MediaItem item : playlist) {
            MediaItem exoItem = toExoItem(item);
            if (exoItem == null) {
                return PlayerResult.createFuture(PlayerResult.RESULT_ERROR_BAD_VALUE);
            }
            exoItems.add(exoItem);
        }
        return command(() -> {
            playlistMetadata = metadata;
            player.setMediaItems(exoItems);
        });
    }

    @Override
    public ListenableFuture<PlayerResult> setMediaItem(androidx.media2.common.MediaItem item) {
        return setPlaylist(Collections.singletonList(item), null);
    }

    @Override
    public ListenableFuture<PlayerResult> addPlaylistItem(int index, androidx.media2.common.MediaItem item) {
        MediaItem exoItem = toExoItem(item);
        if (exoItem == null) {
            return PlayerResult.createFuture(PlayerResult.RESULT_ERROR_BAD_VALUE);
        }
        return command(() -> player.addMediaItem(Math.min(index, player.getMediaItemCount()), exoItem));
    }

    @Override
    public ListenableFuture<PlayerResult> removePlaylistItem(int index) {
        return command(() -> player.removeMediaItem(index));
    }

    @Override
    public ListenableFuture<PlayerResult> replacePlaylistItem(int index, androidx.media2.common.MediaItem item) {
        MediaItem exoItem = toExoItem(item);
        if (exoItem == null) {
            return PlayerResult.createFuture(PlayerResult.RESULT_ERROR_BAD_VALUE);
        }
        return command(() -> {
            player.removeMediaItem(index);
            player.addMediaItem(index, exoItem);
        });
    }

    @Override
    public ListenableFuture<PlayerResult> skipToPreviousPlaylistItem() {
        return command(() -> {
            if (!player.hasPrevious()) {
                throw new IllegalStateException("No previous item");
            }
            player.previous();
        });
    }

    @Override
    public ListenableFuture<PlayerResult> skipToNextPlaylistItem() {
        return command(() -> {
            if (!player.hasNext()) {
                throw new IllegalStateException("No next item");
            }
            player.next();
        });
    }

    @Override
    public ListenableFuture<PlayerResult> skipToPlaylistItem(int index) {
        return command(() -> player.seekToDefaultPosition(index));
    }

    @Override
    public ListenableFuture<PlayerResult> updatePlaylistMetadata(MediaMetadata metadata) {
        return command(() -> {
            playlistMetadata = metadata;
            notifyCallbacks(callback -> callback.onPlaylistMetadataChanged(this, metadata));
        });
    }

    @Override
    public ListenableFuture<PlayerResult> setRepeatMode(int repeatMode) {
        if (repeatMode < REPEAT_MODE_NONE || repeatMode > REPEAT_MODE_GROUP) {
            return PlayerResult.createFuture(PlayerResult.RESULT_ERROR_BAD_VALUE);
        }
        int exoMode = repeatMode == REPEAT_MODE_ONE ? Player.REPEAT_MODE_ONE
                : repeatMode == REPEAT_MODE_NONE ? Player.REPEAT_MODE_OFF : Player.REPEAT_MODE_ALL;
        return command(() -> player.setRepeatMode(exoMode));
    }

    @Override
    public ListenableFuture<PlayerResult> setShuffleMode(int shuffleMode) {
        if (shuffleMode < SHUFFLE_MODE_NONE || shuffleMode > SHUFFLE_MODE_GROUP) {
            return PlayerResult.createFuture(PlayerResult.RESULT_ERROR_BAD_VALUE);
        }
        return command(() -> player.setShuffleModeEnabled(shuffleMode != SHUFFLE_MODE_NONE));
    }

    @Override
    public void close() {
        onPlayerThread(() -> player.removeListener(listener));
        super.close();
    }

    // State

    @Override
    public int getPlayerState() {
        return current().playerState;
    }

    @Override
    public long getCurrentPosition() {
        State s = current();
        if (s.playerState != PLAYER_STATE_PLAYING || Looper.myLooper() == handler.getLooper()) {
            return s.position;
        }
        long elapsed = (long) ((SystemClock.elapsedRealtime() - s.capturedAt) * s.speed);
        return s.duration == UNKNOWN_TIME ? s.position + elapsed : Math.min(s.duration, s.position + elapsed);
    }

    @Override
    public long getDuration() {
        return current().duration;
    }

    @Override
    public long getBufferedPosition() {
        return current().bufferedPosition;
    }

    @Override
    public int getBufferingState() {
        return current().bufferingState;
    }

    @Override
    public float getPlaybackSpeed() {
        return current().speed;
    }

    @Override
    public AudioAttributesCompat getAudioAttributes() {
        return current().audioAttributes;
    }

    @Override
    public List<androidx.media2.common.MediaItem> getPlaylist() {
        return current().playlist;
    }

    @Override
    public MediaMetadata getPlaylistMetadata() {
        return playlistMetadata;
    }

    @Override
    public int getRepeatMode() {
        return current().repeatMode;
    }

    @Override
    public int getShuffleMode() {
        return current().shuffleMode;
    }

    @Override
    public androidx.media2.common.MediaItem getCurrentMediaItem() {
        return current().currentItem;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return current().currentIndex;
    }

    @Override
    public int getPreviousMediaItemIndex() {
        return current().previousIndex;
    }

    @Override
    public int getNextMediaItemIndex() {
        return current().nextIndex;
    }

    // Plumbing

    private static final class State {
        int playerState = PLAYER_STATE_IDLE;
        int bufferingState = BUFFERING_STATE_UNKNOWN;
        long position;
        long duration = UNKNOWN_TIME;
        long bufferedPosition;
        float speed = 1f;
        AudioAttributesCompat audioAttributes;
        List<androidx.media2.common.MediaItem> playlist = Collections.emptyList();
        androidx.media2.common.MediaItem currentItem;
        int currentIndex = INVALID_ITEM_INDEX;
        int previousIndex = INVALID_ITEM_INDEX;
        int nextIndex = INVALID_ITEM_INDEX;
        int repeatMode = REPEAT_MODE_NONE;
        int shuffleMode = SHUFFLE_MODE_NONE;
        long capturedAt;
    }

    private State current() {
        // Off the player's looper this returns the state captured at the last event or command.
        // ExoPlayer's own connector instead runs each getter on that looper and blocks until it
        // answers, so its values are never older than the call.
        if (Looper.myLooper() == handler.getLooper()) {
            state = capture();
        }
        return state;
    }

    /** Reads the player; only on its application looper. */
    private State capture() {
        State s = new State();
        int playbackState = player.getPlaybackState();
        boolean playWhenReady = player.getPlayWhenReady();
        if (playbackState == Player.STATE_IDLE) {
            s.playerState = player.getPlayerError() != null ? PLAYER_STATE_ERROR : PLAYER_STATE_IDLE;
        } else if (playbackState == Player.STATE_ENDED) {
            s.playerState = PLAYER_STATE_PAUSED;
        } else {
            s.playerState = playWhenReady ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED;
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                s.bufferingState = BUFFERING_STATE_BUFFERING_AND_STARVED;
                break;
            case Player.STATE_READY:
                s.bufferingState = player.isLoading() ? BUFFERING_STATE_BUFFERING_AND_PLAYABLE : BUFFERING_STATE_COMPLETE;
                break;
            case Player.STATE_ENDED:
                s.bufferingState = BUFFERING_STATE_COMPLETE;
                break;
            default:
                s.bufferingState = BUFFERING_STATE_UNKNOWN;
        }
        s.position = player.getCurrentPosition();
        long duration = player.getDuration();
        s.duration = duration == C.TIME_UNSET ? UNKNOWN_TIME : duration;
        s.bufferedPosition = player.getBufferedPosition();
        s.speed = player.getPlaybackParameters().speed;
        AudioAttributes exoAttributes = player.getAudioAttributes();
        s.audioAttributes = new AudioAttributesCompat.Builder()
                .setUsage(exoAttributes.usage)
                .setContentType(exoAttributes.contentType)
                .setFlags(exoAttributes.flags)
                .build();
        List<androidx.media2.common.MediaItem> playlist = new ArrayList<>();
        for (int i = 0; i < player.getMediaItemCount(); i++) {
            playlist.add(toMedia2Item(player.getMediaItemAt(i)));
        }
        s.playlist = Collections.unmodifiableList(playlist);
        if (!playlist.isEmpty()) {
            s.currentIndex = player.getCurrentWindowIndex();
            s.currentItem = s.currentIndex < playlist.size() ? playlist.get(s.currentIndex) : null;
            s.previousIndex = player.getPreviousWindowIndex() == C.INDEX_UNSET ? INVALID_ITEM_INDEX : player.getPreviousWindowIndex();
            s.nextIndex = player.getNextWindowIndex() == C.INDEX_UNSET ? INVALID_ITEM_INDEX : player.getNextWindowIndex();
        }
        int exoRepeat = player.getRepeatMode();
        s.repeatMode = exoRepeat == Player.REPEAT_MODE_ONE ? REPEAT_MODE_ONE
                : exoRepeat == Player.REPEAT_MODE_ALL ? REPEAT_MODE_ALL : REPEAT_MODE_NONE;
        s.shuffleMode = player.getShuffleModeEnabled() ? SHUFFLE_MODE_ALL : SHUFFLE_MODE_NONE;
        s.capturedAt = SystemClock.elapsedRealtime();
        return s;
    }

    private androidx.media2.common.MediaItem toMedia2Item(MediaItem exoItem) {
        synchronized (media2Items) {
            androidx.media2.common.MediaItem item = media2Items.get(exoItem);
            if (item == null) {
                // Set on the player directly: describe it by its media id (and URI when it has one).
                MediaMetadata metadata = new MediaMetadata.Builder()
                        .putString(MediaMetadata.METADATA_KEY_MEDIA_ID, exoItem.mediaId)
                        .build();
                item = exoItem.playbackProperties != null
                        ? new UriMediaItem.Builder(exoItem.playbackProperties.uri).setMetadata(metadata).build()
                        : new androidx.media2.common.MediaItem.Builder().setMetadata(metadata).build();
                media2Items.put(exoItem, item);
            }
            return item;
        }
    }

    /** The ExoPlayer item for a media2 item: its URI, else its media id read as a URI; null if neither. */
    private MediaItem toExoItem(androidx.media2.common.MediaItem item) {
        if (item == null) {
            return null;
        }
        MediaMetadata metadata = item.getMetadata();
        String mediaId = metadata != null ? metadata.getMediaId() : null;
        Uri uri = item instanceof UriMediaItem ? ((UriMediaItem) item).getUri()
                : mediaId != null ? Uri.parse(mediaId) : null;
        if (uri == null) {
            return null;
        }
        MediaItem exoItem = new MediaItem.Builder()
                .setUri(uri)
                .setMediaId(mediaId != null ? mediaId : uri.toString())
                .build();
        synchronized (media2Items) {
            media2Items.put(exoItem, item);
        }
        return exoItem;
    }

    private void onPlayerThread(Runnable action) {
        if (Looper.myLooper() == handler.getLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }

    private ListenableFuture<PlayerResult> command(Runnable action) {
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        // The future is set as soon as the call returns, using the state captured right then.
        // ExoPlayer's own connector queues commands and completes prepare and seeks only when the
        // player reports them done. Here, a prepare future can therefore complete while the player
        // is still buffering.
        onPlayerThread(() -> {
            int result;
            try {
                action.run();
                result = PlayerResult.RESULT_SUCCESS;
            } catch (IllegalStateException e) {
                result = PlayerResult.RESULT_ERROR_INVALID_STATE;
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                result = PlayerResult.RESULT_ERROR_BAD_VALUE;
            }
            state = capture();
            future.set(new PlayerResult(result, state.currentItem));
        });
        return future;
    }

    private interface CallbackCall {
        void call(PlayerCallback callback);
    }

    private void notifyCallbacks(CallbackCall call) {
        for (Pair<PlayerCallback, Executor> pair : getCallbacks()) {
            PlayerCallback callback = pair.first;
            Executor executor = pair.second;
            if (callback != null && executor != null) {
                executor.execute(() -> call.call(callback));
            }
        }
    }

    /** Turns the player's events into media2 callbacks, after capturing the new state. */
    private final class PlayerListener implements Player.Listener {
        @Override
        public void onEvents(Player eventPlayer, Player.Events events) {
            State old = state;
            State now = capture();
            state = now;
            if (now.playerState != old.playerState) {
                notifyCallbacks(callback -> callback.onPlayerStateChanged(SessionPlayerConnector.this, now.playerState));
            }
            if (now.bufferingState != old.bufferingState) {
                notifyCallbacks(callback -> callback.onBufferingStateChanged(
                        SessionPlayerConnector.this, now.currentItem, now.bufferingState));
            }
            if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                notifyCallbacks(callback -> callback.onPlaylistChanged(
                        SessionPlayerConnector.this, now.playlist, playlistMetadata));
            }
            if (now.currentItem != old.currentItem) {
                notifyCallbacks(callback -> callback.onCurrentMediaItemChanged(SessionPlayerConnector.this, now.currentItem));
            }
            if (now.speed != old.speed) {
                notifyCallbacks(callback -> callback.onPlaybackSpeedChanged(SessionPlayerConnector.this, now.speed));
            }
            if (now.repeatMode != old.repeatMode) {
                notifyCallbacks(callback -> callback.onRepeatModeChanged(SessionPlayerConnector.this, now.repeatMode));
            }
            if (now.shuffleMode != old.shuffleMode) {
                notifyCallbacks(callback -> callback.onShuffleModeChanged(SessionPlayerConnector.this, now.shuffleMode));
            }
            if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) && eventPlayer.getPlaybackState() == Player.STATE_ENDED) {
                notifyCallbacks(callback -> callback.onPlaybackCompleted(SessionPlayerConnector.this));
            }
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                long position = player.getCurrentPosition();
                notifyCallbacks(callback -> callback.onSeekCompleted(SessionPlayerConnector.this, position));
            }
        }
    }
}
