/*
 * Has no state or logic; the folder screen works directly on SelectedFileLists.
 */
package com.rensaren.xrx.selectfile

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

class VestSelectImageViewModel(application: Application) : BaseViewModel(application) {

}
