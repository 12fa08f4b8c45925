// Stand-in for Compose foundation's ColumnScope: the receiver of a column's content, as in a card.
package app.core;

public final class CardScope {
    public static final CardScope INSTANCE = new CardScope();

    private CardScope() {
    }
}
