// Stand-in for the "ahzy" account-settings screen (empty: nobody is signed in).
package com.ahzy.common.module.mine.accountsetting

import androidx.fragment.app.Fragment

class AccountSettingFragment : Fragment()
