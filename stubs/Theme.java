import java.util.Hashtable;

/* Stand-in for the UI toolkit's Theme manager: it keeps the current theme; the host draws in the phone's own look. */
public class Theme {
	private static Theme theme = new Theme();
	Hashtable current;

	public static Theme a() {
		return theme;
	}

	public void a(Hashtable theme) {
		current = theme;
	}
}
