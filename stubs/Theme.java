import java.util.Hashtable;

/* Stand-in for the UI toolkit's Theme manager: the host draws in the phone's own look, so a theme needs only to be taken. */
public class Theme {
	private static Theme theme = new Theme();

	public static Theme getInstance() {
		return theme;
	}

	public void apply(Hashtable theme) {
	}
}
