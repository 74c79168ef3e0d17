// Stand-in for the "ahzy" framework's launcher: starts activities with extras and flags, and fragments in FragmentContainerActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** [any] is an Activity, a Fragment or a Context. */
class ActivityStarter(private val any: Any) {

    private val extras = Bundle()

    var flags: Int = 0

    fun put(key: String, value: Int): ActivityStarter = apply { extras.putInt(key, value) }

    fun put(key: String, value: Long): ActivityStarter = apply { extras.putLong(key, value) }

    fun put(key: String, value: Boolean): ActivityStarter = apply { extras.putBoolean(key, value) }

    fun put(key: String, value: String?): ActivityStarter = apply { extras.putString(key, value) }

    fun put(key: String, value: Parcelable?): ActivityStarter = apply { extras.putParcelable(key, value) }

    fun put(key: String, value: Serializable?): ActivityStarter = apply { extras.putSerializable(key, value) }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val context = if (any is Fragment) any.requireContext() else any as Context
        val intent = Intent(context, cls).putExtras(extras).addFlags(flags)
        when (any) {
            is Fragment -> any.startActivity(intent, options)
            is Activity -> any.startActivity(intent, options)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }

    /** Opens [cls] in FragmentContainerActivity; the extras become the fragment's arguments. */
    fun startFragment(cls: Class<out Fragment>) {
        put(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name)
        startActivity(FragmentContainerActivity::class.java, null)
    }

    inline fun <reified F : Fragment> start() {
        startFragment(F::class.java)
    }
}
