/*
 * View model that the guide page fragment binds; it adds nothing to MYBaseViewModel.
 */
package com.rensaren.xrx.guide

import android.app.Application
import com.rensaren.xrx.base.MYBaseViewModel

class GuidePageViewModel(app: Application) : MYBaseViewModel(app)
