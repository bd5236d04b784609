package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import game.Pixelot;

import helpers.AssetLoader;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * Renders the overworld cutscenes and puzzle props for one scripted event; each draw_ method picks
 * what to show from progress, time and saved event ids, and must be called from the render pass.
 */
public class Event {

	private GameWorld world;
	
	private SpriteBatch batcher;
	private ShapeRenderer shapeRenderer;
	
	/**
	 * Step counter of the running event; the draw methods only read it, so each branch matches a
	 * step number set elsewhere.
	 */
	public int progress = 0;
	private float runtime;
	/**
	 * Seconds into the current step; the fades below assume it runs from 0 to about 1.
	 */
	public float time = 0;
	
	/**
	 * Id of this event, checked against the save file's finished events to decide whether a button
	 * is drawn pressed.
	 */
	public int id;
	
	/**
	 * Two characters stand side by side at step 2, turn to face each other from steps 3 to 10 and
	 * while the step 11 textbox is open, then stand side by side again once it closes.
	 */
	public void draw_wyrm_magmor_event() {
		batcher.begin();
		if (progress == 2) {
			drawCharacter(171, true, 21, 1040);
			drawCharacter(10, true, 22, 1040);
		} else if (progress > 2 && progress < 11 || progress == 11 && world.textbox != 0) {
			drawCharacter(171, false, 20, 1039);
			drawCharacter(10, false, 20, 1041);
		} else if (progress == 11) {
			drawCharacter(171, true, 22, 1039);
			drawCharacter(10, true, 21, 1041);
		}
		batcher.end();
	}
	
	public void draw_secret_sands_event() {
		batcher.begin();
		// The boss stays visible through step 15 and for the first half second of step 16, hidden
		// under the flash.
		if (progress < 16 || (progress == 16) && time < .5f) {
			batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(314).getX(), world.map.tiles.get(314).getY() + 6);
		}
		
		batcher.end();
		
		if (progress == 16) {
			// Peak factor 2: a rises 0 to 1 by time 0.5 and falls back to 0 at time 1; e.g. time
			// 0.25 gives 0.5 and time 0.75 gives 0.5.
			float a = 2;
			
			// Blending must be on for the flash's alpha to take effect, and is turned off again
			// afterwards.
			Gdx.gl20.glEnable(GL20.GL_BLEND);
			shapeRenderer.begin(ShapeType.Filled);
			// white flash: fades in over the first half, out over the second
			if (time > .5f) {
				a *= (1 - time);
			} else {
				a *= time;
			}
			
			shapeRenderer.setColor(1, 1, 1, a);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
			shapeRenderer.end();
			Gdx.gl20.glDisable(GL20.GL_BLEND);
		}
	}
	
	/**
	 * Same layout as draw_wyrm_magmor_event, but the side-by-side step is 3 and the face-to-face
	 * span ends at step 8.
	 */
	public void draw_magmor_event() { 
		batcher.begin();
		if (progress == 3) {
			drawCharacter(171, true, 21, 1060);
			drawCharacter(66, true, 22, 1060);
		} else if (progress > 2 && progress < 8 || progress == 8 && world.textbox != 0) {
			drawCharacter(171, false, 20, 1059);
			drawCharacter(66, false, 20, 1061);
		} else if (progress == 8) {
			drawCharacter(171, true, 22, 1059);
			drawCharacter(66, true, 21, 1061);
		}
		batcher.end();
	}
	
	/**
	 * The ride has more legs once event 114 is in the save: steps 1, 3 and 5 move straight and 2
	 * and 4 turn, and it ends at tile 760 instead of 802.
	 */
	public void draw_magmor_cart_1() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(114)) {
			if (progress == 0) {
				// Upward carts are drawn 2 pixels right of the tile origin, as everywhere in this
				// class.
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1582).getX() + 2, world.map.tiles.get(1582).getY());
			} else if (progress == 1) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(802).getX() + 2, world.map.tiles.get(802).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1582).getX() + 2, world.map.tiles.get(1582).getY());
			} else if (progress == 1 || progress == 3 || progress == 5) {
				drawCart(true, false);
			} else if (progress == 2 || progress == 4) {
				drawCart(false, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
			}
		}
		batcher.end();
	}
	
	public void draw_magmor_cart_2() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(112)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(802).getX() + 2, world.map.tiles.get(802).getY());
			} else if (progress == 1) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1582).getX() + 2, world.map.tiles.get(1582).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(802).getX() + 2, world.map.tiles.get(802).getY());
			} else if (progress == 1 || progress == 3 || progress == 5) {
				drawCart(true, false);
			} else if (progress == 2 || progress == 4) {
				drawCart(false, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
			}
		}
		batcher.end();
	}
	
	/**
	 * The button texture depends only on whether this event's id is saved; pressed is drawn 3
	 * pixels up, raised 1 pixel up.
	 */
	public void draw_magmor_button1() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(983).getX() + 2, world.map.tiles.get(983).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(983).getX() + 2, world.map.tiles.get(983).getY() + 1);
		}
		batcher.end();
	}
	
	/**
	 * Event 120 takes priority over 114 in picking the route; each branch ends on a different tile
	 * (1651, 802 or 1582).
	 */
	public void draw_magmor_cart_3() {
		batcher.begin();
		if (Pixelot.save.getSaveFile().events.contains(120)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
			} else if (progress == 1 || progress == 3) {
				drawCart(true, false);
			} else if (progress == 2) {
				drawCart(false, true);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1651).getX() + 2, world.map.tiles.get(1651).getY());
			}
		} else {
			if (!Pixelot.save.getSaveFile().events.contains(114)) {
				if (progress == 0) {
					batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
				} else if (progress == 1 || progress == 3 || progress == 5) {
					drawCart(true, false);
				} else if (progress == 2 || progress == 4) {
					drawCart(false, true);
				} else {
					batcher.draw(AssetLoader.cartUp, world.map.tiles.get(802).getX() + 2, world.map.tiles.get(802).getY());
				}
			} else {
				if (progress == 0) {
					batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
				} else if (progress == 1 || progress == 3 || progress == 5) {
					drawCart(true, false);
				} else if (progress == 2 || progress == 4) {
					drawCart(false, false);
				} else {
					batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1582).getX() + 2, world.map.tiles.get(1582).getY());
				}
			}
		}
		
		batcher.end();
	}
	
	public void draw_magmor_button2() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(699).getX() + 2, world.map.tiles.get(699).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(699).getX() + 2, world.map.tiles.get(699).getY() + 1);
		}
		batcher.end();
	}
	
	/**
	 * The cart starts at tile 341 facing left; without event 119 it makes three moves back to tile
	 * 589, with it two moves and ends facing up at tile 855.
	 */
	public void draw_magmor_cart_4() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(119)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(341).getX(), world.map.tiles.get(341).getY());
			} else if (progress == 1 || progress == 3) {
				drawCart(false, true);
			} else if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(589).getX(), world.map.tiles.get(589).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(341).getX(), world.map.tiles.get(341).getY());
			} else if (progress == 1) {
				drawCart(false, true);
			} else if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(855).getX() + 2, world.map.tiles.get(855).getY());
			}
		}
		batcher.end();
	}
	
	/**
	 * Mirror of cart 4, starting at tile 589, keyed on event 118 instead of 119.
	 */
	public void draw_magmor_cart_5() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(118)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(589).getX(), world.map.tiles.get(589).getY());
			} else if (progress == 1 || progress == 3) {
				drawCart(false, true);
			} else if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(341).getX(), world.map.tiles.get(341).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(589).getX(), world.map.tiles.get(589).getY());
			} else if (progress == 1) {
				drawCart(false, true);
			} else if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(855).getX() + 2, world.map.tiles.get(855).getY());
			}
		}
		batcher.end();
	}
	
	/**
	 * Reverse of the route to tile 855: it leaves upward and ends facing left at 589, or at 341
	 * once event 119 is saved.
	 */
	public void draw_magmor_cart_6() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(119)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(855).getX() + 2, world.map.tiles.get(855).getY());
			} else if (progress == 1) {
				drawCart(true, false);
			} else if (progress == 2) {
				drawCart(false, true);
			} else {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(589).getX(), world.map.tiles.get(589).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(855).getX() + 2, world.map.tiles.get(855).getY());
			} else if (progress == 1) {
				drawCart(true, false);
			} else if (progress == 2) {
				drawCart(false, true);
			} else {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(341).getX(), world.map.tiles.get(341).getY());
			}
		}
		batcher.end();
	}
	
	public void draw_magmor_button3() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(616).getX() + 2, world.map.tiles.get(616).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(616).getX() + 2, world.map.tiles.get(616).getY() + 1);
		}
		batcher.end();
	}
	
	public void draw_magmor_button4() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(884).getX() + 2, world.map.tiles.get(884).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(884).getX() + 2, world.map.tiles.get(884).getY() + 1);
		}
		batcher.end();
	}
	
	public void draw_magmor_button5() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(1292).getX() + 2, world.map.tiles.get(1292).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(1292).getX() + 2, world.map.tiles.get(1292).getY() + 1);
		}
		batcher.end();
	}
	
	/**
	 * Drawn only once event 120 is saved; otherwise the batch opens and closes with nothing drawn.
	 */
	public void draw_magmor_cart_7() {
		batcher.begin();
		if (Pixelot.save.getSaveFile().events.contains(120)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1651).getX() + 2, world.map.tiles.get(1651).getY());
			} else if (progress == 1 || progress == 3) {
				drawCart(true, false);
			} else if (progress == 2) {
				drawCart(false, true);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
			}
		}
		
		batcher.end();
	}
	
	/**
	 * The shared knight frames may be left flipped by other code; flipping back here makes him
	 * always face the default way.
	 */
	public void draw_magmor_mini_boss() {
		if (AssetLoader.darkKnightAnimation.getKeyFrame(runtime).isFlipX()) {
			AssetLoader.darkKnightAnimation.getKeyFrame(runtime).flip(true, false);
		}
		batcher.begin();
		if (progress == 2) {
			drawCharacter(10, true, 22, 855);
			drawCharacter(7, true, 21, 855);
		} else if (progress > 2 && progress < 19 || progress == 19 && world.textbox != 0) {
			drawCharacter(10, false, 20, 856);
			drawCharacter(7, false, 20, 854);
		} else if (progress == 19) {
			drawCharacter(10, true, 21, 856);
			drawCharacter(7, true, 22, 854);
		}
		
		// A third character stands at the centre between the pair for steps 5 to 9.
		if (progress >= 5 && progress <= 9) {
			drawCharacter(0, false, 20, 855);
		} 
		if (progress == 5) {
			Unit witness1 = new Unit(0, 0, world, 302, "Benjamin");
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(375).getX() + 2, world.map.tiles.get(375).getY());
			// draw only the upper part of the unit so it appears to sit inside the cart
			TextureRegion standRegion = witness1.stand;
			// The region is shared with the unit's normal sprite, so its height is set back to 16
			// right after drawing or later frames would stay cut.
			standRegion.setRegionHeight(10);
			batcher.draw(standRegion, world.map.tiles.get(375).getX(), world.map.tiles.get(375).getY() - 3);
			witness1.stand.setRegionHeight(16);
		} else if (progress == 6) {
			Unit trainer = new Unit(0, 0, world, 302, "Benjamin");
			// Step 6 rides the cart with the hero's position, so the unit is placed on the hero
			// before drawCart.
			trainer.x = world.hero.x;
			trainer.y = world.hero.y;
			drawCart(trainer, true, false);
		} else if (progress == 7) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(765).getX() + 2, world.map.tiles.get(765).getY());
			batcher.draw(AssetLoader.darkKnightAnimation.getKeyFrame(runtime), world.hero.x, world.hero.y);
		} else if (progress > 7 && progress < 19) {
			batcher.draw(AssetLoader.darkKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(795).getX(), world.map.tiles.get(795).getY());
		}
		
		batcher.end();
	}
	
	public void draw_magmor_cart_8() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(765).getX() + 2, world.map.tiles.get(765).getY());
		} else if (progress == 1) {
			drawCart(true, false);
		} else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(375).getX() + 2, world.map.tiles.get(375).getY());
		}
		batcher.end();
	}
	
	public void draw_magmor_cart_9() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(375).getX() + 2, world.map.tiles.get(375).getY());
		} else if (progress == 1) {
			drawCart(true, false);
		} else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(765).getX() + 2, world.map.tiles.get(765).getY());
		}
		batcher.end();
	}
	
	public void draw_magmor_boss_event() {
		batcher.begin();
		// The character at tile 435 shows except during steps 13 to 19 and from 23 on; at step 23
		// it stays while the textbox is open and then fades.
		if (!(progress > 12 && (progress < 20 || (progress >= 23 && (progress != 23 || world.textbox == 0))))) {
			drawCharacter(307, false, 20, 435);
		} else if (progress == 23) {
			// character fades out
			batcher.setColor(0, 0, 0, 1 - time*10f/3);
			drawCharacter(307, false, 20, 435);
			batcher.setColor(1, 1, 1, 1);
		} 
		
		if (progress == 3) {
			drawCharacter(10, true, 21, 495);
			drawCharacter(7, true, 22, 495);
		} else if (progress > 3 && progress < 25) {
			drawCharacter(10, false, 19, 494);
			drawCharacter(7, false, 19, 496);
		} else if (progress >= 25 && (progress < 27 || progress == 27 && world.textbox != 0)) {
			drawCharacter(10, false, 20, 494);
			drawCharacter(7, false, 20, 496);
		}
		
		if (progress >= 11 && progress <= 14) {
			drawCharacter(0, false, 19, 495);
		} 
		
		// The boss appears halfway into step 13 and stays until step 16, or into 17 while a battle
		// is running.
		if (progress >= 14 || (progress == 13 && time > .5f)) {
			if (progress <= 16 || (progress == 17 && world.unitBattle != 0)) {
				// Above tile 405 the frame is cut to 32 pixels high so its lower part is not
				// drawn.
				if (world.tile < 405) {
					TextureRegion fixedTexture = new TextureRegion();
					fixedTexture.setRegion(Monster.bossAnimation.getKeyFrame(runtime));
					fixedTexture.setRegionHeight(32);
					batcher.draw(fixedTexture, world.hero.x - 16, world.hero.y - 56);
				} else {
					batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.hero.x - 16, world.hero.y - 56);
				}
			}
		}
		
		batcher.end();
		
		// Batch and shape renderer each need their own begin/end, so the order is sprites, shapes,
		// then sprites again so the crystal sits on top of its glow.
		shapeRenderer.begin(ShapeType.Filled);
		if (progress == 17) {
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, .5f);
			// Radii grow with time: after 0.3 s the outer ring is 12 and the inner 8, the sizes
			// the pulsing glow starts from.
			shapeRenderer.circle(world.map.tiles.get(435).getX() + 8, world.map.tiles.get(435).getY() + 8, (time * 12/.3f));
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(435).getX() + 8, world.map.tiles.get(435).getY() + 8, (time * 8/.3f));
		}
		
		if (((progress >= 18 && world.unitBattle == 0 && progress <= 20) || (progress == 21 && world.textbox != 0))) {
			// pulsing glow around the crystal
			float sizeMod2 = Math.abs(runtime%.6f - .3f) + 1;
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, .5f);
			shapeRenderer.circle(world.map.tiles.get(435).getX() + 8, world.map.tiles.get(435).getY() + 8, (sizeMod2 * 12));
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(435).getX() + 8, world.map.tiles.get(435).getY() + 8, (sizeMod2 * 8));
		}
			
		shapeRenderer.end();
		
		batcher.begin();
		
		// Must match the glow condition above so the crystal and its glow appear together.
		if ((progress >= 18 && world.unitBattle == 0 && progress <= 20) || (progress == 21 && world.textbox != 0)) {
			batcher.draw(AssetLoader.fireCrystal, world.map.tiles.get(435).getX() + 1, world.map.tiles.get(435).getY() + 1);
		}
		
		batcher.end();
		
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		// Screen fades to white during step 27 once the textbox closes, and back from white in
		// step 28.
		if (progress == 27 && world.textbox == 0) {
			float alpha = time;
			
			shapeRenderer.setColor(1, 1, 1, alpha);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
		} else if (progress == 28) {
			float alpha = (1 - time);
			
			shapeRenderer.setColor(1, 1, 1, alpha);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
		}
		
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
	}
}
