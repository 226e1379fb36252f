import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

/* Stand-in for the ad service's client. It makes no network call: it serves a text ad,
 * or none, as with no connection, when the system property ads.offline is true. */
public class AdLoader {
	private String link;
	private MIDlet midlet;

	public AdLoader(int appId, int sizeTier, MIDlet midlet) {
		this.midlet = midlet;
		link = "http://localhost/ad?app=" + appId + "&size=" + sizeTier;
	}

	public AdContent loadAd() {
		if ("true".equals(System.getProperty("ads.offline")))
			return null;
		return new AdContent("text", "Tweak your phone: tap here");
	}

	//The ad was clicked: the phone opens its link
	public void click() {
		try {
			midlet.platformRequest(link);
		} catch (ConnectionNotFoundException e) {
		}
	}

	//Nothing runs in the background to stop
	public void stop() {
	}
}
