// Stand-in for datatransport's CCT destination: its end point, API key and the encodings it supports.
package app.core;

import java.util.Set;

public final class CctDestination {
    public static final Set<Encoding> SUPPORTED_ENCODINGS = Set.of(new Encoding("proto"), new Encoding("json"));
    public final String endPoint;
    public final String apiKey;

    public CctDestination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }
}
