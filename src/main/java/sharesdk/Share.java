package sharesdk;

/**
 * What ShowShare shares: the image file (the app icon or the member's QR code).
 */
public class Share {

	private String imagePath;

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
