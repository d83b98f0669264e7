// Stand-in for ExoPlayer's media2 extension (com.google.android.exoplayer2.ext.media2): builds the
// MediaSession callback for a SessionPlayerConnector. Controllers get media2's default commands, and a
// media URI they send is played through the connector.
package com.google.android.exoplayer2.ext.media2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.media2.common.UriMediaItem;
import androidx.media2.session.MediaSession;
import androidx.media2.session.SessionResult;

public final class SessionCallbackBuilder {
    private final SessionPlayerConnector sessionPlayerConnector;

    public SessionCallbackBuilder(Context context, SessionPlayerConnector sessionPlayerConnector) {
        this.sessionPlayerConnector = sessionPlayerConnector;
    }

    public MediaSession.SessionCallback build() {
        return new MediaSession.SessionCallback() {
            @Override
            public int onSetMediaUri(MediaSession session, MediaSession.ControllerInfo controller, Uri uri, Bundle extras) {
                sessionPlayerConnector.setMediaItem(new UriMediaItem.Builder(uri).build());
                return SessionResult.RESULT_SUCCESS;
            }
        };
    }
}
