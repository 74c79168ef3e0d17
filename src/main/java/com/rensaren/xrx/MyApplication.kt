/*
 * Starts Koin when the process starts and declares the view model factories the screens resolve
 * through it. Application.onCreate runs before any activity is created, so every `by viewModel()`
 * lookup finds appModule already loaded. Each factory gets the Application through get(), which
 * androidContext registers, and two of them also take a Bundle that the screen passes in as a
 * parameter.
 */
package com.rensaren.xrx

import android.os.Bundle
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.wechatlogin.WeChatLoginViewModel
import com.rensaren.xrx.base.MYBaseViewModel
import com.rensaren.xrx.battery.BatteryViewModel
import com.rensaren.xrx.battery.InfoViewModel
import com.rensaren.xrx.guide.GuidePageViewModel
import com.rensaren.xrx.home.VestCloneViewModel
import com.rensaren.xrx.home.VestHomeViewModel
import com.rensaren.xrx.main.VestMainViewModel
import com.rensaren.xrx.mine.VestMineViewModel
import com.rensaren.xrx.permission.VestPermissionModel
import com.rensaren.xrx.record.RecordViewModel
import com.rensaren.xrx.record.list.RecordListViewModel
import com.rensaren.xrx.selectfile.VestSelectFileViewModel
import com.rensaren.xrx.selectfile.VestSelectImageDetailViewModel
import com.rensaren.xrx.selectfile.VestSelectImageViewModel
import com.rensaren.xrx.selectfile.VestSelectVideoViewModel
import com.rensaren.xrx.transmission.VestReceiveViewModel
import com.rensaren.xrx.transmission.VestResultViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : AhzyApplication() {

    override fun onCreate() {
        super.onCreate()
        // startKoin may run only once per process, and a second call throws. That is why it is
        // called from Application.onCreate and nowhere else.
        startKoin {
            // Registers this Application as the Android context, so each get() in appModule that
            // asks for a Context or Application resolves to it.
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }
}

/**
 * Every view model a screen asks for with `by viewModel()`; the Application comes from
 * androidContext.
 */
val appModule = module {
    viewModel { MYBaseViewModel(get()) }
    viewModel { VestMainViewModel(get()) }
    viewModel { GuidePageViewModel(get()) }
    viewModel { VestHomeViewModel(get()) }
    viewModel { VestCloneViewModel(get()) }
    viewModel { VestMineViewModel(get()) }
    viewModel { BatteryViewModel(get()) }
    viewModel { InfoViewModel(get()) }
    viewModel { VestPermissionModel(get()) }
    viewModel { RecordViewModel(get()) }
    // The Bundle is taken from the Koin parameters, so the screen must pass it, e.g. `by viewModel
    // { parametersOf(bundle) }`; without it resolution fails.
    viewModel { (bundle: Bundle) -> RecordListViewModel(get(), bundle) }
    viewModel { VestSelectFileViewModel(get()) }
    viewModel { VestSelectImageViewModel(get()) }
    viewModel { VestSelectImageDetailViewModel(get()) }
    viewModel { VestSelectVideoViewModel(get()) }
    viewModel { VestReceiveViewModel(get()) }
    viewModel { (bundle: Bundle) -> VestResultViewModel(get(), bundle) }
    // The library's login view model must be declared here too, because a view model missing from
    // this module cannot be injected.
    viewModel { WeChatLoginViewModel(get()) }
}
