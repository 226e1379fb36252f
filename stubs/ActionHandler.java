/* Stand-in for the UI toolkit's ActionHandler: who gets chosen commands. */
public interface ActionHandler {
	void actionPerformed(ActionEvent e);
}
