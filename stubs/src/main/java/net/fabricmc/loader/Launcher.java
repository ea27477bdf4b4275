/*
 * Stand-in host: plays Fabric Loader and the Minecraft client so that the mod starts and runs here. It opens a real
 * GLFW window (no client API) for input, runs the entrypoints that fabric.mod.json lists, joins a world with a floor,
 * then ticks 20 times a second and paints each frame (HUD, then the open screen) onto an image; F2 saves it to
 * screenshots/. Each line on standard input is chat. The end of the input or closing the window stops the game.
 * It applies no mixin. Started with the argument "datagen", it runs the data generation entrypoints instead.
 */
package net.fabricmc.loader;

import static org.lwjgl.glfw.GLFW.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

public class Launcher {
    public static final int WIDTH = 854, HEIGHT = 480;
    public static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    public static class_310 client;
    public static BufferedImage frame;
    private static double mouseX, mouseY;
    private static volatile boolean stopping;

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("datagen")) {
            System.out.println("Data generation made " + datagen().packs.size() + " pack(s)");
            return;
        }
        start();
        Thread input = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String chat = line;
                    client.execute(() -> chat(chat));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            client.execute(() -> stopping = true);
        });
        input.setDaemon(true);
        input.start();
        long window = client.method_22683().method_4490();
        while (!stopping && !glfwWindowShouldClose(window)) {
            long next = System.currentTimeMillis() + 50;
            frame();
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
        glfwDestroyWindow(window);
        glfwTerminate();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> entrypoints(String kind) throws Exception {
        List<T> list = new ArrayList<>();
        try (Reader in = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Each entry must be a plain class name with a no-argument constructor; Fabric Loader
            // also accepts objects naming an adapter, and member references.
            for (JsonElement name : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind))
                list.add((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return list;
    }

    public static FabricDataGenerator datagen() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (DataGeneratorEntrypoint e : Launcher.<DataGeneratorEntrypoint>entrypoints("fabric-datagen")) e.onInitializeDataGenerator(generator);
        return generator;
    }

    /** Creates the client and its window, runs the main and client entrypoints, then joins the world. */
    public static void start() throws Exception {
        if (!glfwInit()) throw new IllegalStateException("GLFW did not start: is there an X display?");
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        long window = glfwCreateWindow(WIDTH, HEIGHT, "Minecraft", 0, 0);
        glfwSetCursorPosCallback(window, (w, x, y) -> {
            mouseX = x;
            mouseY = y;
        });
        glfwSetMouseButtonCallback(window, (w, button, action, mods) -> {
            // Raw window coordinates reach the screen unscaled, unlike Minecraft, which divides
            // them by the GUI scale; releases are never forwarded.
            if (action == GLFW_PRESS && client.field_1755 != null) client.field_1755.method_25402(mouseX, mouseY, button);
        });
        glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> {
            if (key == GLFW_KEY_F2 && action == GLFW_PRESS) screenshot();
            else if (client.field_1755 != null) {
                // Key repeats never reach the screen, unlike Minecraft, which passes them to
                // keyPressed.
                if (action == GLFW_PRESS) client.field_1755.method_25404(key, scancode, mods);
            } else if (action != GLFW_REPEAT) {
                for (class_304 binding : class_304.ALL) if (binding.code == key) binding.press(action == GLFW_PRESS);
            }
        });
        client = new class_310(new class_1041(window, WIDTH, HEIGHT));
        for (ModInitializer m : Launcher.<ModInitializer>entrypoints("main")) m.onInitialize();
        for (ClientModInitializer m : Launcher.<ClientModInitializer>entrypoints("client")) m.onInitializeClient();
        class_1937 world = client.field_1687;
        for (int x = -8; x < 8; x++)
            for (int z = -8; z < 8; z++) world.blocks.put(new class_2338(x, 0, z), new class_2680(false, false));
        client.field_1724 = new class_746(world, 0.5, 1, 0.5);
        ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, null);
    }

    /** One tick and frame: input, queued tasks, END_CLIENT_TICK, then the HUD and the open screen. */
    public static void frame() {
        // One tick and one painted frame per call, unlike Minecraft, which renders independently
        // of its 20 ticks a second.
        glfwPollEvents();
        client.runTasks();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        class_332 ctx = new class_332(WIDTH, HEIGHT);
        ctx.method_25294(0, 0, WIDTH, HEIGHT, 0xFF6B8E5A);
        HudRenderCallback.EVENT.invoker().onHudRender(ctx, new class_9779());
        if (client.field_1755 != null) client.field_1755.method_25394(ctx, (int) mouseX, (int) mouseY, 1f);
        frame = ctx.image;
    }

    public static void chat(String line) {
        if (!line.startsWith("/")) {
            System.out.println("<Player> " + line);
            return;
        }
        // An unknown command only prints its error; Fabric API sends commands unknown on the
        // client on to the server.
        try {
            DISPATCHER.execute(line.substring(1), new FabricClientCommandSource());
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
        }
    }

    private static void screenshot() {
        try {
            File file = new File("screenshots", System.currentTimeMillis() + ".png");
            file.getParentFile().mkdirs();
            ImageIO.write(frame, "png", file);
            System.out.println("Saved screenshot as " + file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
