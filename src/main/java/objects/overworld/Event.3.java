package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import helpers.AssetLoader;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

public class Event {
	
	private GameWorld world;
	
	private SpriteBatch batcher; 
	private float runtime;
	
	private ShapeRenderer shapeRenderer;
	
	public int progress = 0;
	public float time = 0;
	
	public void draw_silvermine_boss_event() {
		
		// The boss frame is a shared static region and flip toggles it, so it is flipped only
		// while unflipped. Flipping every frame would make the boss face alternate each call.
		if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) {
			Monster.bossAnimation.getKeyFrame(runtime).flip(true,false);
		}
		
		// boss at start of event
		if (progress < 11) {
			batcher.begin();
				// boss flickers during the first second of the shockwave
				if (progress == 10 && world.textbox == 0) {
					// The boss is shown for the first half of every 0.1 s, and only during the
					// shockwave's first second. For example, time 0.03 draws it and time 0.07
					// hides it.
					if (time < 1 && time%0.1f < 0.05f) {
						batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2);
					}
				}
				else if (progress == 6 || progress >= 10) {
					if (time == 0) {
						batcher.draw(Monster.boss1, world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2);
					}
					else if (time < 0.15f) {
						// This is a hop of up to 4 px over 0.3 s. The boss rises 4 px by time 0.15
						// (time 0.075 gives +2), and line 53 brings it back to the base height at
						// 0.3.
						batcher.draw(Monster.boss1, world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2+time*4*1/0.15f);
					}
					else if (time < 0.3f) {
						batcher.draw(Monster.boss1, world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2+(0.3f-time)*4*1/0.15f);
					}
					else {
						batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2);
					}
				}
				else {
					batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2);
				}
				// Silverbelle and Tremor focus on boss looking up
				if (progress == 3) {
					drawCharacter(10, true, 22,464);
					drawCharacter(7, true, 19,464);
				}
				// silverbelle and Tremor start shaking continuously
				else if (progress > 3 && progress < 6) {
					drawCharacter(10, false, 19,465);
					drawCharacter(7, false, 19,432);
				}
				// when circle pulses, Silverbelle completely faces up
				else if (progress == 6) {
					drawCharacter(10, false, 19,465);
					// pounding in
					if (time < 0.3f) {
						// The shadow moves up 80 px per second, so it covers 24 px before the 0.3
						// s pounding-in phase ends.
						batcher.draw(BattleScreen.shadowAnimation.getKeyFrame(runtime), world.map.tiles.get(336).getX(), world.map.tiles.get(335).getY()+24+time*24*10/3);
						drawCharacter(7, false, 19,432);
					}
					else {
						// pounding out
						if (time < 0.7f) {
							// mod runs from 0 to 1 while time goes from 0.3 to 0.7 (0.4 × 2.5 =
							// 1). The diagonal shadows spread up to 12 px and the vertical ones up
							// to 16 px.
							float mod = (time-0.3f)*2.5f;
							
							batcher.draw(BattleScreen.shadowAngle, world.map.tiles.get(432).getX()+8+12*mod, world.map.tiles.get(432).getY()+4-12*mod);
							// The flips alternate Y, X, Y, X, so each axis is flipped twice.
							// shadowAngle ends in its starting orientation for other users of this
							// static region.
							BattleScreen.shadowAngle.flip(false,true);
							batcher.draw(BattleScreen.shadowAngle, world.map.tiles.get(432).getX()+8+12*mod, world.map.tiles.get(432).getY()+4+12*mod);
							BattleScreen.shadowAngle.flip(true,false);
							batcher.draw(BattleScreen.shadowAngle, world.map.tiles.get(432).getX()-12*mod, world.map.tiles.get(432).getY()+4+12*mod);
							BattleScreen.shadowAngle.flip(false,true);
							batcher.draw(BattleScreen.shadowAngle, world.map.tiles.get(432).getX()-12*mod, world.map.tiles.get(432).getY()+4-12*mod);
							BattleScreen.shadowAngle.flip(true,false);
							
							batcher.draw(BattleScreen.shadowUp, world.map.tiles.get(432).getX()+4, world.map.tiles.get(432).getY()-16*mod);
							// shadowUp is flipped twice on Y, so it is left as it was found.
							BattleScreen.shadowUp.flip(false,true);
							batcher.draw(BattleScreen.shadowUp, world.map.tiles.get(432).getX()+4, world.map.tiles.get(432).getY()+8+16*mod);
							BattleScreen.shadowUp.flip(false,true);
						}
						
						drawCharacter(7, false, 19,432);
						// The modulo loops the first 0.3 s of animation 12 for as long as the
						// pounding-out phase lasts.
						batcher.draw((TextureRegion) BattleScreen.getAnimation(12).getKeyFrame(time%0.3f), world.map.tiles.get(432).getX(), world.map.tiles.get(432).getY());
					}
				}
				// trio watch crystals erupt
				else if (progress > 6) {
					drawCharacter(10, false, 19,465);
					// they spook at the crystals
					if (progress > 8 && world.unitBattle == 0) {
						drawCharacter(7, false, 19,463);
					}
					else {
						drawCharacter(7, false, 19,432);
					}
				}
			batcher.end();
			
			// The shockwave is drawn only after batcher.end(), because the SpriteBatch and the
			// ShapeRenderer must not be active at the same time.
			if (progress == 10 && world.textbox == 0) {
				//SHOCKWAVE
				Gdx.gl20.glEnable(GL20.GL_BLEND);
				shapeRenderer.begin(ShapeType.Filled);
				
				
				if (time > 1) {
					// radii
					float rad = Math.abs(runtime%0.6f-0.3f)+1f;
					// pulsing in place
					if (time < 2) {
						shapeRenderer.setColor(0.9f,0.9f,0.9f,0.5f);
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+20, 12*rad);
						shapeRenderer.setColor(0.9f,0.9f,0.9f,1f);
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+20, 8*rad);
					}
					// rising
					else if (time < 4) {
						shapeRenderer.setColor(0.9f,0.9f,0.9f,0.5f);
						// The pulse rises 28 px per second, 56 px in total, from +20 to +76. The
						// outward wave at line 143 starts from that height.
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+20+(time-2)*28, 12*rad);
						shapeRenderer.setColor(0.9f,0.9f,0.9f,1f);
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+20+(time-2)*28, 8*rad);
					}
					// large, white wave outwards
					else if (time < 5) {
						shapeRenderer.setColor(1,1,1,0.5f);
						// The radius grows 128 px per second, so the outer circle goes from 12 to
						// 140 px over the second that ends at time 5.
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+76, 12+(time-4)*128);
						shapeRenderer.setColor(1,1,1,1f);
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+76, 8+(time-4)*128);
					}
					// fade to white
					else {
						shapeRenderer.setColor(1,1,1,1f);
						shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
					}
				}
					
				shapeRenderer.end();
				Gdx.gl20.glDisable(GL20.GL_BLEND);
				
				// The crystal is drawn after the shapes so that it appears on top of the pulse
				// circles.
				if (time > 1) {
					batcher.begin();
					if (time < 2) {
						// earth crystal inside the pulse
						batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(335).getX()+17, world.map.tiles.get(335).getY()+13);
					}
					else if (time < 4) {
						// earth crystal rising with the pulse
						batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(335).getX()+17, world.map.tiles.get(335).getY()+13+(time-2)*28);
					}
					batcher.end();
				}
			}
		}
		else if (progress > 10 && progress <= 27) { // white background scene
			Gdx.gl20.glEnable(GL20.GL_BLEND);
			shapeRenderer.begin(ShapeType.Filled);
				shapeRenderer.setColor(1,1,1,1);
				shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
			shapeRenderer.end();
			Gdx.gl20.glDisable(GL20.GL_BLEND);
			
			batcher.begin();
				drawCharacter(7, false, 19,463);
				drawCharacter(10, false, 19,465);
				drawCharacter(0, false, 19,464);
				// astrum shard
				batcher.draw(AssetLoader.astrum1, world.map.tiles.get(400).getX(), world.map.tiles.get(400).getY());
			batcher.end();
			
			if (progress == 11) {
				Gdx.gl20.glEnable(GL20.GL_BLEND);
				shapeRenderer.begin(ShapeType.Filled);
					// Alpha 1 - time fades the white cover away, and it is fully transparent once
					// time reaches 1.
					shapeRenderer.setColor(1,1,1,1-time);
					shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
				shapeRenderer.end();
				Gdx.gl20.glDisable(GL20.GL_BLEND);
			}
			else if (progress >= 16 && progress < 27 && time > 0) {
				// earth crystal moves while time runs
				batcher.begin();
					// The crystal moves down 16 px for each unit of time.
					batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(464).getX(), world.map.tiles.get(464).getY()-time*16);
				batcher.end();
			}
			else if (progress == 27) { // white fade out
				Gdx.gl20.glEnable(GL20.GL_BLEND);
				shapeRenderer.begin(ShapeType.Filled);
					// Alpha equals time, so the screen reaches full white at time 1.
					shapeRenderer.setColor(1,1,1,time);
					shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
				shapeRenderer.end();
				Gdx.gl20.glDisable(GL20.GL_BLEND);
			}
		}
		
		// players are in interior
		if (progress == 42 && world.textbox == 0) {
			batcher.begin();
				drawCharacter(10, true, 21,582);
				drawCharacter(7, true, 22,580);
			batcher.end();
		}
		else if (progress > 27 && progress <= 42) {
			batcher.begin();
				drawCharacter(10, false, 19,582);
				drawCharacter(7, false, 19,580);
			batcher.end();
		}
		
		// The white cover is drawn last so that it lies over the interior characters. At time 1 it
		// is fully transparent.
		if (progress == 28) { // white fade in
			Gdx.gl20.glEnable(GL20.GL_BLEND);
			shapeRenderer.begin(ShapeType.Filled);
				shapeRenderer.setColor(1,1,1,1-time);
				shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
			shapeRenderer.end();
			Gdx.gl20.glDisable(GL20.GL_BLEND);
		}
	}
	
	public void draw_blacksmith_event() {
		// silver ore moves in front of blacksmith
		if (progress >= 3 && progress < 7 && time != 0) {
			batcher.begin();
				batcher.draw(AssetLoader.silverOre, world.map.tiles.get(812).getX(), world.map.tiles.get(812).getY()-time*38);
			batcher.end();
		}
	}
	
	public void draw_bear_event() {
		// bears in bear room
		if (world.room == 0) {
			batcher.begin();
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1635).getX(), world.map.tiles.get(1635).getY());
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1637).getX(), world.map.tiles.get(1637).getY());
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1695).getX(), world.map.tiles.get(1695).getY());
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1696).getX(), world.map.tiles.get(1696).getY());
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1697).getX(), world.map.tiles.get(1697).getY());
			batcher.end();
		}
	}
	
	public void draw_mimic_event() {
		// chest in path before entering mimic room
		batcher.begin();
            batcher.draw(AssetLoader.chest, world.map.tiles.get(1221).getX()+2, world.map.tiles.get(1221).getY()+2);
		batcher.end();
	}
	
	public void draw_gambler_event() {
		batcher.begin();
            batcher.draw(AssetLoader.gamblerAnimation.getKeyFrame(runtime), world.map.tiles.get(1905).getX(), world.map.tiles.get(1905).getY());
		batcher.end();
	}
	
	public void draw_mercenary_event() {
		batcher.begin();
			
			// These shared frames may have been left flipped elsewhere, so they are set back to
			// unflipped before drawing. Unlike the boss, these characters face their default way.
			if (AssetLoader.clericAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.clericAnimation.getKeyFrame(runtime).flip(true,false);
			}
			if (AssetLoader.mercenaryAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.mercenaryAnimation.getKeyFrame(runtime).flip(true,false);
			}
			if (AssetLoader.berserkerAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.berserkerAnimation.getKeyFrame(runtime).flip(true,false);
			}
			if (AssetLoader.fighterAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.fighterAnimation.getKeyFrame(runtime).flip(true,false);
			}
	            batcher.draw(AssetLoader.clericAnimation.getKeyFrame(runtime), world.map.tiles.get(303).getX(), world.map.tiles.get(303).getY());
	            batcher.draw(AssetLoader.mercenaryAnimation.getKeyFrame(runtime), world.map.tiles.get(304).getX(), world.map.tiles.get(304).getY());
	            batcher.draw(AssetLoader.berserkerAnimation.getKeyFrame(runtime), world.map.tiles.get(305).getX(), world.map.tiles.get(305).getY());
	            batcher.draw(AssetLoader.fighterAnimation.getKeyFrame(runtime), world.map.tiles.get(306).getX(), world.map.tiles.get(306).getY());
			
		batcher.end();
	}
	
	public void draw_wyte_event() {
		
		batcher.begin();
			// draw party
			if (progress == 3) {
				drawCharacter(10, true, 19,1042);
				drawCharacter(7, true, 20,1042);
			}
			// looks towards wyte
			else if (progress > 3 && progress < 11 || progress == 11 && world.textbox != 0) {
				drawCharacter(10, false, 20,988);
				drawCharacter(7, false, 20,1096);
			}
			// returns to hiding
			else if (progress == 11 && world.textbox == 0) {
				drawCharacter(10, true, 20,988);
				drawCharacter(7, true, 19,1096);
			}
			
			// wytes remain until their battle ends
			if (progress < 8 || progress == 8 && world.unitBattle > 0) {
				// The frame is flipped only for these three draws and flipped back at line 320.
				// SpriteBatch reads the region's coordinates at each draw call, so the shared
				// frame is left unflipped afterwards.
				AssetLoader.wyteAnimation.getKeyFrame(runtime).flip(true,false);
				
				batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(989).getX(), world.map.tiles.get(989).getY());
				batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1043).getX(), world.map.tiles.get(1043).getY());
				batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1097).getX(), world.map.tiles.get(1097).getY());
				
				AssetLoader.wyteAnimation.getKeyFrame(runtime).flip(true,false);
			}
		batcher.end();
	}

}
