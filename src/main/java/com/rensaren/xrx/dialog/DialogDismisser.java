/*
 * Dismisses the held dialog if one is set, then clears the field so a second call does nothing;
 * exceptions are printed, not rethrown.
 */
package com.rensaren.xrx.dialog;

import androidx.fragment.app.DialogFragment;

import com.rainy.dialog.CommonBindDialog;

import org.jetbrains.annotations.Nullable;

public final class DialogDismisser {

    @Nullable
    public CommonBindDialog dialog;

    public final void dismissDialog() {
        DialogFragment dialogFragment;
        try {
            dialogFragment = this.dialog;
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
                // Skipped when dismissal throws, so the reference stays held.
                this.dialog = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
