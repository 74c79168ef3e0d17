/*
 * Shows the outcome of a transfer without a toolbar. start opens it with a Boolean under the key
 * transfer_the_results, and the view model built from the fragment's arguments reads that key
 * back, so both sides must use the same key.
 */
package com.rensaren.xrx.transmission

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ActivityStarter
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.databinding.FragmentVestResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VestResultFragment : MYBaseFragment<FragmentVestResultBinding, VestResultViewModel>() {

    override fun isSupportToolbar() = false

    /**
     * Koin passes the arguments Bundle to VestResultViewModel's constructor when the model is
     * first used.
     */
    override val mViewModel: VestResultViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    fun onClickBack() {
        onToolbarBackPress()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
    }

    companion object {
        fun start(any: Any, result: Boolean) {
            ActivityStarter(any)
                .put("transfer_the_results", result)
                .start<VestResultFragment>()
        }
    }
}
