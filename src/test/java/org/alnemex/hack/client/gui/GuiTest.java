/*
 * Drives the click GUI through real X input: each test opens it with right shift, then clicks at
 * coordinates from the layout in the class comment to check toggling, key capture, settings
 * expansion, bound keys outside the GUI, dragging and folding. The last test calls the drawing
 * helpers directly on a small image.
 */
package org.alnemex.hack.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import org.alnemex.hack.client.Game;
import org.alnemex.hack.client.module.Module;
import org.alnemex.hack.client.setting.BooleanSetting;
import org.alnemex.hack.client.setting.SettingManager;

/** Panels stand at x 30, 150, 270, 390, 510 with their header at y 40-58 and buttons from y 60, 15 high. */
class GuiTest {

    @BeforeEach
    void openGui() {
        Game.reset();
        Game.xdo("key Shift_R");
        Game.until(() -> Game.client.field_1755 instanceof ClickGuiScreen);
    }

    @Test
    void leftClickTogglesModule() {
        Module attack = Game.module("AutoAttack");
        // x 60, y 67 falls inside the first button (y 60-74) of the first panel at x 30.
        Game.xdo("mousemove --window W 60 67 click 1");
        Game.until(attack::isEnabled);
        assertEquals("AutoAttack: §6Enabled", Game.client.field_1724.message.string());
        Game.xdo("mousemove --window W 60 67 click 1");
        Game.until(() -> !attack.isEnabled());
        assertEquals("AutoAttack: §bDisabled", Game.client.field_1724.message.string());
    }

    @Test
    void middleClickBindsNextKeyAndEscapeClearsIt() {
        Module restock = Game.module("AutoRestock");
        // Middle click on the second button (y 75-89) of the fifth panel at x 390 starts key
        // capture; the frames let the GUI enter that mode before the key arrives.
        Game.xdo("mousemove --window W 420 82 click 2");
        Game.frames(3);
        Game.xdo("key l");
        Game.until(() -> restock.getKey() == GLFW.GLFW_KEY_L);
        assertEquals("L", restock.getKeyName());

        Game.xdo("mousemove --window W 420 82 click 2");
        Game.frames(3);
        // Escape during capture clears the key to -1, and the GUI must still be open afterwards.
        Game.xdo("key Escape");
        Game.until(() -> restock.getKey() == -1);
        Game.frames(3);
        assertInstanceOf(ClickGuiScreen.class, Game.client.field_1755);
    }

    @Test
    void rightClickOpensSettingsAndMovesButtonsBelowDown() {
        Module sprint = Game.module("KeepSprint"), restock = Game.module("AutoRestock");
        // Giving AutoBridge a setting makes its expansion add one row under it in the second
        // panel.
        SettingManager.addSetting(Game.module("AutoBridge"), new BooleanSetting("SafeWalk", true));
        Game.xdo("mousemove --window W 180 67 click 3");
        Game.frames(10);
        // With AutoBridge expanded, y 82 is its setting row, so KeepSprint stays off; it has moved
        // down to y 97.
        Game.xdo("mousemove --window W 180 82 click 1");
        Game.frames(5);
        assertFalse(sprint.isEnabled());
        Game.xdo("mousemove --window W 180 97 click 1");
        Game.until(sprint::isEnabled);

        // NoBreakDelay has no settings, so AutoRestock stays right below it
        Game.xdo("mousemove --window W 420 67 click 3");
        Game.frames(5);
        Game.xdo("mousemove --window W 420 82 click 1");
        Game.until(restock::isEnabled);
        Game.xdo("mousemove --window W 180 67 click 3");
        Game.frames(3);
    }

    @Test
    void boundKeyTogglesOncePerPressWithNoScreenOpen() {
        Module sprint = Game.module("KeepSprint");
        sprint.setKey(GLFW.GLFW_KEY_K);
        // The GUI is still open from openGui, so this press must not toggle the module.
        Game.xdo("keydown k");
        Game.frames(5);
        Game.xdo("keyup k");
        Game.frames(3);
        assertFalse(sprint.isEnabled());
        // Only after Escape closes the GUI do bound keys reach the module; holding the key must
        // then toggle it just once.
        Game.xdo("key Escape");
        Game.until(() -> Game.client.field_1755 == null);
        Game.xdo("keydown k");
        Game.until(sprint::isEnabled);
        Game.frames(5);
        assertTrue(sprint.isEnabled());
        Game.xdo("keyup k");
        Game.frames(3);
        Game.xdo("keydown k");
        Game.until(() -> !sprint.isEnabled());
        Game.xdo("keyup k");
    }

    @Test
    void panelDragsByHeaderAndFoldsOnRightClick() {
        Panel combat = ClickGuiScreen.panels.get(0), player = ClickGuiScreen.panels.get(4);
        // Grabs the fifth panel's header (x 510, y 40) at 10 right and 5 down of its corner.
        Game.xdo("mousemove --window W 520 45 mousedown 1");
        Game.frames(3);
        Game.xdo("mousemove --window W 620 145");
        // The panel follows the mouse keeping that offset: 620-10=610 and 145-5=140.
        Game.until(() -> player.x == 610 && player.y == 140);
        Game.xdo("mouseup 1");
        Game.frames(3);
        Game.xdo("mousemove --window W 700 300");
        Game.frames(5);
        assertEquals(610, player.x);
        // Puts the panel back, since the panels are static and shared with other tests.
        player.x = 510;
        player.y = 40;

        Game.xdo("mousemove --window W 40 45 click 3");
        Game.until(() -> !combat.expanded);
        // Folded, the panel hides its buttons, so clicking where AutoAttack was does nothing.
        Game.xdo("mousemove --window W 60 67 click 1");
        Game.frames(5);
        assertFalse(Game.module("AutoAttack").isEnabled());
        Game.xdo("mousemove --window W 40 45 click 3");
        Game.until(() -> combat.expanded);
    }

    @Test
    void renderUtilsPaintWhereTheirArgumentsSay() {
        class_332 ctx = new class_332(100, 100);
        int red = 0xFFFF0000;
        // A 10 by 4 rect at 5,5 covers x 5-14 and y 5-8, so x 15 and y 9 stay clear.
        RenderUtils.rect(ctx, 5, 5, 10, 4, red);
        assertEquals(red, ctx.image.getRGB(5, 5));
        assertEquals(red, ctx.image.getRGB(14, 8));
        assertEquals(0, ctx.image.getRGB(15, 5));
        assertEquals(0, ctx.image.getRGB(5, 9));

        RenderUtils.roundRect(ctx, 30, 30, 20, 20, 6, red);
        assertEquals(red, ctx.image.getRGB(40, 40));
        assertEquals(red, ctx.image.getRGB(30, 40));
        assertEquals(red, ctx.image.getRGB(40, 30));
        // Radius 6 leaves the corners 30,30 and 49,49 empty while the edge midpoints are filled.
        assertEquals(0, ctx.image.getRGB(30, 30));
        assertEquals(0, ctx.image.getRGB(49, 49));

        RenderUtils.roundRectGlow(ctx, 70, 70, 20, 20, 6, 4, red);
        assertEquals(red, ctx.image.getRGB(80, 80));
        // One pixel outside the box the glow is part-transparent; with width 4 it does not reach x
        // 66, four pixels out.
        int glowAlpha = ctx.image.getRGB(69, 80) >>> 24;
        assertTrue(glowAlpha > 0 && glowAlpha < 255);
        assertEquals(0, ctx.image.getRGB(66, 80));
    }
}
