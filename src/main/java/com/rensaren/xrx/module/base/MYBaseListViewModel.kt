/*
 * Binds a list view model to the common list base class and adds nothing.
 */
package com.rensaren.xrx.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) :
    AhzyListViewModel<T>(app)
