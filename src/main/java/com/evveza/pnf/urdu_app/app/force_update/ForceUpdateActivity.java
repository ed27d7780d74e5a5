/*
 * Shows a screen requiring the user to update the app. On creation it deletes the stored user and
 * wires the update button to open the store listing. attachBaseContext applies the saved locale
 * before resources load, and onResume logs an analytics event each time the screen returns.
 */
package com.evveza.pnf.urdu_app.app.force_update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evveza.pnf.urdu_app.MyApplication;
import com.evveza.pnf.urdu_app.R;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.DeleteUserUseCase;

import dagger.android.DaggerActivity;

import javax.inject.Inject;

public class ForceUpdateActivity extends DaggerActivity {

    @Inject
    DeleteUserUseCase deleteUserUseCase;
    public static Intent newIntent(Context context){
        Intent intent=new Intent(context, ForceUpdateActivity.class);
        // Clearing the task removes the app's other screens, so pressing back cannot lead from
        // this screen to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyApplication.localeManager.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_required);
        setupListeners();
        // Runs on every onCreate, including recreation after a configuration change.
        deleteUserUseCase.execute();
    }

    private void setupListeners(){
        findViewById(R.id.update_app_button).setOnClickListener(view -> {
            openGooglePlayConsole();
        });
    }

    private void openGooglePlayConsole() {
        getPackageName();
        // Tries the store app's market URI first; if no activity handles it, opens the web listing
        // in a browser instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.evveza.pnf.urdu_app")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.evveza.pnf.urdu_app")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.analyticsManager.logForceUpdateScreen();
    }
}
