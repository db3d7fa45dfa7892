/*
 * Replaces Geocoder name lookup in tests. getFromLocationName returns a one-item list holding the
 * mapped latitude and longitude when the name is exactly a key of PLACES, and an empty list
 * otherwise; maxResults is ignored.
 */
package milerel.runner;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A Geocoder that knows only the places below, by their exact text. */
@Implements(Geocoder.class)
public class GeocoderShadow {
    /**
     * Keys must match character for character, so case or extra spaces give no result; the two
     * places are 0.1 degrees of longitude apart.
     */
    static final Map<String, double[]> PLACES = Map.of(
            "1 Pick St", new double[]{0, 0},
            "2 Drop Rd", new double[]{0, 0.1});

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (PLACES.containsKey(name)) {
            Address address = new Address(Locale.US);
            address.setLatitude(PLACES.get(name)[0]);
            address.setLongitude(PLACES.get(name)[1]);
            found.add(address);
        }
        return found;
    }
}
