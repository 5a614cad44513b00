// Stand-in for data transport's scheduler config of one priority: delay, longest allowed delay and
// the flags the job needs.
package scheduling;

import java.util.Set;

public final class ConfigValue {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set<?> flags;

    public ConfigValue(Long delta, Long maxAllowedDelay, Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
