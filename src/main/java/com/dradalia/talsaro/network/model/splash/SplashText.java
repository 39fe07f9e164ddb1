/*
 * The text part of a splash, holding message and author colors and a list of messages, each a
 * message with its author name.
 */
package com.dradalia.talsaro.network.model.splash;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SplashText extends BaseSplash {
    @Expose
    public String message_color;
    @Expose
    public String author_color;
    @Expose
    public ArrayList<Message> items;

    public class Message {
        @Expose
        public String message;
        @Expose
        public String author_name;
    }

    public Message getRandomMessage() {
        if (items != null && !items.isEmpty()) {
            // The index is the current time modulo the size: with 3 items at a millisecond value
            // ending in 1004, 1004 % 3 gives 2.
            int idx = (int) (System.currentTimeMillis() % items.size());
            return items.get(idx);
        }

        // With no items this returns an empty Message whose fields are null.
        return new Message();
    }
}
