// Stand-in for Minecraft's NonNullList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
  public static <E> class_2371<E> method_10211() { return new class_2371<>(); }

  /**
   * Unlike Minecraft's fixed-size list, this one can grow and store null.
   */
  public static <E> class_2371<E> method_10213(int size, E fill) {
    class_2371<E> list = new class_2371<>();
    list.addAll(Collections.nCopies(size, fill));
    return list;
  }
}
