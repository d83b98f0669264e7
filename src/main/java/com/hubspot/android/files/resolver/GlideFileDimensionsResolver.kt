/*
 * Measures a file by having Glide load it into a custom target and suspending the caller until
 * Glide reports back. A successful load resumes with the drawable's intrinsic size. A failed load
 * resumes with (0, 0) instead of an exception, so a file that cannot be decoded as an image still
 * yields a size.
 */
package com.hubspot.android.files.resolver

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GlideFileDimensionsResolver @Inject constructor(private val context: Context) : FileDimensionsResolver {
    override suspend fun getDimensions(fileUri: Uri): Size =
            suspendCancellableCoroutine { continuation ->
                Glide.with(context)
                        .load(fileUri)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                // A drawable with no fixed size, such as a plain color, reports -1
                                // here, so the result can hold -1 values.
                                val size = Size(resource.intrinsicWidth, resource.intrinsicHeight)
                                continuation.resume(size)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // Zero for both sides marks a load that failed, for example a
                                // non-image file, so callers should read (0, 0) as unknown.
                                val size = Size(0, 0)
                                continuation.resume(size)

                                Logger.debugLog("Received a non-drawable file. Defaulting to (0, 0) dimensions")
                            }
                            // No reference to the resource is kept, so clearing needs no cleanup.
                            override fun onLoadCleared(placeholder: Drawable?) = Unit
                        })
            }
}
