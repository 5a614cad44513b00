package agents;

import java.util.Set;

/**
 * The library tags (name/version) that make up a user agent.
 */
public final class AgentTags {
    public final Set<String> tags;

    /**
     * The set is kept as given, not copied; the caller and this object share it.
     */
    public AgentTags(Set<String> tags) {
        this.tags = tags;
    }

    public final Set<String> getTags() {
        return this.tags;
    }
}
