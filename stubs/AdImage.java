import javax.microedition.lcdui.Image;

/* Stand-in for the UI toolkit's AdImage: a phone image for a Button's icon. */
public class AdImage {
	Image image;

	public static AdImage create(Image image) {
		AdImage adImage = new AdImage();
		adImage.image = image;
		return adImage;
	}
}
