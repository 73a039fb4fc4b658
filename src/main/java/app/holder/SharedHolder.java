/*
 * Builds one LookupTables from four l0.h() results when the class loads and returns that same
 * instance on every call.
 */
package app.holder;

import kotlin.f0.l0;

public final class SharedHolder {
    private static final LookupTables tables = new LookupTablesImpl(l0.h(), l0.h(), l0.h(), l0.h());

    public static final LookupTables getInstance() {
        return tables;
    }
}
