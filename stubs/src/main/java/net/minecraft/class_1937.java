// Stand-in for Minecraft's world: block states by position (air elsewhere) and the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        // Only entities whose floored position is the box's block match here, unlike Minecraft,
        // which tests bounding boxes against the box.
        return entities.stream().filter(e -> e != except && class_2338.method_49637(e.x, e.y, e.z).equals(box.pos())).toList();
    }
}
