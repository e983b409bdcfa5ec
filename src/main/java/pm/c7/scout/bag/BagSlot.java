package pm.c7.scout.bag;

import java.util.function.Supplier;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

// A slot over the container of a carried bag; never part of a menu's own slot list
public class BagSlot extends class_1735
{
    private final Supplier<class_1263> container;

    public BagSlot(Supplier<class_1263> container, int index, int slotId, int x, int y)
    {
        super(null, index, x, y);
        this.container = container;
        this.field_7874 = slotId;
    }

    @Override
    public class_1799 method_7677()
    {
        return method_7682() ? container.get().method_5438(method_34266()) : class_1799.field_8037;
    }

    @Override
    public boolean method_7682()
    {
        final class_1263 current = container.get();
        return current != null && method_34266() < current.method_5439();
    }
}
