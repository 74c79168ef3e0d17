package com.rensaren.xrx.filemodule;

import android.view.View;

import com.rensaren.xrx.databinding.FileMamagerActivityBinding;

/**
 * Shows the scan label and hides the no-permission label on the image, music and video items of
 * the file manager screen.
 */
public final class ScanVisibilityTask implements Runnable {
    public final FileManagerActivity activity;

    /**
     * Changes views directly, so it should be posted to the UI thread.
     */
    @Override
    public final void run() {
        FileManagerActivity fileManagerActivity = this.activity;
        ((FileMamagerActivityBinding) fileManagerActivity.getMViewBinding()).imgItem.tvScan.setVisibility(View.VISIBLE);
        ((FileMamagerActivityBinding) fileManagerActivity.getMViewBinding()).musicItem.tvScan.setVisibility(View.VISIBLE);
        ((FileMamagerActivityBinding) fileManagerActivity.getMViewBinding()).videoItem.tvScan.setVisibility(View.VISIBLE);
        ((FileMamagerActivityBinding) fileManagerActivity.getMViewBinding()).imgItem.noPremiss.setVisibility(View.GONE);
        ((FileMamagerActivityBinding) fileManagerActivity.getMViewBinding()).musicItem.noPremiss.setVisibility(View.GONE);
        ((FileMamagerActivityBinding) fileManagerActivity.getMViewBinding()).videoItem.noPremiss.setVisibility(View.GONE);
    }

    public ScanVisibilityTask(FileManagerActivity activity) {
        this.activity = activity;
    }
}
