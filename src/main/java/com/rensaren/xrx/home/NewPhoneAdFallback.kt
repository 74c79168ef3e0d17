package com.rensaren.xrx.home

class NewPhoneAdFallback(

    private val fragment: VestCloneFragment
) : () -> Unit {

    /**
     * Has the same effect as NewPhoneAdCallback: both only request storage access.
     */
    override fun invoke() {
        fragment.requestStorageAccess()
    }
}
