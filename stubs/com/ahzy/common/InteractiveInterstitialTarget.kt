// Stand-in for the "ahzy" interactive-image interstitial: a Glide target that shows nothing.
package com.ahzy.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class InteractiveInterstitialTarget(activity: Activity, imageUrl: String?) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {}
    override fun onLoadCleared(placeholder: Drawable?) {}
}
