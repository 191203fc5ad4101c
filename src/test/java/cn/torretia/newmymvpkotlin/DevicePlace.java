package cn.torretia.newmymvpkotlin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's place: where its GPS puts it and what its geocoder answers there. Robolectric's own
 * geocoder shadow answers only the Geocoder object a test holds, and the app makes a new one for
 * each lookup, so this shadow (robolectric.properties) gives every Geocoder the phone's answer.
 */
@Implements(Geocoder.class)
public class DevicePlace {
    private static List<Address> addresses = Collections.emptyList();
    /** With no network the lookup fails, as Geocoder's does then. */
    static boolean offline;

    /** Puts the phone at lat/lon; its geocoder names the place as a phone there does (address line, city, street, number). */
    public static void set(double lat, double lon, String line, String locality, String street, String number) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(20);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) TestKit.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, line);
        a.setCountryName("中国");
        a.setLocality(locality);
        a.setThoroughfare(street);
        a.setFeatureName(number);
        a.setLatitude(lat);
        a.setLongitude(lon);
        addresses = Collections.singletonList(a);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (offline) throw new IOException("Service not Available");
        return addresses.subList(0, Math.min(maxResults, addresses.size()));
    }
}
