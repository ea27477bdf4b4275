package org.alnemex.hack.client.module;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum Category {
    COMBAT,
    MOVEMENT,
    RENDER,
    MISC,
    PLAYER
}
