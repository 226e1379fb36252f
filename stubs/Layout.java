/* Stand-in for the UI toolkit's Layout: the host's List puts its entries one under another. */
public class Layout {
	public Layout(int axis) {
	}
}
