/*
 * Contract for documents ordered by position: the getter returns a boxed Double that may be null,
 * while the setter takes a primitive.
 */
package com.zennoza.freeresumebuilder.util;

public interface PositionAwareDocument {
    Double getPosition();
    void setPosition(double pos);
}
