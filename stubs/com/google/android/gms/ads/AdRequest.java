// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: it only holds the
// targeting keywords, as no ad network is reached.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
    private final Set<String> mKeywords;

    private AdRequest(Set<String> keywords) {
        mKeywords = Collections.unmodifiableSet(keywords);
    }

    public Set<String> getKeywords() {
        return mKeywords;
    }

    public static class Builder {
        private final Set<String> mKeywords = new LinkedHashSet<>();

        public Builder addKeyword(String keyword) {
            mKeywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new LinkedHashSet<>(mKeywords));
        }
    }
}
