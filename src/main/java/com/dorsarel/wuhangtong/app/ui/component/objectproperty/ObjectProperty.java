/*
 * Holds one name and value pair of text that ObjectPropertyAdapter shows as a row, with Key naming
 * the two parts so that a style can target either one.
 */
package com.dorsarel.wuhangtong.app.ui.component.objectproperty;

import androidx.annotation.NonNull;

/**
 * ObjectProperty
 *
 *
 */
public class ObjectProperty {
    private String name;
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return "ObjectProperty(name=" + this.getName() + ", value=" + this.getValue() + ")";
    }

    public ObjectProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ObjectProperty() {
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * These strings form the second half of the style keys that ObjectPropertyAdapter looks up, so
     * callers of setPropertyStyle must use them.
     */
    public static class Key {
        /**
         * 名称
         */
        public static final String NAME = "name";
        /**
         * 值
         */
        public static final String VALUE = "value";
    }
}
