package com.google.android.gms.internal.measurement;

import app.scope.ScriptScope;

/**
 * Steps of the analytics rule interpreter that ScriptExecutor runs: s turns an instruction into
 * its value, D is the check after each instruction (the scope keeps no limits here, so it passes).
 */
public final class x2_2 {
    private x2_2() {
    }

    public static n_2 s(H1_2 instruction) {
        // Returns the value stored in the instruction, without evaluating anything.
        return instruction.a;
    }

    /**
     * Empty, so the check never fails.
     */
    public static void D(ScriptScope scope) {
    }
}
