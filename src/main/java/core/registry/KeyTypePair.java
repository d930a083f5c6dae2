/*
 * Immutable holder that ties a character symbol to two Class objects, all set once in the
 * constructor.
 */
package core.registry;

public final class KeyTypePair {
    public final Class firstType;
    public final Class secondType;
    public final char symbol;

    public KeyTypePair(char symbol, String name, Class firstType, Class secondType) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.symbol = symbol;
    }
}
