// Stand-in for the "ahzy" sign-in channel enum.
package com.ahzy.common.data.bean

enum class LoginChannel { WECHAT }
