/*
 * Mod id and the bag slot texture built under it.
 */
package pm.c7.scout;

import net.minecraft.class_2960;

public class ScoutUtil
{
    public static final String MOD_ID = "scout";
    public static final class_2960 SLOT_TEXTURE = class_2960.method_60655(MOD_ID, "textures/gui/slots.png");
}
