/*
 * Declares Android Activity lifecycle, back-press, intent, state-saving and activity-result
 * callbacks, plus an init taking a Context and a setter for the GLSurfaceView.
 */
package com.rentevel.tcdl.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public interface SDKInterface {
    void init(Context context);

    void onBackPressed();

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onConfigurationChanged(Configuration newConfig);

    void onRestart();

    void onNewIntent(Intent intent);

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Implementations receive the rendering surface here, separately from init.
     */
    void setGLSurfaceView(GLSurfaceView surfaceView);
}
