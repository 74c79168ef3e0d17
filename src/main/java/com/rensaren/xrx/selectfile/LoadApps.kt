/*
 * Rebuilds selectedFiles from SelectedFileLists.apps, loading each APK's icon from its path into
 * an AppItem, then posts true to confirmEnabled.
 */
package com.rensaren.xrx.selectfile

import com.rensaren.xrx.FileUtils
import model.AppItem
import selection.SelectedFileLists

fun VestSelectVideoViewModel.loadApps(){
    // Clearing first keeps repeated loads from duplicating entries.
    selectedFiles.clear()
    SelectedFileLists.apps.forEach {
        val icon = FileUtils.loadApkIcon(app,it.appPath)
        val selectedData = AppItem(icon, it)
        selectedFiles.add(selectedData)
    }
    confirmEnabled.postValue(true)
}
