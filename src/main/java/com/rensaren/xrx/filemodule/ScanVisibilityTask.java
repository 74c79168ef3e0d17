/*
 * Runnable that puts the image, music and video items of a FileManagerActivity binding into their
 * scan state: tvScan is shown and noPremiss is removed from layout.
 */
package com.rensaren.xrx.filemodule;

import android.view.View;


public final class ScanVisibilityTask implements Runnable {
    public final FileManagerActivity activity;

    @Override
    public final void run() {
        activity.getMViewBinding().imgItem.tvScan.setVisibility(View.VISIBLE);
        activity.getMViewBinding().musicItem.tvScan.setVisibility(View.VISIBLE);
        activity.getMViewBinding().videoItem.tvScan.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so noPremiss also frees its layout space.
        activity.getMViewBinding().imgItem.noPremiss.setVisibility(View.GONE);
        activity.getMViewBinding().musicItem.noPremiss.setVisibility(View.GONE);
        activity.getMViewBinding().videoItem.noPremiss.setVisibility(View.GONE);
    }

    public ScanVisibilityTask(FileManagerActivity activity) {
        this.activity = activity;
    }
}
