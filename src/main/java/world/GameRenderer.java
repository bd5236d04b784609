/*
 * Draws one overworld frame from GameWorld state, in a fixed order. The order is tiles, lit wires,
 * under-hero overlays, chests, behind-hero events, units and the hero, over-hero overlays, front
 * events, alert icons and a fade. After that come the panel for w.screen and any textbox, chest
 * result or map title. Drawing switches between one SpriteBatch and one ShapeRenderer through
 * sprites() and shapes(), which end whichever one is begun, so helpers can be called in any order.
 * idle() ends both before events draw themselves and at the end of the frame. Positions use W, H,
 * the insets L and R, and the pads wpad and hpad, all refreshed in resize().
 */
package world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Align;

import game.Pixelot;

import helpers.AssetLoader;
import helpers.SaveFile;

import java.util.ArrayList;

import objects.Attack;
import objects.Character;
import objects.Item;
import objects.monsters.Monster;
import objects.overworld.Challenge;
import objects.overworld.Chest;
import objects.overworld.Event;
import objects.overworld.Map;
import objects.overworld.Quest;
import objects.overworld.Tile;
import objects.overworld.Unit;

/**
 * Draws the overworld and its menu screens. Every box InputHandler answers is drawn where it
 * answers it, in virtual pixels with y down, with the same wpad and hpad.
 */
public class GameRenderer {
	
	// Public: GameScreen.warpToMap points it at the new world.
	public GameWorld myWorld;
	private OrthographicCamera cam;
	private SpriteBatch batcher;
	private ShapeRenderer shapeRenderer;
	private BitmapFont font;
	/**
	 * Tile regions are built on first use and cached by tile id, so each is cut and flipped only
	 * once.
	 */
	private TextureRegion[] tileRegions;
	/**
	 * W and H are the virtual screen size, and L and R are the left and right insets from the
	 * game; buttons are placed inside L and W - R.
	 */
	private int W, H, L, R;
	private float wpad, hpad, runTime;
	/**
	 * The bestiary's preview monster, kept between frames and rebuilt only when the chosen id
	 * changes.
	 */
	private Monster monster;
	
	private static final Color PANEL = new Color(.08f, .08f, .2f, 1), FRAME = new Color(.85f, .85f, .95f, 1),
			FACE = new Color(.25f, .32f, .55f, 1), ON = new Color(.75f, .55f, .1f, 1), OFF = new Color(.3f, .3f, .3f, 1),
			GO = new Color(.15f, .55f, .2f, 1), STOP = new Color(.7f, .15f, .15f, 1), DIM = new Color(0, 0, 0, .5f);
	/**
	 * Indexed by stat number, matching the getStat and stats arrays used below.
	 */
	private static final String[] STATS = {"HP", "Power", "Agility", "Speed", "Defense", "Resist"};
	private static final String[] SLOTS = {"Helm", "Cloak", "Armor", "Relic", "Weapon", "Misc"};
	
	public GameRenderer(GameWorld world) {
		myWorld = world;
		batcher = new SpriteBatch();
		shapeRenderer = new ShapeRenderer();
		font = new BitmapFont(true);
		font.getData().setScale(.4f);
		// Markup must be on for the colour tags from markup() and the [YELLOW] name tag in the
		// textbox to be parsed rather than printed.
		font.getData().markupEnabled = true;
		// At 0.4 scale, glyphs often land between pixels; turning off integer positions and using
		// linear filtering keeps the text from jittering or looking blocky.
		font.setUseIntegerPositions(false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		resize();
	}
	
	// The /b…/ markup letters of the dialogue, as font colour tags.
	static {
		Colors.put("b", Color.SKY);
		Colors.put("r", Color.SCARLET);
		Colors.put("p", Color.VIOLET);
		Colors.put("g", Color.LIME);
		Colors.put("o", Color.ORANGE);
		Colors.put("y", Color.YELLOW);
	}
	
	// A message's /b…/ markup as colour tags, for a font with markup enabled.
	public static String markup(String msg) {
		// "/rDanger/" becomes "[r]Danger[]", shown in scarlet through the colour registered above;
		// a slash not followed by one of the six letters, or a span with no closing slash, is left
		// as it is.
		return msg.replaceAll("/([brpgoy])([^/]*)/", "[$1]$2[]");
	}
	
	// y-down camera over the virtual screen, as every region is flipped.
	public void resize() {
		Pixelot g = myWorld.game;
		W = g.maxWidth;
		H = g.maxHeight;
		L = g.iphoneXLeft;
		R = g.iphoneXRight;
		// The same padding as InputHandler.
		wpad = W - 224 - (g.isIphoneX ? L + R : 0);
		hpad = H - 128;
		cam = new OrthographicCamera();
		cam.setToOrtho(true, W, H);
		batcher.setProjectionMatrix(cam.combined);
		shapeRenderer.setProjectionMatrix(cam.combined);
	}
	
	public void render(float runTime) {
		this.runTime = runTime;
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GameWorld w = myWorld;
		Map map = w.map;
		// A running Quest is not treated as the current event, so it can never hide the hero.
		Event current = map.current instanceof Quest ? null : map.current;
		
		sprites();
		for (Tile t : map.tiles) {
			// Only tiles overlapping the screen are drawn; a tile at x -10 still shows its right 6
			// pixels.
			if (t.getX() > -16 && t.getX() < W && t.getY() > -16 && t.getY() < H) {
				batcher.draw(tile(t.getId()), t.getX(), t.getY());
			}
		}
		// A lit circuit wire glows.
		for (Tile t : map.tiles) {
			if (t.lit) {
				// rect takes two corners, so the glow covers the tile's full 16x16 cell.
				rect(t.getX(), t.getY(), t.getX() + 16, t.getY() + 16, new Color(1, 1, 0, .4f));
			}
		}
		overlays(false);
		for (Chest c : map.chests) {
			// A chest shows in the room it belongs to, and alt -2 shows it in every room; units
			// use the same rule.
			if (c.alt == w.room || c.alt == -2) {
				batcher.draw(c.opened ? AssetLoader.chestOpen : AssetLoader.chest, c.x + 2, c.y + 2);
			}
		}
		events(true);
		sprites();
		for (Unit u : map.units) {
			if (u.alt == w.room || u.alt == -2) {
				drawUnit(u, false);
				// The marker shows status 2 as complete, status 1 as waiting and anything else as
				// new; questId or questStatus -1 shows no marker.
				if (u.questId != -1 && u.questStatus != -1) {
					batcher.draw(u.questStatus == 2 ? AssetLoader.completeQuest : u.questStatus == 1 ? AssetLoader.waitingQuest : AssetLoader.newQuest, u.x + 1, u.y - 17);
				}
			}
		}
		if (current == null || !current.hideHero) {
			// The hero uses his walk frames while a key is held or a destination is set.
			drawUnit(w.hero, w.keycode != -1 || w.dest != null);
		}
		overlays(true);
		events(false);
		sprites();
		if (w.alert > 0) {
			batcher.draw(AssetLoader.alertIconAnimation.getKeyFrame(runTime, true), w.hero.x + 4, w.hero.y - 10);
		}
		// During the first 1.5 s of a unit battle, the alert sits over the unit that started it.
		if (w.unitBattle > 0 && w.unitBattle < 1.5f && w.battleUnit != null) {
			batcher.draw(AssetLoader.alertIconAnimation.getKeyFrame(runTime, true), w.battleUnit.x + 4, w.battleUnit.y - 10);
		}
		// Warp fades and the battle transitions darken the map; the panels stay on top.
		float fade = Math.max(w.warping * 2, w.randomBattle);
		if (w.unitBattle > 0 && w.textbox == 0) {
			// The unit-battle fade ramps over 1.5 s (unitBattle 0.75 gives 0.5), but only while no
			// textbox is open.
			fade = Math.max(fade, Math.min(w.unitBattle / 1.5f, 1));
		}
		if (fade > 0) {
			// Alpha is capped at 1 because warping * 2 can go above it.
			rect(0, 0, W, H, new Color(0, 0, 0, Math.min(fade, 1)));
		}
		
		// Screens 4 to 7 have no case, so they draw the map alone.
		switch (w.screen) {
			case 0: roam(); break;
			case 1: party(); break;
			case 2: unit(); break;
			case 3: items(); break;
			case 8: case 9: shop(); break;
			case 10: purchase(); break;
			case 11: quests(); break;
			case 12: bestiary(); break;
			case 13: barber(); break;
			case 14: records(); break;
			case 15: worldMap(); break;
			case 16: upgrade(); break;
			case 17: challenges(); break;
		}
		if (w.textbox > 0 && w.battleUnit != null) {
			textbox(w.battleUnit);
		}
		if (w.chestOpen > 0) {
			chestPanel();
		}
		if (w.title > 0) {
			float x = W / 2f - 50;
			// The banner's alpha is 0.7 while title is 1 or more, then fades with it; rect takes
			// corners, so the box is 100 wide.
			rect(x, 2, x + 100, 14, new Color(0, 0, 0, Math.min(w.title, 1) * .7f));
			centre("Map " + map.id, x, 2, x + 100, 14);
		}
		// Both renderers are ended so the frame is flushed and the next frame starts with neither
		// begun.
		idle();
	}
	
	// -------------------------------------------------------------------------------------
	// The map
	
	// tiles.png is a grid of 16x16 cells 18 pixels apart, 28 a row; a tile id is its cell.
	private TextureRegion tile(int id) {
		if (tileRegions == null) {
			// The cache holds 28 ids for each 18-pixel row of the texture, so a 360-tall sheet
			// gives 20 rows and ids 0 to 559; a larger id is outside the array.
			tileRegions = new TextureRegion[28 * (AssetLoader.tiles.getHeight() / 18)];
		}
		if (tileRegions[id] == null) {
			// Id 30 is column 2, row 1, cut at (37, 19); the 1-pixel start skips the gap before
			// the first cell.
			tileRegions[id] = new TextureRegion(AssetLoader.tiles, 1 + 18 * (id % 28), 1 + 18 * (id / 28), 16, 16);
			tileRegions[id].flip(false, true);
		}
		return tileRegions[id];
	}
	
	// Overlays under the hero, or those marked overHero; alt is the room, as for units and chests.
	private void overlays(boolean over) {
		sprites();
		for (Tile t : myWorld.map.tiles) {
			// notAlt hides an overlay in that one room. The cull margin is wider than for tiles
			// because overlays are drawn at an offset from their tile.
			if (t.overlay != null && t.overlay.overHero == over && (t.overlay.alt == myWorld.room || t.overlay.alt == -2)
					&& t.overlay.notAlt != myWorld.room && t.getX() > -32 && t.getX() < W + 16 && t.getY() > -32 && t.getY() < H + 16) {
				batcher.draw(t.overlay.getImage(runTime), t.getX() + t.overlay.x, t.getY() + t.overlay.y);
			}
		}
	}
	
	// Every event draws itself through the dispatcher, which begins and ends the batch.
	private void events(boolean behind) {
		idle();
		Map map = myWorld.map;
		for (int i = 0; i < map.events.size(); i++) {
			Event e = map.events.get(i);
			if (e.behindHero == behind) {
				e.draw(batcher, shapeRenderer, myWorld, runTime);
			}
		}
		// The running event still draws when it is not in map.events; the contains check stops it
		// from drawing twice.
		if (map.current != null && !(map.current instanceof Quest) && !map.events.contains(map.current) && map.current.behindHero == behind) {
			map.current.draw(batcher, shapeRenderer, myWorld, runTime);
		}
	}
	
	// Head and hair a pixel above the body; facing up uses the back sprites, facing left mirrors.
	private void drawUnit(Unit u, boolean moving) {
		drawUnit(u, moving, u.x, u.y);
	}
	
	private void drawUnit(Unit u, boolean moving, float x, float y) {
		sprites();
		// Back sprites are used only when facing up and a back stand sprite exists.
		boolean back = u.flipY && u.flipStand != null;
		Animation<TextureRegion> walk = back && u.flipWalk != null ? u.flipWalk : u.walk;
		TextureRegion body = back ? u.flipStand : u.stand;
		// Walk frames replace the stand frame while moving, or when the unit has no stand frame at
		// all.
		if (walk != null && (moving || body == null)) {
			body = walk.getKeyFrame(runTime, true);
		}
		// A negative width mirrors the sprite about its left edge, so x moves 16 to the right to
		// cover the same 16 pixels.
		float width = u.flip ? -16 : 16;
		if (u.flip) {
			x += 16;
		}
		// As Event.drawCharacter: from the back the head goes over the body, else under it.
		if (back) {
			drawBody(body, x, y, u.flip);
		}
		if (u.head != -1) {
			batcher.draw(Character.getHeadImage(u.head), x, y - 1, width, 16);
			batcher.draw(Character.getHairImage(back ? -u.hair : u.hair), x, y - 1, width, 16);
		}
		if (!back) {
			drawBody(body, x, y, u.flip);
		}
	}
	
	private void drawBody(TextureRegion body, float x, float y, boolean flip) {
		if (body != null) {
			batcher.draw(body, x, y, flip ? -body.getRegionWidth() : body.getRegionWidth(), body.getRegionHeight());
		}
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 0: menu button, d-pad and the side menu
	
	private void roam() {
		GameWorld w = myWorld;
		if (w.menu <= 0) {
			// The menu button and the d-pad answer only in free roam.
			if (w.randomBattle == 0 && w.unitBattle == 0 && w.chestOpen <= 0 && w.textbox <= 0 && w.map.current == null && w.warp == null) {
				button(L, 0, L + 22, 22, "Menu", FACE);
				Color pad = new Color(.5f, .5f, .6f, .5f);
				button(L, H - 68, L + 68, H - 44, "^", pad);
				button(L, H - 44, L + 24, H - 24, "<", pad);
				button(L + 44, H - 44, L + 68, H - 24, ">", pad);
				button(L, H - 24, L + 68, H, "v", pad);
			}
			return;
		}
		// The columns slide in from the sides as menu grows to 0.2.
		float s = (w.menu / .2f - 1) * 32;
		String[] left = {"Party", "Items", "Map", "Upgrade"}, right = {"Monsters", "Records", "Quests"};
		// Row edges for the buttons; the last edge is H, so the fourth left button stretches to
		// the bottom.
		float[] y = {0, 33, 65, 97, H};
		for (int i = 0; i < 4; i++) {
			button(L + s, y[i], L + 32 + s, y[i + 1], left[i], FACE);
		}
		for (int i = 0; i < 3; i++) {
			button(W - 32 - R - s, y[i], W - R - s, y[i + 1], right[i], FACE);
		}
		// The gold box fills the right column below its three buttons.
		rect(W - 32 - R - s, 97, W - R - s, H, PANEL);
		centre("Gold\n" + save().gold, W - 32 - R - s, 97, W - R - s, H);
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 1: party and army
	
	private void party() {
		GameWorld w = myWorld;
		ArrayList<Character> party = save().getParty(), army = save().getArmy();
		panel();
		float h6 = hpad / 6f;
		float[] remove = {h6, 26 + h6, 52 + 3 * h6, 78 + 4 * h6};
		for (int i = 0; i < 4; i++) {
			float y = h6 + 2 + (h6 + 26) * i;
			if (i < party.size()) {
				unitButton(L + 5, y, L + 67, y + 24, party.get(i), FACE);
				// The x buttons show only while the party has more than one member.
				if (party.size() > 1) {
					button(L + 62, remove[i], L + 72, remove[i] + 10, "x", STOP);
				}
			} else {
				// An empty slot uses the same box as a member row, reading "Pick a unit" in add
				// mode.
				button(L + 5, 2 + 26 * i + (i + 1) * h6, L + 67, 26 + 26 * i + (i + 1) * h6, w.add ? "Pick a unit" : "+ Add", w.add ? GO : OFF);
			}
		}
		// Eight units to a page, so page 1 of an 11-unit army shows units 8 to 10.
		for (int i = 0; i < Math.min(army.size() - w.page * 8, 8); i++) {
			// Two columns split the spare width into thirds; i % 2 picks the column and i / 2 the
			// row.
			float x = 81 + L + wpad / 3 + (wpad / 3 + 72) * (i % 2), y = h6 + 2 + (h6 + 26) * (i / 2);
			unitButton(x, y, x + 62, y + 24, army.get(w.page * 8 + i), w.add ? GO : FACE);
		}
		back(22);
		centre("Army " + army.size() + "  page " + (w.page + 1), L + 70, H - 22, W - 66 - R, H - 2);
		pager(army.size(), 8, w.page);
	}
	
	private void unitButton(float x1, float y1, float x2, float y2, Character c, Color face) {
		button(x1, y1, x2, y2, "", face);
		text(c.getName() + "\nLv " + c.getLevel() + " " + c.getJob().getName(), x1 + 2, y1 + 3, x2 - x1 - 12);
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 2: one unit's stats and equipment, attacks, spells and crystals
	
	private void unit() {
		GameWorld w = myWorld;
		Character v = w.view;
		panel();
		// x is the right-hand column, past the 88-wide slot list and half the pad.
		float h6 = hpad / 6f, x = 89 + L + wpad / 2;
		if (w.unitPage == 0) {
			text(v.getName() + "  Lv " + v.getLevel() + " " + v.getJob().getName(), L + 2, 4);
			for (int k = 0; k < 5; k++) {
				// Slot k's top is spread by sixths of hpad, as the party rows are.
				float y = 14 + 18 * k + (k + 1) * h6;
				Item it = v.getItem(k);
				button(L, y, L + 88, y + 18, "", w.itemToggle == k ? ON : FACE);
				text(SLOTS[k] + ": " + (it == null ? "-" : it.name), L + 3, y + 6);
			}
			back(22);
			if (w.itemToggle != -1) {
				Item it = v.getItem(w.itemToggle);
				button(x, 0, W - R, 21, "", ON);
				text(SLOTS[w.itemToggle] + ": " + (it == null ? "none" : it.name + "\n" + stats(it)), x + 2, 3, W - R - x - 14);
				button(W - 10 - R, 0, W - R, 10, "x", STOP);
				// Four choices per page, from itemPage * 4.
				for (int i = 0; i < Math.min(4, w.itemList.size() - w.itemPage * 4); i++) {
					Item c = w.itemList.get(w.itemPage * 4 + i);
					button(x, 22 + 21 * i, W - R, 43 + 21 * i, "", FACE);
					text(c.name + "\n" + stats(c), x + 2, 25 + 21 * i, W - R - x - 4);
				}
				if (w.itemList.size() == 0) {
					text("Nothing to equip", x + 2, 26);
				}
				if (w.itemList.size() > 4) {
					button(W - 31 - R, H - 21, W - R, H, "Next", FACE);
				}
				if (w.itemList.size() > (w.itemPage + 1) * 4 && w.itemPage != 0) {
					button(W - 63 - R, H - 21, W - 33 - R, H, "Prev", FACE);
				}
			} else {
				StringBuilder s = new StringBuilder();
				for (int i = 0; i < 6; i++) {
					s.append(STATS[i]).append(": ").append(v.getStat(i)).append('\n');
				}
				s.append("Exp: ").append(v.getExp()).append(" / ").append(v.getNexp(v.getLevel()));
				text(s.toString(), x + 4, 6);
			}
		} else if (w.unitPage == 1 || w.unitPage == 2) {
			for (int i = 0; i < 4; i++) {
				// The first attack of each of the four groups labels its tab; a tab is grey when
				// that attack's level is above the unit's.
				Attack a = v.getJob().getAttacks(i + 1, w.unitPage).get(0);
				button(L, 32 * i, L + 32, 32 * i + 32, "", i == w.page ? ON : a.level <= v.getLevel() ? FACE : OFF);
				text(a.getName(), L + 1, 32 * i + 4, 30);
			}
			ArrayList<Attack> list = v.getJob().getAttacks(w.page + 1, w.unitPage);
			int n = list.size();
			for (int o = 1; o < n; o++) {
				// Alternatives are packed against the right edge: with n = 3, option 1 sits at W -
				// R - 64 and option 2 at W - R - 32.
				float x1 = W - R - (n - o) * 32;
				button(x1, 0, x1 + 32, 32, "", w.attackToggle[w.page] == o ? ON : list.get(o).level <= v.getLevel() ? FACE : OFF);
				text(list.get(o).getName() + "\nLv " + list.get(o).level, x1 + 1, 4, 30);
			}
			// The toggle is clamped to the last entry, so a stale index from a longer list still
			// finds an attack.
			Attack a = list.get(Math.min(w.attackToggle[w.page], n - 1));
			text(a.getName() + "  (Lv " + a.level + ")\n" + a.message1 + "\n" + a.message2 + (a.longDesc == null ? "" : "\n" + a.longDesc),
					L + 36, 36, W - R - L - 40);
		} else {
			int crystals = save().crystals;
			for (int p = 0; p < crystals; p++) {
				// The first three crystals go down the left column and the rest down the right, so
				// crystal 5 (p 4) sits at y 32 on the right.
				float x1 = p < 3 ? L : W - 32 - R, y = p < 3 ? 32 * p : 32 * (p - 3);
				button(x1, y, x1 + 32, y + 31, "Crystal\n" + (p + 1), w.page == p ? ON : FACE);
			}
			text(crystals == 0 ? "No crystals yet" : v.getJob().getCrystalText(w.page + 1, 0), L + 36, 8, W - L - R - 72);
			back(22);
		}
		// The tabs are hidden while a slot is being equipped.
		if (w.itemToggle == -1) {
			String[] tabs = {"Stats", "Atk", "Spell", "Cryst"};
			for (int i = 0; i < 4; i++) {
				button(W - 112 - R + 28 * i, H - 28, W - 84 - R + 28 * i, H, tabs[i], w.unitPage == i ? ON : FACE);
			}
		}
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 3: items by slot, with the fixed consumable cells on the misc tab
	
	private void items() {
		GameWorld w = myWorld;
		SaveFile s = save();
		panel();
		String[] tabs = {"Helms", "Cloaks", "Armor", "Relics", "Weapons", "Misc"};
		for (int i = 0; i < 6; i++) {
			button(L, 17 * i, L + 72, 17 * i + 18, tabs[i], w.itemToggle == i ? ON : FACE);
		}
		boolean misc = w.itemToggle == 5;
		// Misc shows 6 fixed consumable cells before 12 items a page; the other tabs show 18 items
		// a page.
		int per = misc ? 12 : 18, first = misc ? 6 : 0;
		String[] fixed = {"Potion", "Elixir", "Revive", "Key", "Red key", "Blue key"}, word = {"Pot", "Eli", "Rev", "Key", "Red", "Blu"};
		int[] counts = {s.potions, s.elixirs, s.revives, s.keys, s.redKeys, s.blueKeys};
		// Misc with 20 items gives 6 + 12 = 18 cells on page 0 and 6 + 8 = 14 on page 1.
		int cells = first + Math.min(per, w.itemList.size() - w.page * per);
		for (int i = 0; i < cells; i++) {
			// Six columns; the pads are spread between cells, so wider screens space them out.
			float x = 80 + L + wpad / 7 + (i % 6) * (24 + wpad / 7), y = 33 + hpad / 4 + (i / 6) * (24 + hpad / 4);
			boolean on = misc ? (i < 6 ? w.itemIndex == i : w.itemIndex == w.page * 12 + i) : w.itemIndex == w.page * 18 + i;
			button(x, y, x + 18, y + 18, "", on ? ON : FACE);
			if (i < first) {
				text(word[i] + "\n" + counts[i], x + 2, y + 2);
			} else {
				// The list index skips the fixed cells, so on misc, cell 6 of page 0 is item 0.
				Item it = w.itemList.get(w.page * per + i - first);
				sprites();
				batcher.draw(it.getImage(), x + 1, y + 1);
			}
		}
		float x = 80 + L + wpad / 7;
		String d = "No items";
		if (misc && w.itemIndex >= 0 && w.itemIndex < 6) {
			// Only Potion, Elixir and Revive (indexes 0 to 2) get the battle note.
			d = fixed[w.itemIndex] + " x" + counts[w.itemIndex] + (w.itemIndex < 3 ? "  (used in battle)" : "");
		} else if (w.itemIndex >= first) {
			Item it = w.itemList.get(w.itemIndex - first);
			d = it.name + count(it) + "\n" + stats(it);
		}
		text(d, x, 4, W - R - x - 2);
		back(23);
		centre("Gold " + s.gold, L + 70, H - 22, W - 66 - R, H - 2);
		pager(w.itemList.size(), per, w.page);
	}
	
	private String count(Item it) {
		// Stacks are counted under the item id as a string; an item that isn't counted gets no
		// suffix.
		Integer n = save().itemCounts.get(it.getId() + "");
		return n == null ? "" : " x" + n;
	}
	
	// Materials stack in the save's itemCounts rather than in items.
	private int materials(Item it) {
		Integer n = save().itemCounts.get(it.getId() + "");
		return n == null ? 0 : n;
	}
	
	private String stats(Item it) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			if (it.stats[i] != 0) {
				s.append(STATS[i]).append(' ').append(it.stats[i]).append("  ");
			}
		}
		return s.toString();
	}
	
	// -------------------------------------------------------------------------------------
	// Screens 8 and 9: the smith's buy and sell lists, and the confirmation
	
	private void shop() {
		GameWorld w = myWorld;
		// On map 70 prices are shown in crystals, and the footer adds the crystal count.
		boolean buy = w.screen == 8, crystals = w.map.id == 70;
		panel();
		// Tab 3 is Materials when buying and Cloaks when selling; the have column reads itemCounts
		// for materials and w.itemCounts otherwise.
		String[] tabs = buy ? new String[] {"Helms", "Armor", "Weapons", "Materials"} : new String[] {"Helms", "Armor", "Weapons", "Cloaks"};
		for (int i = 0; i < 4; i++) {
			button(L, 17 * i, L + 72, 17 * i + 18, tabs[i], w.itemToggle == i ? ON : FACE);
		}
		button(L, H - 44, L + 72, H - 26, buy ? "Sell" : "Buy", GO);
		back(22);
		for (int i = 0; i < Math.min(4, w.itemList.size() - w.page * 4); i++) {
			Item it = w.itemList.get(w.page * 4 + i);
			button(72 + L, 26 * i, W, 26 * i + 25, "", FACE);
			sprites();
			batcher.draw(it.getImage(), 75 + L, 26 * i + 5);
			text(it.name + "   " + price(it, buy) + (buy ? "   have " + (w.itemToggle == 3 ? materials(it) : w.itemCounts.get(w.page * 4 + i)) : "") + "\n" + stats(it), 94 + L, 26 * i + 5, W - R - 96 - L);
		}
		if (w.itemList.size() == 0) {
			text("Nothing here", 76 + L, 8);
		}
		SaveFile s = save();
		// The count under key "166" is what the footer shows as Crystals; no entry shows 0.
		Integer c = s.itemCounts.get("166");
		centre("Gold " + s.gold + (crystals ? "  Crystals " + (c == null ? 0 : c) : ""), L + 70, H - 22, W - 66 - R, H - 2);
		pager(w.itemList.size(), 4, w.page);
		if (w.selected != null) {
			confirm((buy ? "Buy " : "Sell ") + w.selected.name + " for " + price(w.selected, buy) + "?", buy ? "Buy" : "Sell");
		}
	}
	
	private String price(Item it, boolean buy) {
		if (!buy) {
			// Selling pays half the cost with integer division, so a 25-gold item sells for 12.
			return it.cost / 2 + " gold";
		}
		return myWorld.map.id == 70 ? it.crystals + " crystals" : it.cost + " gold";
	}
	
	// A dialog with CANCEL and an OK button at the boxes the shop, purchase and hire share.
	private void confirm(String msg, String ok) {
		// With wpad 32, hpad 32 and no insets, the dialog box spans x 44 to 212 and y 42 to 112.
		float x = L + wpad / 2, y = hpad / 2;
		rect(0, 0, W, H, DIM);
		button(x + 28, y + 26, x + 196, y + 96, "", PANEL);
		text(msg + "\nYou have " + save().gold + " gold", x + 34, y + 32, 156);
		button(x + 36, y + 72, x + 96, y + 90, "Cancel", STOP);
		button(x + 128, y + 72, x + 188, y + 90, ok, GO);
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 10: a potion, an item or a unit to hire
	
	private void purchase() {
		GameWorld w = myWorld;
		SaveFile s = save();
		// Values 1 to 3 are the consumables, capped at 9 each, and 57 to 60 are hires; anything
		// else is the item in potionItem at hireCost.
		switch (w.potion) {
			case 1: confirm("Buy a Potion for 10 gold? (" + s.potions + "/9)", "Buy"); break;
			case 2: confirm("Buy an Elixir for 100 gold? (" + s.elixirs + "/9)", "Buy"); break;
			case 3: confirm("Buy a Revive for 1000 gold? (" + s.revives + "/9)", "Buy"); break;
			case 57: confirm("Hire Fred, a level 16 Mercenary, for " + w.hireCost + " gold?", "Hire"); break;
			case 58: confirm("Hire Kevin, a level 16 Berserker, for " + w.hireCost + " gold?", "Hire"); break;
			case 59: confirm("Hire Ellen, a level 16 Cleric, for " + w.hireCost + " gold?", "Hire"); break;
			case 60: confirm("Hire Brock, a level 16 Fighter, for " + w.hireCost + " gold?", "Hire"); break;
			default: confirm("Buy " + (w.potionItem == null ? "this" : w.potionItem.name) + " for " + w.hireCost + " gold?", "Buy");
		}
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 11: accepted quests
	
	private void quests() {
		GameWorld w = myWorld;
		ArrayList<Quest> quests = save().quests;
		panel();
		// Up to 5 rows plus one are drawn, so there is always one extra box, blank when it runs
		// past the list.
		int max = Math.min(5, quests.size() - w.page * 6);
		for (int i = 0; i < max + 1; i++) {
			int q = w.page * 6 + i;
			button(L, 17 * i, L + 104, 17 * i + 18, q < quests.size() ? quests.get(q).questName : "", w.itemToggle == i ? ON : FACE);
		}
		// The chosen quest is found from the page and the row; a blank row shows "No quests yet"
		// only when there are none at all.
		int q = w.page * 6 + w.itemToggle;
		if (q < quests.size()) {
			Quest s = quests.get(q);
			text(s.questName + "\n" + s.desc + s.getCount() + "\n" + (s.getStatus() == 2 ? "Ready to hand in" : "In progress") + "\n\n" + s.longDesc,
					L + 108, 4, W - R - L - 110);
		} else if (quests.size() == 0) {
			text("No quests yet", L + 108, 4);
		}
		// While Prev shows, Back narrows to make room for it.
		boolean arrow = quests.size() > 5 && quests.size() - w.page * 6 > 0 && w.page != 0;
		button(L + 4, H - 23, L + (arrow ? 35 : 66), H - 2, "Back", FACE);
		if (arrow) {
			button(L + 37, H - 23, L + 68, H - 2, "Prev", FACE);
		}
		button(L + 70, H - 23, L + 101, H - 2, "Page", FACE);
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 12: bestiary; a monster shows once the save has met it
	
	private void bestiary() {
		GameWorld w = myWorld;
		ArrayList<Integer> list = w.monsterList, seen = save().monsters;
		panel();
		for (int i = 0; i < 24; i++) {
			int m = w.page * 24 + i;
			// Six columns by four rows gives the 24 cells of a page.
			float x = 5 + L + wpad / 7 + (i % 6) * (24 + wpad / 7), y = 9 + hpad / 5 + (i / 6) * (24 + hpad / 5);
			if (m < list.size()) {
				boolean met = seen.contains(list.get(m));
				// A met monster shows its 1-based place in the list; an unmet one shows "?" in
				// grey.
				button(x, y, x + 18, y + 18, met ? "" + (m + 1) : "?", w.itemToggle == m ? ON : met ? FACE : OFF);
			}
		}
		float x = 5 + L + wpad / 7 + 6 * (24 + wpad / 7);
		int m = w.itemToggle;
		if (m >= 0 && m < list.size() && seen.contains(list.get(m))) {
			// Building a Monster only when the id changes avoids making a new one every frame.
			if (monster == null || monster.getId() != list.get(m)) {
				monster = new Monster(list.get(m));
			}
			sprites();
			batcher.draw(monster.getBattleAnimation(runTime), x, 8);
			text(monster.getName() + "\n" + monster.text1 + "\n" + monster.text2, x, 30, W - R - x - 2);
		}
		// The count covers the whole list, not just this page.
		int met = 0;
		for (int id : list) {
			if (seen.contains(id)) {
				met++;
			}
		}
		text("Met " + met + "/" + list.size(), x, 2);
		back(23);
		if (list.size() > 24) {
			button(W - 111 - L, H - 23, W - 81 - L, H - 2, "Next", FACE);
		}
		if (list.size() > (w.page + 1) * 24 && w.page != 0) {
			button(W - 143 - L, H - 23, W - 113 - L, H - 2, "Prev", FACE);
		}
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 13: the barber's panel; the new look costs 200 gold
	
	private void barber() {
		GameWorld w = myWorld;
		float x = L + wpad / 2;
		rect(0, 0, W, H, DIM);
		button(x + 12, 12, x + 212, 116, "", PANEL);
		rect(x + 31, 31, x + 97, 97, FACE);
		Character c = w.hairMain;
		if (c != null) {
			sprites();
			batcher.draw(c.getJob().getBattleAnimation(runTime), x + 32, 32, 64, 64);
			if (c.head != -1) {
				// The head is drawn only for a set head, 4 pixels above the body; the hair is
				// always drawn.
				batcher.draw(c.getHeadImage(), x + 32, 28, 64, 64);
			}
			batcher.draw(c.getHairImage(), x + 32, 28, 64, 64);
		}
		text("New look: 200 gold\nYou have " + save().gold + " gold\n" + (w.male ? "Male" : "Female"), x + 106, 20);
		button(x + 116, 63, x + 154, 79, "Style -", FACE);
		centre("" + (w.style + 1), x + 154, 63, x + 194, 79);
		button(x + 194, 63, x + 208, 79, "+", FACE);
		button(x + 116, 79, x + 154, 95, "Hair -", FACE);
		centre("" + w.hair, x + 154, 79, x + 194, 95);
		button(x + 194, 79, x + 208, 95, "+", FACE);
		button(x + 106, 98, x + 136, 109, "Cancel", STOP);
		button(x + 156, 98, x + 186, 109, "OK", GO);
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 14: records, five pages
	
	private void records() {
		GameWorld w = myWorld;
		SaveFile s = save();
		panel();
		// Five pages, so w.page must be 0 to 4 here.
		String[] pages = {
				"Progress\nLevel " + s.main.getLevel() + "\nUnits " + (s.getParty().size() + s.getArmy().size()) + "\nQuests done " + s.completed.size()
						+ "\nBosses " + s.bosses + "\nCrystals " + s.crystals,
				"Items\nItems found " + s.totalItemCount + "\nItems held " + s.items.size() + "\nUpgrades " + s.itemUpgrades
						+ "\nPotions " + s.potions + "  Elixirs " + s.elixirs + "  Revives " + s.revives,
				"Gold\nGold " + s.gold + "\nGold earned " + s.totalGold + "\nKeys " + s.keys + "  Red " + s.redKeys + "  Blue " + s.blueKeys,
				"Battles\nMonsters beaten " + s.monsterCount + "\nMonsters met " + s.monsters.size() + "\nProtected " + s.protectedCount
						+ "\nCriticals " + s.criticalCount + "\nHealing " + s.healingCount,
				"Arena\nArena level " + s.arenaLevel + "\nArena challenge " + s.arenaChallenge + "\nTower " + s.maxTower + "  repeats " + s.towerRepeat
						+ "\nAchievements " + s.achievements.size()};
		text(pages[w.page] + "\n\nPage " + (w.page + 1) + "/5", L + 8 + wpad / 2, 8 + hpad / 6);
		back(23);
		if (w.page < 4) {
			button(W - 35 - R, H - 22, W - 5 - R, H - 2, "Next", FACE);
		}
		if (w.page > 0) {
			button(W - 69 - L, H - 22, W - 39 - L, H - 2, "Prev", FACE);
		}
		// The Lv and Top buttons appear only when not on desktop.
		if (!Pixelot.isDesktop) {
			button(90 + L + wpad / 2, H - 22, 110 + L + wpad / 2, H - 2, "Lv", FACE);
			button(114 + L + wpad / 2, H - 22, 134 + L + wpad / 2, H - 2, "Top", FACE);
		}
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 15: world map, two pages of 9x6 cells of 16 pixels
	
	private void worldMap() {
		GameWorld w = myWorld;
		panel();
		// The map image starts past the tab column, and half of wpad + R centres it in the space
		// left.
		float x = 79 + L + (wpad + R) / 2f;
		String[] tabs = {"Myria", "Isles"};
		for (int i = 0; i < 2; i++) {
			button(L, 1 + 17 * i, x - 1, 18 + 17 * i, tabs[i], w.page == i ? ON : FACE);
		}
		sprites();
		batcher.draw(w.page == 0 ? AssetLoader.myriaMap : AssetLoader.isleMap, x, 1);
		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 6; j++) {
				// Cells holding -1 are not places; every other cell gets a faint outline.
				if (w.worldMap[i][j] != -1) {
					frame(x + 16 * i + 1, 2 + 16 * j, 14, 14, new Color(1, 1, 1, .35f));
				}
			}
		}
		// The hero marker is a 6x6 square inside its 16-pixel cell, 5 pixels in from the cell's
		// left and 4 down from its top.
		rect(x + 16 * w.worldMapHeroX + 5, 6 + 16 * w.worldMapHeroY, x + 16 * w.worldMapHeroX + 11, 12 + 16 * w.worldMapHeroY, STOP);
		frame(x + 16 * w.worldMapX, 1 + 16 * w.worldMapY, 16, 16, Color.YELLOW);
		// The place number under the cursor is shown as stored, or "-" for an empty cell.
		int place = w.worldMap[w.worldMapX][w.worldMapY];
		text("Place " + (place == -1 ? "-" : "" + place) + "\nRed: you\n" + (w.map.dungeon ? "No travel\nin dungeons" : ""), L + 4, 40);
		button(W - R - 33, 100, W - R - 3, 111, "Travel", GO);
		back(23);
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 16: upgrade equipped gear with materials
	
	private void upgrade() {
		GameWorld w = myWorld;
		ArrayList<Character> party = save().getParty();
		panel();
		// Only the Helm, Cloak, Armor and Weapon slots (0, 1, 2, 4) can be upgraded here.
		int[] slots = {0, 1, 2, 4};
		for (int p = 0; p < party.size(); p++) {
			Character c = party.get(p);
			// Names are cut to three letters; shorter names are shown whole.
			text(c.getName().substring(0, Math.min(3, c.getName().length())), L + 1, 23 * p + 7);
			for (int k = 0; k < 4; k++) {
				Item it = c.getItem(slots[k]);
				float x = 18 + 20 * k + L;
				button(x, 23 * p + 2, x + 17, 23 * p + 17, "", it == null ? OFF : FACE);
				if (it != null) {
					sprites();
					batcher.draw(it.getImage(), x + 1, 23 * p + 2, 15, 15);
				}
				// On this screen worldMapX and worldMapY hold the chosen slot column and party
				// row.
				if (w.worldMapX == k && w.worldMapY == p && w.selected != null) {
					frame(x, 23 * p + 2, 17, 15, Color.YELLOW);
				}
			}
		}
		float x = 100 + L;
		Item s = w.selected;
		if (s == null) {
			text("No gear to upgrade", x, 6);
		} else {
			// Reaching +1 needs 2 materials, +2 needs 4 and +3 needs 8; at +3 the item is fully
			// upgraded.
			int need = s.upgradeCount == 1 ? 4 : s.upgradeCount == 2 ? 8 : 2;
			Integer have = save().itemCounts.get(w.upgradeMaterial.getId() + "");
			int h = have == null ? 0 : have;
			boolean max = s.upgradeCount >= 3;
			text(s.name + " +" + s.upgradeCount + "\n" + stats(s) + "\n\n" + (max ? "Fully upgraded" : "Next: +" + w.upgradedItem.upgradeCount + "\n" + stats(w.upgradedItem)
					+ "\n\n" + w.upgradeMaterial.name + ": " + h + " / " + need), x, 6, W - R - x - 2);
			// The button is green only when another upgrade is possible and enough material is
			// held.
			button(W - 94 - R, 110, W - 34 - R, 123, "Upgrade", !max && h >= need ? GO : OFF);
		}
		back(23);
	}
	
	// -------------------------------------------------------------------------------------
	// Screen 17: boss challenges, seven a page
	
	private void challenges() {
		GameWorld w = myWorld;
		ArrayList<Challenge> list = save().challenges;
		panel();
		for (int i = 0; i < Math.min(7, list.size() - w.page * 7); i++) {
			Challenge c = list.get(w.page * 7 + i);
			// Locked challenges (status 0) are grey.
			button(L, 15 * i, L + 104, 15 * i + 15, c.name, w.itemToggle == i ? ON : c.getStatus() == 0 ? OFF : FACE);
		}
		int i = w.page * 7 + w.itemToggle;
		if (i < list.size()) {
			Challenge c = list.get(i);
			// The status is used as an index into Locked, Open and Beaten, so it must be 0, 1 or
			// 2.
			text(c.longName + "\n" + c.desc + "\nReward: " + (c.item == null ? "-" : c.item.name) + "\n" + new String[] {"Locked", "Open", "Beaten"}[c.getStatus()], L + 108, 4, W - R - L - 110);
			button(W - 50 - R, H - 19, W - R, H - 4, "Start", GO);
		} else {
			text("No challenges yet", L + 108, 4);
		}
		back(23);
		button(L + 70, H - 23, L + 101, H - 2, "Page " + (w.page + 1), FACE);
	}
	
	// -------------------------------------------------------------------------------------
	// Dialogue and chest
	
	// The speaker's portrait, name and msg under the hero; YES/NO above it when the running event asks.
	private void textbox(Unit u) {
		float x = wpad / 2, y = hpad / 2;
		button(x + 12, y + 92, x + 212, y + 126, "", PANEL);
		rect(x + 15, y + 95, x + 35, y + 115, FACE);
		// The speaker is drawn at its normal 16-pixel size inside a 20x20 frame.
		drawUnit(u, false, x + 17, y + 98);
		text("[YELLOW]" + u.name + "[]", x + 39, y + 95);
		text(markup(u.msg), x + 39, y + 104, 168);
		Event e = myWorld.map.current;
		// YES and NO show only when the running event has a question set (not -1).
		if (e != null && e.question != -1) {
			button(x + 36, y + 72, x + 96, y + 90, "No", STOP);
			button(x + 128, y + 72, x + 188, y + 90, "Yes", GO);
		}
	}
	
	private void chestPanel() {
		GameWorld w = myWorld;
		float x = L + wpad / 2, y = hpad / 2;
		Chest c = w.chest;
		String got;
		// Only one prize is reported, checked in this order: a new unit, keys, crystals, gold,
		// then the item.
		if (w.newHero != null) {
			got = w.newHero.getName() + " joins! Lv " + w.newHero.getLevel() + " " + w.newHero.getJob().getName();
		} else if (c.keys != 0) {
			got = c.keyType == 0 ? "A key" : c.keyType == 1 ? "A red key" : "A blue key";
		} else if (c.crystals > 0) {
			got = c.crystals + " crystals";
		} else if (c.gold > 0) {
			got = c.gold + " gold";
		} else {
			got = w.chestItem.name + "\n" + stats(w.chestItem);
		}
		button(x + 36, y + 28, x + 188, y + 50, "", PANEL);
		text("Found " + got, x + 40, y + 31, 86);
		// OK appears only after 0.4 s.
		if (w.chestOpen >= .4f) {
			button(x + 128, y + 34, x + 158, y + 45, "OK", GO);
		}
	}
	
	// -------------------------------------------------------------------------------------
	// Shared pieces
	
	private SaveFile save() {
		return Pixelot.save.getSaveFile();
	}
	
	private void panel() {
		rect(0, 0, W, H, PANEL);
	}
	
	// BACK at the bottom left; the screens differ in its top edge (H-22 or H-23).
	private void back(int top) {
		// back(22) makes a 62x20 button from H - 22 to H - 2.
		button(L + 5, H - top, L + 67, H - 2, "Back", FACE);
	}
	
	// NEXT answers while there is more than a page, PREV while a later page exists.
	private void pager(int size, int per, int page) {
		// With 10 items at 8 a page, Next shows on every page.
		if (size > per) {
			button(W - 32 - R, H - 22, W - 2 - R, H - 2, "Next", FACE);
		}
		if (size > (page + 1) * per && page != 0) {
			button(W - 64 - R, H - 22, W - 34 - R, H - 2, "Prev", FACE);
		}
	}
	
	private void button(float x1, float y1, float x2, float y2, String word, Color face) {
		// A one-pixel frame is left around a face inset on every side.
		rect(x1, y1, x2, y2, FRAME);
		rect(x1 + 1, y1 + 1, x2 - 1, y2 - 1, face);
		centre(word, x1, y1, x2, y2);
	}
	
	// An outline one virtual pixel thick.
	private void frame(float x, float y, float w, float h, Color c) {
		rect(x, y, x + w, y + 1, c);
		rect(x, y + h - 1, x + w, y + h, c);
		rect(x, y, x + 1, y + h, c);
		rect(x + w - 1, y, x + w, y + h, c);
	}
	
	/**
	 * Callers pass two corners, which are turned into a width and height here.
	 */
	private void rect(float x1, float y1, float x2, float y2, Color c) {
		shapes();
		shapeRenderer.setColor(c);
		shapeRenderer.rect(x1, y1, x2 - x1, y2 - y1);
	}
	
	private void centre(String s, float x1, float y1, float x2, float y2) {
		// The line count moves the block up by half its height, so a two-line label starts one
		// line height above the box's centre.
		int lines = s.split("\n").length;
		sprites();
		font.draw(batcher, s, x1, (y1 + y2) / 2 - lines * font.getLineHeight() / 2 + 1, x2 - x1, Align.center, false);
	}
	
	private void text(String s, float x, float y) {
		sprites();
		font.draw(batcher, s, x, y);
	}
	
	// Wrapped to the width.
	private void text(String s, float x, float y, float width) {
		sprites();
		font.draw(batcher, s, x, y, width, Align.left, true);
	}
	
	// The batch and the shape renderer take turns; each call leaves one of them begun.
	private void sprites() {
		if (shapeRenderer.isDrawing()) {
			shapeRenderer.end();
		}
		if (!batcher.isDrawing()) {
			batcher.begin();
		}
	}
	
	private void shapes() {
		if (batcher.isDrawing()) {
			batcher.end();
		}
		if (!shapeRenderer.isDrawing()) {
			// Blending is turned on so that DIM, the fade and the lit-wire glow show through.
			Gdx.gl.glEnable(GL20.GL_BLEND);
			shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		}
	}
	
	private void idle() {
		if (batcher.isDrawing()) {
			batcher.end();
		}
		if (shapeRenderer.isDrawing()) {
			shapeRenderer.end();
		}
	}
	
	/**
	 * The tile regions and AssetLoader textures are not released here.
	 */
	public void dispose() {
		batcher.dispose();
		shapeRenderer.dispose();
		font.dispose();
	}
}
