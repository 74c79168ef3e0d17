/*
 * Passes the position bound at creation to the audio adapter's item callback, when one exists.
 */
package com.rensaren.xrx.selectfile

import android.view.View

class AudioItemClickListener(private val adapter: VestSelectAudioAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) { adapter.onItemClickListener?.let { it(position) } }
}
