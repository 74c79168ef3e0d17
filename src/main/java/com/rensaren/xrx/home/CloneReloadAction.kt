package com.rensaren.xrx.home

class CloneReloadAction(

    private val fragment: VestCloneFragment
) : () -> Unit {

    /**
     * Has the same effect as CloneRefreshAction: both only request storage access.
     */
    override fun invoke() {
        fragment.requestStorageAccess()
    }
}
