package objects.overworld;

import java.util.ArrayList;

import objects.Character;
import objects.Item;
import world.GameWorld;

import static game.Pixelot.save;

/**
 * The map the hero walks on: its tiles in rows of width, with the units, events, chests, warps
 * and rooms placed on them. Tiles sit 16 pixels apart around the hero at the screen centre.
 */
public class Map {
	public ArrayList<Tile> tiles = new ArrayList<>();
	public ArrayList<Unit> units = new ArrayList<>();
	public ArrayList<Event> events = new ArrayList<>();
	public Event current;
	public ArrayList<Chest> chests = new ArrayList<>();
	public ArrayList<Warp> warps = new ArrayList<>();
	public ArrayList<ArrayList<Integer>> rooms = new ArrayList<>();
	public ArrayList<Item> helms = new ArrayList<>(), armor = new ArrayList<>(), weapons = new ArrayList<>(), materials = new ArrayList<>();
	public int id, width, tile, escapeTile, worldMapNum;
	public boolean dungeon;
	private GameWorld world;

	public Map(int id, GameWorld world) {
		this.world = world;
		updateMap(id);
	}

	public void updateMap(int id) {
		this.id = id;
		save.getSaveFile().map = id;
		tiles.clear(); units.clear(); events.clear(); chests.clear(); warps.clear(); rooms.clear();
		current = null;
		width = 30;
		for (int i = 0; i < width * 40; i++) {
			tiles.add(new Tile(0, i, 0, 0, world));
		}
		moveToTile(width * 20 + width / 2);
	}

	/**
	 * Places every tile, unit and chest so that tile t sits under the hero at the screen centre.
	 */
	public void moveToTile(int t) {
		float dx = (world.game.maxWidth / 2 - 8) - (t % width) * 16 - tiles.get(0).getX();
		float dy = (world.game.maxHeight / 2 - 8) - (t / width) * 16 - tiles.get(0).getY();
		for (Tile tl : tiles) tl.move((int) dx, (int) dy);
		for (Unit u : units) { u.x += dx; u.y += dy; }
		for (Chest c : chests) c.move(dx, dy);
		tile = t;
	}

	public ArrayList<Character> getMonsters(int partySize) {
		return new ArrayList<>();
	}

	public void hideItem(int itemId) {
	}
}
