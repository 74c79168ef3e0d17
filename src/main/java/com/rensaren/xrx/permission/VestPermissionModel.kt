package com.rensaren.xrx.permission

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/**
 * Holds no state; it exists so mViewModel has an instance.
 */
class VestPermissionModel(application: Application) : BaseViewModel(application)
