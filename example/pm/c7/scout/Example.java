package pm.c7.scout;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.item.BagItem;

// Plays the host's part: the stand-in loader has started the mod; this gives the client's player bags and shows what the mod does
public class Example
{
    public static void main(String[] args)
    {
        final class_310 client = class_310.method_1551();
        final class_746 player = new class_746(new class_1937());
        client.field_1724 = player;

        class_7923.field_41178.method_10220().forEach(item ->
            System.out.println("registered " + class_7923.field_41178.method_10221(item) + " with " + ((BagItem) item).getSlotCount() + " slots"));

        player.method_31548().method_5447(0, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("scout", "satchel")), 1));
        player.method_31548().method_5447(1, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("scout", "pouch")), 1));
        for (Bag bag : Bag.values())
        {
            final class_1799 found = bag.find(player);
            System.out.println(bag + " finds " + (found.method_7960() ? "nothing" : class_7923.field_41178.method_10221(found.method_7909())));
        }
    }
}
