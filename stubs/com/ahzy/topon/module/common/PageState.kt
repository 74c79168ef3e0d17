// Stand-in for the "ahzy" TopOn module's page visibility enum.
package com.ahzy.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }
