package app.diagnostics;

import java.util.List;

/**
 * Application part of a report event: execution, custom and internal keys, background flag,
 * process details and UI orientation code.
 */
public final class EventApplication {
    public final EventExecution execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean statusFlag;
    public final Object processInfo;
    public final List processList;
    public final int modeCode;

    /**
     * Lists are kept as passed, not copied, so later changes by the caller show here.
     */
    public EventApplication(EventExecution execution, List customAttributes, List internalKeys, Boolean statusFlag, Object processInfo, List processList, int modeCode) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.statusFlag = statusFlag;
        this.processInfo = processInfo;
        this.processList = processList;
        this.modeCode = modeCode;
    }
}
