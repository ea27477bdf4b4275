// Stand-in for Fabric API's key binding registration; every binding made already receives its key (see class_304).
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /**
     * Returns the binding without registering it, unlike Fabric API.
     */
    public static class_304 registerKeyBinding(class_304 binding) {
        return binding;
    }
}
