/*
 * Shared test harness: its static initializer deletes any saved config, starts the host once per
 * JVM, finds the window named exactly Minecraft and focuses it, so every test class drives the
 * same client. Tests then send input through xdotool and step frames by hand, and reset between
 * tests to no screen with every module off and unbound.
 */
package org.alnemex.hack.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;

import org.alnemex.hack.client.module.Module;
import org.alnemex.hack.client.module.ModuleManager;

/** Starts the game once through the stand-in launcher; real input reaches its window through xdotool. */
public final class Game {
    public static final class_310 client;
    private static String window;

    static {
        try {
            // Deleting first means the config load in ModuleManager.init finds nothing, so modules
            // start off and unbound.
            Files.deleteIfExists(Path.of("mzchack/config.json"));
            Launcher.start();
            client = Launcher.client;
            // --sync waits until the window exists; the caret and dollar anchor the name match.
            window = xdo("search --sync --name ^Minecraft$").trim();
            xdo("windowfocus --sync W");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Runs xdotool; the word W stands for the game's window. */
    public static String xdo(String command) {
        List<String> args = new ArrayList<>(List.of("xdotool"));
        // Splitting on single spaces means no argument can contain a space.
        for (String arg : command.split(" ")) args.add(arg.equals("W") ? window : arg);
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes());
            // Output is read to the end before waitFor, so a full pipe cannot stall the process.
            process.waitFor();
            return output;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void frames(int count) {
        for (int i = 0; i < count; i++) {
            Launcher.frame();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void until(BooleanSupplier done) {
        // At most 600 frames, about 12 seconds of sleep, before the final assert fails the test.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) frames(1);
        assertTrue(done.getAsBoolean());
    }

    public static int pixel(int x, int y) {
        return Launcher.frame.getRGB(x, y);
    }

    public static Module module(String name) {
        return ModuleManager.getModules().stream().filter(m -> m.getName().equals(name)).findFirst().orElseThrow();
    }

    /** Closes any screen, switches every module off and unbinds it. */
    public static void reset() {
        client.method_1507(null);
        for (Module m : ModuleManager.getModules()) {
            if (m.isEnabled()) m.toggle();
            m.setKey(-1);
        }
    }
}
