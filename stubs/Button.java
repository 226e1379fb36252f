/* Stand-in for the UI toolkit's Button: an entry of its Screen's List; pressing it chooses its Caption. */
public class Button {
	Caption caption;
	String text;
	AdImage icon;

	public Button(Caption caption) {
		this.caption = caption;
		text = caption.getLabel();
	}

	//Alignment: the host's List aligns its entries
	public void setAlignment(int alignment) {
	}

	public void setIcon(AdImage icon) {
		this.icon = icon;
	}

	//null leaves the label as it was
	public void setText(String text) {
		if (text != null)
			this.text = text;
	}
}
