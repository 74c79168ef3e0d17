// Stand-in for the "ahzy" framework's list fragment: shows mDataList in a RecyclerView of data-bound rows.
package com.ahzy.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    abstract fun getItemLayoutId(): Int

    /** The BR id of the row layout's variable that receives the item. */
    abstract fun getItemVariableId(): Int

    open fun getRecyclerView(): RecyclerView = findRecyclerView(mViewBinding.root)!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adapter = RowAdapter()
        getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        getRecyclerView().adapter = adapter
        mViewModel.mDataList.observe(viewLifecycleOwner) { adapter.setItems(it) }
        if (mViewModel.mDataList.value == null) {
            mViewModel.onRefresh()
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        private var items: List<T> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<T>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.binding.setVariable(getItemVariableId(), items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }
}
