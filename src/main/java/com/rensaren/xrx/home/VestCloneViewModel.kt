package com.rensaren.xrx.home

import android.app.Application
import com.rensaren.xrx.base.MYBaseViewModel

/**
 * Adds no members; it supplies the view model that the clone fragment binds and returns as
 * mViewModel.
 */
class VestCloneViewModel(app: Application) : MYBaseViewModel(app)
