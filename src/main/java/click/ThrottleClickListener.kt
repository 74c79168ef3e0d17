package click

import android.os.SystemClock
import android.view.View

/**
 * Runs [block] for a click unless this listener ran it less than [intervalMs] ago.
 */
class ThrottleClickListener(
    private val intervalMs: Long,
    private val block: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) return
        lastClickTime = now
        block(v)
    }
}
