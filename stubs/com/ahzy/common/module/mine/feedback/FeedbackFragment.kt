// Stand-in for the "ahzy" feedback screen (empty: there is no feedback service).
package com.ahzy.common.module.mine.feedback

import androidx.fragment.app.Fragment

class FeedbackFragment : Fragment()
