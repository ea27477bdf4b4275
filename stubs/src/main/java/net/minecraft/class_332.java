// Stand-in for Minecraft's draw context: paints fills, text and clips onto an image the window's size.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    static final FontMetrics METRICS = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(FONT);
    public final BufferedImage image;
    private final Graphics2D graphics;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setFont(FONT);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * The shadow flag is ignored here, unlike Minecraft, which draws a darker copy of the text
     * beneath it when the flag is set.
     */
    public int method_51439(class_310.TextRenderer renderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        graphics.setColor(new Color(argb, true));
        graphics.drawString(text.string(), x, y + 7);
        return x + METRICS.stringWidth(text.string());
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        graphics.setClip(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_44380() {
        graphics.setClip(null);
    }
}
