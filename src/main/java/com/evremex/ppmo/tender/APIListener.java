package com.evremex.ppmo.tender;

/**
 * The interface Api listener.
 */
public interface APIListener {

    /**
     * Successful void.
     *
     * @param response the response need to cast to expected type
     */
    void successful(Object response);

    /**
     * Error void.
     *
     * @param error the error
     */
    void error(Object error);
}
