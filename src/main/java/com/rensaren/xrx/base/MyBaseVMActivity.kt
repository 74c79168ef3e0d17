/*
 * Ties a view model to the activity lifecycle. onCreate passes the intent extras to the view model
 * and registers it when isNeedEventBus is true. initView builds a page state helper whose click
 * calls onClickRefresh and observes mPageState. onPause and onResume keep pageState in step with
 * visibility. These overrides are final, so subclasses cannot skip these steps.
 */
package com.rensaren.xrx.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.ImageOverObserver
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.rensaren.xrx.dialog.DialogDismisser
import pagestate.PageStateOwner
import statelayout.PageStateHelper

/**
 * ViewModel 对象添加生命周期
 */
abstract class MyBaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>(),
    PageStateOwner {

    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageHelper: PageStateHelper
    var interstitialAdHelper: InterstitialAdHelper? = null

    abstract val mViewModel: VM

    /**
     * Starts as BACKGROUND and becomes FOREGROUND only once onResume runs.
     */
    final override var pageState: PageState = PageState.BACKGROUND

    val loadingDialog by lazy { DialogDismisser() }


    final override fun initView() {
        super.initView()
        // ClickHandler code 0 sends the helper's clicks to mViewModel.onClickRefresh.
        pageHelper = PageStateHelper(PageStateHelper.Builder(this, ClickHandler(this, 0)))
        mViewModel.mPageState.observe(this, ImageOverObserver(this, 2))
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // intent.extras is null when the activity was started with no extras.
        mViewModel.onPauseBundle(intent.extras)
        if (mViewModel.isNeedEventBus()) {
            mViewModel.register()
        }
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

}
