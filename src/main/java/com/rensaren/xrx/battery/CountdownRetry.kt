/*
 * Invoking it calls startCountdown on the held fragment, which begins a fresh five-second
 * countdown.
 */
package com.rensaren.xrx.battery

class CountdownRetry(private val fragment: InfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.startCountdown()
    }
}
