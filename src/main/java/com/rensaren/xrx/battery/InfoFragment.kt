/*
 * Shows a battery-optimization screen that runs a five-second countdown, updating a label each
 * second and hiding the button until the countdown ends. onActivityCreated binds the fragment and
 * view model to the layout and starts the first countdown, and each button press starts another.
 * Each finish shows the button again and increments finishCount. onDestroy cancels only the timer
 * most recently stored in countdownTimer.
 */
package com.rensaren.xrx.battery

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.databinding.FragmentInfoBinding
import kotlinx.coroutines.launch
import ui.ActivityInit
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoFragment : MYBaseFragment<FragmentInfoBinding, InfoViewModel>() {

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityInit.init(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        startCountdown()


        mViewBinding.btnCompate.setOnClickListener {
            startCountdown()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    var finishCount = 0
    var countdownTimer: CountDownTimer? = null

// 在onCreate或者其他合适的位置调用startCountdown方法


    fun startCountdown() {
        // Each call replaces countdownTimer with a new timer and does not cancel the earlier one
        // here, so only the newest timer is cancelled in onDestroy.
        countdownTimer = object : CountDownTimer(5 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 4,300 ms remaining gives 4 and the label
                // shows 4.
                val secondsRemaining = millisUntilFinished / 1000
                mViewBinding.tvCompate.text = "检测优化中..." + secondsRemaining
                mViewBinding.btnCompate.visibility = View.GONE
            }

            override fun onFinish() {
                // The finish state is applied inside a coroutine launched on the view model rather
                // than directly in the callback.
                mViewModel.launch {
                    mViewBinding.tvCompate.text = "电池优化完成"
                    mViewBinding.btnCompate.visibility = View.VISIBLE
                    finishCount++
                }
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()

    }


    /**
     * Koin resolves the view model lazily on first access, which happens in onActivityCreated.
     */
    override val mViewModel: InfoViewModel by viewModel()

    lateinit var mTimer: Timer

    // Advances the progress by one step until it reaches 100
    private val mTimerTask = object : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            mViewModel.launch {
                if (mViewModel.finished.value!!) {
                } else {
                    mViewModel.progress.value = mViewModel.progress.value?.plus(1)
                    // Reaching 100 sets finished and resets progress to 0, so later runs skip the
                    // increment branch.
                    if (mViewModel.progress.value!! >= 100) {
                        mViewBinding.tvCompate.text = "电池优化完成"
                        mViewBinding.btnCompate.visibility = View.VISIBLE
                        mViewModel.finished.value = true
                        mViewModel.progress.value = 0
                        mTimer
                    }
                }
            }
        }
    }
}
