// Stand-in for the Google Places SDK (com.google.android.libraries.places: served only as 6.x, which drags newer Compose and Material than this build; the place search is a remote Google service): the entry point. initialize keeps the key; createClient gives a client that finds no places.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first");
        return new PlacesClient();
    }
}
