import javax.microedition.lcdui.Alert;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

/* Starts Tweaker with no connection, in a host of its own. */
public class NoConnectionTest {
	@Test
	public void errorDialogAndEnd() throws Exception {
		// Set before start so that the app's very first ad load already finds no connection.
		System.setProperty("ads.offline", "true");
		TweakerTest.start();
		Thread.sleep(500);
		// The app must have ended by itself within half a second.
		assertNull(MIDletBridge.getCurrentMIDlet());
		//The ended app's display keeps its last screen
		Alert error = (Alert) Platform.getInstance().display.getCurrent();
		assertEquals("Error", error.getTitle());
		assertEquals("No internet connection avilable", error.getString());
	}
}
