/*
 * Extension functions that load an ImageData into an ImageView through Glide. loadImage picks a
 * RequestManager from the ImageLoadContext, hides the view when there is nothing to show, and
 * builds request and transition options from the ImageData flags. loadImageFromData turns each
 * ImageData subtype into a Glide request. addListener reports failure and success back to the
 * ImageData before the result reaches the view. The contact and company helpers only wrap a URL
 * and delegate to loadImage.
 */
package com.hubspot.android.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hubspot.android.image.ImageData.CompanyImageData
import com.hubspot.android.image.ImageData.ContactImageData
import com.hubspot.android.image.ImageData.ResourceImageData
import com.hubspot.android.image.ImageData.UriImageData
import com.hubspot.android.image.ImageData.UrlImageData
import com.hubspot.android.image.ImageLoadContext.ImageLoadActivityContext
import com.hubspot.android.image.ImageLoadContext.ImageLoadFragmentContext
import com.hubspot.android.image.ImageLoadContext.ImageLoadViewContext

/**
 * Uses this view as the Glide lifecycle owner, so the request follows the view rather than an
 * activity or fragment.
 */
fun ImageView.loadImage(imageData: ImageData) {
    val imageLoadContext = ImageLoadViewContext(this@loadImage)
    loadImage(imageLoadContext, imageData)
}

fun ImageView.loadImage(imageLoadContext: ImageLoadContext, imageData: ImageData) {
  val imagePlaceHolderId = imageData.placeHolderId
  val imageErrorHolderId = imageData.errorHolderId
  // The object passed to Glide.with decides which lifecycle pauses and clears the request; the
  // when covers all three context types.
  val requestManager =
      when (imageLoadContext) {
        is ImageLoadActivityContext -> Glide.with(imageLoadContext.activity)
        is ImageLoadFragmentContext -> Glide.with(imageLoadContext.fragment)
        is ImageLoadViewContext -> Glide.with(imageLoadContext.view)
      }

  // -1 means no resource id. For example, with no image path and both ids at -1 the view becomes
  // GONE and no request starts. In every other case it is set VISIBLE again, which undoes an
  // earlier GONE on a reused view.
  val shouldDisplay =
      imageData.hasImagePath() || imagePlaceHolderId != -1 || imageErrorHolderId != -1
  visibility = if (shouldDisplay) View.VISIBLE else View.GONE
  if (!shouldDisplay) return

  var requestOptions = RequestOptions()
  if (imageData.circleCrop) {
    requestOptions = requestOptions.circleCrop()
  }
  if (imagePlaceHolderId != -1) {
    requestOptions = requestOptions.placeholder(imagePlaceHolderId)
  }
  // This runs after the placeholder id is set, so the progress drawable replaces that placeholder
  // when both are requested.
  if (imageData.showProgressIndicator) {
    requestOptions = requestOptions.addProgressIndicator(context)
  }
  if (imageErrorHolderId != -1) {
    requestOptions = requestOptions.error(imageErrorHolderId)
  }
  // The default options apply no cross-fade.
  var transitionOptions = DrawableTransitionOptions()
  if (imageData.withCrossFade) {
    transitionOptions = DrawableTransitionOptions.withCrossFade()
  }
  requestManager
      .loadImageFromData(imageData)
      .apply(requestOptions)
      .transition(transitionOptions)
      .addListener(imageData)
      .into(this)
}

fun ImageView.loadContactAvatarImage(
    imageLoadContext: ImageLoadContext,
    imageUrl: String? = null,
) {
  val imageData = ContactImageData(imageUrl)
  loadImage(imageLoadContext, imageData)
}

fun ImageView.loadCompanyAvatarImage(
    imageLoadContext: ImageLoadContext,
    imageUrl: String? = null,
) {
  val imageData = CompanyImageData(imageUrl)
  loadImage(imageLoadContext, imageData)
}

/**
 * The when is an expression with no else, so it must cover every ImageData subtype; adding a
 * subtype requires a branch here.
 */
private fun RequestManager.loadImageFromData(imageData: ImageData): RequestBuilder<Drawable> {
  return when (imageData) {
    is UrlImageData -> this.load(imageData.imageUrl)
    is ResourceImageData -> this.load(imageData.imageResourceId)
    is UriImageData -> this.load(imageData.imageUri)
    // The placeholder sentinel URL loads the placeholder drawable instead of a remote image.
    is ContactImageData ->
        if (imageData.imageUrl == ContactImageData.DEFAULT_PLACEHOLDER_URI) {
          this.load(imageData.placeHolderId)
        } else {
          this.load(imageData.imageUrl)
        }
    is CompanyImageData ->
        if (imageData.imageUrl == CompanyImageData.DEFAULT_PLACEHOLDER_URI) {
          this.load(imageData.placeHolderId)
        } else {
          this.load(imageData.imageUrl)
        }
  }
}

private fun RequestBuilder<Drawable>.addListener(
    imageData: ImageData,
): RequestBuilder<Drawable> {
  // Both callbacks return false, so Glide still puts the loaded drawable or the error drawable
  // into the view after notifying imageData.
  return addListener(
      object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
          imageData.onLoadFailed()
          return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
          imageData.onLoadFinished()
          return false
        }
      },
  )
}

private fun RequestOptions.addProgressIndicator(context: Context): RequestOptions {
  val circularProgressDrawable =
      CircularProgressDrawable(context).apply {
        // Stroke width and radius are in pixels, and start() is needed for the spinner to animate
        // while it is shown as the placeholder.
        strokeWidth = 5f
        centerRadius = 30f
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
        start()
      }
  return this.placeholder(circularProgressDrawable)
}
