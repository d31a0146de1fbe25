/*
 * Skill record stored as a Firestore document. It holds a free-text description, a creation time
 * that Firestore fills in on the server, and a nullable position used for ordering. It is
 * Serializable so it can travel in a fragment's argument bundle.
 */
package com.zennoza.freeresumebuilder.skills;

import com.google.firebase.firestore.ServerTimestamp;
import com.zennoza.freeresumebuilder.util.PositionAwareDocument;

import java.io.Serializable;
import java.util.Date;

public class Skill implements Serializable, PositionAwareDocument {
    public String description;
    @ServerTimestamp
    public Date added;
    public Double position;

    @Override
    public Double getPosition() {
        return position;
    }

    @Override
    public void setPosition(double position) {
        this.position = position;
    }
}
