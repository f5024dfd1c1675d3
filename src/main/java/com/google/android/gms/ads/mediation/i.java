/*
 * Extends a_2 with four boolean queries, a map from strings to booleans, and a method returning
 * com.google.android.gms.ads.b.d_2.
 */
package com.google.android.gms.ads.mediation;

import java.util.Map;

public interface i extends a_2 {
    boolean b();

    boolean d();

    Map<String, Boolean> e();

    com.google.android.gms.ads.b.d_2 i();

    boolean j();

    boolean k();
}
