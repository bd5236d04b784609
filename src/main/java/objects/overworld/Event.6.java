package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import helpers.AssetLoader;

import objects.Item;

import world.GameWorld;

/**
 * Draws the scripted overworld scenes. Each draw_ method picks what to show from progress, the
 * step of the running event, and time, the seconds elapsed within that step.
 */
public class Event {
	private float runtime;
	private SpriteBatch batcher;
	private ShapeRenderer shapeRenderer;
	private GameWorld world;
	public int progress = 0;
	public float time = 0;
	/**
	 * Draws in four passes: sprites, shapes, sprites, shapes. The order sets what covers what.
	 * Each batch or shape pass must end before the next one begins, since only one may be active
	 * at a time.
	 */
	public void draw_dark_tomb_xaan_event() {
		batcher.begin();
		if (progress < 15) {
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(313).getX(), world.map.tiles.get(313).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(317).getX(), world.map.tiles.get(317).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(371).getX(), world.map.tiles.get(371).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(379).getX(), world.map.tiles.get(379).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(431).getX(), world.map.tiles.get(431).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(439).getX(), world.map.tiles.get(439).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(491).getX(), world.map.tiles.get(491).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(499).getX(), world.map.tiles.get(499).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(552).getX(), world.map.tiles.get(552).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(558).getX(), world.map.tiles.get(558).getY());
			// Guards appear only from step 9 on, and are hidden while a unit battle is running.
			if (progress >= 9 && world.unitBattle == 0) {
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(314).getX(), world.map.tiles.get(314).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(316).getX(), world.map.tiles.get(316).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(372).getX(), world.map.tiles.get(372).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(378).getX(), world.map.tiles.get(378).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(432).getX(), world.map.tiles.get(432).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(438).getX(), world.map.tiles.get(438).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(492).getX(), world.map.tiles.get(492).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(498).getX(), world.map.tiles.get(498).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(553).getX(), world.map.tiles.get(553).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(557).getX(), world.map.tiles.get(557).getY());
			}
			// While a textbox is open on step 8, the figure stays still. The slide below starts
			// only once the text is dismissed.
			if (progress < 8 || (progress == 8 && world.textbox != 0))
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(495).getX(), world.map.tiles.get(495).getY());
			else if (progress == 8) {
				// Clamped at 1, so the figure slides down at most 16 px and stops after 0.5 s. For
				// example, time 0.25 gives 0.5, which is 8 px.
				float animateTime = Math.min(time * 2, 1f);
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(495).getX(), world.map.tiles.get(495).getY()-animateTime*16);
			} else if (world.unitBattle == 0) {
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(495).getX(), world.map.tiles.get(495).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(494).getX(), world.map.tiles.get(494).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());
			}
			if (progress == 3) {
				drawCharacter(66, true, 22, 525);
				drawCharacter(7, true, 21, 525);
			} else if (progress > 3) {
				drawCharacter(66, false, 20, 526);
				drawCharacter(7, false, 20, 524);
			}
		}
		// Checked outside the progress < 15 block, so these later steps draw even though the
		// earlier scene is skipped.
		if ((progress >= 26 && progress < 37) || (progress == 37 && world.textbox != 0)) {
			drawCharacter(66, false, 20, 737);
			drawCharacter(10, false, 20, 845);
			drawCharacter(7, false, 20, 899);
		} else if (progress == 37) {
			drawCharacter(66, true, 20, 737);
			drawCharacter(7, false, 19, 845);
			drawCharacter(10, true, 19, 899);
		} else if (progress == 38) {
			drawCharacter(10, true, 19, 845);
		}
		// The batch must end before the shape renderer begins.
		batcher.end();
		// second part: draw shapes
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		if (progress <= 8) {
			// pulsing purple circles
			shapeRenderer.setColor(0.384313725f, 0.149019608f, 0.501960784f, 0.5f);
			shapeRenderer.circle(world.map.tiles.get(436).getX()-8,
					world.map.tiles.get(436).getY()+8, 22+8*Math.abs((runtime % 1)-0.5f));
			shapeRenderer.setColor(Color.valueOf("#a72db3"));
			shapeRenderer.circle(world.map.tiles.get(436).getX()-8,
					world.map.tiles.get(436).getY()+8, 16+4*Math.abs((runtime % 1)-0.5f));
			shapeRenderer.setColor(Color.valueOf("#bf33cc"));
			shapeRenderer.circle(world.map.tiles.get(436).getX()-6,
					world.map.tiles.get(436).getY()+6, 13+4*Math.abs((runtime % 1)-0.5f));
		}
		// Keeps the overlay visible during step 9 while a battle is active.
		if (progress == 8 || (progress == 9 && world.unitBattle != 0)) {
			if (time > 0.5) {
				// The purple overlay's alpha grows by 1 per second after 0.5 s. The black layer
				// starts at 1.5 s with alpha time-1.5, darkening over the purple.
				float timeLeft = time - 0.5f;
				shapeRenderer.setColor(0.749019608f, 0.2f, 0.8f, timeLeft);
				shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
				if (time > 1.5) {
					shapeRenderer.setColor(0, 0, 0, timeLeft-1f);
					shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
				}
			}
		}
		if (progress == 12 && world.textbox == 0) {
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
			shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
					world.map.tiles.get(435).getY()+8, 12*time);
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
					world.map.tiles.get(435).getY()+8, 8*time);
		} else if (progress == 13) {
			// Period 0.6 s. The scale swings between 1.0 and 1.3, so the outer radius is 12 to
			// 15.6.
			float scale = Math.abs((runtime % 0.6f) - 0.3f)+1f;
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
			shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
					world.map.tiles.get(435).getY()+8, 12*scale);
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
					world.map.tiles.get(435).getY()+8, 8*scale);
		} else if (progress == 14) {
			float scale = Math.abs((runtime % 0.6f) - 0.3f)+1f;
			if (time < 2) {
				shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
				shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
						world.map.tiles.get(435).getY()+8+time*28, 12*scale);
				shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
				shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
						world.map.tiles.get(435).getY()+8+time*28, 8*scale);
			} else if (time < 3) {
					shapeRenderer.setColor(1f, 1f, 1f, 0.5f);
					shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
							world.map.tiles.get(435).getY()+64, 12+(time-2)*128);
					shapeRenderer.setColor(1f, 1f, 1f, 1f);
					shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
							world.map.tiles.get(435).getY()+64, 8+(time-2)*128);
			} else {
				// After 3 s the flash fills the whole screen.
				shapeRenderer.setColor(1f, 1f, 1f, 1f);
				shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
			}
		}
		// A solid white screen covers the map for these steps. Pass three then draws the party on
		// top of it.
		if (progress >= 15 && progress < 26) {
			shapeRenderer.setColor(1, 1, 1, 1);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		shapeRenderer.end();
		// Blending is switched off again so later opaque drawing is unaffected.
		Gdx.gl20.glDisable(GL20.GL_BLEND);
		// part three: draw characters
		batcher.begin();
		if (progress == 13) {
			batcher.draw(AssetLoader.shadowCrystal, world.map.tiles.get(435).getX() + 1,
					world.map.tiles.get(435).getY() + 1);
		} else if (progress == 14) {
			if (time < 2) {
				batcher.draw(AssetLoader.shadowCrystal, world.map.tiles.get(435).getX() + 1,
						world.map.tiles.get(435).getY() + 1 + time*28);
			}
		} else if (progress >= 15 && progress < 26) {
			drawCharacter(66, false, 20, 526);
			drawCharacter(0, false, 20, 525);
			drawCharacter(7, false, 20, 524);
			batcher.draw(AssetLoader.astrum1, world.map.tiles.get(465).getX(),
					world.map.tiles.get(465).getY());
		}
		batcher.end();
		// part four: draw shapes again
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		if (progress == 15 || progress == 26) {
			// White fades out over one second (time 0 gives opaque, time 1 gives clear). Step 25
			// is the reverse fade-in.
			float opacity = 1f-time;
			shapeRenderer.setColor(1f, 1f, 1f, opacity);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		} else if (progress == 25) {
			shapeRenderer.setColor(1f, 1f, 1f, time);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
	}
	public void draw_alchemist_event() {
		if (progress >= 3 && progress < 7) {
			// At time 0 nothing is drawn, so no batch is opened. The leaf drops 38 px per second.
			if (time != 0) {
				batcher.begin();

				// The Item is constructed only while magicLeaf is still null. The draw below uses
				// that field.
				if (Item.magicLeaf == null) {
					new Item(93).getImage();
				}
				batcher.draw(Item.magicLeaf, world.map.tiles.get(889).getX(),
						world.map.tiles.get(889).getY() - time * 38f);
				batcher.end();
			}
		}
	}
	public void draw_giblin_event() {
		batcher.begin();
		// The thieves stay on screen during battle even after step 6.
		if (progress < 6 || world.unitBattle != 0) {
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(701).getX(), world.map.tiles.get(701).getY());
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(702).getX(), world.map.tiles.get(702).getY());
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(703).getX(), world.map.tiles.get(703).getY());
		}
		if (progress == 3) {
			drawCharacter(7, true, 21, 762);
			drawCharacter(10, true, 22, 762);
		} else if ((progress > 3 && progress < 10) || (progress == 10 && world.textbox != 0)) {
			drawCharacter(7, false, 20, 761);
			drawCharacter(10, false, 20, 763);
		} else if (progress == 10){
			drawCharacter(7, true, 22, 761);
			drawCharacter(10, true, 21, 763);
		}
		batcher.end();
	}
	public void draw_giblin_knight_event() {
		batcher.begin();
		// The giblins stay on screen during battle even after step 7.
		if (progress < 7 || world.unitBattle != 0) {
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(314).getX(), world.map.tiles.get(314).getY());
			batcher.draw(AssetLoader.giblinKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX(), world.map.tiles.get(315).getY());
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(316).getX(), world.map.tiles.get(316).getY());
			batcher.draw(AssetLoader.giblinHealerAnimation.getKeyFrame(runtime), world.map.tiles.get(284).getX(), world.map.tiles.get(284).getY());
			batcher.draw(AssetLoader.giblinHealerAnimation.getKeyFrame(runtime), world.map.tiles.get(285).getX(), world.map.tiles.get(285).getY());
			batcher.draw(AssetLoader.giblinHealerAnimation.getKeyFrame(runtime), world.map.tiles.get(286).getX(), world.map.tiles.get(286).getY());
		}
		if (progress == 3) {
			drawCharacter(7, true, 21, 345);
			drawCharacter(10, true, 22, 345);
		} else if ((progress > 3 && progress < 9) || (progress == 9 && world.textbox != 0)) {
			drawCharacter(7, false, 20, 344);
			drawCharacter(10, false, 20, 346);
		} else if (progress == 9){
			drawCharacter(7, true, 22, 344);
			drawCharacter(10, true, 21, 346);
		}
		batcher.end();
	}
	public void draw_myria_jail_event() {
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		batcher.begin();
		if (progress == 3) {
			drawCharacter(66, true, 22, 657);
			drawCharacter(7, true, 21, 657);
		} else if (progress > 3 && progress < 13) {
			drawCharacter(66, false, 20, 658);
			drawCharacter(7, false, 20, 656);
		} else if (progress == 33) {
			drawCharacter(66, true, 21, 1013);
			drawCharacter(7, true, 22, 1011);
		} else if (progress > 12 && progress < 34) {
			drawCharacter(66, false, 20, 1013);
			drawCharacter(7, false, 20, 1011);
		}
		if (progress == 18 && world.textbox == 0) {
			// The tint simplifies to alpha = time*10/3, so the black figure fades in and is opaque
			// from 0.3 s on. For example, time 0.15 gives 0.5.
			batcher.setColor(0,0,0,1-(1-time*10/3));
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(933).getX(), world.map.tiles.get(933).getY());
			// Resets the batch tint so later sprites in this pass are drawn in their own colours.
			batcher.setColor(1,1,1,1);
		} else if (progress > 18 && progress < 25 || (progress == 25 && world.textbox != 0))
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(933).getX(), world.map.tiles.get(933).getY());
		else if (progress == 25 && world.textbox == 0) {
			if (time < 0.3f) {
				// Fades the black figure out over 0.3 s. For example, time 0.15 gives alpha 0.5.
				// After 0.3 s it is not drawn at all.
				batcher.setColor(0,0,0,1-(time*10/3));
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(933).getX(), world.map.tiles.get(933).getY());
				batcher.setColor(1,1,1,1);
			}
			if (time >= 0.7f) {
				// Alpha simplifies to (time-0.4)*10/3. Because this runs only from 0.7 s, the
				// figure at the new tile is already at full alpha (0.3*10/3 = 1) when it appears.
				batcher.setColor(0,0,0,1-((1-(time-0.4f)*10/3)));
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1090).getX(), world.map.tiles.get(1090).getY());
				batcher.setColor(1,1,1,1);
			}

		}
		// Fades the figure out over 0.3 s once no chest is open.
		if (progress == 33 && world.chestOpen == 0) {
			batcher.setColor(0,0,0,1-(time*10/3));
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1090).getX(), world.map.tiles.get(1090).getY());
			batcher.setColor(1,1,1,1);
		} else if (progress > 25 && progress < 34)
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1090).getX(), world.map.tiles.get(1090).getY());
		batcher.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		// The black overlay fades in at 1 alpha per second and is opaque at time 1.
		if (progress == 12 || progress == 13) {
			shapeRenderer.setColor(0,0,0,time);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
	}
	// sewers
	public void draw_sewers_button1() {
		batcher.begin();
		batcher.draw(AssetLoader.blueGate, world.map.tiles.get(1023).getX(), world.map.tiles.get(1023).getY());
		batcher.draw(AssetLoader.blueGate, world.map.tiles.get(1024).getX(), world.map.tiles.get(1024).getY());
		batcher.end();
	}
	// sewers
	public void draw_sewers_mimic_event() {
		batcher.begin();
		// Offset by 2 px from the tile corner.
		batcher.draw(AssetLoader.chest, world.map.tiles.get(629).getX() + 2, world.map.tiles.get(629).getY() + 2);
		batcher.end();
	}
}
