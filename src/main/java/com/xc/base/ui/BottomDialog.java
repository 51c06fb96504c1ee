/*
 * Bottom sheet dialog that, once shown, reopens a sheet left in the hidden state and schedules a
 * one-time re-layout of the sheet view 500 ms later. setContentView(int) looks up the sheet's
 * behavior and creates the re-layout task. show() posts both actions on the sheet view, and
 * dismiss() cancels a pending re-layout.
 */
package com.xc.base.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xc.base.R;

public class BottomDialog extends BottomSheetDialog {

    /**
     * Created by setContentView(int) and cleared only after it has run while the dialog is
     * showing, so later shows skip it. If it fires while the dialog isn't showing, it stays set
     * and the next show() posts it again.
     */
    private Runnable delayRefreshRun;
    /**
     * Non-null only after setContentView(int) found the sheet view; getBehavior() falls back to
     * the base class otherwise.
     */
    BottomSheetBehavior behavior;
    /**
     * The sheet view, looked up on the first show() and kept for later shows.
     */
    View container;

    public BottomDialog(@NonNull Context context) {
        super(context);
    }

    public BottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }


    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        View view = findViewById(R.id.design_bottom_sheet);
        behavior = null;
        if (view != null) {
            behavior = BottomSheetBehavior.from(view);
        }
        // one-shot re-layout of the sheet shortly after it is shown
        delayRefreshRun = new Runnable() {
            @Override
            public void run() {
                if (container != null && isShowing()) {
                    container.requestLayout();
                    delayRefreshRun = null;
                }
            }
        };
    }

    @Override
    @NonNull
    public BottomSheetBehavior getBehavior() {
        // Assigned only in setContentView(int); otherwise the base behavior is returned.
        return behavior != null ? behavior : super.getBehavior();
    }

    @Override
    public void show() {
        super.show();

        // The sheet view exists only after super.show() has run, so the lookup must follow it.
        if (container == null) {
            container = findViewById(R.id.design_bottom_sheet);
        }
        if (container != null) {
            // Posted so the state check runs after the sheet view has been laid out.
            container.post(new Runnable() {
                @Override
                public void run() {
                    // reopen the sheet if it was left hidden
                    BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(container);
                    if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });
            if (delayRefreshRun != null) {
                container.postDelayed(delayRefreshRun, 500);
            }
        }
    }

    @Override
    public void dismiss() {
        // Removing the pending task keeps it from running after dismissal, which would leave it
        // set for the next show.
        if (delayRefreshRun != null && container != null) {
            container.removeCallbacks(delayRefreshRun);
        }
        super.dismiss();
    }

}
