import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/* Stand-in for the UI toolkit's resource file. Its own text format: a line with a name starts an entry,
 * each "key=value" line below it is one of that entry's theme values. */
public class ResourceLoader {
	private Vector names = new Vector();
	private Hashtable entries = new Hashtable();

	public static ResourceLoader open(String path) throws IOException {
		InputStream in = ResourceLoader.class.getResourceAsStream(path);
		if (in == null)
			throw new IOException("Cannot read " + path);
		ResourceLoader loader = new ResourceLoader();
		Hashtable entry = null;
		StringBuffer line = new StringBuffer();
		int c;
		do {
			c = in.read();
			if (c != '\n' && c != -1) {
				line.append((char) c);
				continue;
			}
			String s = line.toString().trim();
			line.setLength(0);
			int eq = s.indexOf('=');
			if (eq > 0) {
				entry.put(s.substring(0, eq), s.substring(eq + 1));
			} else if (s.length() > 0) {
				entry = new Hashtable();
				loader.names.addElement(s);
				loader.entries.put(s, entry);
			}
		} while (c != -1);
		in.close();
		return loader;
	}

	//Names of the entries, in file order
	public String[] getNames() {
		String[] names = new String[this.names.size()];
		this.names.copyInto(names);
		return names;
	}

	public Hashtable getTheme(String name) {
		return (Hashtable) entries.get(name);
	}
}
