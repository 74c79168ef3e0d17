package com.rensaren.xrx.home

class NewPhoneAdCallback(

    private val fragment: VestCloneFragment
) : () -> Unit {

    /**
     * Has the same effect as NewPhoneAdFallback: both only request storage access.
     */
    override fun invoke() {
        fragment.requestStorageAccess()
    }
}
