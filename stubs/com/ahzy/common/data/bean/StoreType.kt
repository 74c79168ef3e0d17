// Stand-in for the "ahzy" app-store variant enum.
package com.ahzy.common.data.bean

enum class StoreType { NJBKWL, ERMA }
