/*
 * Gives the record screen a view model that adds nothing to its base.
 */
package com.rensaren.xrx.record

import android.app.Application
import com.rensaren.xrx.base.MYBaseViewModel

class RecordViewModel(app: Application) : MYBaseViewModel(app)
