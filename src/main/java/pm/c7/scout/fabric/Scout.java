/*
 * Main entrypoint: registers the satchel with 18 slots and the pouch with 9 under the mod id.
 */
package pm.c7.scout.fabric;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import pm.c7.scout.ScoutUtil;
import pm.c7.scout.item.BagItem;
import pm.c7.scout.item.BagType;

public class Scout implements ModInitializer {
    @Override
    public void onInitialize() {
        // Counts above Bag's maxSlots (18 and 9) would leave bag slots whose ids the click mixin
        // never matches.
        register("satchel", 18, BagType.SATCHEL);
        register("pouch", 9, BagType.POUCH);
    }

    private static void register(String name, int slots, BagType type) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(ScoutUtil.MOD_ID, name), new BagItem(new class_1792.class_1793(), slots, type));
    }
}
