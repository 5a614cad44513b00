// Stand-in for a UMP consent SDK internal task (shrunk name N2.m_2) posted to the form view's
// handler; kind 0 runs the form's pending load task.
package N2;

public final class m_2 implements Runnable {
    public final Object a;
    public final int b;

    public m_2(Object task, int kind) {
        this.a = task;
        this.b = kind;
    }

    @Override
    public void run() {
        if (b == 0 && a instanceof Runnable) {
            ((Runnable) a).run();
        }
    }
}
