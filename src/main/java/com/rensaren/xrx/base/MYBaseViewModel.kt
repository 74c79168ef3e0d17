/*
 * An open view model base that passes the Application through to AhzyViewModel.
 */
package com.rensaren.xrx.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
