/*
 * Common entry point that registers nothing; all setup happens in the client-side initializer.
 */
package org.alnemex.hack;

import net.fabricmc.api.ModInitializer;

public class Hack implements ModInitializer {

    @Override
    public void onInitialize() {
        // Currently doing nothing, modules load in HackClient.java
    }
}
