package workdb;

/**
 * The system job id that work with the given work spec id was scheduled under.
 */
public final class SystemIdInfo {
    /**
     * May be null; the inserter then binds NULL.
     */
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
