/*
 * Forwards a row's fixed position to the adapter's item listener, if one is set.
 */
package com.rensaren.xrx.selectfile

import android.view.View

internal class AppItemClickLambda(private val adapter: VestSelectAppAdapter, private val position: Int) : (View) -> Unit {
    override fun invoke(v: View) { adapter.onItemClickListener?.let { it(position) } }
}
