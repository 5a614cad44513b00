package agents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The app's user agent: a base string and its library tags.
 */
public final class UserAgent {
    public final String agent;
    public final AgentTags tags;

    public UserAgent(String agent, AgentTags tags) {
        this.agent = agent;
        this.tags = tags;
    }

    /**
     * The tags sorted and joined with spaces.
     */
    public static String format(Set<String> tags) {
        List<String> sorted = new ArrayList<>(tags);
        // Sorting makes the string independent of set iteration order. Example: {b/2, a/1} gives
        // "a/1 b/2".
        Collections.sort(sorted);
        return String.join(" ", sorted);
    }
}
