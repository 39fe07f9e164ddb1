// Stand-in for the Google Places SDK (com.google.android.libraries.places: served only as 6.x, which drags newer Compose and Material than this build; the place search is a remote Google service): the place that a lookup found.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public class FetchPlaceResponse {
    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
