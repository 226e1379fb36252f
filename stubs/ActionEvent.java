/* Stand-in for the UI toolkit's ActionEvent: the Caption that was chosen. */
public class ActionEvent {
	private Caption caption;

	public ActionEvent(Caption caption) {
		this.caption = caption;
	}

	public Caption getCaption() {
		return caption;
	}
}
