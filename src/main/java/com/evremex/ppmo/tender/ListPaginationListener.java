/*
 * Single-method callback through which a caller passes a page number to its implementer.
 */
package com.evremex.ppmo.tender;

public interface ListPaginationListener {
    void onPaginate(int page);
}
