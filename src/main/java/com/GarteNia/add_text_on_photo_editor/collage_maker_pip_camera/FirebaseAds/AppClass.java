package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.FirebaseAds;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.share.Share;

/**
 * The app's Application. Ad stand-in: no ad network is part of this build, so there is never an
 * interstitial ad to show and Showinterstitial starts the intent at once.
 */
public class AppClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Share.screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public void Showinterstitial(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
