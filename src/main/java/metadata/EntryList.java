package metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of metadata entries.
 */
public final class EntryList {
    public final List<Object> entries = new ArrayList<>();
}
