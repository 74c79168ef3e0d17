/*
 * Toggles every item in one directory of SelectedFileLists.dirMap, then redraws that adapter row
 * and refreshes the ensure control through FileUtils.bindSelectAll. A directory missing from the
 * map does nothing.
 */
package com.rensaren.xrx.selectfile

import com.rensaren.xrx.FileUtils
import selection.SelectedFileLists

class ToggleDirSelectAction (
    private val activity: VestSelectImageActivity
) : Function2<String,Int,Unit>{
    override fun invoke(dir: String, position: Int) {
        val list = SelectedFileLists.dirMap[dir]
        if (list != null) {
            // Select all when any item is unselected, otherwise clear all
            val selected = list.firstOrNull { !it.select }
            // With 3 items of which 2 are selected, selected is non-null and all 3 become true; a
            // second tap clears all 3.
            list.forEach { it.select = selected != null }
                activity.adapter?.notifyItemChanged(position)
                FileUtils.bindSelectAll(SelectedFileLists.images,activity.mViewBinding.ensure,activity.adapter)


        }

    }

}
