package objects;

public class Background {
	
	private float x, y;

	// Constructor for bg
	public Background(int startX, int startY) {
		this.x = startX;
		this.y = startY;
	}
	
	// Update the position of the background
	public void update(Float delta) {
		// Moving to the left at 25 units per second.
		x += delta * -25;
		
		// The wrap adds 54 * 12 = 648. A tile at -54 moves to 594, so twelve tiles of width 54
		// form a loop.
		if (x <= -54) {
			// Once it has moved outside the screen, wrap it around to the right.
			x += 54 * 12;
		}
	}
	
	// Return x and y values
	public float getX() {
		return x;
	}
	
	public float getY() {
		return y;
	}
}
