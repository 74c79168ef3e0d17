package com.rensaren.xrx.home

import com.rensaren.xrx.selectfile.VestSelectFileActivity

class CloneSelectFileRetryAction(

    private val fragment: VestCloneFragment
) : () -> Unit {

    /**
     * Has the same effect as CloneSelectFileAction: both open file selection.
     */
    override fun invoke() {
        VestSelectFileActivity.startFromFragment(fragment)
    }
}
