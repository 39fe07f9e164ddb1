/*
 * Gson-mapped pair of a language string and its name, both fields exposed.
 */
package com.dradalia.talsaro.network.model.translate;

import com.google.gson.annotations.Expose;

public class TranslateLangauge {

    @Expose
    public String language;

    @Expose
    public String name;
}
