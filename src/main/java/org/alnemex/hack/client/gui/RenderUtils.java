/*
 * Rectangle helpers built only from axis-aligned fills: plain, rounded-corner, and a stepped glow
 * halo. Rounded corners are approximated by stacking thin fills row by row, and the glow by nested
 * rectangles whose alpha drops outward.
 */
package org.alnemex.hack.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_3532;

@Environment(EnvType.CLIENT)
public class RenderUtils {

    /** Draw a plain rectangle */
    public static void rect(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + h, color);
    }

    /** Draw a rounded rectangle */
    public static void roundRect(class_332 ctx, int x, int y, int w, int h, int radius, int color) {
        // The radius is clamped to at least 2 and at most half the shorter side; for example,
        // radius 10 on a 30x12 rect becomes 6.
        int r = class_3532.method_15340(radius, 2, Math.min(w, h) / 2);

        // Center block
        ctx.method_25294(x + r, y, x + w - r, y + h, color);
        // The two crossing blocks leave four r-by-r corner squares, which the loop below fills.
        ctx.method_25294(x, y + r, x + w, y + h - r, color);

        for (int i = 0; i < r; i++) {
            int dx = r - i;
            // For r=4 and i=2, dx is 2 and dy = 4 - (int)sqrt(12) = 4 - 3 = 1.
            int dy = r - (int) Math.sqrt(r * r - i * i);

            // Top corners
            ctx.method_25294(x + dx, y + dy, x + r, y + r, color);
            ctx.method_25294(x + w - r, y + dy, x + w - dx, y + r, color);

            // Bottom corners
            ctx.method_25294(x + dx, y + h - r, x + r, y + h - dy, color);
            ctx.method_25294(x + w - r, y + h - r, x + w - dx, y + h - dy, color);
        }
    }

    /** Glow effect using transparency steps */
    public static void glowRect(class_332 ctx, int x, int y, int w, int h, int glowSize, int color) {
        int a = (color >> 24) & 0xff;
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;

        for (int i = 1; i <= glowSize; i++) {
            // Alpha falls linearly to zero at the outermost ring; for example, a=200 with
            // glowSize=4 gives rings of 150, 100, 50 and 0. A glowSize of 0 skips the loop.
            int alpha = (int) (a * (1.0 - (float) i / glowSize));
            int c = (alpha << 24) | (r << 16) | (g << 8) | b;
            // Each ring is a full rectangle over the ones before it, so alpha builds up toward the
            // centre.
            ctx.method_25294(x - i, y - i, x + w + i, y + h + i, c);
        }
    }

    /** Rounded rect + glow around it */
    public static void roundRectGlow(class_332 ctx, int x, int y, int w, int h, int radius, int glow, int color) {
        // The glow is drawn first so the rounded rect covers its inner part.
        glowRect(ctx, x, y, w, h, glow, color);
        roundRect(ctx, x, y, w, h, radius, color);
    }
}
