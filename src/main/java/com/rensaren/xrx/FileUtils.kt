package com.rensaren.xrx

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensaren.xrx.module.FileTransfer
import java.util.Locale

object FileUtils {

    /**
     * Bytes as a whole number below 1 KB, otherwise KB, MB or GB with two decimals, e.g. 1572864
     * gives "1.50MB".
     */
    fun formatSize(size: Long): String {
        val kb = 1024.0
        return when {
            size < kb -> "${size}B"
            size < kb * kb -> String.format(Locale.US, "%.2fKB", size / kb)
            size < kb * kb * kb -> String.format(Locale.US, "%.2fMB", size / (kb * kb))
            else -> String.format(Locale.US, "%.2fGB", size / (kb * kb * kb))
        }
    }

    /**
     * Shows on [ensureView] whether every item of [list] is selected, and makes a tap on it select
     * them all, or clear them all when they already are, then redraw [adapter]. An empty list
     * counts as all selected, as in VestSelectFileActivity.updateSelectAll.
     */
    fun bindSelectAll(list: List<FileTransfer>, ensureView: TextView, adapter: RecyclerView.Adapter<*>?) {
        val allSelected = list.all { it.select }
        ensureView.isSelected = allSelected
        ensureView.text = if (allSelected) "取消全选" else "全选"
        ensureView.setOnClickListener {
            list.forEach { item -> item.select = !allSelected }
            adapter?.notifyDataSetChanged()
            bindSelectAll(list, ensureView, adapter)
        }
    }

    /**
     * Shows on a selection card how many of [list] are selected, e.g. "2/3", and its [check] mark
     * only when all are (an empty list counts as all), as the pickers' result callbacks do.
     */
    fun showSelectCount(list: List<FileTransfer>, check: View, count: TextView) {
        val selected = list.count { it.select }
        check.visibility = if (selected == list.size) View.VISIBLE else View.INVISIBLE
        count.text = "$selected/${list.size}"
    }

    /** The icon of the APK at [apkPath], or null when the file is not a readable package. */
    fun loadApkIcon(context: Context, apkPath: String): Drawable? {
        val pm = context.packageManager
        val appInfo = pm.getPackageArchiveInfo(apkPath, 0)?.applicationInfo ?: return null
        // Without these the icon would be looked up in an installed package, not in the file.
        appInfo.sourceDir = apkPath
        appInfo.publicSourceDir = apkPath
        return appInfo.loadIcon(pm)
    }
}
