/*
 * Builds a new ad request on each call, tagged with the resume and jobs keywords for targeting.
 */
package com.zennoza.freeresumebuilder.util;

import com.google.android.gms.ads.AdRequest;

public class AdUtil {

    public static AdRequest adRequest() {
        return new AdRequest.Builder()
                .addKeyword("resume")
                .addKeyword("jobs")
                .build();
    }

}
