/*
 * Checks each module's per-tick behaviour in the host's world. Before each test modules are reset,
 * entities cleared, the crosshair target emptied, a new interaction manager installed and a new
 * player put at 0.5, 1, 0.5 on the floor. Each test enables one module, steps frames, then reads
 * what the player, world, interaction manager or network handler recorded.
 */
package org.alnemex.hack.client.hack;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import org.alnemex.hack.client.Game;
import org.alnemex.hack.client.module.Module;

/** Each module as ModuleManager made it, ticked by the launcher's frames, with a fresh player on the floor. */
class ModulesTest {
    private final class_310 client = Game.client;
    private final class_1937 world = client.field_1687;
    private class_746 player;

    @BeforeEach
    void freshPlayer() {
        Game.reset();
        world.entities.clear();
        client.field_1765 = null;
        // A new manager per test, so its attacked list starts empty.
        client.field_1761 = new class_636();
        player = client.field_1724 = new class_746(world, 0.5, 1, 0.5);
    }

    private Module enable(String name) {
        Module module = Game.module(name);
        module.toggle();
        return module;
    }

    @Test
    void autoAttackHitsHostilesAndSwitchesToAxeAgainstShields() {
        class_636 manager = client.field_1761;
        enable("AutoAttack");
        // The plain entity target lacks class_1569, unlike the local Zombie class below.
        client.field_1765 = new class_3966(new class_1297(world, 2, 1, 0));
        Game.frames(2);
        class Zombie extends class_1297 implements class_1569 {
            Zombie(class_1937 world) {
                super(world, 2, 1, 0);
            }
        }
        class_1297 zombie = new Zombie(world);
        client.field_1765 = new class_3966(zombie);
        // Half charge, then full charge while using an item, must each hold back the hit, as the
        // empty list shows.
        player.attackCharge = 0.5f;
        Game.frames(2);
        player.attackCharge = 1;
        player.usingItem = true;
        Game.frames(2);
        assertTrue(manager.attacked.isEmpty());

        player.usingItem = false;
        Game.frames(1);
        assertEquals(List.of(zombie), manager.attacked);
        // One hit brings one swing, and ten more frames on the same target add no second hit.
        assertEquals(1, player.swings);
        Game.frames(10);
        assertEquals(1, manager.attacked.size());

        class_1657 blocking = new class_1657(world, 2, 1, 0);
        blocking.blocking = true;
        // Slot 4 gets a class_1743 stack; hitting the target with blocking set must select that
        // slot.
        player.inventory.stacks[4] = new class_1799(new class_1743(), 1);
        client.field_1765 = new class_3966(blocking);
        Game.frames(1);
        assertEquals(List.of(zombie, blocking), manager.attacked);
        assertEquals(4, player.inventory.selected);
        // The slot stays 4 through the hit frame and nine more, and is back to 0 on the next.
        Game.frames(9);
        assertEquals(4, player.inventory.selected);
        Game.frames(1);
        assertEquals(0, player.inventory.selected);
    }

    @Test
    void autoBridgePlacesBlocksAndSneaksOverAir() {
        class_2680 stone = new class_2680(false, false);
        class_1799 blocks = player.inventory.stacks[5] = new class_1799(new class_1747(stone), 10);
        class_2338 placed = new class_2338(3, 1, 3);
        // The block is expected at 3,1,3, one above the targeted floor block 3,0,3.
        client.field_1765 = new class_3965(new class_2338(3, 0, 3), class_2350.field_11036);
        enable("AutoBridge");
        Game.until(() -> world.method_8320(placed).equals(stone));
        assertEquals(9, blocks.count);
        // One block is used and slot 0 is selected again; more frames on the same target place
        // nothing.
        assertEquals(0, player.inventory.selected);
        Game.frames(3);
        assertEquals(9, blocks.count);

        // An entity at 4.5,1,3.5 fills the next spot, then slot 5 is emptied, so neither target
        // gets a block and the count stays 9.
        new class_1297(world, 4.5, 1, 3.5);
        client.field_1765 = new class_3965(new class_2338(4, 0, 3), class_2350.field_11036);
        Game.frames(3);
        player.inventory.stacks[5] = class_1799.EMPTY;
        client.field_1765 = new class_3965(new class_2338(5, 0, 3), class_2350.field_11036);
        Game.frames(3);
        assertEquals(9, blocks.count);
        assertTrue(world.method_8320(new class_2338(5, 1, 3)).method_26215());

        class_304 sneak = client.field_1690.field_1832;
        assertFalse(sneak.method_1434());
        // The floor spans x -8 to 7, so at 20.5 the player is over air and sneak must be held,
        // then released back on the floor.
        player.x = 20.5;
        Game.frames(1);
        assertTrue(sneak.method_1434());
        player.x = 0.5;
        Game.frames(1);
        assertFalse(sneak.method_1434());
        player.x = 20.5;
        Game.frames(1);
        Game.module("AutoBridge").toggle();
        assertFalse(sneak.method_1434());
        // Removes the placed block so the shared world is as before for later tests.
        world.blocks.remove(placed);
    }

    @Test
    void keepSprintSprintsOnlyWithFoodAboveSix() {
        enable("KeepSprint");
        player.field_6250 = 1;
        Game.frames(1);
        assertTrue(player.sprinting);
        player.sprinting = false;
        // Food of exactly 6 must not sprint, so the limit is strictly above six.
        player.hunger.food = 6;
        Game.frames(1);
        assertFalse(player.sprinting);
    }

    @Test
    void fullBrightRaisesGammaAndKeepsNightVisionUntilDisabled() {
        class_310.Option<Double> gamma = client.field_1690.method_42473();
        double before = gamma.method_41753();
        Module bright = enable("FullBright");
        // Gamma changes at once on enable, before any frame.
        assertEquals(1.0, gamma.method_41753());
        Game.frames(1);
        assertEquals(new class_1293(class_1294.field_5925, 300, 0, false, false, false), player.effects.get(class_1294.field_5925));
        bright.toggle();
        assertNull(player.effects.get(class_1294.field_5925));
        // Disabling removes the effect and restores the gamma read before.
        assertEquals(before, gamma.method_41753());
    }

    @Test
    void noBreakDelaySendsStartDestroyingOnceWhileBreaking() {
        class_2338 pos = new class_2338(1, 0, 1);
        client.field_1765 = new class_3965(pos, class_2350.field_11034);
        enable("NoBreakDelay");
        // A targeted block alone sends nothing; only once method_2910 starts breaking is one
        // packet sent over three frames.
        Game.frames(2);
        assertTrue(player.field_3944.sent.isEmpty());
        client.field_1761.method_2910(pos, class_2350.field_11034);
        Game.frames(3);
        assertEquals(List.of(new class_2846(class_2846.class_2847.field_12968, pos, class_2350.field_11034)), player.field_3944.sent);
    }

    @Test
    void autoRestockRefillsBothHandsWhileRightButtonHeld() {
        class_1799[] stacks = player.inventory.stacks;
        class_1799 totem = stacks[0] = new class_1799(new class_1799.Item(1, 0), 1);
        stacks[9] = new class_1799(totem.method_7909(), 1);
        enable("AutoRestock");
        Game.frames(1);
        // A stack of one with a spare in slot 9 is left as it is.
        assertSame(totem, stacks[0]);

        class_1799.Item arrow = new class_1799.Item(64, 0);
        stacks[0] = new class_1799(arrow, 3);
        stacks[9] = new class_1799(arrow, 2);
        stacks[20] = new class_1799(arrow, 64);
        // Without the right button held nothing refills.
        Game.frames(3);
        assertEquals(3, stacks[0].count);

        Game.xdo("mousemove --window W 400 300 mousedown 3");
        try {
            // While field_7512 is not field_7498, no refill happens; setting it back lets it run.
            player.field_7512 = new class_1703(1);
            Game.frames(3);
            assertEquals(3, stacks[0].count);
            player.field_7512 = player.field_7498;
            // Slot 0 is topped up to 64 by taking 61 from slot 20, leaving 3 there.
            Game.until(() -> stacks[0].count == 64);
            assertEquals(3, stacks[20].count);
            stacks[20] = class_1799.EMPTY;
            // Slot 40 fills the same way: 2+10=12, emptying slot 22.
            stacks[40] = new class_1799(arrow, 2);
            stacks[22] = new class_1799(arrow, 10);
            Game.until(() -> stacks[40].count == 12);
            assertTrue(stacks[22].method_7960());
        } finally {
            // Releases the button even if an assertion fails, so it is not left held for other
            // tests.
            Game.xdo("mouseup 3");
        }
    }
}
