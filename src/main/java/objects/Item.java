/*
 * Describes every item by its numeric id. setValues first resets all fields and picks a tier from
 * the id range, then applies per-id tier overrides. A second switch sets slot, type and name
 * through gear or material. For gear, it then derives the stats, cost, crystals and rarity from
 * BASE and upgradeCount. getImage maps the slot to a shared AssetLoader icon, with a few per-id
 * exceptions.
 */
package objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

/* Equipment, upgrade materials and quest items. Everything but id and upgradeCount is rebuilt from the id by setValues */

public class Item {
	/**
	 * Drawn by the alchemist event; filled by getImage on item 93 and cleared by dispose.
	 */
	public static TextureRegion magicLeaf;

	// Base value of each tier, 0 to 4
	private static final int[] BASE = {5, 15, 30, 50, 75};
	/**
	 * The name prefix for each tier. gear and material both index it with the tier.
	 */
	private static final String[] TIERS = {"Crude", "Sturdy", "Fine", "Superior", "Grand"};
	// Nouns by type: 0 any, 1 heavy, 2 light, 3 cloth, 4 sword, 5 axe, 6 hammer, 7 rod, 8 bow, 10 lance
	private static final String[] HELMS = {"Hood", "Helm", "Cap", "Hat"};
	private static final String[] ARMOR = {"Shirt", "Mail", "Vest", "Robe"};
	/**
	 * Indexed by the weapon's type: 4 to 8 and 10 have nouns, and the blank entries give a name
	 * ending in a space.
	 */
	private static final String[] WEAPONS = {"", "", "", "", "Sword", "Axe", "Hammer", "Rod", "Bow", "", "Lance"};
	// The boss trial rewards 311 to 322, each named after the trial that gives it (Challenge)
	private static final String[] TRIALS = {"Jake The Snake", "Survival Trial", "Time Trial", "Viking Trial", "Bandit Trial",
			"Mage Trial", "Magus Trial", "Warlord Trial", "Gladiator Trial", "Devout Trial", "Hunter Trial", "General Trial"};

	public int id;
	/**
	 * Read by setValues when it scales stats, so it must hold its value before setValues runs.
	 */
	public int upgradeCount;

	public String name;
	public int slot; //0 helm, 1 cloak, 2 armor, 3 relic, 4 weapon, 5 misc
	public int type; //Checked by Job.checkItemType
	public int tier; //Picks the upgrade material
	/**
	 * Only id 295 is set to 4 here. The gear branch of setValues keeps that 4 and caps every other
	 * rarity at 3.
	 */
	public int rarity; //4 is never sold
	public int cost, crystals;
	public int[] stats; //Hp, power, agility, speed, defense, resistance

	// Relic effects read by BattleWorld
	public float crit, piercing, elementResistance, spell, melee;
	public int elementType;
	// Stat multipliers read by Character.getStat
	public float health, power, agility, speed, defense, resistence;

	// Needed by libGDX Json when a save is loaded
	public Item() {
		// Builds item 0, a plain misc "Item", as the starting state that a loaded save fills in.
		this(0);
	}

	public Item(int id) {
		this(id, 0);
	}

	public Item(int id, int upgradeCount) {
		// Set before setValues, because setValues multiplies the stats by it.
		this.upgradeCount = upgradeCount;
		setValues(id);
	}

	public int getId() {
		return id;
	}

	/**
	 * Rebuilds every field from the id and the stored upgradeCount, so an item loaded from a save
	 * gets the same stats it had when it was equipped.
	 */
	public void setValues(int id) {
		// Every field is reset, so calling setValues again with another id leaves nothing from the
		// old item. Ids missing from the switches stay a slot 5 "Item" worth 0.
		this.id = id;
		name = "Item";
		slot = 5;
		type = 0;
		rarity = 0;
		cost = 0;
		crystals = 0;
		stats = new int[6];
		crit = 0;
		piercing = 0;
		elementResistance = 0;
		elementType = -1;
		spell = 0;
		melee = 0;
		health = 0;
		power = 0;
		agility = 0;
		speed = 0;
		defense = 0;
		resistence = 0;

		// Tiers follow the id ranges of the battle drop pools
		if (id <= 50) {
			tier = 0;
		} else if (id <= 97) {
			tier = 1;
		} else if (id <= 180) {
			tier = 2;
		} else if (id <= 261) {
			tier = 3;
		} else {
			tier = 4;
		}
		// Overrides run after the range, so id 5 goes from tier 0 to 1, id 237 from 3 to 0, and
		// 292 to 295 get tiers 1 to 4.
		switch (id) {
			// Tier 1 drops among the low ids
			case 5: case 6: case 11: case 13: case 15: case 16: case 18: case 20: case 22: case 28:
				tier = 1;
				break;
			// Tutorial chest weapons
			case 237: case 238: case 239:
				tier = 0;
				break;
			// Each of Waylan's quests gives the lance one tier more
			case 292: case 293: case 294: case 295:
				tier = id - 291;
				break;
		}

		// The tier must already be final here, because gear builds the name from TIERS[tier].
		switch (id) {
			// Helms
			case 2: case 16: case 37: case 42: case 72: case 126: case 140: case 156: case 201: case 286:
			case 187: case 262: case 277: case 275:
				gear(0, 1);
				break;
			case 19: case 20: case 32: case 68: case 95: case 115: case 208: case 263: case 283:
				gear(0, 2);
				break;
			case 17: case 18: case 87: case 221: case 264:
				gear(0, 3);
				break;
			case 75: //"Please take this hood"
				gear(0, 0);
				break;

			// Cloaks
			case 3: case 9: case 33: case 40: case 52: case 58: case 61: case 66: case 76: case 89: case 127:
			case 161: case 162: case 206: case 209: case 255: case 258: case 290: case 323:
			case 188: case 265: case 278: case 276: case 299:
				gear(1, 0);
				break;

			// Armor
			case 1: case 11: case 43: case 73: case 125: case 141: case 157: case 202: case 287:
			case 189: case 266: case 279:
				gear(2, 1);
				break;
			case 14: case 15: case 34: case 92: case 94: case 114: case 207: case 267: case 284:
				gear(2, 2);
				break;
			case 12: case 13: case 44: case 88: case 220: case 268: case 301:
				gear(2, 3);
				break;
			case 240: //"Take one of my surf shirts"
				gear(2, 0);
				name = "Surf Shirt";
				break;

			// Relics, most with effects handled by Character and BattleWorld
			case 29: case 39: case 41: case 53: case 59: case 65: case 85: case 86: case 97:
			case 117: case 118: case 128: case 135: case 149: case 163: case 164: case 165:
			case 204: case 210: case 222: case 245: case 254: case 261: case 288:
			case 307: case 308: case 309:
				gear(3, 0);
				break;
			case 132: case 133: //Sold by the florist
				gear(3, 0);
				name = "Flower";
				break;
			case 136: //"Please take this book, it's very powerful!"
				gear(3, 0);
				name = "Book";
				break;
			case 250:
				gear(3, 0);
				name = "Poison Vial";
				break;
			case 311: case 312: case 313: case 314: case 315: case 316:
			case 317: case 318: case 319: case 320: case 321: case 322:
				gear(3, 0);
				// For example, id 311 is named TRIALS[0] and 322 is named TRIALS[11].
				name = TRIALS[id - 311];
				break;

			// Weapons
			case 4: case 5: case 50: case 77: case 90: case 159: case 237: case 289:
			case 190: case 269: case 280:
				gear(4, 4);
				break;
			case 6: case 25: case 45: case 116: case 158: case 205: case 191: case 271: case 285:
				gear(4, 5);
				break;
			case 27: case 28: case 46: case 160: case 211: case 239: case 272: case 281: case 302:
				gear(4, 6);
				break;
			case 21: case 22: case 47: case 79: case 96: case 273: case 303:
				gear(4, 7);
				break;
			case 23: case 48: case 124: case 238: case 256: case 192: case 274: case 282: case 305:
				gear(4, 8);
				break;
			case 38: case 49: case 292: case 293: case 294:
				gear(4, 10);
				break;
			case 295:
				gear(4, 10);
				// This 4 survives because the rarity cap below skips items already at 4.
				rarity = 4;
				break;

			// Upgrade materials: metal for weapons and heavy gear, cloth for cloaks, cloth and
			// any-type gear, leather for the rest
			case 235: material(0, "Ore"); break;
			case 227: material(1, "Ore"); break;
			case 234: material(2, "Ore"); break;
			case 233: material(3, "Ore"); break;
			case 229: material(4, "Ore"); break;
			case 224: material(0, "Cloth"); break;
			case 236: material(1, "Cloth"); break;
			case 231: material(2, "Cloth"); break;
			case 225: material(3, "Cloth"); break;
			case 270: material(4, "Cloth"); break;
			case 228: material(0, "Leather"); break;
			case 223: material(1, "Leather"); break;
			case 230: material(2, "Leather"); break;
			case 232: material(3, "Leather"); break;
			case 226: material(4, "Leather"); break;

			// Crystals, story and quest items
			case 166: name = "Dark Crystal"; break;
			case 51: name = "Silver Ore"; break;
			case 93: name = "Magic Leaf"; break;
			case 252: name = "Orgonomic Boots"; break;
			case 64: name = "Midnight"; break;
			case 67: name = "Feather"; break;
			case 74: name = "Mushroom"; break;
			case 84: name = "Jelly"; break;
			case 111: name = "Emerald"; break;
			case 112: name = "Ruby"; break;
			case 113: name = "Sapphire"; break;
			case 123: name = "Tooth"; break;
			case 134: name = "Rose"; break;
			case 241: name = "Turtle Shell"; break;
			case 249: name = "Sand Dollar"; break;
			case 251: name = "Music Book"; break;
			case 257: name = "Orgo Horn"; break;
			case 291: name = "Old Lance"; break;
			case 296: name = "Snake Venom"; break;
			case 297: name = "Raw Obsidian"; break;
			case 298: name = "Dragon Scale"; break;
		}

		// Only gear reaches this block. Materials keep the cost that material set, and misc items
		// keep 0.
		if (slot < 5) {
			// Worked example: tier 1 armor has b = 15, giving hp 45, defense 30 and resistance 15.
			int b = BASE[tier];
			switch (slot) {
				case 0:
					stats[4] = b;
					stats[5] = b;
					break;
				case 1:
					stats[0] = b;
					stats[2] = b / 2;
					stats[3] = b / 2;
					break;
				case 2:
					stats[0] = b * 3;
					stats[4] = b * 2;
					stats[5] = b;
					break;
				case 3:
					stats[0] = b;
					break;
				case 4:
					stats[1] = b * 2;
					break;
			}
			// Each upgrade adds a quarter of the base stats, and the price follows the stats
			int sum = 0;
			for (int i = 0; i < 6; i++) {
				// The multiplication comes before the integer division. Hp 45 with one upgrade
				// gains 45 * 1 / 4 = 11 and becomes 56; with two upgrades it gains 22 and becomes
				// 67.
				stats[i] += stats[i] * upgradeCount / 4;
				sum += stats[i];
			}
			// For the tier 1 armor, the sum of 90 gives a cost of 450 and 1 + 450 / 20 = 23
			// crystals.
			cost = sum * 5;
			crystals = 1 + cost / 20;
			if (rarity != 4) {
				// Rarity follows the tier, so tier 4 gear gets rarity 3 like tier 3.
				rarity = Math.min(tier, 3);
			}
		}
	}

	/**
	 * Cloaks and relics ignore type in their name. Weapons and armor pieces read their noun array
	 * at the type index.
	 */
	private void gear(int slot, int type) {
		this.slot = slot;
		this.type = type;
		switch (slot) {
			case 0: name = TIERS[tier] + " " + HELMS[type]; break;
			case 1: name = TIERS[tier] + " Cloak"; break;
			case 2: name = TIERS[tier] + " " + ARMOR[type]; break;
			case 3: name = TIERS[tier] + " Relic"; break;
			case 4: name = TIERS[tier] + " " + WEAPONS[type]; break;
		}
	}

	/**
	 * Slot stays 5, so setValues skips the stats block. A tier 4 material costs 75 * 2 = 150 and
	 * is worth 1 + 150 / 20 = 8 crystals.
	 */
	private void material(int tier, String kind) {
		this.tier = tier;
		name = TIERS[tier] + " " + kind;
		cost = BASE[tier] * 2;
		crystals = 1 + cost / 20;
	}

	/**
	 * The icon of the item's slot, or null while AssetLoader is not loaded.
	 */
	public TextureRegion getImage() {
		// Every weapon shows the sword icon whatever its type, and all slot 5 items show itemGold
		// unless an id below overrides it.
		TextureRegion image;
		switch (slot) {
			case 0: image = AssetLoader.helm; break;
			case 1: image = AssetLoader.cloak; break;
			case 2: image = AssetLoader.armor; break;
			case 3: image = AssetLoader.relic; break;
			case 4: image = AssetLoader.sword; break;
			default: image = AssetLoader.itemGold; break;
		}
		if (id == 51) {
			image = AssetLoader.silverOre;
		} else if (id == 166) {
			image = AssetLoader.darkGem;
		} else if (id == 93) {
			magicLeaf = image;
		}
		return image;
	}

	/**
	 * The images belong to AssetLoader, which disposes them; this only drops the cached leaf.
	 */
	public static void dispose() {
		magicLeaf = null;
	}
}
