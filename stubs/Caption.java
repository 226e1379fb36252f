import javax.microedition.lcdui.Command;

/* Stand-in for the UI toolkit's Caption: a command of the host's lcdui. */
public class Caption extends Command {
	public Caption(String label) {
		super(label, Command.SCREEN, 1);
	}
}
