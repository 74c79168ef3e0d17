/*
 * Hosts the main screen by building the three-tab host from MainTabConfig, installing
 * MainTabChangeListener for per-tab ads, and showing interstitial ads when remote config allows
 * them. VestMainViewModel calls back into showHomeInterstitialAd when a home interstitial event
 * arrives, and that path reuses one lazily created helper. showInterstitialAd instead creates a
 * fresh helper, or an interactive image ad, on every call. pageState follows foreground and
 * background through onPause and onResume.
 */
package com.rensaren.xrx.main

import android.os.Bundle
import android.view.View

import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.InteractiveInterstitialTarget
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.util.RemoteConfigUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.bumptech.glide.Glide
import com.rensaren.xrx.databinding.ActivityVestMainBinding

import logging.AppLog

import org.koin.androidx.viewmodel.ext.android.viewModel

import pagestate.PageStateOwner
import ui.ActivityInit

class VestMainActivity: AhzyMainActivity<ActivityVestMainBinding, VestMainViewModel>(), PageStateOwner, VestMainViewModel.HomeInterstitialListener {

    companion object {
        const val defaultTabIndex: Int = 0
    }

    @JvmField
    val viewModelLazy = viewModel<VestMainViewModel>()
    /**
     * Delegates to viewModelLazy, so this property, mViewModel and the public field all share one
     * instance.
     */
    private val viewModel: VestMainViewModel by viewModelLazy

    override val mViewModel: VestMainViewModel
        get() = viewModel

    override var pageState: PageState = PageState.FOREGROUND

    //主tab栏的控制器
    private lateinit var tabConfig: MainTabConfig

    //首页插屏
    private val interstitialHelperLazy = lazy {
        // Built on the first showHomeInterstitialAd call and reused afterwards, unlike the helper
        // made in showInterstitialAd.
        InterstitialAdHelper2(this, this, MainInterstitialListener(this))
    }
    override fun showHomeInterstitialAd() {
        //首页热启动半插屏
        if (RemoteConfigUtil.isEnabled("home_hot_half_interstitial_ad")) {
            interstitialHelperLazy.value.load("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Registers this activity as the callback the view model uses for home interstitial
        // events.
        viewModel.setHomeInterstitialListener(this)
        // 初始化一次
        if (!::tabConfig.isInitialized) {
            tabConfig = MainTabConfig(mViewBinding.tabhost, supportFragmentManager, this).apply {
                val tabHost = mTabHost
                // tabBarRes is the id of the container that shows the tab fragments.
                tabHost.setup(tabHost.context, mFragmentManager, tabBarRes)
                for (index in tabClasses.indices) {
                    //按标题、图标生成tab的指示器
                    var indicator: View? = null
                    // Later checks overwrite earlier ones, so with both titles and icons the
                    // indicator shows both, and with neither it stays null.
                    if (titleRes != null) {
                        indicator = createTabView(titleRes[index], null)
                    }
                    if (iconRes != null) {
                        indicator = createTabView(null, iconRes[index])
                    }
                    if (titleRes != null && iconRes != null) {
                        indicator = createTabView(titleRes[index], iconRes[index])
                    }
                    // The tag is the index as a string, which is what MainTabChangeListener
                    // matches on.
                    val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(indicator)
                    val fragmentClass = tabClasses[index]
                    tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.mContext))
                    val tag = tabSpec.tag
                    val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
                    //已挂载时先把同tag的旧fragment分离
                    if (tabHost.mAttached) {
                        val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                        tabInfo.fragment = fragment
                        // A fragment already registered under this tag is kept in tabInfo, but it
                        // is detached and its arguments are cleared.
                        if (fragment != null && !fragment.isDetached) {
                            val transaction = tabHost.mFragmentManager!!.beginTransaction()
                            tabInfo.fragment!!.arguments = null
                            transaction.detach(tabInfo.fragment!!)
                            transaction.commit()
                        }
                    }
                    tabHost.mTabs!!.add(tabInfo)
                    tabHost.addTab(tabSpec)
                }
                tabHost.tabWidget.showDividers = 0
                tabHost.setOnTabChangedListener(mTabChangedListener)
                // The default tab is selected before MainTabChangeListener is assigned below.
                tabHost.currentTab = mDefaultIndex
                // Without selected icons, the default tab is tinted instead, and only if there are
                // plain icons to tint.
                if (selectedIconRes.isNullOrEmpty()) {
                    if (!iconRes.isNullOrEmpty()) {
                        tintTab(mDefaultIndex, true)
                    }
                } else {
                    switchTabIcon(mDefaultIndex, true)
                }
                tabHost.mInitialized = true
                mOnTabChangeListener = MainTabChangeListener(this@VestMainActivity)
            }

        }

        /**
         * 主页半插屏广告
         * */
        showInterstitialAd("home_half_interstitial_ad")

    }

    /**
     * 启动显示广告
     * @param tag 来源
     * */
    fun showInterstitialAd(tag: String) {
        // The tag doubles as the remote config key, so nothing is shown unless that key is
        // enabled.
        if (RemoteConfigUtil.isEnabled(tag)) {
            try {
                //互动广告插屏
                if (RemoteConfigUtil.isEnabled("interactive_ad_interstitial")) {
                    // When an interactive image is configured, it is loaded as a bitmap into
                    // InteractiveInterstitialTarget and the regular interstitial is skipped. A
                    // missing or empty image falls through to the regular one.
                    if (!RemoteConfigUtil.getString("interactive_ad_interstitial_image").isNullOrEmpty()) {
                        val imageUrl = RemoteConfigUtil.getString("interactive_ad_interstitial_image")
                        Glide.with(this)
                            .asBitmap()
                            .load(imageUrl)
                            .into(InteractiveInterstitialTarget(this, imageUrl))
                        return
                    }
                }
                // Each call makes a new helper with no listener.
                InterstitialAdHelper2(this, this, null).load("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
            } catch (e: Exception) {
                // Load failures are logged under this message and not rethrown.
                AppLog.error("initInteractiveAdInterstitial error: " + e.message)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Exposed through PageStateOwner. It is BACKGROUND while paused and goes back to
        // FOREGROUND on resume.
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
