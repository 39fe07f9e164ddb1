/*
 * Models a partner with an id, a name and a category, all exposed to Gson. The display text leaves
 * out the category when the id equals NONE_ID.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Partner extends CommonClass {

    public static final int NONE_ID = 1;

    @Expose
    public String name;

    @Expose
    public String category;

    @Expose
    public long id;

    public Partner(long id) {
        this.id = id;
    }

    public Partner(int id, String name, String category) {
        // The int id is widened to the long field.
        this(id);
        this.name = name;
        this.category = category;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCategory() {
        return category;
    }

    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        // For id 1 named "X" this prints "X". For id 5 named "X" with category "A" it prints
        // "X(A)", and a null category prints "X(null)".
        return getId() == NONE_ID ? getName() : String.format("%s(%s)", getName(), getCategory());
    }
}
