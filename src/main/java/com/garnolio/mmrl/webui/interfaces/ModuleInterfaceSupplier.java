package com.garnolio.mmrl.webui.interfaces;

import i4.a_2;

/**
 * Runs one of two lambdas, both given the same enabled flag.
 */
public final class ModuleInterfaceSupplier implements a_2 {
    // Selects which of the module interface's lambda bodies this instance runs.
    public final int kind;
    public final boolean enabled;
    public final ModuleInterface moduleInterface;

    public ModuleInterfaceSupplier(ModuleInterface moduleInterface, boolean enabled, int kind) {
        this.kind = kind;
        this.moduleInterface = moduleInterface;
        this.enabled = enabled;
    }

    @Override // i4.a_2
    public final Object a() {
        switch (kind) {
            case 0:
                return ModuleInterface.toggleLambda(this.moduleInterface, this.enabled);

            // Every kind other than 0 runs the status lambda.
            default:
                return ModuleInterface.statusLambda(this.moduleInterface, this.enabled);
        }
    }

}
