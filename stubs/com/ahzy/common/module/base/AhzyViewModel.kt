// Stand-in for the "ahzy" common view model: a BaseViewModel that exposes its Application.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(val app: Application) : BaseViewModel(app)
