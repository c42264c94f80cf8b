/*
 * Lifecycle values of EngineController, from CREATED through STARTED and RUNNING to DESTROYED.
 */
package com.brivivo.wutasdk.render;

public enum EngineState {
    ERROR,
    CREATED,
    STARTED,
    RUNNING,
    DESTROYED
}
