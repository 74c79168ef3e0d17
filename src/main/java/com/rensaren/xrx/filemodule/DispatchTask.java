package com.rensaren.xrx.filemodule;

import android.content.ContextWrapper;
import android.view.View;

import com.rensaren.xrx.databinding.FileMamagerActivityBinding;
import com.rensaren.xrx.transmission.VestReceiveService;

/**
 * One Runnable for two callers, chosen by type: 0 updates the file manager's app item, and any
 * other value calls VestReceiveService.heartSocket.
 */
public final class DispatchTask implements Runnable {
    public final int type;
    public final ContextWrapper context;


    @Override
    public final void run() {
        int i = this.type;
        ContextWrapper contextWrapper = this.context;
        // The context is cast by type, so a mismatched context and type throws ClassCastException.
        switch (i) {
            case 0 -> {
                FileManagerActivity fileManagerActivity = (FileManagerActivity) contextWrapper;
                ((FileMamagerActivityBinding) fileManagerActivity.getMViewBinding()).appItem.tvScan.setVisibility(View.VISIBLE);
                ((FileMamagerActivityBinding) fileManagerActivity.getMViewBinding()).appItem.noPremiss.setVisibility(View.GONE);
            }
            default -> ((VestReceiveService) contextWrapper).heartSocket();
        }
    }

    public DispatchTask(ContextWrapper contextWrapper, int i) {
        this.type = i;
        this.context = contextWrapper;
    }
}
