package com.rensaren.xrx.home

import com.rensaren.xrx.selectfile.VestSelectFileActivity

class CloneSelectFileAction(

    private val fragment: VestCloneFragment
) : () -> Unit {

    /**
     * Has the same effect as CloneSelectFileRetryAction: both open file selection.
     */
    override fun invoke() {
        VestSelectFileActivity.startFromFragment(fragment)
    }
}
