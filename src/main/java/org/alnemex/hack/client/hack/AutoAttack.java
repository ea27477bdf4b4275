package org.alnemex.hack.client.hack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1743;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3966;

import org.alnemex.hack.client.module.Category;

@Environment(EnvType.CLIENT)
public class AutoAttack extends org.alnemex.hack.client.module.Module {
    private final class_310 mc = class_310.method_1551();
    private int attackCooldown = 0;
    private int originalSlot = -1;
    private boolean needSwapBack = false;
    private final boolean autoShieldBreak = true;

    public AutoAttack() {
        super("AutoAttack", Category.COMBAT);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!isEnabled() || mc.field_1724 == null || mc.field_1761 == null) return;
            handleAutoAttack();
        });
    }

    @Override
    public void onEnable() {
        if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470("AutoAttack: §6Enabled"), true);
    }

    @Override
    public void onDisable() {
        if (needSwapBack && mc.field_1724 != null) mc.field_1724.method_31548().method_61496(originalSlot);
        needSwapBack = false;
        if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470("AutoAttack: §bDisabled"), true);
    }

    private void handleAutoAttack() {
        class_1657 player = mc.field_1724;
        if (player == null) return;
        if (attackCooldown > 0) {
            attackCooldown--;
            // Restore the hotbar slot that was active before switching to an axe
            if (needSwapBack && attackCooldown == 0) {
                player.method_31548().method_61496(originalSlot);
                needSwapBack = false;
            }
            return;
        }
        if (player.method_7261(0.0F) < 1.0F) return;
        if (player.method_6115()) return;
        if (mc.field_1765 instanceof class_3966 entityHit) {
            class_1297 target = entityHit.method_17782();
            if (!isValidTarget(target, player)) return;
            // A blocking player gets hit with an axe to disable the shield
            if (target instanceof class_1657 targetPlayer && targetPlayer.method_6039()) {
                int before = player.method_31548().method_67532();
                if (switchToAxe()) {
                    originalSlot = before;
                    needSwapBack = true;
                }
            }
            if (mc.field_1761 != null) mc.field_1761.method_2918(player, target);
            player.method_6104(class_1268.field_5808);
            attackCooldown = 10;
        }
    }

    private boolean switchToAxe() {
        class_1657 player = mc.field_1724;
        if (player == null) return false;
        class_1661 inv = player.method_31548();
        if (inv.method_7391().method_7909() instanceof class_1743) return false;
        for (int i = 0; i < 9; i++) {
            if (inv.method_5438(i).method_7909() instanceof class_1743) {
                inv.method_61496(i);
                return true;
            }
        }
        return false;
    }

    private boolean isValidTarget(class_1297 target, class_1657 player) {
        if (target == player) return false;
        if (target instanceof class_1569) return true;
        return target instanceof class_1657;
    }
}
