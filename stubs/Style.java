/* Stand-in for the UI toolkit's Style: the host draws in the phone's own colours. */
public class Style {
}
