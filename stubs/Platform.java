import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/* Stand-in for the UI toolkit's Platform: binds the toolkit to the MIDlet's display on the host's lcdui. */
public class Platform {
	private static Platform platform;
	Display display;

	public static void init(MIDlet midlet) {
		platform = new Platform();
		platform.display = Display.getDisplay(midlet);
	}

	public static Platform getInstance() {
		return platform;
	}

	//Width of the screen in pixels
	public int getWidth() {
		return new Form("").getWidth();
	}

	//Shows next after what the phone is doing; dialogs are modal: a screen shown while one is up comes after it
	void show(final Displayable next) {
		Runnable show = new Runnable() {
			public void run() {
				Displayable up = display.getCurrent();
				if (next instanceof Alert)
					display.setCurrent((Alert) next, up);
				else if (up instanceof Alert)
					display.setCurrent((Alert) up, next);
				else
					display.setCurrent(next);
			}
		};
		//The first screen shows at once, so that it stays when the app ends at its start
		if (display.getCurrent() == null)
			show.run();
		else
			display.callSerially(show);
	}
}
