/*
 * Feature layer that draws the player's first satchel as an item on the model's back, only while
 * one is carried. It reads the stack through Bag.SATCHEL on every render call and hands it to the
 * client's item renderer.
 */
package pm.c7.scout.client.render;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import pm.c7.scout.bag.Bag;

public class SatchelFeatureRenderer<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    public SatchelFeatureRenderer(class_3883<T, M> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Registered for players only, as PouchFeatureRenderer is.
        class_1799 satchel = Bag.SATCHEL.find((class_1657) entity);

        // The empty stack means no satchel, and nothing is pushed or drawn.
        if (!satchel.method_7960()) {
            matrices.method_22903();
            // Attach to the body of the player model, hanging at the back of the waist
            ((class_591) this.method_17165()).field_3391.method_22703(matrices);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
            matrices.method_22905(0.5F, 0.5F, 0.5F);
            // Traced as ScoutTest expects: the offset halved by the scale is (0, -0.625, -0.175),
            // and the 180-degree turn ends it at (0, 0.625, 0.175).
            matrices.method_46416(0.0F, -1.25F, -0.35F);

            class_310.method_1551().method_1561().method_43336().method_3233(entity, satchel, class_811.field_4319, false, matrices, vertexConsumers, light);

            // Pops what was pushed, so later layers start from the caller's pose.
            matrices.method_22909();
        }
    }
}
