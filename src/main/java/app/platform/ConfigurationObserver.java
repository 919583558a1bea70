/*
 * Hooks for registering an l_2 listener and a Configuration-typed callback.
 */
package app.platform;

import Q0.l_2;

import android.content.res.Configuration;

public interface ConfigurationObserver {
    void addListener(l_2 listener);
    void addConfigurationCallback(w0.a_2<Configuration> callback);
}
