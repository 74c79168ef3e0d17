/*
 * Adds one step to the list-fragment base: once the host activity is created, it passes that
 * activity to ActivityInit.initForFragment, after the base class has done its own setup.
 */
package com.rensaren.xrx.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import ui.ActivityInit

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityInit.initForFragment(activity)
    }
}
