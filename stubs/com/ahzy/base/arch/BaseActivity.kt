// Stand-in for the "ahzy" framework's base activity: inflates the VB binding and calls the page hooks.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mViewBinding = bindingClass(javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = this
        initView()
        onActivityCreated(savedInstanceState)
    }

    open fun initView() {}

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    open fun isSupportToolbar(): Boolean = false

    open fun onToolbarBackPress() {
        onBackPressed()
    }

    /** When true, the back key goes to [onBackKeyPress] instead of closing the page. */
    open fun isNeedListenBackKey(): Boolean = false

    open fun onBackKeyPress() {}

    override fun onBackPressed() {
        if (isNeedListenBackKey()) onBackKeyPress() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}

/** The first ViewBinding type argument met going up from [cls] through its generic superclasses. */
internal fun bindingClass(cls: Class<*>): Class<*> {
    var type = cls.genericSuperclass
    while (type != null) {
        type = if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            }?.let { return it as Class<*> }
            (type.rawType as Class<*>).genericSuperclass
        } else {
            (type as Class<*>).genericSuperclass
        }
    }
    error("${cls.name} names no ViewBinding type argument")
}
