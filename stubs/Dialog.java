import javax.microedition.lcdui.Alert;

/* Stand-in for the UI toolkit's Dialog: a modal Alert of the host's lcdui; any of its commands closes it. */
public class Dialog extends Screen {
	private int timeout = Alert.FOREVER;

	public Dialog(String title) {
		super(title);
	}

	//Type: 0 is none, an Alert with no AlertType
	public void setDialogType(int type) {
	}

	//Closes by itself after ms
	public void setTimeout(long ms) {
		timeout = (int) ms;
	}

	public void show() {
		Alert alert = new Alert(title, text, null, null);
		alert.setTimeout(timeout);
		for (int i = 0; i < captions.size(); i++)
			alert.addCommand((Caption) captions.elementAt(i));
		Platform.getInstance().show(alert);
	}

	//Margins: the host sizes its Alert itself
	public void show(int top, int bottom, int left, int right, boolean includeTitle) {
		show();
	}
}
