// Stand-in for the rainy dialog library's dialog: a DialogFragment that inflates the layout given as layoutId and hands its binding to onBind.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {

    /** The layout to inflate. */
    var layoutId = 0

    /** Window width as a share of the screen width; 0 keeps the dialog's own width. */
    var widthRatio = 0f
    var gravity = Gravity.CENTER
    var cancelOnTouchOutside = true

    /** Binds the inflated layout; the Dialog is this fragment's dialog. */
    var onBind: ((B, Dialog?) -> Unit)? = null

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        onBind?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            val width = if (widthRatio > 0f) {
                (resources.displayMetrics.widthPixels * widthRatio).toInt()
            } else {
                WindowManager.LayoutParams.WRAP_CONTENT
            }
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
