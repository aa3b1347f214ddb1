// Not part of the SDK: the places that the location and place-search stand-ins know, read from
// places.txt beside this file (one place a line: name|address|city|latitude|longitude).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads places.txt once, on the first call under the class lock, skipping lines beginning with #
 * or not of five |-separated fields; nearest keeps the closest place within radius, a tie going to
 * the later.
 */
public final class Places {
    private static List<PoiInfo> places;

    public static synchronized List<PoiInfo> all() {
        if (places == null) {
            List<PoiInfo> read = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.split("\\|");
                    if (line.startsWith("#") || fields.length != 5) {
                        continue;
                    }
                    PoiInfo poi = new PoiInfo();
                    poi.name = fields[0];
                    poi.address = fields[1];
                    poi.city = fields[2];
                    poi.location = new LatLng(Double.parseDouble(fields[3]), Double.parseDouble(fields[4]));
                    read.add(poi);
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.txt unreadable", e);
            }
            places = Collections.unmodifiableList(read);
        }
        return places;
    }

    /** The place nearest to position, or null when none lies within radius metres. */
    public static PoiInfo nearest(LatLng position, double radius) {
        PoiInfo nearest = null;
        double best = radius;
        for (PoiInfo poi : all()) {
            double distance = DistanceUtil.getDistance(position, poi.location);
            if (distance <= best) {
                best = distance;
                nearest = poi;
            }
        }
        return nearest;
    }
}
