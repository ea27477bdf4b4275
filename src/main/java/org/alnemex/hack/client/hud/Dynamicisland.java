package org.alnemex.hack.client.hud;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class Dynamicisland implements ClientModInitializer {
    private final static net.minecraft.class_310 client = net.minecraft.class_310.method_1551();
    private static final List<TimedContent> contents = new ArrayList<>();
    private static float animProgress = 0.0f;
    private static boolean active = false;
    private static final net.minecraft.class_2960 DEFAULT_ICON =
            net.minecraft.class_2960.method_60655("minecraft", "textures/item/diamond.png");

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(this::render);

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommandManager.literal("islandtest")
                        .executes(ctx -> {
                            client.execute(() -> addMessage(
                                    "灵动岛测试",
                                    "动画成功触发！",
                                    4000
                            ));
                            return 1;
                        }))
        );
    }

    public static void addMessage(String title, String description, int durationMs) {
        contents.add(new TimedContent(title, description, durationMs));
        active = true;
    }

    private void render(net.minecraft.class_332 ctx, net.minecraft.class_9779 tickCounter) {
        if (client.field_1724 == null || client.field_1772 == null) return;

        if (active && animProgress < 1f) animProgress += 0.08f * (1 - animProgress);
        else if (!active && animProgress > 0f) animProgress -= 0.08f * animProgress;
        if (animProgress < 0.01f && contents.isEmpty()) return;

        net.minecraft.class_1041 window = client.method_22683();
        int screenWidth = window.method_4486();
        int screenHeight = window.method_4502();

        float baseWidth = 100f + (float) Math.sin(animProgress * Math.PI) * 15f;
        float baseHeight = 22.5f + (float) Math.sin(animProgress * Math.PI) * 2.5f;
        float x = (screenWidth - baseWidth) / 2f;
        float y = 10f;

        int bgColor = net.minecraft.class_9848.method_61324((int) (180 * animProgress), 40, 40, 40);
        int borderColor = net.minecraft.class_9848.method_61324((int) (255 * animProgress), 100, 200, 255);

        float borderRadius = 8f;
        float borderThickness = 1f;

        drawRoundedRectWithBorder(ctx, x, y, baseWidth, baseHeight, borderRadius, bgColor, borderColor, borderThickness);

        Iterator<TimedContent> iterator = contents.iterator();
        while (iterator.hasNext()) {
            TimedContent c = iterator.next();
            if (System.currentTimeMillis() - c.startTime > c.durationMs)
                iterator.remove();
        }

        if (contents.isEmpty()) active = false;
    }

    private void drawRoundedRectWithBorder(net.minecraft.class_332 ctx, float x, float y, float w, float h, float r, int fillColor,
                                           int borderColor, float borderThick) {
        // Outer rect in the border color, then the fill inset by the border thickness
        drawRoundedRect(ctx, x, y, w, h, r, borderColor);
        float bx = x + borderThick;
        float by = y + borderThick;
        float bw = w - borderThick * 2;
        float bh = h - borderThick * 2;
        drawRoundedRect(ctx, bx, by, bw, bh, r, fillColor);
    }

    private void drawRoundedRect(net.minecraft.class_332 ctx, float x, float y, float w, float h, float r, int color) {
        ctx.method_25294((int) (x + r), (int) y, (int) (x + w - r), (int) (y + h), color);
        ctx.method_25294((int) x, (int) (y + r), (int) (x + w), (int) (y + h - r), color);
        ctx.method_25294((int) x, (int) y, (int) (x + r), (int) (y + r), color);
        ctx.method_25294((int) (x + w - r), (int) y, (int) (x + w), (int) (y + r), color);
        ctx.method_25294((int) x, (int) (y + h - r), (int) (x + r), (int) (y + h), color);
        ctx.method_25294((int) (x + w - r), (int) (y + h - r), (int) (x + w), (int) (y + h), color);
    }

    @Environment(EnvType.CLIENT)
    private static class TimedContent {
        public final String title;
        public final String description;
        public final long startTime;
        public final int durationMs;

        public TimedContent(String title, String description, int durationMs) {
            this.title = title;
            this.description = description;
            this.startTime = System.currentTimeMillis();
            this.durationMs = durationMs;
        }
    }
}
