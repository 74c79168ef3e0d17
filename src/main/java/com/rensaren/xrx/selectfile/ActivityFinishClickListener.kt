/*
 * Finishes a selection screen with RESULT_OK and an empty Intent; type 0 expects the app screen,
 * any other value the video screen, and a mismatched activity makes the cast throw.
 */
package com.rensaren.xrx.selectfile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.rensaren.xrx.base.MYBaseActivity

internal class ActivityFinishClickListener(private val activity: MYBaseActivity<*, *>, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when(type) {
        0 -> (activity as VestSelectAppActivity).run {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        else -> (activity as VestSelectVideoActivity).run {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
