/*
 * Hosts the send and receive record lists as two tabs, with an interstitial requested on creation
 * and a banner ad switched by remote config. onActivityCreated binds the view model, shows the ads
 * and builds a pager whose adapter makes one RecordListFragment per tab, then links the tab strip
 * to it. The banner helper is released on every pause, shown again on resume while the flag is on,
 * and released once more on destroy.
 */
package com.rensaren.xrx.record

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import ad.BannerAdHelper
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.databinding.FragmentRecordBinding
import com.rensaren.xrx.record.list.RecordListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  发送接收记录一起
 */
class RecordFragment : MYBaseFragment<FragmentRecordBinding, RecordViewModel>() {

    private val viewModel: RecordViewModel by viewModel()

    override val mViewModel get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With a lifecycleOwner set, LiveData bound in the layout updates while this fragment is
        // active.
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // The trailing lambda is empty, so no follow-up action is attached to the interstitial.
        showAllInterstitial("home_half_interstitial_ad") {}

        if (RemoteConfigUtil.isEnabled("banner_ad_record")) {
            adHelper.show(mViewBinding.adContainer)
        }

        val tabTitles = listOf("发送记录", "接收记录")
        // A limit equal to the tab count (2) keeps the other tab's page alive rather than
        // recreating it on each swipe.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        mViewBinding.viewPager.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabTitles.size

                // Position 0, titled with the first entry of tabTitles, passes true; position 1
                // passes false.
                override fun getItem(position: Int) = if (position == 0) {
                    RecordListFragment.newInstance(childFragmentManager, true)
                } else {
                    RecordListFragment.newInstance(childFragmentManager, false)
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return tabTitles[position]
                }
            }
        // The tabs take their labels from getPageTitle, that is, from tabTitles.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.viewPager.setCurrentItem(0)
    }

    /**
     * Lazy, so requireActivity() runs on first use after the fragment is attached; it would throw
     * if called before that.
     */
    private val adHelper by lazy {
        BannerAdHelper(requireActivity())
    }

    override fun onPause() {
        adHelper.release()
        // Records that the banner was torn down, so that onResume shows it again.
        bannerReleased = true
        super.onPause()
    }

    private var bannerReleased = false

    // The banner released on pause comes back when the page does.
    override fun onResume() {
        super.onResume()
        // On the first resume after creation the flag is still false, so the banner already shown
        // in onActivityCreated is not shown twice; the remote switch is read again on each resume.
        if (bannerReleased && RemoteConfigUtil.isEnabled("banner_ad_record")) {
            adHelper.show(mViewBinding.adContainer)
        }
    }

    override fun onDestroy() {
        adHelper.release()
        super.onDestroy()
    }

    override fun isSupportToolbar() = false
}
