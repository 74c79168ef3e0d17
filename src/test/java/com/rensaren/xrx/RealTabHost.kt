package com.rensaren.xrx

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Lets TabHost run its own code under Robolectric: the built-in shadow keeps the tabs in a list of
 * its own and adds their indicators to the host instead of its TabWidget, unlike a device.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {

    @Implements(TabHost.TabSpec::class)
    class RealTabSpec
}
