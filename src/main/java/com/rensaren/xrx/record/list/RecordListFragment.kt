/*
 * A page listing transfer records; newInstance stores the direction under IS_SEND in the
 * arguments. The view model receives those arguments, and the list base class uses the item layout
 * and variable id given here for each TransFile row.
 */
package com.rensaren.xrx.record.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.rensaren.xrx.BR
import com.rensaren.xrx.R
import com.rensaren.xrx.data.bean.TransFile
import com.rensaren.xrx.databinding.FragmentRecordDetailBinding
import com.rensaren.xrx.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One page of RecordFragment: the sent (isSend = true) or received transfer records.
 */
class RecordListFragment :
    MYBaseListFragment<FragmentRecordDetailBinding, RecordListViewModel, TransFile>() {

    /**
     * The arguments bundle becomes the RecordListViewModel constructor's Bundle.
     */
    override val mViewModel: RecordListViewModel by viewModel { parametersOf(requireArguments()) }

    override fun isSupportToolbar(): Boolean = false

    override fun getItemLayoutId(): Int = R.layout.item_trans_record

    override fun getItemVariableId(): Int = BR.viewModel

    companion object {
        const val IS_SEND = "isSend"

        fun newInstance(fm: FragmentManager, isSend: Boolean): Fragment {
            // Going through fragmentFactory lets a factory installed on fm build the fragment.
            val fragment = fm.fragmentFactory.instantiate(
                RecordListFragment::class.java.classLoader!!,
                RecordListFragment::class.java.name
            )
            // Must be set before mViewModel is first read, since requireArguments() throws without
            // it.
            fragment.arguments = Bundle().apply { putBoolean(IS_SEND, isSend) }
            return fragment
        }
    }
}
