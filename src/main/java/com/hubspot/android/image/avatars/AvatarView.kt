/*
 * A LinearLayout that inflates the avatar layout into itself and shows a circle-cropped image
 * loaded from a URL in its inner image view.
 */
package com.hubspot.android.image.avatars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.hubspot.android.image.ImageData.UrlImageData
import com.hubspot.android.image.ImageLoadContext.ImageLoadViewContext
import com.hubspot.android.image.R
import com.hubspot.android.image.databinding.ViewAvatarBinding
import com.hubspot.android.image.loadImage

class AvatarView : LinearLayout {
  /**
   * Assigned in every constructor, because a val must be set on each construction path before init
   * runs.
   */
  private val binding: ViewAvatarBinding

  constructor(context: Context) : super(context) {
    binding = ViewAvatarBinding.inflate(LayoutInflater.from(context), this)
    init()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    binding = ViewAvatarBinding.inflate(LayoutInflater.from(context), this)
    init()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs, defStyleAttr
  ) {
    binding = ViewAvatarBinding.inflate(LayoutInflater.from(context), this)
    init()
  }

  private fun init() {
    if (isInEditMode) return

  }

  /**
   * Loads into avatarImage with this AvatarView as the Glide lifecycle owner. It passes
   * ic_user_circle as the second UrlImageData argument, crops to a circle and shows no progress
   * spinner.
   */
  fun setFromUrl(url: String) {
    val imageLoadContext = ImageLoadViewContext(this)
    val imageData = UrlImageData(
      url,
      R.drawable.ic_user_circle,
      circleCrop = true,
      showProgressIndicator = false
    )
    binding.avatarImage.loadImage(imageLoadContext, imageData)
  }

}
