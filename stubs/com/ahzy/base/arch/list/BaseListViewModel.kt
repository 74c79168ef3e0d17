// Stand-in for the "ahzy" framework's list view model: loads the rows into mDataList.
package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import kotlinx.coroutines.launch

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val mDataList = MutableLiveData<List<T>>()

    abstract suspend fun getListData(): List<T>

    fun onRefresh() {
        launch { mDataList.value = getListData() }
    }
}
