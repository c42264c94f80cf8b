/*
 * Abstract activity that ties a beauty panel dialog and a WTBeauty object to the activity
 * lifecycle. onCreate runs in a fixed order: the subclass layout, the panel,
 * WTBeautyApiManager.start, the subclass init, and then mWTBeauty handed to the panel as its
 * callback. Pause and resume forward to mWTBeauty, and the screen is kept on only while the
 * activity is resumed. Resume forwarding also waits on runtime permissions, and both back and
 * destroy call mWTBeauty.onDestroy.
 */
package com.torvalia.wtbeautylibrary.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.torvalia.wtbeautylibrary.WTBeautyApiManager;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public abstract class BaseWTActivity extends AppCompatActivity {

    /**
     * Every lifecycle use checks it for null except the panel callback in onCreate, which passes
     * it as it is.
     */
    public WTBeauty mWTBeauty;
    /**
     * Null until initView runs inside onCreate.
     */
    private BeautyDialogFragment mBeautyDialogFragment;
    /**
     * All five permissions must be granted before onResume resumes mWTBeauty, except the storage
     * permissions on Android 13 and later, where they are never granted.
     */
    private static final String[] permissionManifest = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private boolean canRecord = true;
    private boolean isOnPause = false;
    private boolean permissionRequested = false;
    private String from;

    /**
     * Passed to setContentView before the panel is created or init() runs.
     */
    public abstract int getLayoutId();

    /**
     * Runs after the SDK start and before the panel callback is set, so whatever this assigns to
     * mWTBeauty is what the panel receives.
     */
    public abstract void init();

    private void initView() {
        // A panel restored after recreation is reused; otherwise a new one is shown on create.
        if (getSupportFragmentManager().findFragmentByTag("") instanceof BeautyDialogFragment) {
            mBeautyDialogFragment = (BeautyDialogFragment) getSupportFragmentManager().findFragmentByTag("");
            return;
        }
        mBeautyDialogFragment = new BeautyDialogFragment();
        // A freshly constructed fragment is not yet added, so this branch always shows it.
        if(!mBeautyDialogFragment.isAdded()){
            mBeautyDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    public BeautyDialogFragment getBeautyDialogFragment() {
        return mBeautyDialogFragment;
    }

    public WTBeauty getWTBeauty() {
        return mWTBeauty;
    }

    /**
     * Dismisses only an attached panel, so calling it while the panel is hidden does nothing.
     */
    public void hideBeautyPanel(){
        if(mBeautyDialogFragment != null && mBeautyDialogFragment.isAdded()){
            mBeautyDialogFragment.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        if(mWTBeauty != null){
            mWTBeauty.onDestroy();
        }
        // 0 is Activity.RESULT_CANCELED, so the calling activity sees a back press as a cancel.
        setResult(0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        WTBeautyApiManager.start(this);
        init();
        // A restored panel was attached before init() assigned mWTBeauty.
        mBeautyDialogFragment.setBeautyCallback(mWTBeauty);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mWTBeauty != null){
            mWTBeauty.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
        // setFlags with flags 0 and the keep-screen-on mask clears just that flag, undoing the set
        // made in onResume.
        getWindow().setFlags(0,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mWTBeauty != null) {
            mWTBeauty.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When any permission is missing, a request is made once and mWTBeauty is not resumed
        // until a later onResume passes the check.
        if (permissionsGranted()) {
            if (mWTBeauty != null) {
                mWTBeauty.onResume();
            }
        } else if (!permissionRequested) {
            permissionRequested = true;
            // Passes the whole list; permissionCheck itself drops the entries already granted.
            permissionCheck(permissionManifest);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Requests all missing permissions in one batch with request code 1 and returns true only when
     * none were missing. Unlike permissionsGranted, it does not skip the storage permissions.
     */
    public boolean permissionCheck(String[] permissions) {
        ArrayList<String> application = new ArrayList<>();
        boolean ok = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                application.add(permission);
                ok = false;
            }
        }
        if (!ok) {
            ActivityCompat.requestPermissions(this, application.toArray(new String[application.size()]), 1);
        }
        return ok;
    }

    /**
     * Example: on API 33 with camera, audio and wake lock granted, the two storage entries are
     * skipped and the result is true; on API 30 a missing storage grant makes it false.
     */
    private boolean permissionsGranted() {
        for (String permission : permissionManifest) {
            boolean storage = Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission);
            // Android 13 (API 33) and later never grant the storage permissions.
            if (storage && Build.VERSION.SDK_INT >= 33) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The isAdded check stops the same fragment from being added twice, and the empty tag matches
     * the lookup in initView.
     */
    public void showBeautyPanel() {
        if (mBeautyDialogFragment != null && !mBeautyDialogFragment.isAdded()) {
            mBeautyDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

}
