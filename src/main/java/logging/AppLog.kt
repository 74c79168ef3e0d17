/*
 * Writes error messages to Logcat under the tag AppLog.
 */
package logging

import android.util.Log

object AppLog {

    fun error(msg: String) {
        Log.e("AppLog", msg)
    }
}
