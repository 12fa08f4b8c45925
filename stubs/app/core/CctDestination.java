// Stand-in for datatransport's CCT destination: name `a`, extras `b`, and the formats `d` it takes.
package app.core;

import java.util.Set;

public final class CctDestination {
    public static final Set<Encoding> d = Set.of(new Encoding("proto"), new Encoding("json"));
    public final String a;
    public final String b;

    public CctDestination(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
