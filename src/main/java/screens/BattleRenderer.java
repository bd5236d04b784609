/*
 * Draws a whole battle each frame from BattleWorld's state, in one SpriteBatch pass. The order is
 * background, units, HP bars, the move effect, portraits, the planning bar with target frames, the
 * move and character panels, messages, floating text, and finally the arena, defeat or victory
 * overlay. Shapes are drawn by pausing the batch for ShapeRenderer, so they layer in call order.
 * resize derives every layout number from the virtual screen size and insets, and must run again
 * whenever those change.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.utils.Align;

import helpers.AssetLoader;
import helpers.CombatText;

import objects.Attack;
import objects.Character;
import objects.Job;
import objects.monsters.Monster;

import world.BattleWorld;
import world.GameRenderer;

/**
 * Draws a battle. Every box sits where BattleInputHandler answers it: wpad and hpad as it
 * computes them, the field offset by (L + wpad/2, hpad/2), the party at L plus its local x.
 */
public class BattleRenderer {
	
	private BattleWorld myWorld;
	private OrthographicCamera cam;
	private SpriteBatch batcher;
	private ShapeRenderer shapeRenderer;
	private BitmapFont font;
	private GlyphLayout layout = new GlyphLayout();
	private TextureRegion background;
	/**
	 * W and H are the virtual screen and L and R its side insets. wpad and hpad are the space
	 * beyond the 224x128 layout, and fx, fy are the field's origin.
	 */
	private float W, H, L, R, wpad, hpad, fx, fy;
	
	public BattleRenderer(BattleWorld world) {
		myWorld = world;
		batcher = new SpriteBatch();
		shapeRenderer = new ShapeRenderer();
		// A flipped font matches the y-down camera, and markup lets colour tags inside the text
		// take effect.
		font = new BitmapFont(true);
		font.getData().setScale(.35f);
		font.setUseIntegerPositions(false);
		font.getData().markupEnabled = true;
		// The battle's tile, the cell of tiles.png, stretched over the screen.
		background = new TextureRegion(AssetLoader.tiles, 1 + 18 * (world.tileId % 28), 1 + 18 * (world.tileId / 28), 16, 16);
		resize();
	}
	
	// y-down camera over the virtual screen, as every region is flipped.
	public void resize() {
		cam = new OrthographicCamera();
		cam.setToOrtho(true, myWorld.game.maxWidth, myWorld.game.maxHeight);
		batcher.setProjectionMatrix(cam.combined);
		shapeRenderer.setProjectionMatrix(cam.combined);
		W = myWorld.game.maxWidth;
		H = myWorld.game.maxHeight;
		L = myWorld.game.iphoneXLeft;
		R = myWorld.game.iphoneXRight;
		// For example, W 260 with L 12 and R 0 gives wpad 24, so the field starts at fx = 24. H
		// 128 gives hpad 0 and fy 0.
		wpad = W - 224 - L - R;
		hpad = H - 128;
		fx = L + wpad / 2;
		fy = hpad / 2;
	}
	
	public void render(float runTime) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		BattleWorld w = myWorld;
		// Planning is shown only during prep, with a valid member index and no end screen or arena
		// screen up.
		boolean planning = w.prep && w.index >= 0 && w.victory == 0 && w.gameOver == 0 && w.arenaTime == 0;
		// The actor is the unit whose turn is playing. It is null during prep or a transition, or
		// when the index is outside the battle order.
		Character actor = !w.prep && !w.transition && w.index >= 0 && w.index < w.getBattleOrder().size() ? w.getBattleOrder().get(w.index) : null;
		
		batcher.begin();
		batcher.draw(background, 0, 0, W, H);
		for (int i = 0; i < w.party.size(); i++) {
			Character c = w.party.get(i);
			// The fallen stay, greyed, as revives target them.
			batcher.setColor(c.getCurrentHp() > 0 ? Color.WHITE : Color.DARK_GRAY);
			// The acting member swings on battleTime, so the swing starts with the turn; everyone
			// else idles on runTime.
			drawUnit(c, c == actor ? c.getJob().getSwingAnimation(w.battleTime) : c.getJob().getBattleAnimation(runTime), partyX(i), partyY(i));
		}
		batcher.setColor(Color.WHITE);
		for (int i = 0; i < w.enemies.size(); i++) {
			Character c = w.enemies.get(i);
			// Dead enemies are not drawn at all, unlike fallen party members.
			if (c.getCurrentHp() > 0) {
				Monster m = (Monster) c.getJob();
				drawUnit(c, c == actor ? m.getSwingAnimation(w.battleTime) : m.getBattleAnimation(runTime), enemyX(i) + m.xOffset, enemyY(i) + m.yOffset);
			}
		}
		for (int i = 0; i < w.enemies.size(); i++)
			if (w.enemies.get(i).getCurrentHp() > 0)
				bar(enemyX(i), enemyY(i) + (isBoss(i) ? 53 : 17), isBoss(i) ? 32 : 16, w.enemies.get(i));
		
		// The move's effect on what it hits, from 0.4 s into the turn until it has played.
		if (actor != null && w.battleTime > .4f && w.battleTime < .4f + w.animationTime) {
			// The key frame is taken at battleTime - 0.4, so the effect starts from its first
			// frame.
			TextureRegion effect = BattleScreen.getAnimation(actor.getJob().getMoveAnimation()).getKeyFrame(w.battleTime - .4f);
			int area = actor.getJob().getArea(), target = actor.getTarget();
			boolean enemy = w.enemies.contains(actor);
			for (int i = 0; i < w.party.size(); i++)
				if (area == 3 || area == 2 && i == target || area == 1 && w.party.get(i) == actor)
					batcher.draw(effect, partyX(i), partyY(i));
			for (int i = 0; i < w.enemies.size(); i++)
				if (enemy ? (area == 1 || area >= 4) && w.enemies.get(i) == actor : hits(area, target, i))
					batcher.draw(effect, enemyX(i) + (isBoss(i) ? 8 : 0), enemyY(i) + (isBoss(i) ? 18 : 0));
		}
		
		// Top band: the portraits, 52x28 every 56 px; a tap opens the character panel.
		for (int i = 0; i < w.party.size(); i++) {
			Character c = w.party.get(i);
			// The portraits step 56 px: with L 0, member 2's box starts at x 114.
			float x = i * 56 + 2 + L;
			batcher.draw(planning && w.index == i ? AssetLoader.characterSelect : AssetLoader.characterBox, x, 2);
			batcher.draw(c.getJob().getBattleAnimation(runTime), x + 2, 8);
			text(c.getName(), x + 20, 4, Color.WHITE);
			bar(x + 20, 13, 30, c);
			text(c.getCurrentHp() + "/" + c.getMaxHp(), x + 20, 18, Color.WHITE);
		}
		
		if (planning) {
			Character self = w.party.get(w.index);
			Job job = self.getJob();
			if (w.textbox == 0)
				targets(self);
			// Bottom band: the three tabs on the left, the move buttons right-aligned.
			batcher.draw(w.window == 1 ? AssetLoader.attackSelect : AssetLoader.attack, L, H - 28);
			batcher.draw(w.window == 2 ? AssetLoader.magicSelect : AssetLoader.magic, L + 28, H - 28);
			batcher.draw(w.window == 3 ? AssetLoader.itemSelect : AssetLoader.item, L + 56, H - 28);
			text("ATTACK", L + 2, H - 8, Color.WHITE);
			text("MAGIC", L + 31, H - 8, Color.WHITE);
			text("ITEM", L + 61, H - 8, Color.WHITE);
			// The stock order matches the item buttons 1 to 3.
			int[] stock = {w.game.save.getSaveFile().potions, w.game.save.getSaveFile().elixirs, w.game.save.getSaveFile().revives};
			// When job 16 has crystals, the item buttons stay lit even at zero stock.
			boolean free = job.getId() == 16 && w.game.save.getSaveFile().crystals > 0;
			for (int k = 1; k <= w.numAttacks; k++) {
				// The buttons are right-aligned: with W 224, R 0 and four moves, k = 1 sits at x
				// 112 and k = 4 at x 196.
				float x = W - R - 28 * (w.numAttacks + 1 - k);
				// Moves are numbered by tab: tab 1 holds 1 to 4, tab 2 holds 5 to 8, and tab 3
				// holds 9 to 12.
				int move = (w.window - 1) * 4 + k;
				batcher.draw(AssetLoader.iconBox, x, H - 28);
				TextureRegion icon = w.window == 3 ? (k == 1 ? AssetLoader.potionIcon : k == 2 ? AssetLoader.elixirIcon : AssetLoader.reviveIcon) : job.getIcon(w.window == 1, k, w);
				boolean off = w.window == 3 ? k <= 3 && stock[k - 1] <= 0 && !free : job.getDisable(move) > 0;
				batcher.setColor(off ? Color.DARK_GRAY : Color.WHITE);
				if (icon != null)
					batcher.draw(icon, x + 2, H - 26);
				batcher.setColor(Color.WHITE);
				if (job.getSelected() == move)
					frame(x, H - 28, 28, 28, Color.YELLOW);
				if (w.window == 3 && k <= 3) {
					text(k == 1 ? "Potion" : k == 2 ? "Elixir" : "Revive", x + 3, H - 27, Color.WHITE);
					text("x" + stock[k - 1], x + 3, H - 8, Color.WHITE);
				}
				else if (off)
					text(String.valueOf(job.getDisable(move)), x + 11, H - 18, Color.RED);
			}
			// The selected move's name above its buttons.
			if (job.getSelectedAttack() != null) {
				layout.setText(font, job.getSelectedAttack().getName());
				// The layout width right-aligns the name against the screen's right inset.
				text(job.getSelectedAttack().getName(), W - R - 2 - layout.width, H - 36, Color.YELLOW);
			}
		}
		
		// The selected move's panel; any tap closes it.
		if (w.battleView != null) {
			Attack a = w.battleView;
			panel(fx + 40, H - 70, 144, 40);
			if (a.icon != null)
				batcher.draw(a.icon, fx + 43, H - 67);
			text(a.getName(), fx + 70, H - 67, Color.YELLOW);
			text(a.message1 + " " + a.message2, fx + 70, H - 60, Color.WHITE);
			// The power is shown without its sign.
			text("Power " + Math.abs(a.getAp()), fx + 70, H - 53, Color.WHITE);
			if (a.longDesc != null)
				markup(a.longDesc, fx + 43, H - 42, 138);
		}
		
		// The character panel, opened from a portrait; any tap closes it.
		if (w.characterView != -1) {
			Character c = w.party.get(w.characterView);
			panel(fx + 40, fy + 32, 144, 44);
			text(c.getName() + "  " + c.getJob().getName() + "  Lv " + c.getLevel(), fx + 44, fy + 35, Color.YELLOW);
			text("HP " + c.getCurrentHp() + "/" + c.getMaxHp(), fx + 44, fy + 42, Color.WHITE);
			text("Shadow " + w.shadow + " for " + w.shadowTurns + " turns", fx + 44, fy + 49, Color.VIOLET);
			text("Fire " + w.fire + " for " + w.fireTurns + " turns", fx + 44, fy + 56, Color.ORANGE);
			text("Poison " + w.poison + " for " + w.poisonTurns + " turns", fx + 44, fy + 63, Color.LIME);
			text("Heal " + w.heal + " for " + w.healTurns + " turns", fx + 114, fy + 42, Color.GREEN);
		}
		
		// BattleWorld's messages: textHeight 1 above, 2 below, clear of what the tutorial shows.
		if (w.textbox > 0) {
			float y = w.textHeight == 1 ? 2 : H - 30;
			panel(L + 2, y, W - L - R - 4, 28);
			markup(w.message, L + 6, y + 4, W - L - R - 16);
			if (w.textbox >= .5f)
				batcher.draw(AssetLoader.textMarker, W - R - 11, y + 20);
		}
		
		for (CombatText t : w.floatingText) {
			font.getData().setScale(t.crit ? .5f : .35f);
			// A crit is drawn larger, and the scale is reset after each label so the rest of the
			// text stays at .35.
			text(t.message, t.x, t.y - t.time * 8, element(t.element));
			font.getData().setScale(.35f);
		}
		
		// The end-screen buttons sit at y 96 with hpad 0, and move down to 108 with hpad 16.
		float buttonY = hpad * 6f / 8f + 96;
		if (w.arenaTime > 0) {
			shade(1);
			batcher.draw(AssetLoader.arenaTitle, W / 2 - 40, fy + 4);
			text("ARENA", W / 2 - 10, fy + 40, Color.WHITE);
			text("Level " + w.arena, W / 2 - 10, fy + 88, Color.WHITE);
			// LEAVE and FIGHT appear only once arenaTime has reached 1.
			if (w.arenaTime >= 1) {
				button("LEAVE", L + 32, buttonY);
				button("FIGHT", W - R - 80, buttonY);
			}
		} else if (w.gameOver > 0) {
			// The shade fades in: gameOver 1 gives alpha 0.4, and from 2 on the alpha holds at 0.8
			// and RELOAD appears.
			shade(Math.min(w.gameOver / 2, 1) * .8f);
			batcher.draw(AssetLoader.defeat, W / 2 - 50, fy + 40);
			text("DEFEAT", W / 2 - 10, fy + 45, Color.WHITE);
			if (w.gameOver >= 2)
				button("RELOAD", W - R - 80, buttonY);
		} else if (w.victory > 0) {
			shade(1);
			batcher.draw(AssetLoader.victory, W / 2 - 54, fy + 2);
			text("VICTORY", W / 2 - 12, fy + 7, Color.WHITE);
			// A row is drawn only for members that have an exp entry.
			for (int i = 0; i < w.party.size() && i < w.exp.size(); i++) {
				Character c = w.party.get(i);
				float y = fy + 22 + 17 * i;
				batcher.draw(c.getJob().getBattleAnimation(runTime), fx + 4, y);
				text(c.getName() + "  Lv " + c.getLevel(), fx + 24, y + 1, Color.WHITE);
				text("+" + w.expAdded.get(i) + " exp", fx + 24, y + 8, Color.YELLOW);
				if (c.levelUpCount > 0)
					text("LEVEL UP!", fx + 90, y + 8, Color.GREEN);
			}
			batcher.draw(AssetLoader.gold, fx + 150, fy + 24);
			text("+" + w.gold + " gold", fx + 160, fy + 24, Color.GOLD);
			// Slots 6 to 8 are the three consumables. Otherwise the dropped item's icon is used,
			// or nothing when there is no item.
			TextureRegion prize = w.itemSlot == 6 ? AssetLoader.potion_small : w.itemSlot == 7 ? AssetLoader.elixir_small : w.itemSlot == 8 ? AssetLoader.revive_small : w.item != null ? w.item.getImage() : null;
			if (prize != null) {
				batcher.draw(prize, fx + 150, fy + 34, 8, 8);
				markup(w.itemSlot == 6 ? "Potion" : w.itemSlot == 7 ? "Elixir" : w.itemSlot == 8 ? "Revive" : w.item.name, fx + 160, fy + 34, 60);
			}
			// A promotion: the old look beside the promoted member until NEXT clears it.
			if (w.promoteView != null) {
				Character p = w.promotions.get(0);
				panel(fx + 40, fy + 20, 144, 72);
				TextureRegion before = w.promoteView.getJob().getBattleAnimation(runTime), after = p.getJob().getBattleAnimation(runTime);
				// Both looks are scaled by their own unit's scaleFactor.
				batcher.draw(before, fx + 56, fy + 40, before.getRegionWidth() * w.promoteView.scaleFactor, before.getRegionHeight() * w.promoteView.scaleFactor);
				batcher.draw(after, fx + 120, fy + 36, after.getRegionWidth() * p.scaleFactor, after.getRegionHeight() * p.scaleFactor);
				text(p.getName() + " is now a " + p.getJob().getName() + "!", fx + 44, fy + 24, Color.YELLOW);
			}
			if (w.victory >= 4)
				button(w.promoteView != null && w.promoteTime <= 6 ? "..." : "NEXT", W - R - 80, buttonY);
		}
		batcher.end();
	}
	
	// Party member i's tile (BattleInputHandler.target, areas 1 to 3).
	private float partyX(int i) {
		// Members alternate between two columns 17 px apart and step 17 px down: member 0 sits at
		// L + 32, member 1 at L + 49.
		return L + 32 + (i % 2) * 17;
	}
	
	private float partyY(int i) {
		return fy + 32 + 17 * i;
	}
	
	// Enemy i's tile: two columns 34 apart; in a boss fight the boss box and one column.
	private boolean isBoss(int i) {
		return BattleScreen.boss && i == 0;
	}
	
	private float enemyX(int i) {
		// Without a boss, enemy 3 sits at fx + 178, fy + 54. With a boss, enemy 0 fills the right
		// box and the rest stack in the 144 column.
		return fx + (BattleScreen.boss ? (i == 0 ? 178 : 144) : 144 + (i % 2) * 34);
	}
	
	private float enemyY(int i) {
		return fy + 36 + (BattleScreen.boss ? (i == 0 ? 0 : (i - 1) * 18) : (i / 2) * 18);
	}
	
	// Whether a party move of this area, aimed at enemy target, reaches enemy i (BattleWorld.attack).
	private boolean hits(int area, int target, int i) {
		if (myWorld.enemies.get(i).getCurrentHp() <= 0)
			return false;
		switch (area) {
		case 4: return i == target;
		// Area 5 hits a column: aimed at enemy 3, it reaches 1, 3 and 5. With a boss, it hits the
		// boss alone or the others alone.
		case 5: return BattleScreen.boss ? (target == 0) == (i == 0) : i % 2 == target % 2;
		// Area 6 hits a row: aimed at enemy 3, it reaches 2 and 3. With a boss, it hits the target
		// and the boss.
		case 6: return BattleScreen.boss ? i == target || i == 0 : i / 2 == target / 2;
		case 7: return true;
		default: return false;
		}
	}
	
	// The boxes a tap confirms the planned move in, as BattleInputHandler.target tests them.
	private void targets(Character self) {
		BattleWorld w = myWorld;
		Attack a = self.getJob().getSelectedAttack();
		if (a == null)
			return;
		boolean boss = BattleScreen.boss;
		switch (self.getJob().getArea()) {
		case 1:
			frame(partyX(w.index), partyY(w.index), 16, 16, Color.CYAN);
			break;
		case 2:
			for (int i = 0; i < w.party.size(); i++)
				if (a.ressurect == (w.party.get(i).getCurrentHp() <= 0))
					frame(partyX(i), partyY(i), 16, 16, Color.CYAN);
			break;
		case 3:
			frame(L + 32, fy + 32, 33, 67, Color.CYAN);
			break;
		case 4:
			for (int i = 0; i < w.enemies.size(); i++)
				if (alive(i) && (!a.targetLock || w.enemies.get(i).lockedOn))
					frame(enemyX(i), enemyY(i), isBoss(i) ? 32 : 16, isBoss(i) ? 52 : 16, Color.RED);
			break;
		case 5:
			// A column from its highest to its lowest living enemy; a boss has its own box.
			if (boss && alive(0))
				frame(fx + 178, fy + 36, 32, 52, Color.RED);
			for (int col = 0; col < 2; col++) {
				int top = -1, bottom = -1;
				for (int r = 0; r < 3; r++)
					if (boss ? col == 0 && alive(r + 1) : alive(col + 2 * r)) {
						if (top == -1)
							top = r;
						bottom = r;
					}
				if (top != -1)
					frame(fx + 144 + col * 17, fy + 36 + 17 * top, col == 0 ? 16 : 33, 16 + 17 * (bottom - top), Color.RED);
			}
			break;
		case 6:
			// A row of two; with a boss, a row of each other enemy across the boss column.
			if (boss && alive(0) && !alive(1) && !alive(2) && !alive(3))
				frame(fx + 178, fy + 36, 32, 52, Color.RED);
			for (int r = 0; r < 3; r++) {
				if (boss) {
					if (alive(r + 1))
						frame(fx + 144, fy + 36 + 18 * r, alive(0) ? 66 : 16, 16, Color.RED);
				} else if (alive(2 * r) || alive(2 * r + 1)) {
					// A row frame starts at its left enemy when that one is alive, else at the
					// right one, and spans 50 px when both live.
					float x = alive(2 * r) ? 144 : 178;
					frame(fx + x, fy + 36 + 17 * r, alive(2 * r) && alive(2 * r + 1) ? 50 : 16, 16, Color.RED);
				}
			}
			break;
		case 7:
			frame(fx + 144, fy + 36, boss ? 66 : 51, boss ? 50 : 52, Color.RED);
			break;
		}
	}
	
	private boolean alive(int i) {
		// An index past the list, or a null entry, counts as not alive.
		return i < myWorld.enemies.size() && myWorld.enemies.get(i) != null && myWorld.enemies.get(i).getCurrentHp() > 0;
	}
	
	// A body frame, with the head and hair of a member who has them, 1 px up as on the map, at
	// the unit's scaleFactor and offsetY (a challenge boss fills its box at 2x, 8 px down).
	private void drawUnit(Character c, TextureRegion body, float x, float y) {
		float s = c.scaleFactor;
		y += c.offsetY;
		batcher.draw(body, x, y, body.getRegionWidth() * s, body.getRegionHeight() * s);
		if (c.head >= 0) {
			// The head and hair sit one scaled pixel above the body.
			batcher.draw(c.getHeadImage(), x, y - s, c.getHeadImage().getRegionWidth() * s, c.getHeadImage().getRegionHeight() * s);
			batcher.draw(c.getHairImage(), x, y - s, c.getHairImage().getRegionWidth() * s, c.getHairImage().getRegionHeight() * s);
		}
	}
	
	private void bar(float x, float y, float width, Character c) {
		fill(x, y, width, 2, Color.MAROON);
		// With hp 30 of 120, a 30 px bar is 7.5 px green. The max calls keep the fill from going
		// negative and avoid dividing by zero.
		fill(x, y, width * Math.max(c.getCurrentHp(), 0) / Math.max(c.getMaxHp(), 1), 2, Color.GREEN);
	}
	
	private void panel(float x, float y, float width, float height) {
		fill(x, y, width, height, new Color(0, 0, 0, .85f));
		frame(x, y, width, height, Color.WHITE);
	}
	
	private void shade(float alpha) {
		fill(0, 0, W, H, new Color(0, 0, 0, alpha));
	}
	
	// The 48x16 end-of-battle buttons, with their word.
	private void button(String word, float x, float y) {
		fill(x, y, 48, 16, Color.ROYAL);
		frame(x, y, 48, 16, Color.WHITE);
		layout.setText(font, word);
		// The word is centred with the layout width.
		text(word, x + 24 - layout.width / 2, y + 5, Color.WHITE);
	}
	
	// Shapes between sprites: the batch pauses around each.
	private void fill(float x, float y, float width, float height, Color c) {
		shape(ShapeType.Filled, x, y, width, height, c);
	}
	
	private void frame(float x, float y, float width, float height, Color c) {
		shape(ShapeType.Line, x, y, width, height, c);
	}
	
	private void shape(ShapeType type, float x, float y, float width, float height, Color c) {
		// SpriteBatch and ShapeRenderer cannot draw at the same time, so the batch ends and
		// restarts around each shape. Blending is enabled so translucent fills show through.
		batcher.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(type);
		shapeRenderer.setColor(c);
		shapeRenderer.rect(x, y, width, height);
		shapeRenderer.end();
		batcher.begin();
	}
	
	// Text with a dark shadow, readable on any placeholder colour.
	private void text(String s, float x, float y, Color c) {
		font.setColor(Color.BLACK);
		// The shadow is drawn half a pixel down and right, then the text in its colour on top.
		font.draw(batcher, s, x + .5f, y + .5f);
		font.setColor(c);
		font.draw(batcher, s, x, y);
	}
	
	// Text with the dialogue's /b…/ colour markup, wrapped at width, on a dark shadow.
	private void markup(String msg, float x, float y, float width) {
		font.setColor(Color.BLACK);
		// The shadow strips the markers so it shows plain text: "/rFire/" becomes "Fire".
		font.draw(batcher, msg.replaceAll("/[brpgoy]([^/]*)/", "$1"), x + .5f, y + .5f, width, Align.left, true);
		font.setColor(Color.WHITE);
		font.draw(batcher, GameRenderer.markup(msg), x, y, width, Align.left, true);
	}
	
	// CombatText colours: -1 plain, 0 heal, then shadow, fire, ice, earth, storm.
	private Color element(int e) {
		// Follows CombatText's element numbers.
		switch (e) {
		case 0: return Color.GREEN;
		case 1: return Color.VIOLET;
		case 2: return Color.ORANGE;
		case 3: return Color.CYAN;
		case 4: return Color.LIME;
		case 5: return Color.YELLOW;
		default: return Color.WHITE;
		}
	}
	
	public void dispose() {
		// Frees what this renderer created. The background region's texture belongs to AssetLoader
		// and is not freed here.
		batcher.dispose();
		shapeRenderer.dispose();
		font.dispose();
	}
}
