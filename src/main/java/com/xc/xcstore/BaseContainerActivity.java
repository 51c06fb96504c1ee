/*
 * Starts and fills a container screen: start puts the page choice into the intent, and onInit
 * reads it once to add the page fragment into R.id.content.
 */
package com.xc.xcstore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xc.base.ui.BaseActivity;

/**
 * Hosts one page chosen by the int extra "TYPE": 1 is the store home page, any other the old mine
 * page.
 */
public class BaseContainerActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BaseContainerActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_container;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the page already added, so adding another
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        // A missing extra defaults to 1, the home page.
        Fragment page = getIntent().getIntExtra("TYPE", 1) == 1 ? new HomeFragment() : new MineFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.content, page).commit();
    }
}
