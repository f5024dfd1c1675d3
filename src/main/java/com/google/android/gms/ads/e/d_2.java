/*
 * Declares six no-argument methods, one taking a b_2 and one taking an int.
 */
package com.google.android.gms.ads.e;

public interface d_2 {
    void N();

    void O();

    void P();

    void Q();

    void R();

    void a(b_2 eventListener);

    void b(int i);

    void la();
}
