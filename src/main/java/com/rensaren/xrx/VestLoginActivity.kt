package com.rensaren.xrx

import android.os.Bundle
import com.ahzy.common.module.wechatlogin.WeChatLoginViewModel
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestLoginActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ActivityInit

/**
 * The sign-in page: the layout binds the agree toggle and the WeChat button to the view model.
 */
class VestLoginActivity : MYBaseActivity<VestLoginActivityBinding, WeChatLoginViewModel>() {

    override val mViewModel: WeChatLoginViewModel by viewModel()

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        // Without a lifecycle owner, the agree icon does not follow oIsAgree.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }
}
