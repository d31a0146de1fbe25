/*
 * Holds one work-experience entry as public fields that Firestore can map documents onto, and it
 * is Serializable so it can travel in a fragment's argument Bundle.
 */
package com.zennoza.freeresumebuilder.experience;

import com.google.firebase.firestore.ServerTimestamp;
import com.zennoza.freeresumebuilder.util.PositionAwareDocument;

import java.io.Serializable;
import java.util.Date;

public class Experience implements Serializable, PositionAwareDocument {
    public String company;
    public String jobTitle;
    public String jobDescription;
    public String timeframe;
    /**
     * A boxed Double, so a document without a position maps to null; setPosition takes a primitive
     * and boxes it.
     */
    public Double position;
    /**
     * If added is null when written, Firestore fills in the server's own timestamp.
     */
    @ServerTimestamp
    public Date added;

    @Override
    public Double getPosition() {
        return position;
    }

    @Override
    public void setPosition(double position) {
        this.position = position;
    }
}
