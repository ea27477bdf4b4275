// Stand-in for Minecraft's item stack, and the item it holds.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    public final Item item;
    public int count;

    public class_1799(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item method_7909() {
        return item;
    }

    /**
     * Empty here means a null item or a count of zero or less, while Minecraft's stack also counts
     * air as empty.
     */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public int method_7914() {
        return item.maxCount;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public boolean method_31574(Item item) {
        return this.item == item;
    }

    public static class Item {
        public final int maxCount, maxDamage;

        public Item(int maxCount, int maxDamage) {
            this.maxCount = maxCount;
            this.maxDamage = maxDamage;
        }
    }
}
