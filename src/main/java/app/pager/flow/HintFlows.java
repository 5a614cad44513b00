package app.pager.flow;

import androidx.paging.HintHandler;
import androidx.paging.LoadType;

import kotlinx.coroutines.flow.Flow;

/**
 * The viewport hints of each load direction, handed on to Paging's own hint handler (which keeps
 * the latest hint of each direction).
 */
public final class HintFlows {
    private final HintHandler handler = new HintHandler();

    /** The hints for prepend or append loads. */
    public final Flow get(LoadType loadType) {
        // Pass only PREPEND or APPEND; hints exist only for those two directions.
        return handler.hintFor(loadType);
    }
}
