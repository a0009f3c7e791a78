/*
 * Callback with one method per login outcome; extending Serializable lets its implementations pass
 * through Java serialization.
 */
package com.evremex.ppmo.tender;

import java.io.Serializable;

public interface LoginActionListener extends Serializable {
    void onLoginSuccessful();
    void onLoginFailed();
}
