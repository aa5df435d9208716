/*
 * Parameterless callback fired for a drawer event.
 */
package com.app.maruhan.listener;

public interface DrawerEventListener {
    void onClick();
}
