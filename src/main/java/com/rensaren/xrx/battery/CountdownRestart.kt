/*
 * A function object that, when invoked, starts a new countdown on the fragment it holds.
 */
package com.rensaren.xrx.battery

class CountdownRestart(private val fragment: InfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.startCountdown()
    }
}
