/*
 * Kinds of bag; Bag counts carried bags per kind.
 */
package pm.c7.scout.item;

public enum BagType {
    SATCHEL,
    POUCH
}
