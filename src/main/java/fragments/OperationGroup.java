package fragments;

import java.util.ArrayList;
import java.util.List;

/**
 * Operations that run together; CompanyRelationLoader action 3 puts each one's view into its final
 * state.
 */
public class OperationGroup {
    /**
     * The field is final, but the list itself is mutable and is changed in place.
     */
    public final List<OperationInfo> operations = new ArrayList<>();
}
