/*
 * Callback contract reporting either a failure reason or a successful response object.
 */
package com.evremex.volleynetworking;

public interface APIListener {
    void error(Object errorReason);
    void successful(Object responseObject);
}
