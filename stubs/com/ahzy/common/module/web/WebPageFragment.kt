// Stand-in for the "ahzy" web page screen: shows the "url" argument in a WebView, titled by "title".
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.ahzy.base.util.ActivityStarter

class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().title = arguments?.getString(EXTRA_TITLE)
        return WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString(EXTRA_URL).orEmpty())
        }
    }

    object Launcher {
        /** [any] as for ActivityStarter; [code] is the callers' page code, unused here. */
        @JvmStatic
        fun start(any: Any, url: String, title: String, code: Int) {
            ActivityStarter(any).put(EXTRA_URL, url).put(EXTRA_TITLE, title).startFragment(WebPageFragment::class.java)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
    }
}
