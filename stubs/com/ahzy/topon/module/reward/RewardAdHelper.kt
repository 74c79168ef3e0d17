// Stand-in for the "ahzy" TopOn rewarded-video helper: shows nothing and reports a video that loaded, rewarded and closed.
package com.ahzy.topon.module.reward

import android.app.Activity
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import pagestate.PageStateOwner

class RewardAdHelper(activity: Activity, owner: PageStateOwner, private val listener: RewardAdListener) {

    fun show(loadListener: ATRewardVideoAutoLoadListener) {
        loadListener.onRewardVideoAutoLoaded(null)
        listener.onReward(null)
        listener.onRewardedVideoAdClosed(null)
    }
}
