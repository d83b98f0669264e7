/*
 * Adapts TextureView's listener to a single lambda called with the surface size once the texture
 * is available. The other events are ignored.
 */
package com.hubspot.bizcard.util

import android.graphics.SurfaceTexture
import android.view.TextureView

class SimpleSurfaceTextureListener(val surfaceTextureAvailable: (width: Int, height: Int) -> Unit): TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surfaceTextureAvailable(width, height)
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit
    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
}
