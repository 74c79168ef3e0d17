package com.rensaren.xrx.home

import com.rensaren.xrx.selectfile.VestSelectFileActivity

class OldPhoneAdCallback(

    private val fragment: VestCloneFragment
) : () -> Unit {

    /**
     * Has the same effect as OldPhoneAdFallback: both open file selection.
     */
    override fun invoke() {
        VestSelectFileActivity.startFromFragment(fragment)
    }
}
