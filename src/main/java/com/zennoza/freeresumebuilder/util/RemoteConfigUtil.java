/*
 * Reads the resume viewer's base URL from Firebase Remote Config, using the key held in
 * BASE_VIEWER_URL.
 */
package com.zennoza.freeresumebuilder.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigUtil {
    public static final String BASE_VIEWER_URL = "base_viewer_url";

    public static String baseResumeViewerUrl() {
        return FirebaseRemoteConfig.getInstance().getString(BASE_VIEWER_URL);
    }
}
