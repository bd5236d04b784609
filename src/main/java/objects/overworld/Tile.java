/*
 * Holds one map cell: its id, index and screen position, plus per-cell state such as blocked,
 * lock, alt, overlay and circuit. setId recomputes blocked from WALK on every change, so rotate
 * and switchAlt keep walkability in step with the picture. isBlocked also opens locked doors by
 * spending keys from the save. getBattle rolls random encounters, and update, fix and move scroll
 * the cell along with the world.
 */
package objects.overworld;

import helpers.SaveFile;

import java.util.ArrayList;
import java.util.Arrays;

import objects.Character;
import world.GameWorld;

import static game.Pixelot.save;

/**
 * One cell of a map. id is the cell of tiles.png (row * 28 + col), num the index in map.tiles,
 * x and y the screen position, which scrolls with the world like units and chests.
 */
public class Tile {
	/**
	 * The ids that can be walked on, read off the tiles.png region names: grass, paths, roads,
	 * floors, rugs, bridges, doors, stairs, ladders, tracks, sand, ice and the circuit wires. Every
	 * other id blocks: trees, walls, water, lava, roofs, houses, furniture and signs. Sorted.
	 */
	private static final int[] WALK = {
			0, 8, // grass, tallGrass
			24, 25, 37, 40, // cave floor and doors
			48, 49, 50, 60, 61, // bridges
			73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 87, 88, 89, // grass paths, woodenDoor
			117, 118, 119, 123, 124, 125, 129, 130, 131, 132, 133, // wood floor, rugs
			138, 139, 141, 142, 143, 144, 145, 146, 147, 148, 149, 150, 151, // stoneTile, ladder, tracks, sand, stairs
			158, // darkTallGrass
			180, 186, 187, 189, 190, 191, 193, 194, 195, 196, 197, 199, 200, 201, 202, 203, // roads
			217, 218, 219, 220, 221, 222, 223, 224, 225, 228, // dark tomb floor and door
			240, 241, 242, 246, 247, 248, 250, 252, 253, 254, // stone paths, stoneWallDoor
			265, 281, 287, 291, 297, 298, 299, 300, 301, 302, // sewer and castle doors, flowers, stone floors
			346, 353, 354, 355, 356, 357, 358, 359, 360, 361, // stairsDown, carpets
			366, 367, 368, 369, 370, 371, 372, 373, 375, 382, // circuit wires, ice, blackWallDoor
			386, 387, 388, 396, 397, 398, 401, 402, 403, 404, 408, // magmor ground, boat bridges, beach
			434, 442, 445, 455, 456, 477, // entrances, boat deck, seaHouseDoor
			486, 487, 488, 489, 490, 491, 492, 493, 498, 499, // boardwalk, ramp, ice stairs
			509, 510, 511, 512, 513, 514, 515, 516, 517, 518, 519, 520, 521, 522, 524, // platforms, tracks, iceGrass
			537, 538, 539, 547, 554, 565, 566, 567, 579, 604 // platforms, iceCrystalDown, ice floor and doors
	};

	public boolean blocked, open, lit;
	public Overlay overlay;
	public Circuit circuit;
	/**
	 * A locked door takes a key of this kind (0 key, 1 red key, 2 blue key); -1 is no lock.
	 */
	int lock = -1;
	/**
	 * The id shown while the hero is in this tile's room, swapped with id by switchAlt; -1 is none.
	 */
	int alt = -1;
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
		// binarySearch returns a negative value for an id that is not in WALK, so any unlisted id
		// blocks.
		blocked = Arrays.binarySearch(WALK, id) < 0;
	}

	/**
	 * A locked door opens for the hero who holds its key: the key is spent and the door is
	 * recorded in the save as map * 10000 + num, so the map opens it again on load.
	 */
	public boolean isBlocked() {
		if (lock == -1) {
			// A cell with no lock just reports its flag and has no side effects.
			return blocked;
		}

		// Every call on a locked door spends a key if one of the right kind is held, so the check
		// itself opens the door.
		SaveFile s = save.getSaveFile();

		if (lock == 0 && s.keys > 0) {
			s.keys--;
		} else if (lock == 1 && s.redKeys > 0) {
			s.redKeys--;
		} else if (lock == 2 && s.blueKeys > 0) {
			s.blueKeys--;
		} else {
			// Without the right key the door stays locked and nothing is spent.
			return true;
		}

		lock = -1;
		blocked = false;
		overlay = null;
		// On map 0, tile 1146 is recorded as 1146, which Map.lock then skips on the next load.
		s.doors.add(s.map * 10000 + num);
		// The save is written immediately, so the spent key and the opened door persist together.
		save.save();
		return false;
	}

	/**
	 * The random-encounter roll, on tall grass only. world.steps is the grace count: each grass
	 * step takes one off it, and only at 0 can a roll (1 in 8) start a battle.
	 */
	public boolean getBattle(GameWorld w) {
		if (id != 8 && id != 158 && id != 408 && id != 524) {
			return false;
		}

		// With steps at 3, the next three grass steps only count down, and rolling begins on the
		// fourth.
		if (w.steps > 0) {
			w.steps--;
			return false;
		}

		return Character.randInt(1, 8) == 1;
	}

	public void update() {
		// Applied each frame while the world scrolls; fix then snaps the result back to whole
		// pixels.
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

	/**
	 * Turns a circuit wire a quarter clockwise: the corners go round 366, 367, 369, 368 and the
	 * straights swap 370 and 371. Ends, the splitter and every other tile stay as they are.
	 */
	public void rotate() {
		// Each change goes through setId, so blocked is recomputed for the new wire.
		switch (id) {
			case 366: setId(367); break;
			case 367: setId(369); break;
			case 369: setId(368); break;
			case 368: setId(366); break;
			case 370: setId(371); break;
			case 371: setId(370); break;
		}
	}

	/**
	 * Swaps id and alt when this tile belongs to the room, on entering it and again on leaving.
	 */
	public void switchAlt(ArrayList<Integer> room) {
		// Because it swaps, calling it twice restores the tile: id 24 with alt 117 becomes 117 on
		// entering and 24 again on leaving.
		if (alt != -1 && room.contains(num)) {
			int a = alt;
			alt = id;
			setId(a);
		}
	}
}
