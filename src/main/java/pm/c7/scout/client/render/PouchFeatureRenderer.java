/*
 * Draws the stacks found in an entity's left and right pouch slots on its model. For each pouch
 * whose stack is not empty, it anchors the transform to that leg's model part, then rotates,
 * scales and offsets it. It then hands the stack to the stored item renderer and closes the
 * transform again.
 */
package pm.c7.scout.client.render;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import pm.c7.scout.bag.Bag;

public class PouchFeatureRenderer<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    /**
     * Supplied at construction and used for both pouches; ScoutClient passes in the one from its
     * registration context.
     */
    private final class_759 heldItemRenderer;

    public PouchFeatureRenderer(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Both casts assume a class_1657 entity; ScoutClient registers this renderer only for
        // entity type class_1299.field_6097.
        class_1799 leftPouch = Bag.LEFT_POUCH.find((class_1657) entity);
        class_1799 rightPouch = Bag.RIGHT_POUCH.find((class_1657) entity);

        if (!leftPouch.method_7960()) {
            // The paired calls on matrices around each pouch keep that pouch's transforms from
            // carrying into the other pouch or into later features.
            matrices.method_22903();
            // Attach to the left leg of the player model
            ((class_591) this.method_17165()).field_3397.method_22703(matrices);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-90.0F));
            matrices.method_22905(0.325F, 0.325F, 0.325F);
            // Both legs share the same rotations, the 0.325 scale and the -0.325 vertical offset;
            // only the last offset's sign differs, -0.475 here and 0.475 on the right leg, which
            // mirrors the two pouches.
            matrices.method_46416(0.0F, -0.325F, -0.475F);

            heldItemRenderer.method_3233(entity, leftPouch, class_811.field_4319, false, matrices, vertexConsumers, light);

            matrices.method_22909();
        }

        if (!rightPouch.method_7960()) {
            matrices.method_22903();
            // Attach to the right leg of the player model
            ((class_591) this.method_17165()).field_3392.method_22703(matrices);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-90.0F));
            matrices.method_22905(0.325F, 0.325F, 0.325F);
            matrices.method_46416(0.0F, -0.325F, 0.475F);

            heldItemRenderer.method_3233(entity, rightPouch, class_811.field_4319, false, matrices, vertexConsumers, light);

            matrices.method_22909();
        }

    }
}
