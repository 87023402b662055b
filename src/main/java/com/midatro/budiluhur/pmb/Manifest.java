/*
 * Exposes one permission name as a string constant, nested under a permission class.
 */
package com.midatro.budiluhur.pmb;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.midatro.budiluhur.pmb.permission.C2D_MESSAGE";
    }
}
