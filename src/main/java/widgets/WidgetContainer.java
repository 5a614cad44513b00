package widgets;

import java.util.ArrayList;

/**
 * The root widget of the constraint layout solver: its children, the measuring pass and the
 * dependency graph, which is rebuilt when marked.
 */
public class WidgetContainer extends LayoutWidget {
    public final ArrayList<LayoutWidget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int pass;

    /** Lays the children out; the container's own size is already set. */
    public void layout() {
        dependencyGraph.needBuildGraph = false;
    }

    public static final class DependencyGraph {
        /**
         * True at first; layout() clears it until something marks it again.
         */
        public boolean needBuildGraph = true;
    }
}
