package app.selection;

/**
 * A binding that reacts to a tap on one of its positions (PositionClickListener kind 1).
 */
public interface SelectionListener {
    void onItemClick(int position);
}
