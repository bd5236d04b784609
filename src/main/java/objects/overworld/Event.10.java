package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import helpers.AssetLoader;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * Draws the scripted cutscene actors for each overworld event, choosing what to show from progress
 * (the event's step) and time (seconds into that step), read from the public fields each frame.
 */
public class Event {
	
	private GameWorld world;
	
	private float runtime;
	private SpriteBatch batcher;
	private ShapeRenderer shapeRenderer;

	public int progress = 0;
	public float time = 0;

	public void draw_pirate_admiral_event() {
		batcher.begin();
		if (progress == 3) {
			// Alpha reduces to time * 10 / 3, so the figures fade in and reach full opacity at
			// time 0.3; with RGB at 0 they are tinted black while fading.
			batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f - (1.0f - time * 10 / 3));
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(698).getX(), world.map.tiles.get(698).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(702).getX(), world.map.tiles.get(702).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(778).getX(), world.map.tiles.get(778).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(782).getX(), world.map.tiles.get(782).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(860).getX(), world.map.tiles.get(860).getY());
			batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (progress > 3 && progress < 10) {
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(698).getX(), world.map.tiles.get(698).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(702).getX(), world.map.tiles.get(702).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(778).getX(), world.map.tiles.get(778).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(782).getX(), world.map.tiles.get(782).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(860).getX(), world.map.tiles.get(860).getY());
		} else if (progress == 10) {
            batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
			// The pirates vanish once time reaches 0.2 at step 10, while the admiral keeps being
			// drawn.
			if(time < 0.2f){
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(698).getX(), world.map.tiles.get(698).getY());
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(702).getX(), world.map.tiles.get(702).getY());
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(778).getX(), world.map.tiles.get(778).getY());
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(782).getX(), world.map.tiles.get(782).getY());
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(860).getX(), world.map.tiles.get(860).getY());
			}
        } else if (progress > 10 && (progress < 13 || (progress == 13 && world.textbox != 0))) {
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
		} else if (progress == 13) {
			batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f - (1.0f - time * 10 / 3));
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
			batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}
		if (progress == 8 || progress == 18) {
			if (world.textbox == 0) {
				// hop arc: rises until time 0.25, then falls back
				float y = 1.0f * time*16;
				if(time > .25f){
					y = 16f*(.5f-time);
				}
					// Left gators slide right 64 px per second while hopping, so they cover 32 px,
					// two 16 px tiles, by time 0.5.
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(656).getX() + 1.0f * time * 64, world.map.tiles.get(656).getY()-y);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(736).getX() + 1.0f * time * 64, world.map.tiles.get(736).getY()-y);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(857).getX() + 1.0f * time * 64, world.map.tiles.get(857).getY()-y);
					// The keyframe region is shared by every user of the animation, so flipping it
					// here mirrors the gators on the right side; the matching flip below must
					// stay, or every later draw of this frame stays mirrored.
					AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(664).getX() - 1.0f * time * 64, world.map.tiles.get(664).getY()-y);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(744).getX() - 1.0f * time * 64, world.map.tiles.get(744).getY()-y);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(863).getX() - 1.0f * time * 64, world.map.tiles.get(863).getY()-y);
					AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
					if(time >= .2f){
						batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f - (1.0f - time * 10 / 3));
						batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime),world.map.tiles.get(740).getX(), world.map.tiles.get(740).getY());
						batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
					}
			}
		}
		// Holds the gator line between the hop steps, is skipped at step 10 where the bouncing
		// version below draws it, and stays until step 18's text box closes.
		if(progress > 8 && progress < 10 || progress > 10 && (progress < 18 || (progress == 18 && world.textbox != 0)) ){
			batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(740).getX(), world.map.tiles.get(740).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(658).getX(), world.map.tiles.get(658).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(738).getX(), world.map.tiles.get(738).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(859).getX(), world.map.tiles.get(859).getY());
            // Same paired flip as in the hop: the three right-side gators face the other way, and
            // the second flip restores the shared region before any other code draws it.
            AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(662).getX(), world.map.tiles.get(662).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(742).getX(), world.map.tiles.get(742).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(861).getX(), world.map.tiles.get(861).getY());
            AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
		}
        if (progress == 10) {
        	// The height goes up with time until 0.2, then 0.4 - time brings it back to 0 at 0.4;
        	// at 0.2 the vertical gators are offset 12 px (0.2 * 60) and the side ones 8 px (0.2 *
        	// 40).
        	float y = time;
        	if(time > .2f){
        		y = .4f - time;
        	}
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(740).getX(), world.map.tiles.get(740).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(658).getX(), world.map.tiles.get(658).getY()+y*60);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(738).getX(), world.map.tiles.get(738).getY()+y*60);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(859).getX()+y*40, world.map.tiles.get(859).getY());
            AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(662).getX(), world.map.tiles.get(662).getY()+y*60);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(742).getX(), world.map.tiles.get(742).getY()+y*60);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(861).getX()-y*40, world.map.tiles.get(861).getY());
            AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
        }
        batcher.end();
        // The shadow ellipses use alpha 0.5, which only shows with blending on; the batch has to
        // be ended first because both renderers cannot be open together.
        Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		// At step 7 dark ellipses mark the six tiles the gators land on at step 8, shown only
		// while no text box is open.
		if (progress == 7 && world.textbox == 0) {
			shapeRenderer.setColor(0.0f, 0.0f, 0.0f, 0.5f);
			shapeRenderer.ellipse(world.map.tiles.get(656).getX() + 2, world.map.tiles.get(656).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(736).getX() + 2, world.map.tiles.get(736).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(857).getX() + 2, world.map.tiles.get(857).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(664).getX() + 2, world.map.tiles.get(664).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(744).getX() + 2, world.map.tiles.get(744).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(863).getX() + 2, world.map.tiles.get(863).getY() + 4, 12, 8);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
		
	}

	public void draw_pirate_serpent_event() {
		batcher.begin();
		// Forces the shared boss frame to face left before anything draws it; the check keeps
		// repeated calls from toggling it back each frame.
		if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX())
			Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
		
		if (progress < 9) { 
			batcher.draw(AssetLoader.elizabethAnimation.getKeyFrame(runtime), world.map.tiles.get(464).getX(), world.map.tiles.get(464).getY());
		}
		if (progress < 11){
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(465).getX(), world.map.tiles.get(465).getY());
		}
		if (progress >= 8 && progress <= 11) {
			drawCharacter(0, false, 20, 555);
		}
		// The boss appears halfway through step 9's flash and stays until the battle at step 16
		// ends, since world.unitBattle must be 0.
		if (progress >= 10 || (progress == 9 && time> 0.5f)) {
			if (progress < 16 || (progress == 16 && world.unitBattle != 0))
				if(world.tile < 465){
					TextureRegion region = new TextureRegion();
					region.setRegion(Monster.bossAnimation.getKeyFrame(runtime));
					batcher.draw(region,world.hero.x -16, world.hero.y-56);
				}else{
					batcher.draw(Monster.bossAnimation.getKeyFrame(runtime),world.hero.x -16, world.hero.y-56);
				}
				
		}
		if (progress == 3) {
			drawCharacter(10, true, 21, 555);
			drawCharacter(7, true, 22, 555);
		} else if (progress > 3 && progress < 18) {
			drawCharacter(10, false, 20, 554);
			drawCharacter(7, false, 20, 556);
		} else if ((progress > 23 && progress < 30) || (progress == 30 && world.textbox != 0)) {
			drawCharacter(10, false, 20, 749);
			drawCharacter(7, false, 20, 751);
		} else if (progress == 30) {
			drawCharacter(10, true, 22, 749);
			drawCharacter(7, true, 21, 751);
		}

		batcher.end();
        Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		if (progress == 9 && world.textbox == 0) {
			// The white flash rises to alpha 1 at time 0.5, then falls back to 0 at time 1, since
			// alpha*2 peaks at 1.
			float alpha = time;
			if (time > .5f) {
				alpha = 1 - time;
			}
			shapeRenderer.setColor(1f, 1.0f, 1.0f, alpha*2);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		if (progress == 16 && world.unitBattle == 0) {
			// The radius runs between 1 and 1.3 with a 0.6 second period, so the glow pulses from
			// 12 to 15.6 px in the outer circle.
			float cycle = runtime % 0.6f;
			float radius = Math.abs(cycle - 0.3f) + 1;
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
			shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 8, radius * 12);

			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 8, radius * 8	);
		} else if (progress == 17) {
			float cycle = runtime % 0.6f;
			float radius = Math.abs(cycle - 0.3f) + 1;
			// Step 17 runs in three phases: until time 2 the crystal and glow rise 28 px per
			// second, from 2 to 3 the glow grows 128 px per second from 64 px up, and after 3 the
			// whole screen is filled white.
			if (time < 2) {
				shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
				shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 8 + 28 * time, radius * 12);

				shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
				shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 8 + 28 * time, radius * 8);
			} else if(time < 3){
				float growth = time - 2.0f;
				shapeRenderer.setColor(1.0f, 1.0f, 1f, 0.5f);
				shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 64, 12 + 128 * growth);
				
				shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1f);
				shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 64, 8 + 128 * growth);
				
			}else{
				shapeRenderer.setColor(1.0f, 1.0f, 1f, 1.0f);
				shapeRenderer.rect(0f,0f, world.game_2.maxWidth, world.game_2.maxHeight);
			}
		}
		
		// Steps 18 to 23 keep the screen white while the characters, crystal and astrum are drawn
		// over it in the second batch pass.
		if (progress >= 18 && progress < 24) {
			shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		
		if (progress == 24) {
			// At step 24 the white fill's alpha equals time, so it is fully opaque at 1.0 and
			// transparent at 0.
			shapeRenderer.setColor(1.0f, 1.0f, 1.0f, time);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
		
		// The batch is reopened so the crystal and characters are drawn on top of the shapes.
		batcher.begin();
		if (progress == 16 && world.unitBattle == 0) {
			batcher.draw(AssetLoader.waterCrystal, world.map.tiles.get(465).getX() +1, world.map.tiles.get(465).getY() + 1);
		} else if(progress == 17) {
			if (time < 2){
				batcher.draw(AssetLoader.waterCrystal, world.map.tiles.get(465).getX() +1, world.map.tiles.get(465).getY() + 1 + 28*time);
			}
		} else if (progress >= 18 && progress < 24) {
			drawCharacter(66, false, 20, 526);
			drawCharacter(0, false, 20, 525);
			drawCharacter(10, false, 20, 524);
			batcher.draw(AssetLoader.waterCrystal, world.map.tiles.get(495).getX() +1, world.map.tiles.get(495).getY() + 1);
		    batcher.draw(AssetLoader.astrum1, world.map.tiles.get(465).getX(), world.map.tiles.get(465).getY());
		}
		batcher.end();
		
	}

	
	public void draw_wyrm_manor_event() {
		batcher.begin();
		if (this.progress == 2) {
			drawCharacter(171, true, 19, 1215);
			drawCharacter(10, true, 20, 1215);
		} else if (this.progress > 2 && this.progress < 5 || (this.progress == 5 && world.textbox != 0)) {
			drawCharacter(171, false, 20, 1155);
			drawCharacter(10, false, 20, 1275);
		} else if (this.progress == 5 && world.textbox == 0) {
			drawCharacter(171, true, 20, 1155);
			drawCharacter(10, true, 19, 1275);
		} else if (this.progress == 8) {
			drawCharacter(171, true, 21, 1040);
			drawCharacter(10, true, 22, 1040);
		} else if (this.progress > 8 && this.progress < 20 || (this.progress == 20 && world.textbox != 0)) {
			drawCharacter(171, false, 20, 1039);
			drawCharacter(10, false, 20, 1041);
		} else if (this.progress == 20) {
			drawCharacter(171, true, 22, 1039);
			drawCharacter(10, true, 21, 1041);
		}
		batcher.end();
	}

	public void draw_wyrm_mimic_event() {
		batcher.begin();
		batcher.draw(AssetLoader.chest, world.map.tiles.get(1871).getX()+2, world.map.tiles.get(1871).getY()+2);
		batcher.end();
	}
	

	
	public void draw_ogra_chest_event() {
		batcher.begin();

		batcher.draw(AssetLoader.orgoAnimation.getKeyFrame(runtime), world.map.tiles.get(555).getX(), world.map.tiles.get(555).getY());
		batcher.draw(AssetLoader.snakeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(584).getX(), world.map.tiles.get(584).getY());
		batcher.draw(AssetLoader.snakeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(585).getX(), world.map.tiles.get(585).getY());
		batcher.draw(AssetLoader.snakeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(586).getX(), world.map.tiles.get(586).getY());

		batcher.end();
	}

	public void draw_ogra_chief_event() {
		batcher.begin();

		if (this.progress == 3) {
			drawCharacter(10, true, 21, 555);
			drawCharacter(7, true, 22, 555);
		} else if (this.progress > 3 && this.progress < 23 || (this.progress == 23 && world.textbox != 0)) {
			drawCharacter(10, false, 20, 554);
			drawCharacter(7, false, 20, 556);
		} else if (this.progress == 23) {
			drawCharacter(10, true, 22, 554);
			drawCharacter(7, true, 21, 556);
		}

		if (this.progress == 5 && world.textbox == 0) {
			// Catherine fades in over 0.3 seconds at step 5 and fades out over the same time at
			// step 15, then is held fully visible in the steps between.
			batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f * time*10/3);
			batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());

			batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (this.progress == 15 && world.textbox == 0) {
			batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f - 1.0f * time*10/3);
			batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());

			batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (this.progress > 5 && this.progress < 15 || (this.progress == 15 && world.textbox != 0)) {
			batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());
		}

		batcher.end();
	}

}
