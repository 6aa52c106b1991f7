// Stand-in for a view helper of a page-flip library that no registry serves.
package com.a.b;

import android.view.View;

public class e {

    public static View a(View view, int id) {
        return view.findViewById(id);
    }
}
