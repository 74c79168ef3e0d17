/*
 * Exposes the transfer result passed in the Bundle, false when the key is missing.
 */
package com.rensaren.xrx.transmission

import android.app.Application
import android.os.Bundle
import com.rensaren.xrx.base.MYBaseViewModel

class VestResultViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val result = bundle.getBoolean("transfer_the_results")
}
