package com.rensaren.xrx.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

/**
 * 我的 vm
 */
class VestMineViewModel(app: Application) : AhzyMineViewModel(app) {
    // 版本名（显示在“版本更新”中）
    val versionName = app.packageManager
        .getPackageInfo(app.packageName, 0)
        .versionName
}
