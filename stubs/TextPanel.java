/* Stand-in for the UI toolkit's TextPanel: read-only text. */
public class TextPanel {
	String text = "";

	public TextPanel(int rows, int columns, int constraint) {
	}

	public TextPanel(String text) {
		this.text = text;
	}

	public void setEditable(boolean editable) {
	}

	public void setText(String text) {
		this.text = text;
	}
}
