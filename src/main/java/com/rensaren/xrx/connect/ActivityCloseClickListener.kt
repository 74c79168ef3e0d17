/*
 * Handles a close click for one of two screens chosen by kind: 0 finishes the new-phone connect
 * screen, and any other value gives the audio picker an OK result with an empty Intent and then
 * finishes it.
 */
package com.rensaren.xrx.connect

import android.app.Activity
import android.content.Intent
import android.view.View
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.selectfile.VestSelectAudioActivity

class ActivityCloseClickListener(
    private val activity: MYBaseActivity<*, *>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> (activity as VestNewPhoneConnectActivity).finish()
            else -> {
                val audioActivity = activity as VestSelectAudioActivity
                // Set before finish so the caller receives it.
                audioActivity.setResult(Activity.RESULT_OK, Intent())
                audioActivity.finish()
            }
        }
    }
}
