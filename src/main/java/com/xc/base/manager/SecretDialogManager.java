/*
 * Shows the privacy consent dialog and saves the user's answer in shared preferences. Agreeing
 * starts the app's dependencies, sets SP_AGREE and SP_FIRST_IN to "1", then closes the dialog and
 * clears the field. Declining sets only SP_FIRST_IN, then finishes the activity and kills the
 * process. Both click handlers reach the dialog through the shared field.
 */
package com.xc.base.manager;

import static com.xc.base.net.Constants.SP_AGREE;
import static com.xc.base.net.Constants.SP_FIRST_IN;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.umeng.analytics.MobclickAgent;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.PreferenceUtil;
import com.xc.base.view.XcSecretAlertDialog;

public class SecretDialogManager {

    private static SecretDialogManager instance;
    public XcSecretAlertDialog xcSecretAlertDialog=null;

    /**
     * Creates the manager on the first call and returns that same object on every later call.
     */
    public static SecretDialogManager getInstance(){
        if (instance==null){
            instance=new SecretDialogManager();
        }
        return instance;
    }

    public void init(Context context){
    }

//  确认隐私
    public void secretAlertDialog(final Context mContext){
        (xcSecretAlertDialog= new XcSecretAlertDialog(mContext).setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DialogInjector.dialogOnClick(this, dialogInterface, i);
                // Dependencies start only after the user agrees, before the flags are saved.
                BaseApp.getInstance().initDepends();
                PreferenceUtil.setSpData(mContext, SP_AGREE, "1");
                PreferenceUtil.setSpData(mContext, SP_FIRST_IN, "1");
                if (xcSecretAlertDialog!=null)
                    xcSecretAlertDialog.dismiss();
                xcSecretAlertDialog=null;
            }
        })).setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogInjector.dialogOnClick(this, dialog, which);
                PreferenceUtil.setSpData(mContext, SP_FIRST_IN, "1");
                if (xcSecretAlertDialog!=null)
                    xcSecretAlertDialog.dismiss();
                // Analytics is told before the process dies. mContext must be an Activity, or the
                // cast below throws ClassCastException.
                MobclickAgent.onKillProcess(mContext);
                ((Activity) mContext).finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        // The field holds the object that setPositiveButton returned, and the negative button was
        // then set on that object.
        xcSecretAlertDialog.show();
    }


}
