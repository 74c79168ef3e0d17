// Stand-in for the "ahzy" TopOn rewarded-video listener.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo

abstract class RewardAdListener {
    open fun onReward(info: ATAdInfo?) {}
    open fun onRewardedVideoAdClosed(info: ATAdInfo?) {}
}
