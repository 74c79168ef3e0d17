package com.rensaren.xrx.home

import com.rensaren.xrx.selectfile.VestSelectFileActivity

class OldPhoneAdFallback(

    private val fragment: VestCloneFragment
) : () -> Unit {

    /**
     * Has the same effect as OldPhoneAdCallback: both open file selection.
     */
    override fun invoke() {
        VestSelectFileActivity.startFromFragment(fragment)
    }
}
