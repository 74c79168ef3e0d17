// Stand-in for the rainy dialog library's dialog: a DialogFragment that inflates the layout given to m(...) and hands its binding to F.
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

    private var layoutId = 0
    private var widthRatio = 0f
    private var gravity = Gravity.CENTER
    private var cancelOnTouchOutside = true

    /** Binds the inflated layout; the Dialog is this fragment's dialog. */
    var F: ((B, Dialog?) -> Unit)? = null

    /** The layout to inflate. */
    fun m(layoutId: Int) {
        this.layoutId = layoutId
    }

    /** Window width as a share of the screen width; 0 keeps the dialog's own width. */
    fun j(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    fun i(gravity: Int) {
        this.gravity = gravity
    }

    fun d(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun g(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        F?.invoke(binding, dialog)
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
