/*
 * Optional text color and size for one part of an object property row. ObjectPropertyAdapter
 * applies each one only when it is not null.
 */
package com.dorsarel.wuhangtong.app.ui.component.objectproperty;

import androidx.annotation.NonNull;

/**
 * ObjectPropertyStyle
 *
 *
 */
public class ObjectPropertyStyle {
    /**
     * An ARGB color int, as passed to TextView.setTextColor.
     */
    private Integer textColor;
    /**
     * The adapter applies this in scaled pixels; for example 16f gives 16sp.
     */
    private Float textSize;

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(Float textSize) {
        this.textSize = textSize;
    }

    @NonNull
    @Override
    public String toString() {
        return "ObjectPropertyStyle(textColor=" + this.getTextColor() + ", textSize=" + this.getTextSize() + ")";
    }

    public ObjectPropertyStyle(Integer textColor, Float textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public ObjectPropertyStyle() {
    }

    public Integer getTextColor() {
        return this.textColor;
    }

    public Float getTextSize() {
        return this.textSize;
    }
}
