// Stand-in for the Google Places SDK (com.google.android.libraries.places: served only as 6.x, which drags newer Compose and Material than this build; the place search is a remote Google service): the token that groups the queries of one search.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
