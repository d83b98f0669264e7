/*
 * Describes an image to load together with how it is shown: placeholder and error drawables,
 * circle cropping, a progress indicator, load callbacks and cross-fade. Each subclass names one
 * kind of source (a resource id, a contact or company URL, a plain URL or a Uri). Through
 * hasImagePath, each reports whether there is actually something to load. A value of -1 for any
 * drawable id means none is set.
 */
package com.hubspot.android.image

import android.net.Uri

/**
 * Only UriImageData passes on load callbacks; every subclass leaves withCrossFade at true.
 */
sealed class ImageData(
    val placeHolderId: Int = -1,
    val errorHolderId: Int = -1,
    val circleCrop: Boolean = false,
    val showProgressIndicator: Boolean = false,
    val onLoadFinished: () -> Unit = {},
    val onLoadFailed: () -> Unit = {},
    val withCrossFade: Boolean = true,
) {
    class ResourceImageData(
        val imageResourceId: Int = -1,
        placeHolderId: Int = -1,
        errorHolderId: Int = -1,
        circleCrop: Boolean = false,
        showProgressIndicator: Boolean = false
    ) : ImageData(placeHolderId, errorHolderId, circleCrop, showProgressIndicator) {
        override fun hasImagePath(): Boolean {
            return (imageResourceId != -1)
        }
    }

    class ContactImageData(
        val imageUrl: String? = null
    ) : ImageData(R.drawable.ic_user_circle, R.drawable.ic_user_circle, true, false) {
        override fun hasImagePath(): Boolean {
            return !imageUrl.isNullOrBlank()
        }

        companion object {
            const val DEFAULT_PLACEHOLDER_URI = "DEFAULT_PLACEHOLDER"
        }
    }

    class CompanyImageData(
        val imageUrl: String? = null
    ) : ImageData(R.drawable.ic_company_circle, R.drawable.ic_company_circle, true, false) {
        override fun hasImagePath(): Boolean {
            return !imageUrl.isNullOrBlank()
        }

        companion object {
            const val DEFAULT_PLACEHOLDER_URI = "DEFAULT_PLACEHOLDER"
        }
    }

    class UrlImageData(
        val imageUrl: String? = null,
        placeHolderId: Int = -1,
        errorHolderId: Int = -1,
        circleCrop: Boolean = false,
        showProgressIndicator: Boolean = false
    ) : ImageData(placeHolderId, errorHolderId, circleCrop, showProgressIndicator) {
        override fun hasImagePath(): Boolean {
            return !imageUrl.isNullOrBlank()
        }
    }

    class UriImageData(
        val imageUri: Uri,
        placeHolderId: Int = -1,
        errorHolderId: Int = -1,
        circleCrop: Boolean = false,
        showProgressIndicator: Boolean = false,
        onLoadFinished: () -> Unit = {},
        onLoadFailed: () -> Unit = {}
    ) : ImageData(placeHolderId, errorHolderId, circleCrop, showProgressIndicator, onLoadFinished, onLoadFailed) {
        override fun hasImagePath(): Boolean {
            // Only the path is checked, so an opaque Uri, or one with a scheme and host but no
            // path, counts as having no image.
            return !imageUri.path.isNullOrBlank()
        }
    }

    abstract fun hasImagePath(): Boolean
}
