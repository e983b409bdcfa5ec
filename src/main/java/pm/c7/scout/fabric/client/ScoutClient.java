/*
 * Client setup that adds a tooltip factory for bag previews and registers the pouch and satchel
 * feature renderers for one entity type.
 */
package pm.c7.scout.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.class_1299;

import pm.c7.scout.client.gui.BagTooltipComponent;
import pm.c7.scout.client.render.PouchFeatureRenderer;
import pm.c7.scout.client.render.SatchelFeatureRenderer;
import pm.c7.scout.item.BagTooltipData;

public class ScoutClient implements ClientModInitializer {
    public void onInitializeClient() {
        // Maps BagTooltipData, which BagItem.method_32346 produces, to its component and returns
        // null for any other data.
        TooltipComponentCallback.EVENT.register(data ->
            data instanceof BagTooltipData bagData ? new BagTooltipComponent(bagData) : null
        );

        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Only entity type class_1299.field_6097 gets the renderers, which
            // PouchFeatureRenderer's casts to class_1657 depend on.
            if (entityType == class_1299.field_6097) {
                registrationHelper.register(new PouchFeatureRenderer<>(entityRenderer, context.method_43338()));
                registrationHelper.register(new SatchelFeatureRenderer<>(entityRenderer));
            }
        });
    }
}
