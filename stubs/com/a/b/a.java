// Stand-in for the debug logger of a page-flip library that no registry serves.
package com.a.b;

import android.util.Log;

public class a {

    public static void b(String format, Object... args) {
        Log.d("a", String.format(format, args));
    }
}
