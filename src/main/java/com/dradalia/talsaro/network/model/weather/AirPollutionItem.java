package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.CommentModel;

import f.b.d.x.a;

/**
 * All fields are strings, including value, so any numeric use needs parsing that tolerates null or
 * blank.
 */
public class AirPollutionItem extends CommentModel {
    @a
    public String value;
    @a
    public String text;
    @a
    public String desc;
    @a
    public String code;

}
