// Stand-in for the "ahzy" WeChat sign-in view model: tracks the terms checkbox, never signs in and says so.
package com.ahzy.common.module.wechatlogin

import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.base.AhzyViewModel

class WeChatLoginViewModel(app: Application) : AhzyViewModel(app) {

    /** Whether the user ticked the agreement box. */
    @JvmField
    val oIsAgree = MutableLiveData(false)

    fun onClickAgree(view: View) {
        oIsAgree.value = oIsAgree.value != true
    }

    fun login(channel: LoginChannel) {
        Toast.makeText(app, "暂不支持登录", Toast.LENGTH_SHORT).show()
    }
}
