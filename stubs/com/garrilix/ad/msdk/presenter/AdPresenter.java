// Stand-in for the ad SDK's presenter (com.garrilix.ad.msdk.presenter.AdPresenter); it has only the
// members this app calls. Ads are not rebuilt: showAd shows nothing.
package com.garrilix.ad.msdk.presenter;

import android.app.Activity;

public class AdPresenter {
    private static final AdPresenter INSTANCE = new AdPresenter();

    public static AdPresenter getInstance(Activity activity) {
        return INSTANCE;
    }

    /** Would show the ad of this scene number over the activity; shows nothing here. */
    public void showAd(Activity activity, int key) {
    }
}
