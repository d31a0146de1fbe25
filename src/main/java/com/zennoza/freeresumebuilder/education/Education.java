/*
 * Holds one education entry as a Firestore document, Serializable so it can travel in a Bundle,
 * with a position value used to order entries in a list.
 */
package com.zennoza.freeresumebuilder.education;

import com.google.firebase.firestore.ServerTimestamp;
import com.zennoza.freeresumebuilder.util.PositionAwareDocument;

import java.io.Serializable;
import java.util.Date;

public class Education implements Serializable, PositionAwareDocument {

    public String institution;
    public String location;
    public String degree;
    public String timeframe;
    public String gpa;
    public Double position;
    /**
     * Left null here so that Firestore fills in the server's write time when the document is
     * saved.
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
