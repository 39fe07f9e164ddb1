/*
 * Holds the type, category and code parsed from scanned QR content, and checks whether they
 * describe a reader or a tag.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class QRData extends CommonClass {
    @Expose
    public String type;
    @Expose
    public String category;
    @Expose
    public String code;

    private boolean isValidCategory(String category) {
        // Compares the argument against the field, so a null field always fails the check.
        return category != null && category.equals(this.category);
    }

    private boolean isValidCode() {
        return code != null && code.length() > 0;
    }

    private boolean isValidType() {
        return "talsaro".equals(type);
    }

    /**
     * True only when type is "talsaro", category is exactly "reader" and code is non-empty.
     */
    public boolean isValidReader() {
        return isValidType() && isValidCategory("reader") && isValidCode();
    }

    public boolean isValidTag() {
        // Same rule as isValidReader, except the category must be exactly "tag".
        return isValidType() && isValidCategory("tag") && isValidCode();
    }

    public String getCode() {
        // Returns an empty string instead of null, so callers need no null check.
        return code == null ? "" : code;
    }
}
