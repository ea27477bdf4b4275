/*
 * End-to-end checks on the started client: the entrypoints built the six modules once and in
 * order, right shift opens the click GUI only while a player exists and Escape closes it, the
 * island shows for messages and /islandtest but not for unknown commands, and datagen makes one
 * pack.
 */
package org.alnemex.hack.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

import org.alnemex.hack.client.gui.ClickGuiScreen;
import org.alnemex.hack.client.hud.Dynamicisland;
import org.alnemex.hack.client.module.Category;
import org.alnemex.hack.client.module.Module;
import org.alnemex.hack.client.module.ModuleManager;

class StartTest {

    @Test
    void entrypointsLoadEachModuleOnce() {
        assertNotNull(Game.client);
        assertEquals(List.of("AutoAttack", "AutoBridge", "KeepSprint", "FullBright", "NoBreakDelay", "AutoRestock"),
                ModuleManager.getModules().stream().map(Module::getName).toList());
    }

    @Test
    void rightShiftOpensGuiOnlyInWorldAndEscapeClosesIt() {
        Game.reset();
        class_746 player = Game.client.field_1724;
        // With no player, the key press must leave no screen open.
        Game.client.field_1724 = null;
        Game.xdo("key Shift_R");
        Game.frames(5);
        assertNull(Game.client.field_1755);
        Game.client.field_1724 = player;
        Game.xdo("key Shift_R");
        Game.until(() -> Game.client.field_1755 instanceof ClickGuiScreen);
        // One panel per category.
        assertEquals(Category.values().length, ClickGuiScreen.panels.size());
        Game.xdo("key Escape");
        Game.until(() -> Game.client.field_1755 == null);
    }

    @Test
    void islandShowsForMessagesAndIslandtestButNotUnknownCommands() {
        Game.reset();
        Dynamicisland.addMessage("Title", "Short", 200);
        Game.until(StartTest::islandShown);
        // Waiting for it to vanish first means the later absence check starts from a hidden
        // island.
        Game.until(() -> !islandShown());

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured because the host prints command errors there.
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.chat("/nosuchcommand");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("nosuchcommand"));
        Game.frames(5);
        assertFalse(islandShown());

        Launcher.chat("/islandtest");
        Game.until(StartTest::islandShown);
    }

    @Test
    void datagenRunsTheGeneratorEntrypoint() throws Exception {
        assertEquals(1, Launcher.datagen().packs.size());
    }

    /** The island sits at the top centre; elsewhere the frame shows the plain world. */
    private static boolean islandShown() {
        // Compares a pixel at the top centre of the 854-wide frame with a corner pixel that only
        // the background fill reaches.
        return Game.pixel(427, 20) != Game.pixel(5, 470);
    }
}
