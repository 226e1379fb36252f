/*
 * Drives the Tweaker MIDlet inside the headless microemulator through JUnit, acting as a user
 * would. The tests run in name order because each one starts from the screen the previous one
 * left. start launches the host and keeps the MIDlet in midlet. It also collects the text of every
 * host Message in messages. shown, choose and select read and drive the display through that
 * MIDlet.
 */
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;
import org.microemu.device.ui.CommandUI;

import static org.junit.Assert.*;

/* Runs Tweaker in the headless host and uses it as a user would, one job after another. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TweakerTest {
	/**
	 * Set once in start; every helper reaches the display through it.
	 */
	static MIDlet midlet;
	/**
	 * Texts of the host's Messages in arrival order; test4ClickAd expects the only ones to be its
	 * two URL requests.
	 */
	static Vector messages = new Vector();

	@BeforeClass
	public static void start() {
		// Registered before the host starts, so messages shown while the app launches are kept
		// too.
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable t) {
				messages.addElement(text);
			}
		});
		Headless.main(new String[] {"--usesystemclassloader", "--quiet", "Tweaker"});
		midlet = MIDletBridge.getCurrentMIDlet();
	}

	static Displayable shown() throws Exception {
		// Once a screen is up, Platform.show queues changes with callSerially, so this wait lets
		// them reach the display before it is read.
		Thread.sleep(500);
		return Display.getDisplay(midlet).getCurrent();
	}

	/**
	 * Fires every command on the current screen whose label matches, on the displayed screen; a
	 * label with no match does nothing.
	 */
	static void choose(String label) throws Exception {
		DisplayAccess access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		Vector commands = access.getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (c.getLabel().equals(label))
				access.commandAction(c, shown());
		}
	}

	/**
	 * Fires SELECT_COMMAND as an IMPLICIT List does; Screen turns it into the Caption of the
	 * button at that index.
	 */
	static void select(int index) throws Exception {
		List list = (List) shown();
		list.setSelectedIndex(index, true);
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(List.SELECT_COMMAND, list);
	}

	@Test
	public void test1Start() throws Exception {
		// The app's first screen is the disclaimer Alert.
		Alert disclaimer = (Alert) shown();
		assertEquals("Warning!", disclaimer.getTitle());
		choose("Ok");
		List list = (List) shown();
		assertEquals("Mobile Tweaker Pro", list.getTitle());
		String[] makers = {"Tweak your phone: tap here", "Alcatel", "Benq-Siemens", "China and other phones", "LG",
				"Motorola", "Nokia", "Samsung", "Sony Ericsson", "Phone Independent"};
		assertEquals(makers.length, list.size());
		for (int i = 0; i < makers.length; i++)
			assertEquals(makers[i], list.getString(i));
	}

	@Test
	public void test2Tips() throws Exception {
		select(3);
		Form form = (Form) shown();
		assertEquals("China and other phones", form.getTitle());
		InputStream in = getClass().getResourceAsStream("/china.txt");
		byte[] file = new byte[in.available()];
		in.read(file);
		// The Form's text must equal the resource read as windows-1251.
		assertEquals(new String(file, "windows-1251"), ((StringItem) form.get(0)).getText());
		choose("Back");
		assertEquals("Mobile Tweaker Pro", shown().getTitle());
	}

	@Test
	public void test3About() throws Exception {
		choose("About");
		Alert about = (Alert) shown();
		assertTrue(about.getString().startsWith("Author:\n"));
		// With the 500 ms waits in shown, the About alert is still up about 4 s after it opened
		// and gone by about 6 s.
		Thread.sleep(3000);
		assertSame(about, shown());
		Thread.sleep(1500);
		assertEquals("Mobile Tweaker Pro", shown().getTitle());
	}

	@Test
	public void test4ClickAd() throws Exception {
		// Entry 0 holds the text ad that AdLoader serves.
		select(0);
		choose("Click ad");
		shown();
		String request = "MIDlet requests that the device handle the following URL: http://localhost/ad?app=61462&size=2";
		// Both requests carry the link AdLoader builds from app 61462 and size tier 2.
		assertEquals(2, messages.size());
		assertEquals(request, messages.elementAt(0));
		assertEquals(request, messages.elementAt(1));
	}

	@Test
	public void test5Exit() throws Exception {
		choose("Exit");
		Thread.sleep(500);
		// A null context means the host has ended the MIDlet.
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
