package com.rensaren.xrx.filemodule;

import android.content.ContextWrapper;
import android.view.View;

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
        // The context is cast by type, so a mismatched context and type throws ClassCastException.
        switch (type) {
            case 0 -> {
                FileManagerActivity fileManagerActivity = (FileManagerActivity) context;
                fileManagerActivity.getMViewBinding().appItem.tvScan.setVisibility(View.VISIBLE);
                fileManagerActivity.getMViewBinding().appItem.noPremiss.setVisibility(View.GONE);
            }
            default -> ((VestReceiveService) context).heartSocket();
        }
    }

    public DispatchTask(ContextWrapper context, int type) {
        this.type = type;
        this.context = context;
    }
}
