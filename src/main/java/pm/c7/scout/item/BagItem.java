/*
 * Item for a bag whose contents live in a container component on its own stack. getInventory
 * copies that component into a fresh inventory sized to the slot count and writes edits back when
 * the inventory reports a change. The tooltip preview and per-tick updates both read contents this
 * way. The bag type picks which equip slot canBeEquipped checks.
 */
package pm.c7.scout.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_5632;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import pm.c7.scout.bag.Bag;

public class BagItem extends class_1792 {
    private final int slots;
    private final BagType type;

    public BagItem(class_1792.class_1793 properties, int slots, BagType type) {
        // Sets class_9288.field_49334 as the default for component field_49622, so every bag stack
        // starts with a container value.
        super(properties.method_7889(1).method_57349(class_9334.field_49622, class_9288.field_49334));
        this.slots = slots;
        this.type = type;
    }

    public int getSlotCount() {
        return slots;
    }

    public BagType getType() {
        return type;
    }

    public class_1263 getInventory(class_1799 stack) {
        // Each call builds a new inventory bound to this stack, filled once at creation.
        class_1277 inventory = new class_1277(slots) {
            // Write changes back into the stack's container component
            @Override
            public void method_5431() {
                stack.method_57379(class_9334.field_49622, class_9288.method_57493(method_54454()));
                super.method_5431();
            }
        };

        // Fills the inventory's list directly, so loading does not run the write-back override.
        stack.method_57825(class_9334.field_49622, class_9288.field_49334).method_57492(inventory.method_54454());
        return inventory;
    }

    public boolean canBeEquipped(class_1657 player, class_1799 replacing) {
        // Swapping for another bag of the same type is always allowed; otherwise the slot must be
        // empty. Satchels check Bag.SATCHEL and every other type checks Bag.RIGHT_POUCH, so a
        // pouch returns false while the right slot is filled even if the left is free.
        if (replacing.method_7909() instanceof BagItem bag && bag.type == type) return true;
        
        return (type == BagType.SATCHEL ? Bag.SATCHEL : Bag.RIGHT_POUCH).find(player).method_7960();
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
        tooltipComponents.add(class_2561.method_43469("tooltip.scout.slots", class_2561.method_43470(String.valueOf(slots)).method_27692(class_124.field_1078)).method_27692(class_124.field_1080));
    }

    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        class_1263 inventory = getInventory(stack);
        class_2371<class_1799> stacks = class_2371.method_10211();

        for (int i = 0; i < slots; i++) {
            stacks.add(inventory.method_5438(i));
        }

        // A bag with every slot empty gets no preview, and so does one with zero slots, since
        // allMatch holds on no elements.
        if (stacks.stream().allMatch(class_1799::method_7960)) {
            return Optional.empty();
        }

        return Optional.of(new BagTooltipData(stacks, slots));
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        tickContents(stack, entity);
    }

    /**
     * Checks the item type itself, so any stack may be passed and non-bags are ignored. Each
     * contained stack is ticked with its index in the bag as its slot.
     */
    public static void tickContents(class_1799 stack, class_1297 entity) {
        if (stack.method_7909() instanceof BagItem bag) {
            class_1263 inventory = bag.getInventory(stack);

            for (int i = 0; i < inventory.method_5439(); i ++) {
                var contents = inventory.method_5438(i);
                contents.method_7917(entity.method_37908(), entity, i, false);
            }
        }
    }
}
