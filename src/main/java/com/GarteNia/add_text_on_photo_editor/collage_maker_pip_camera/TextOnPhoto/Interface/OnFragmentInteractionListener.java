/*
 * A callback through which a fragment tells its host an activity and a page name.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Interface;

import android.app.Activity;

public interface OnFragmentInteractionListener {

    void onFragmentInteraction(Activity activity, String page);
}
