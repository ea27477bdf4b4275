package org.alnemex.hack.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_636;

import org.alnemex.hack.client.hack.NoBreakDelay;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class MixinClientPlayerInteractionManager_NoBreakDelay {

    @Shadow
    private int field_3716;

    @Inject(method = "method_2902(Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;)Z",
            at = @At("HEAD"))
    private void injectUpdate(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        if (NoBreakDelay.isEnabledStatic()) {
            field_3716 = 0;
        }
    }

    @Inject(method = "method_2910(Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;)Z",
            at = @At("HEAD"))
    private void injectAttack(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        if (NoBreakDelay.isEnabledStatic()) {
            field_3716 = 0;
        }
    }
}
