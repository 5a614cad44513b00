/*
 * Holds one InitRunner, created once at class load and shared by all its users.
 */
package app.core;

import migration.InitRunner;

public abstract class FlowHolder {
    public static final InitRunner SHARED_DISPATCHER = new InitRunner();
}
