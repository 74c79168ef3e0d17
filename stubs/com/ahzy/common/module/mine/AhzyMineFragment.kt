// Stand-in for the "ahzy" "mine" tab fragment base.
package com.ahzy.common.module.mine

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    /** The view that shows the app version. */
    abstract fun getVersionTextView(): TextView
}
