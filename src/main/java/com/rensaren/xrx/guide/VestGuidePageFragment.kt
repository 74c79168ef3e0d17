/*
 * Shows a swipeable guide of two full-page images and moves to the clone page when the next button
 * is tapped. onActivityCreated first runs ActivityInit, then wires the data binding to this
 * fragment and its view model. It then builds a pager adapter that inflates one image page per
 * entry of pageImages. The page-change listener ignores every event, and the interstitial helper
 * is lazy, so it is created only when first read.
 */
package com.rensaren.xrx.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.rensaren.xrx.R
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.databinding.FragmentVestGuidePageBinding
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ActivityInit

class VestGuidePageFragment : MYBaseFragment<FragmentVestGuidePageBinding, GuidePageViewModel>() {

    /**
     * Kept as a public Lazy field so mViewModel and the binding both resolve the same instance
     * through value.
     */
    @JvmField
    val viewModel: Lazy<GuidePageViewModel> = viewModel()

    /**
     * The order of this array is the page order; getCount and hydrate both index into it.
     */
    private val pageImages =
        listOf(R.drawable.guide_page_g1, R.drawable.guide_page_g2).toTypedArray()

    private val interstitialAdHelper by lazy {
        InterstitialAdHelper2(
            requireActivity(), this, GuideInterstitialListener(this)
        )
    }

    private val binding: FragmentVestGuidePageBinding
        get() = mViewBinding

    companion object {
        const val initialPageIndex = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityInit.init(requireActivity())
        binding.page = this
        binding.viewModel = viewModel.value
        binding.lifecycleOwner = this

        // With two images this limit is 1, so both pages stay attached and hydrate runs once per
        // page instead of on every swipe.
        binding.viewPager.offscreenPageLimit = pageImages.size - 1

        binding.viewPager.adapter = object : QMUIPagerAdapter() {
            override fun populate(container: ViewGroup, item: Any, position: Int) {
            }

            override fun destroy(container: ViewGroup, position: Int, obj: Any) {
            }

            override fun hydrate(container: ViewGroup, position: Int): View {
                // Inflated with a null parent and added to the container by hand below, because
                // the pager expects hydrate to attach the page itself.
                val contentView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_guide_page, null, false)
                val ivHomeGuideImage = contentView.findViewById<ImageView>(R.id.ivHomeGuideImage)

                // The position is always below getCount, which is pageImages.size, so this index
                // stays in range.
                ivHomeGuideImage.setImageResource(pageImages[position])

                container.addView(contentView)
                return contentView
            }

            // hydrate returns the page view as the pager's key object, so identity with the view
            // is the whole match test.
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
            override fun getCount(): Int {
                return pageImages.size
            }

        }


        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        binding.tvNext.setOnClickListener {
            findNavController().navigate(R.id.action_vestGuidePageFragment2_to_VestClonePageFragment)
        }
    }

    override fun isSupportToolbar(): Boolean = false

    override fun isNeedPaddingTop(): Boolean = true

    override val mViewModel: GuidePageViewModel get() = viewModel.value
}
