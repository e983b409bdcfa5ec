/*
 * Runs the mod on the client's player after the mod's entrypoints have run, printing what each
 * step yields. It lists the registered items, adds two plain items, fills inventory slots and asks
 * each Bag which stack it finds. One satchel stack then yields both its text tooltip and its
 * contents grid. An inventory screen is opened, rendered, clicked and reopened with the recipe
 * book shown, and then the player renderer draws the carried bags.
 */
package pm.c7.scout;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.*;
import org.joml.Vector3f;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.item.BagItem;

// Plays the host's part once the stand-in loader has started the mod: gives the client's player bags and prints what the game would show
public class Example
{
    /**
     * Looks the item up in the item registry by namespace and path, so the name must already be
     * registered when this is called.
     */
    static class_1799 stack(String namespace, String path, int count)
    {
        return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655(namespace, path)), count);
    }

    /**
     * Draws with the mouse at 0,0 into a fresh graphics object and returns the draw calls it
     * recorded, one string per call.
     */
    static List<String> render(class_465<?> screen)
    {
        final class_332 graphics = new class_332();
        screen.method_25394(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    public static void main(String[] args)
    {
        final class_310 client = class_310.method_1551();
        final class_746 player = new class_746(new class_1937());
        client.field_1724 = player;
        // The cast to BagItem holds only while the registry holds nothing but bags, which is why
        // this listing comes before the plain items below.
        class_7923.field_41178.method_10220().forEach(item ->
            System.out.println("registered " + class_7923.field_41178.method_10221(item) + " with " + ((BagItem) item).getSlotCount() + " slots"));
        // The game's own items
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "stone"), new class_1792(new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "apple"), new class_1792(new class_1792.class_1793()));

        final class_1661 inventory = player.method_31548();
        // Stone goes in the hotbar's first slot and the satchel and one pouch in the main
        // inventory; with a single pouch, RIGHT_POUCH finds nothing and prints the item of the
        // empty stack.
        inventory.method_5447(0, stack("minecraft", "stone", 32));
        inventory.method_5447(9, stack("scout", "satchel", 1));
        inventory.method_5447(10, stack("scout", "pouch", 1));
        for (Bag bag : Bag.values())
        {
            System.out.println(bag + " finds " + class_7923.field_41178.method_10221(bag.find(player).method_7909()));
        }

        System.out.println("\n-- the tooltip of a satchel that holds stone and apples");
        final class_1799 satchel = stack("scout", "satchel", 1);
        final class_1263 contents = ((BagItem) satchel.method_7909()).getInventory(satchel);
        contents.method_5447(0, stack("minecraft", "stone", 12));
        contents.method_5447(1, stack("minecraft", "apple", 3));
        // ScoutTest expects these lines to be the bag's name and its slot count, Satchel and
        // Slots: 18.
        satchel.method_7950(class_1792.class_9635.field_51353, player, class_1836.field_41070).forEach(line -> System.out.println(line.getString()));
        final class_332 tooltip = new class_332();
        // The stack's tooltip data becomes its component and is drawn at 0,0; with 18 slots the
        // grid is two rows of nine.
        class_5684.method_32663(satchel.method_32347().get()).method_32666(client.field_1772, 0, 0, tooltip);
        tooltip.drawn.stream().filter(line -> !line.startsWith("blit")).forEach(System.out::println);

        System.out.println("\n-- the inventory screen, 400 by 300, with a satchel and a pouch");
        final class_490 screen = new class_490(player);
        screen.method_25423(client, 400, 300);
        final List<String> drawn = render(screen);
        System.out.println(drawn.stream().filter(line -> line.startsWith("blit")).count() + " bag tiles drawn, the first at leftPos: " + drawn.get(0));
        drawn.stream().filter(line -> !line.startsWith("blit")).forEach(System.out::println);
        // The hotbar's first slot is at 120,209 and the satchel's first slot 27 px below it
        screen.method_25402(121, 210, 0);
        // The first click picks up the 32 stone and this one lands one pixel inside the satchel's
        // first slot, so the stone is swapped into the bag and the count printed is 32.
        screen.method_25402(121, 237, 0);
        // Found again after the clicks, because find returns the inventory's own stack, which
        // holds the bag's contents.
        final class_1799 worn = Bag.SATCHEL.find(player);
        System.out.println("clicked the hotbar's stone into the satchel: its first slot holds " + ((BagItem) worn.method_7909()).getInventory(worn).method_5438(0).method_7947());

        screen.method_2659().method_2591();
        // Initialising again lets the screen place itself with the book open; ScreenTest shows it
        // moving further right when a pouch is carried.
        screen.method_25423(client, 400, 300);
        System.out.println("\n-- the recipe book open, it moves the screen clear of the pouch: " + render(screen).get(0));

        System.out.println("\n-- the player model");
        // A second pouch gives RIGHT_POUCH a stack, so both pouches and the satchel are drawn.
        inventory.method_5447(11, stack("scout", "pouch", 1));
        client.method_1561().createRenderer(class_1299.field_6097, new class_591<>()).method_4054(player, 0, 0, new class_4587(), null, 0);
        for (class_759.Drawn bag : client.method_1561().method_43336().drawn)
        {
            System.out.println(class_7923.field_41178.method_10221(bag.stack().method_7909()) + " drawn at " + bag.pose().getTranslation(new Vector3f()).toString(new DecimalFormat("0.###")));
        }
    }

}
