package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import game.Pixelot;

import helpers.AssetLoader;

import world.GameWorld;

/**
 * Per-event overworld renderer. Each draw_ method picks sprites from progress, time and saved
 * event ids, and positions them on map tiles by index. Every method opens and closes its own
 * batch.
 */
public class Event {
	public int id;
	public int progress = 0;
	public float time = 0f;
	private float runtime; // animation timer
	
	private ShapeRenderer shapeRenderer; //for shape animations
	private SpriteBatch batcher; // graphic
	private GameWorld world;

	public void draw_luma_entrance_event() {
		batcher.begin();
		int step = 225;
		if (progress < 5) { // lancer flyby
			// Only unflips the frame and never flips it back. This leaves the shared region
			// unflipped for later callers.
			if (AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).flip(true, false);
			}
			batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(152+step).getX(), world.map.tiles.get(152+step).getY());
		} else if (progress < 19) {
			// While the hero is still above the row and left of the column, the follower is drawn
			// 16 px above the hero.
			if (world.hero.y < world.map.tiles.get(396+step).getY() && world.hero.x < world.map.tiles.get(355+step).getX()) {
				batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.hero.x, world.hero.y + 16f);
			} else if (world.hero.x < world.map.tiles.get(355+step).getX()) {
				// Slides the follower sideways as the hero nears the target row. For example, if
				// the row is 4 px below the hero, gap = 16 - 4 = 12. Once the hero is 16 px or
				// more away, gap is 0.
				float gap = 16f - Math.min(world.map.tiles.get(436+step).getY() - world.hero.y, 16f);
				batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.hero.x + gap , world.map.tiles.get(436+step).getY());
			} else if (world.hero.y <= world.map.tiles.get(396+step).getY()){
				batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(357+step).getX(), world.map.tiles.get(357+step).getY());
				batcher.draw(AssetLoader.headGreen, world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY()-1f);
				batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY()-1f);
				batcher.draw(AssetLoader.rangerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY());
			}
		} else {
			// At progress 19, the final pose is held for 0.3 s so the screen-wide fade below can
			// cover it.
			if (progress == 19 && time < .3f) {// extra delay for transition;
				batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(357+step).getX(), world.map.tiles.get(357+step).getY());
				batcher.draw(AssetLoader.headGreen, world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY()-1f);
				batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY()-1f);
				batcher.draw(AssetLoader.rangerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY());
			}
		}
		// The sprite batch must be ended before the shape renderer begins, because the two cannot
		// draw at the same time.
		batcher.end();
		
		// Blending must be on for the fade rectangle's alpha to darken the scene. It is turned off
		// again afterwards so later draws are unaffected.
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		// Fade in, then out. Alpha is time*3 up to time 0.5, where it reaches 1.5. After that it
		// is (1 - time)*3, so time 0.8 gives 0.6 and time 1.0 gives 0. Past time 1.0 the alpha
		// goes negative.
		if (time < .5f) {
			shapeRenderer.setColor(0, 0, 0, time * 3);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
		} else {
			shapeRenderer.setColor(0, 0, 0, (.5f - (time - .5f)) * 3);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
	}

	public void draw_ranger_tower_event() {
		batcher.begin();
			// The ranger, head and body regions are shared, so each is forced to face left only
			// for this draw. Each check runs before flipping, so the result does not depend on
			// what state earlier callers left behind.
			if (!AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).flip(true, false);
			}
			if (!AssetLoader.headGreen.isFlipX()) {
				AssetLoader.headGreen.flip(true, false);
			}
			if (!AssetLoader.male2Blonde.isFlipX()) {
				AssetLoader.male2Blonde.flip(true, false);
			}
			batcher.draw(AssetLoader.headGreen, world.map.tiles.get(320-89).getX(),
					world.map.tiles.get(320-89).getY() - 1f);
			batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(320-89).getX(),
					world.map.tiles.get(320-89).getY() - 1f);
			batcher.draw(AssetLoader.rangerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(320-89).getX(),
					world.map.tiles.get(320-89).getY());
			// flip the shared regions back
			AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).flip(true, false);
			AssetLoader.headGreen.flip(true, false);
			AssetLoader.male2Blonde.flip(true, false);
		batcher.end();
	}

	public void draw_silvermine_cart_1() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3039-89).getX(),
					world.map.tiles.get(3039-89).getY());
		}
		else if (progress == 1) {
			drawCart(false, true);
		}
		else if (world.game.save.getSaveFile().events.contains(8) && progress > 1) {
			if (progress == 2) {
				drawCart(true, false);
			} else {
				// The cartUp sprite is offset by (2, 1) within its tile. The other cartUp draws
				// use the same offset, so keep them in step.
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2666-89).getX()+2, world.map.tiles.get(2666-89).getY()+1);
			}
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3026-89).getX(), world.map.tiles.get(3026-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_1_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3026-89).getX(),
					world.map.tiles.get(3026-89).getY());
		}
		if (progress == 1) {
			drawCart(false, false);
		}
		else if (world.game.save.getSaveFile().events.contains(6) && progress > 1) {
			if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2666-89).getX()+2, world.map.tiles.get(2666-89).getY()+1);
			}
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3039-89).getX(), world.map.tiles.get(3039-89).getY());
		}
		batcher.end();
	}

	public void draw_silvermine_button1() {
		batcher.begin();
		// The button shows as pressed while its own id is in the saved events. The pressed sprite
		// is drawn 2 px lower than the raised one (y + 3 against y + 1).
		if (world.game.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(2609-89).getX()+2, world.map.tiles.get(2609-89).getY()+3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(2609-89).getX()+2, world.map.tiles.get(2609-89).getY()+1);
		}
		batcher.end();
	}

	public void draw_silvermine_cart_1_down() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2666-89).getX()+2,
					world.map.tiles.get(2666-89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			// Event 8 decides both the direction of the horizontal leg and which end tile the cart
			// finishes on.
			if (world.game.save.getSaveFile().events.contains(8))
				drawCart(false, false);
			else 
				drawCart(false, true);
		}
		else {
			if (world.game.save.getSaveFile().events.contains(8)) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3039-89).getX(), world.map.tiles.get(3039-89).getY());
			} else
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3026-89).getX(), world.map.tiles.get(3026-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_button2() {
		batcher.begin();
		if (world.game.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(2668-89).getX()+2, world.map.tiles.get(2668-89).getY()+3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(2668-89).getX()+2, world.map.tiles.get(2668-89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_2() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1830-89).getX(),
					world.map.tiles.get(1830-89).getY());
		} else if (progress == 1) {
			drawCart(false, true);
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1816-89).getX(), world.map.tiles.get(1816-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_2_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1816-89).getX(), world.map.tiles.get(1816-89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		} else if (world.game.save.getSaveFile().events.contains(11) && progress > 1){
			if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1508-89).getX()+2, world.map.tiles.get(1508-89).getY()+1);
			}
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1830-89).getX(), world.map.tiles.get(1830-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_button3() {
		batcher.begin();
		if (world.game.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(2603-89).getX()+2, world.map.tiles.get(2603-89).getY()+3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(2603-89).getX()+2, world.map.tiles.get(2603-89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_2_down() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1508-89).getX()+2,
					world.map.tiles.get(1508-89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			drawCart(false, true);
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1816-89).getX(), world.map.tiles.get(1816-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_3() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1469-89).getX(),
					world.map.tiles.get(1469-89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		} else if (progress == 2) {
			drawCart(true, false);
		}
		else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1784-89).getX()+2, world.map.tiles.get(1784-89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_3_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1784-89).getX()+2,
					world.map.tiles.get(1784-89).getY()+1);
		}
		else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			drawCart(false, true);
		}
		else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1469-89).getX(), world.map.tiles.get(1469-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_garrett_event() {
		batcher.begin();
		// The four wolves stay until progress 14, and during 14 only while a unit battle is still
		// active.
		if (progress < 14 || (progress == 14 && world.unitBattle != 0)) {
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(366).getX(),world.map.tiles.get(366).getY());
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(399).getX(),world.map.tiles.get(399).getY());
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(401).getX(),world.map.tiles.get(401).getY());
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(370).getX(),world.map.tiles.get(370).getY());
		}
		if (progress == 3) { 
			drawCharacter(10, true, 22, 464);
		} else if (progress > 3 && progress < 15 || (progress == 15 && world.textbox != 0)) {
			drawCharacter(10, false, 21, 465);
		} 
		if (progress == 7) { 
			drawCharacter(7, true, 19, 591, 2);
		} else if (progress > 8 && progress  < 15 || (progress == 15 && world.textbox != 0)) {
			drawCharacter(7, false, 22, 463);
		} else if (progress == 15){
			drawCharacter(7, true, 22, 463);
			drawCharacter(10, true, 21, 465);
		}
		batcher.end();
	}
	
	
	public void draw_silvermine_xaan_event() {
		// Same unflip-only normalisation as above. It runs before begin(), which is fine because
		// flipping changes the region, not the batch.
		if (AssetLoader.xaanBattleAnimation.getKeyFrame(runtime).isFlipX() == true) {
			AssetLoader.xaanBattleAnimation.getKeyFrame(runtime).flip(true, false);
		}
		batcher.begin();
		// The bandits remain while a unit battle runs or before progress 10. Each uses a different
		// time offset so their animations are out of step.
		if (world.unitBattle != 0 || progress < 10) {
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.03f), world.map.tiles.get(160+89).getX(),world.map.tiles.get(160+89).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.09f), world.map.tiles.get(161+89).getX(),world.map.tiles.get(161+89).getY());
			// The bandit frames are shared texture regions and flip() toggles their state. This
			// flip must be undone after the draw, or every other user of that frame sees it
			// mirrored. Keep the two flips paired.
			AssetLoader.banditAnimation.getKeyFrame(runtime+.12f).flip(true, false);
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.12f), world.map.tiles.get(162+89).getX(),world.map.tiles.get(162+89).getY());
			AssetLoader.banditAnimation.getKeyFrame(runtime+.12f).flip(true, false);
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.18f), world.map.tiles.get(163+89).getX(),world.map.tiles.get(163+89).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.6f), world.map.tiles.get(164+89).getX(),world.map.tiles.get(164+89).getY());
		}
		// Xaan stays fully visible until progress 11 and for as long as that step's textbox is
		// open.
		if (progress < 11 || (progress == 11 && world.textbox != 0)) {
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(186+89).getX(),world.map.tiles.get(186+89).getY());
		} else if (progress == 11 && world.textbox == 0) {
			// Xaan fades out over the first 0.3 s once the textbox closes. Alpha is 1 - time*10/3,
			// so time 0.15 gives 0.5 and time 0.3 gives 0. The batch colour is shared by every
			// later draw, so it must be reset to white right after this draw.
			batcher.setColor(0,0,0,1-time*10/3);
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(186+89).getX(),world.map.tiles.get(186+89).getY());
			batcher.setColor(1,1,1,1);
		}
		if (progress == 2) { 
			drawCharacter(10, true, 22, 299);
			drawCharacter(7, true, 21, 299);
		} else if (progress > 2 && progress < 17 || (progress == 17 && world.textbox != 0)) {
			drawCharacter(10, false, 20, 300);
			drawCharacter(7, false, 20, 298);
		} else if (progress == 17){
			drawCharacter(10, true, 21, 300);
			drawCharacter(7, true, 22, 298);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_4() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1707+89).getX()+2,
					world.map.tiles.get(1707+89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		}
		else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2019+89).getX()+2, world.map.tiles.get(2019+89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_4_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2019+89).getX()+2,
					world.map.tiles.get(2019+89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		}
		else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1707+89).getX()+2, world.map.tiles.get(1707+89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_5() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1606+89).getX()+2,
					world.map.tiles.get(1606+89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			drawCart(false, true);
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1281+89).getX(), world.map.tiles.get(1281+89).getY());
		}
		batcher.end();
	}

	public void draw_silvermine_cart_5_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1281+89).getX(), world.map.tiles.get(1281+89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		} else if (progress == 2) {
			drawCart(true, false);
		} else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1606+89).getX()+2,
					world.map.tiles.get(1606+89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_6() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1330+89).getX()+2,
					world.map.tiles.get(1330+89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			drawCart(false, true);
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1586+89).getX(), world.map.tiles.get(1586+89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_6_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1586+89).getX(), world.map.tiles.get(1586+89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		} else if (progress == 2) {
			drawCart(true, false);
		} else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1330+89).getX()+2,
					world.map.tiles.get(1330+89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_7() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(2855+89).getX(),
					world.map.tiles.get(2855+89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		}
		else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(2862+89).getX(), world.map.tiles.get(2862+89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_7_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(2862+89).getX(), world.map.tiles.get(2862+89).getY());
		} else if (progress == 1) {
			drawCart(false, true);
		}
		else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(2855+89).getX(), world.map.tiles.get(2855+89).getY());
		}
		batcher.end();
	}

}
