package com.rensaren.xrx.home

class CloneRefreshAction(

    private val fragment: VestCloneFragment
) : () -> Unit {

    /**
     * Has the same effect as CloneReloadAction: both only request storage access.
     */
    override fun invoke() {
        fragment.requestStorageAccess()
    }
}
