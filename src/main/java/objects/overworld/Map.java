/*
 * Builds and holds one map. updateMap clears every list and flag, reads maps/ID.txt into tiles and
 * rooms, then places the map's warps, units, shop stock, circuit, chests and locks in a per-map
 * switch. It then drops or resets units according to the save and sets quest markers. moveToTile
 * runs last to scroll everything so the start tile sits under the hero. Units and chests are
 * placed at the tiles' unscrolled positions, so that final move must come after all placement.
 */
package objects.overworld;

import com.badlogic.gdx.Gdx;

import helpers.AssetLoader;
import helpers.SaveFile;

import java.util.ArrayList;

import objects.Character;
import objects.Item;
import objects.monsters.Monster;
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
	/**
	 * tile is the index of the cell under the hero, and width is the number of cells per row.
	 */
	public int id, width, tile, escapeTile, worldMapNum;
	public boolean dungeon;
	private GameWorld world;

	public Map(int id, GameWorld world) {
		this.world = world;
		updateMap(id);
	}

	/**
	 * Builds map id and re-applies the save to it. The layout is maps/ID.txt: one line per row of
	 * tile ids; a cell written id/alt belongs to room 0 and id/alt/r to room r.
	 */
	public void updateMap(int id) {
		SaveFile s = save.getSaveFile();
		this.id = id;
		// The save records the current map, and Tile.isBlocked uses that number to key opened
		// doors.
		s.map = id;
		tiles.clear(); units.clear(); events.clear(); chests.clear(); warps.clear(); rooms.clear();
		helms.clear(); armor.clear(); weapons.clear(); materials.clear();
		current = null;
		// No event plays on a new map unless the map starts one itself (event -3 below).
		save.eventPlaying = false;
		escapeTile = worldMapNum = 0;
		dungeon = false;

		// The outer trim stops a trailing newline from adding an empty row, and the trim on each
		// row removes a carriage return left by split("\n").
		String[] rows = Gdx.files.internal("maps/" + id + ".txt").readString().trim().split("\n");
		// Every row is taken to have as many cells as the first one; n % width and n / width
		// depend on that.
		width = rows[0].trim().split("\\s+").length;
		for (String row : rows) {
			for (String cell : row.trim().split("\\s+")) {
				String[] p = cell.split("/");
				int n = tiles.size();
				// With width 40, cell n = 85 is column 5, row 2, so it lands at x 80, y 32 before
				// any scrolling.
				Tile t = new Tile(Integer.parseInt(p[0]), n, (n % width) * 16, (n / width) * 16, world);
				if (p.length > 1) {
					t.alt = Integer.parseInt(p[1]);
					// For example, "12/40" joins room 0 and "12/40/3" joins room 3. Empty rooms
					// are added until index r exists.
					int r = p.length > 2 ? Integer.parseInt(p[2]) : 0;
					while (rooms.size() <= r) rooms.add(new ArrayList<>());
					rooms.get(r).add(n);
				}
				tiles.add(t);
			}
		}

		switch (id) {
			case 133:
				// The tutorial field: the hero starts south of the bridge and leaves by the north
				// end of the path.
				tile = 1215;
				warps.add(new Warp(75, 1770, 0));
				// Event -3 starts as the map loads, as its text teaches walking; it adds -2 itself.
				if (!s.events.contains(-3)) {
					// Setting current makes event -3 the one playing as soon as the map loads.
					current = new Event(-3);
					events.add(current);
					save.eventPlaying = true;
				} else if (!s.events.contains(-2)) {
					Event e = new Event(-2);
					e.triggers.add(tiles.get(1034));
					e.triggers.add(tiles.get(1035));
					e.triggers.add(tiles.get(1036));
					events.add(e);
				}
				break;
			case 0:
				// Southwood. The shopkeepers stand two rows above the hero, behind the counters.
				tile = 1770;
				warps.add(new Warp(1830, 105, 133));
				unit(672, 4, "Blacksmith").alt = 0;
				items(helms, 37, 19, 16, 20, 18);
				items(armor, 1, 14, 11, 15, 13);
				items(weapons, 50, 38, 23, 5, 6, 28, 22);
				items(materials, 235, 224, 228);
				unit(802, 5, "Potion Seller");
				unit(807, 170, "Barber");
				unit(813, 340, "Arena Master").persist = true;
				unit(818, 341, "Boss Master").persist = true;
				unit(1120, 57, "Fred");
				Unit cat = unit(1094, 70, "Cat Lady");
				cat.msg = "Midnight is the prettiest cat in town!";
				cat.questId = 0;
				Patrol bandit = new Patrol((int) tiles.get(1608).getX(), (int) tiles.get(1608).getY(), world, 17, "Bandit", 1490);
				bandit.msg = "Hand over your gold!";
				bandit.party.add(new Character(2, new Monster(993), "Bandit", world.game));
				units.add(bandit);
				// The circuit at the yard: its button, two wires to turn and the gate it opens.
				Circuit c = new Circuit(tiles.get(586), 586, this, tiles.get(530), 1000);
				tiles.get(586).circuit = c;
				tiles.get(586).overlay = new Overlay(2, 1, AssetLoader.yellowButtonUp, -1);
				// Once the circuit's event id is in the save, the gate tile is left open with no
				// overlay.
				if (!s.events.contains(c.eventId)) {
					tiles.get(530).blocked = true;
					tiles.get(530).overlay = new Overlay(2, 0, AssetLoader.gate, -1);
				}
				Chest key = chest(350, 0, 0, 4);
				key.keys = 1;
				// The door is keyed in the save as 0 * 10000 + 1146 = 1146 on this map.
				lock(1146, 0);
				chest(1325, 40, 0, 3);
				break;
		}

		// Defeated and hired units are gone; persistent ones stay without party or sight.
		for (int i = 0; i < units.size(); ) {
			Unit u = units.get(i);
			if (s.units.contains(u.id) && !u.persist) {
				units.remove(i);
				continue;
			}
			if (s.units.contains(u.id)) {
				u.left = u.right = u.up = u.down = 0;
				u.party.clear();
			}
			// A giver offers its quest (0) until it is done (-1); an accepted quest shows its status
			// on the giver, or on the destination unit when it has one.
			if (u.questId != -1) u.questStatus = s.completed.contains(u.questId) ? -1 : 0;
			// Quests are applied in save order, so a later matching quest overrides the status an
			// earlier one set.
			for (Quest q : s.quests) {
				if (u.id == q.destinationId) u.questStatus = q.getStatus();
				else if (u.id == q.unitId && q.id == u.questId) u.questStatus = q.destinationId == -1 ? q.getStatus() : -1;
			}
			i++;
		}

		moveToTile(tile);
	}

	private Unit unit(int t, int unitId, String name) {
		// The unit takes tile t's current position, which is unscrolled until moveToTile runs at
		// the end of updateMap.
		Unit u = new Unit((int) tiles.get(t).getX(), (int) tiles.get(t).getY(), world, unitId, name);
		units.add(u);
		return u;
	}

	private Chest chest(int t, int itemId, int gold, int chestId) {
		Chest c = new Chest(world, tiles.get(t).getX(), tiles.get(t).getY(), itemId, gold, chestId);
		// A chest whose id is in the save is created already opened.
		c.opened = save.getSaveFile().chests.contains(chestId);
		chests.add(c);
		return c;
	}

	private void items(ArrayList<Item> list, int... ids) {
		for (int i : ids) list.add(new Item(i));
	}

	/**
	 * Locks the door on tile t for a key of that kind (0 key, 1 red key, 2 blue key), unless the
	 * save holds it as opened.
	 */
	private void lock(int t, int kind) {
		// The key matches the one Tile.isBlocked writes: on map 133, tile 1146 becomes 1331146.
		if (save.getSaveFile().doors.contains(id * 10000 + t)) return;
		Tile d = tiles.get(t);
		d.lock = kind;
		d.blocked = true;
		d.overlay = kind == 0 ? new Overlay(1, 1, AssetLoader.lockedDoor, -1)
				: new Overlay(2, 0, kind == 1 ? AssetLoader.redDoor : AssetLoader.blueDoor, -1);
	}

	/**
	 * Places every tile, unit and chest so that tile t sits under the hero at the screen centre.
	 */
	public void moveToTile(int t) {
		// The shift is measured from tile 0's current position, so it works from any scroll. With
		// a 224x128 screen and a fresh map, tile 85 at width 40 gives dx = 104 - 80 = 24 and dy =
		// 56 - 32 = 24.
		float dx = (world.game.maxWidth / 2 - 8) - (t % width) * 16 - tiles.get(0).getX();
		float dy = (world.game.maxHeight / 2 - 8) - (t / width) * 16 - tiles.get(0).getY();
		// Tiles get the shift cast to int, while units and chests get the float value.
		for (Tile tl : tiles) tl.move((int) dx, (int) dy);
		for (Unit u : units) u.move(dx, dy);
		for (Chest c : chests) c.move(dx, dy);
		tile = t;
	}

	/**
	 * The random-encounter party: one monster more than the party at most, up to the 6 slots a
	 * battle has. Maps 133 and 0 meet slimes (999) of level 1 or 2.
	 */
	public ArrayList<Character> getMonsters(int partySize) {
		ArrayList<Character> monsters = new ArrayList<>();
		// The count lies between 1 and min(partySize + 1, 6): a party of 2 meets 1 to 3 monsters,
		// and a party of 6 meets 1 to 6.
		int count = Character.randInt(1, Math.min(partySize + 1, 6));
		for (int i = 0; i < count; i++) {
			// Each monster gets its own name, "Monster0", "Monster1" and so on, in creation order.
			monsters.add(new Character(Character.randInt(1, 2), new Monster(999), "Monster" + i, world.game));
		}
		return monsters;
	}

	/**
	 * Maps 133 and 0 show no one-time shop items on a counter, so there is nothing to hide.
	 */
	public void hideItem(int itemId) {
	}
}
