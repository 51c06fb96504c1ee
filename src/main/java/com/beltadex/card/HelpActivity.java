/*
 * Shows a help screen with two images sized from the screen width and locks the screen to the
 * orientation given by the launching intent. onCreate reads that orientation, applies it through
 * initOrientation, then resizes the images and wires the close view to finish the screen. The
 * click, new-intent and menu hooks each report to the GrowingIO autotrack injector before doing
 * their normal work.
 */
package com.beltadex.card;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autotrack.inject.ActivityInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.beltadex.utils.SNScreenUtils;

public class HelpActivity extends Activity {

    private ImageView ivBack;
    private ImageView ivFont;
    /**
     * Orientation code read from the intent, expected as 1 to 4; it is 1 when the extra is absent.
     */
    private int mFrameOrientation;
    // 取景方向：1 竖屏，2 反向横屏，3 反向竖屏，4 横屏。
    private void initOrientation(){
        switch (mFrameOrientation) {
            case 1:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 2:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case 3:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case 4:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            // Any other code leaves the activity's requested orientation as it was.
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must be read before initOrientation, which switches on this value.
        mFrameOrientation = getIntent().getIntExtra("com.beltadex.card.orientation", 1);
        initOrientation();
        ivBack = findViewById(R.id.ivBack);
        ivFont = findViewById(R.id.ivFont);

        // Each image is the screen width minus 40 pixels wide and 0.62 times the width tall,
        // truncated; for example, a width of 1080 gives 1040 by 669. This relies on
        // SNScreenUtils.sScreenWidth already holding the screen width.
        ivBack.getLayoutParams().width = SNScreenUtils.sScreenWidth - 40;
        ivBack.getLayoutParams().height = Double.valueOf(SNScreenUtils.sScreenWidth*0.62).intValue();
        ivFont.getLayoutParams().width = SNScreenUtils.sScreenWidth - 40;
        ivFont.getLayoutParams().height = Double.valueOf(SNScreenUtils.sScreenWidth*0.62).intValue();

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        ActivityInjector.onActivityNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActivityInjector.menuItemOnOptionsItemSelected(this, item);
        return super.onOptionsItemSelected(item);
    }
}
