/* Stand-in for the UI toolkit's Fonts: the host draws in the phone's own font. */
public class Fonts {
	public static Fonts create(int size) {
		return new Fonts();
	}
}
