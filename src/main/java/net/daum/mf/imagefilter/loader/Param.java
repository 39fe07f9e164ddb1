/*
 * One name/value string pair of an adjustment; the no-argument constructor leaves both null, and
 * no setters exist.
 */
package net.daum.mf.imagefilter.loader;

public class Param {
    private String name;
    private String value;

    public Param() {
    }

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
