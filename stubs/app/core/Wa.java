// Stand-in for datatransport's CCT destination: name `a`, extras `b`, and the formats `d` it takes.
package app.core;

import java.util.Set;

public final class Wa {
    public static final Set<ip> d = Set.of(new ip("proto"), new ip("json"));
    public final String a;
    public final String b;

    public Wa(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
