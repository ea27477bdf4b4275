// Stand-in for Minecraft's client: the one instance with its window, options, world, player and task queue.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static class_310 instance;
    private final class_1041 window;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final Options field_1690 = new Options();
    public final TextRenderer field_1772 = new TextRenderer();
    public class_1937 field_1687 = new class_1937();
    public class_636 field_1761 = new class_636();
    public class_746 field_1724;
    public Object field_1765;
    public class_437 field_1755;

    public class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Tasks always wait for runTasks here, unlike Minecraft, which runs a task at once when called
     * on its own thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_63588(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        // A null screen only clears the field here, whereas Minecraft may open the title or death
        // screen instead.
        if (screen == null) return;
        screen.field_22789 = window.method_4486();
        screen.field_22790 = window.method_4502();
        screen.method_25426();
    }

    public static class Options {
        public final class_304 field_1832 = new class_304("key.sneak", class_3675.class_307.field_1668, 340, "key.categories.movement");
        private final Option<Double> gamma = new Option<>(0.5);

        public Option<Double> method_42473() {
            return gamma;
        }
    }

    public static class Option<T> {
        private T value;

        Option(T value) {
            this.value = value;
        }

        public T method_41753() {
            return value;
        }

        public void method_41748(T value) {
            this.value = value;
        }
    }

    public static class TextRenderer {
        public int method_1727(String text) {
            return class_332.METRICS.stringWidth(text);
        }
    }
}
