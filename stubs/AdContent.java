/* Stand-in for the ad service's AdContent: one ad, an Image or a String. */
public class AdContent {
	private String type;
	private Object content;

	public AdContent(String type, Object content) {
		this.type = type;
		this.content = content;
	}

	//"image" when the content is an Image
	public String getType() {
		return type;
	}

	public Object getContent() {
		return content;
	}
}
