/*
 * Handles a directory tap by showing the interstitial ad keyed file_select_image_type_ad, handing
 * it an OpenImageDetailAction for that directory and position.
 */
package com.rensaren.xrx.selectfile

class ShowImageDetailAdAction (
    private val activity: VestSelectImageActivity
) : Function2<String,Int,Unit>{
    override fun invoke(dir: String, position: Int) {
        val action = OpenImageDetailAction(activity, dir,position)
        activity.showInterstitialAd("file_select_image_type_ad",action)



    }

}
