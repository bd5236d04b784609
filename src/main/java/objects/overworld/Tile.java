package objects.overworld;

import java.util.ArrayList;

import world.GameWorld;

/**
 * One cell of a map. id is the cell of tiles.png (row * 28 + col), num the index in map.tiles,
 * x and y the screen position, which scrolls with the world like units and chests.
 */
public class Tile {
	public boolean blocked, open, lit;
	public Overlay overlay;
	public Circuit circuit;
	private int id, num;
	private float x, y;
	private GameWorld world;

	public Tile(int id, int num, float x, float y, GameWorld world) {
		this.num = num;
		this.x = x;
		this.y = y;
		this.world = world;
		setId(id);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public int getId() {
		return id;
	}

	public int getNum() {
		return num;
	}

	public void setId(int id) {
		this.id = id;
		blocked = false;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public boolean getBattle(GameWorld w) {
		return false;
	}

	public void update() {
		x += world.movex;
		y += world.movey;
	}

	public void fix() {
		x = Math.round(x);
		y = Math.round(y);
	}

	public void move(int dx, int dy) {
		x += dx;
		y += dy;
	}

	public void rotate() {
	}

	public void switchAlt(ArrayList<Integer> room) {
	}
}
