/*
 * Wraps a ModuleInterface and a boolean as a no-argument function. Its invoke runs toggleLambda
 * when kind is 0 and statusLambda for any other kind, passes both stored values, and returns that
 * lambda's result.
 */
package com.garnolio.mmrl.webui.interfaces;

import kotlin.jvm.functions.Function0;

public final class ModuleInterfaceSupplier implements Function0<Object> {
    // Selects which of the module interface's lambda bodies this instance runs.
    public final int kind;
    public final boolean enabled;
    public final ModuleInterface moduleInterface;

    public ModuleInterfaceSupplier(ModuleInterface moduleInterface, boolean enabled, int kind) {
        this.kind = kind;
        this.moduleInterface = moduleInterface;
        this.enabled = enabled;
    }

    @Override // Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ModuleInterface.toggleLambda(this.moduleInterface, this.enabled);

            default:
                return ModuleInterface.statusLambda(this.moduleInterface, this.enabled);
        }
    }

}
