// Stand-in for the "ahzy" framework's view model: page state, coroutine scope and optional EventBus registration.
package com.ahzy.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

open class BaseViewModel(app: Application) : AndroidViewModel(app), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /** [STATE_NORMAL] or [STATE_LOADING]. */
    val mPageState = MutableLiveData<Int>()

    fun setStateLoading() {
        mPageState.postValue(STATE_LOADING)
    }

    fun setStateNormal() {
        mPageState.postValue(STATE_NORMAL)
    }

    open fun onClickRefresh() {}

    /** Receives the extras of the page that owns this view model. */
    open fun onPauseBundle(bundle: Bundle?) {}

    open fun isNeedEventBus(): Boolean = false

    fun register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cancel()
    }

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_LOADING = 1
    }
}
