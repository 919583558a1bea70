/*
 * Two paired hooks, each receiving an m_2 value, for shown and hidden events.
 */
package app.platform;

import Q0.m_2;

public interface LifecycleCallbacks {
    void onShown(m_2 ui);
    void onHidden(m_2 ui);
}
