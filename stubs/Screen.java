/*
 * Builds a new lcdui screen on each show: a List of the buttons or, with none, a Form of the panel
 * text; list selections reach the handler as Captions.
 */
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/* Stand-in for the UI toolkit's Screen: a List of its buttons, or else a Form with its text, on the host's lcdui. */
public class Screen implements CommandListener {
	String title;
	String text = "";
	Vector captions = new Vector();
	private Vector buttons = new Vector();
	private ActionHandler handler;

	public Screen(String title) {
		this.title = title;
	}

	public void setStyle(Style style) {
	}

	public void setFont(Fonts fonts) {
	}

	public void setLayout(Layout layout) {
	}

	public void add(String constraint, TextPanel panel) {
		text = panel.text;
	}

	public void add(Button button) {
		buttons.addElement(button);
	}

	public void addCommand(Caption caption) {
		captions.addElement(caption);
	}

	public void setHandler(ActionHandler handler) {
		this.handler = handler;
	}

	public void show() {
		Displayable d;
		if (buttons.isEmpty()) {
			Form form = new Form(title);
			form.append(text);
			d = form;
		} else {
			List list = new List(title, List.IMPLICIT);
			for (int i = 0; i < buttons.size(); i++) {
				Button b = (Button) buttons.elementAt(i);
				list.append(b.text, b.icon == null ? null : b.icon.image);
			}
			d = list;
		}
		for (int i = 0; i < captions.size(); i++)
			d.addCommand((Caption) captions.elementAt(i));
		d.setCommandListener(this);
		Platform.getInstance().show(d);
	}

	public void commandAction(Command c, Displayable d) {
		//The selected entry stands for its button's Caption
		if (c == List.SELECT_COMMAND)
			c = ((Button) buttons.elementAt(((List) d).getSelectedIndex())).caption;
		handler.actionPerformed(new ActionEvent((Caption) c));
	}
}
