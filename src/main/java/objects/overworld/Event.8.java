package objects.overworld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import game.Pixelot;

import helpers.AssetLoader;

import world.GameWorld;

public class Event {
	
	private GameWorld world;
	public int progress;
	public float time;
	private float runtime;
	private SpriteBatch batcher;
	
	public void draw_myria_castle_event(){
		batcher.begin();
		
		if (progress > 1){
			//hero
			if (objects.Character.getHeadImage(world.hero.head).isFlipX()){
				objects.Character.getHeadImage(world.hero.head).flip(true, false);}
			// Head and hair are drawn one pixel lower than the body so they line up with it.
			batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(2840).getX(), world.map.tiles.get(2840).getY()-1);	
			if (objects.Character.getHairImage(world.hero.hair).isFlipX()){
				objects.Character.getHairImage(world.hero.hair).flip(true, false);}
			batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(2840).getX(), world.map.tiles.get(2840).getY()-1);	
			// getBattleAnimation is called again on each line with the same runtime, so the frame
			// checked, flipped and drawn is the same one.
			if (Pixelot.save.getSaveFile().main.getJob().getBattleAnimation(runtime).isFlipX()){
				Pixelot.save.getSaveFile().main.getJob().getBattleAnimation(runtime).flip(true, false);}
			batcher.draw(Pixelot.save.getSaveFile().main.getJob().getBattleAnimation(runtime), world.map.tiles.get(2840).getX(), world.map.tiles.get(2840).getY());
		}
		
		//royal knights flanking myria
		if (progress < 15){
			batcher.draw(AssetLoader.royalKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(2279).getX(), world.map.tiles.get(2279).getY());	
			batcher.draw(AssetLoader.heavyKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(2281).getX(), world.map.tiles.get(2281).getY());
		}
		
		//myria
		if (progress < 13 || (progress == 13 && world.textbox != 0)){
			batcher.draw(AssetLoader.head, world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY()-1);	
			batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY()-1);	
			batcher.draw(AssetLoader.paladinBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY());
		
			//other knight troops
			batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(2437).getX(), world.map.tiles.get(2437).getY());	
			batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(2443).getX(), world.map.tiles.get(2443).getY());	
			batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(2037).getX(), world.map.tiles.get(2037).getY());	
			batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(2043).getX(), world.map.tiles.get(2043).getY());	
		
			//royalty
			batcher.draw(AssetLoader.princess, world.map.tiles.get(2119).getX(), world.map.tiles.get(2119).getY());
			batcher.draw(AssetLoader.king, world.map.tiles.get(2120).getX(), world.map.tiles.get(2120).getY());
			batcher.draw(AssetLoader.queen, world.map.tiles.get(2121).getX(), world.map.tiles.get(2121).getY());
		}
		//teleport spawn
		if (progress == 10 && world.textbox == 0){
			drawCharacter(66, true, 21, 2840);
			drawCharacter(7, true, 22, 2840);
			batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(time), world.map.tiles.get(2040).getX(), world.map.tiles.get(2040).getY());
		}
		
		// Stages 11 through 27, and 28 while text shows, use the standing pose; 28 with the text
		// closed falls to the walk-off pose.
		if (progress > 10 && (progress < 28 || (progress == 28 && world.textbox != 0))){
			drawCharacter(66, false, 20, 2841);
			drawCharacter(7, false, 20, 2839);
		}else{		
			if (progress == 28){
				drawCharacter(66, true, 21, 2841);
				drawCharacter(7, true, 22, 2839);
			}
		}
		
		//warlock shield flare
		if (progress > 10 && (progress < 13 || (progress == 13 && world.textbox != 0))){
			batcher.draw(AssetLoader.lutherFireAnimation.getKeyFrame(runtime), world.map.tiles.get(2040).getX(), world.map.tiles.get(2040).getY());
		}else{
			
			//magic poof start
			if (progress == 13 && world.textbox == 0){
				// Playing the teleport animation from 0.5 minus time runs it backwards, so the
				// figures appear to vanish into the poof; this assumes time starts near zero when
				// the stage begins.
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2040).getX(), world.map.tiles.get(2040).getY());
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2437).getX(), world.map.tiles.get(2437).getY());	
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2443).getX(), world.map.tiles.get(2443).getY());	
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2037).getX(), world.map.tiles.get(2037).getY());	
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2043).getX(), world.map.tiles.get(2043).getY());	
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2119).getX(), world.map.tiles.get(2119).getY());
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2120).getX(), world.map.tiles.get(2120).getY());
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2121).getX(), world.map.tiles.get(2121).getY());
				
				//myria stays in place
				batcher.draw(AssetLoader.head, world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY()-1);	
				batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY()-1);	
				batcher.draw(AssetLoader.paladinBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY());
			
			//myria drawn flipped at the hero's position
			}else if (progress == 14){
				batcher.draw(AssetLoader.paladinFlipAnimation.getKeyFrame(runtime), world.hero.x, world.hero.y);
				batcher.draw(AssetLoader.head, world.hero.x, world.hero.y-1);
				batcher.draw(AssetLoader.maleFlip2Blonde, world.hero.x, world.hero.y-1);
			
			//myria at her new spot
			}else 	if (progress >= 15 && progress < 23){
				batcher.draw(AssetLoader.head, world.map.tiles.get(1800).getX(), world.map.tiles.get(1800).getY()-1);	
				batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1800).getX(), world.map.tiles.get(1800).getY()-1);
				batcher.draw(AssetLoader.paladinBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1800).getX(), world.map.tiles.get(1800).getY());	
			}
		}
		
		//magic poof
		if (progress == 16){
			batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(time), world.map.tiles.get(1320).getX(), world.map.tiles.get(1320).getY());	
		}else{
			
		//warlock shield return
			if (progress > 16 && (progress < 21 || (progress == 21 && world.textbox != 0))){
				batcher.draw(AssetLoader.lutherFireAnimation.getKeyFrame(runtime), world.map.tiles.get(1320).getX(), world.map.tiles.get(1320).getY());
			}else{
				if (progress == 21 && world.textbox == 0){
					batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(1320).getX(), world.map.tiles.get(1320).getY());
				}
			}
		}
		
		//wall animations
		if (progress == 18){
			// The wall stages overlap in time so each colour row is complete before the next row
			// starts building; the checks run from latest stage to earliest.
			if (time > 0.75f){
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1478).getX(), world.map.tiles.get(1478).getY());	
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1479).getX(), world.map.tiles.get(1479).getY());	
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1480).getX(), world.map.tiles.get(1480).getY());		
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1481).getX(), world.map.tiles.get(1481).getY());		
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1482).getX(), world.map.tiles.get(1482).getY());	
				// Wall rows fill left to right one tile per 0.05s after this stage begins; e.g.
				// time 0.87 gives (0.12/0.05)=2 gold tiles, 1398 and 1399.
				int ran = (int)((time-0.75f)/0.05f);
				for (int i = 0; i < ran; i++){
					batcher.draw(AssetLoader.goldWallTop, world.map.tiles.get(1398+i).getX(), world.map.tiles.get(1398+i).getY());	
				}
			}
			if (time > 0.5f){
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1558).getX(), world.map.tiles.get(1558).getY());	
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1559).getX(), world.map.tiles.get(1559).getY());	
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1560).getX(), world.map.tiles.get(1560).getY());			
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1561).getX(), world.map.tiles.get(1561).getY());		
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1562).getX(), world.map.tiles.get(1562).getY());	
				if (time < 0.75f){
					// Red tiles appear one per 0.05s while time is between 0.5 and 0.75, e.g. time
					// 0.62 draws 2; at 0.75 and beyond the full red row above takes over.
					int ran = (int)((time-0.5f)/0.05f);
					for (int i = 0; i < ran; i++){
						batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1478+i).getX(), world.map.tiles.get(1478+i).getY());	
					}
				}
			}
			if (time > 0.25f){
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1718).getX(), world.map.tiles.get(1718).getY());	
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1719).getX(), world.map.tiles.get(1719).getY());			
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1720).getX(), world.map.tiles.get(1720).getY());			
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1721).getX(), world.map.tiles.get(1721).getY());		
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1722).getX(), world.map.tiles.get(1722).getY());	
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1638).getX(), world.map.tiles.get(1638).getY());	
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1639).getX(), world.map.tiles.get(1639).getY());			
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1640).getX(), world.map.tiles.get(1640).getY());			
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1641).getX(), world.map.tiles.get(1641).getY());		
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1642).getX(), world.map.tiles.get(1642).getY());
				if (time < 0.5f){
					int ran = (int)((time-0.25f)/0.05f);
					for (int i = 0; i < ran; i++){
						batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1558+i).getX(), world.map.tiles.get(1558+i).getY());	
					}
				}
			}else{
				// Before 0.25s the orange row is still building: time 0.17 gives 3 tiles of wall
				// and wall top each.
				int ran = (int)(time/0.05f);
				for (int i = 0; i < ran; i++){
					batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1718+i).getX(), world.map.tiles.get(1718+i).getY());	
					batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1638+i).getX(), world.map.tiles.get(1638+i).getY());	
				}
			}
		}
		
		batcher.end();
	}
	
	public void draw_circuit_tutorial_event(){
		batcher.begin();
		
		// Stage 3 is the arrival pose, stages 4 to 7 and 8 with text open the standing pose, and 8
		// with text closed the exit pose; any other stage draws neither character.
		if (progress > 3 && (progress < 8 || (progress == 8 && world.textbox != 0))){
				drawCharacter(66, false, 20, 736);
				drawCharacter(7, false, 20, 734);
			}else{
				if (progress == 3){
					drawCharacter(66, true, 22, 735);
					drawCharacter(7, true, 21, 735);
				}else{
					if (progress == 8 && world.textbox == 0){
						drawCharacter(66, true, 21, 736);
						drawCharacter(7, true, 22, 734);
					}
				}
			}
		
		batcher.end();
	}
	
	public void draw_zap_lord_event(){
		batcher.begin();
		
		if (progress == 3){
			drawCharacter(66, true, 22, 465);
			drawCharacter(7, true, 21, 465);
			// The teleport effect starts 0.1s into stage 3, offset so its first frame plays at
			// that moment.
			if (time >= 0.1f){
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(time-0.1f), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
			}
		}else{
			if (progress == 12 && world.textbox == 0){
				drawCharacter(66, true, 21, 466);
				drawCharacter(7, true, 22, 464);
			}else{
				if ((progress > 3 && progress < 12) || (progress == 12 && world.textbox != 0)){
					drawCharacter(66, false, 20, 466);
					drawCharacter(7, false, 20, 464);
				}
			}
		}
		
		// The lord stays on screen through stage 9 until unitBattle drops to 0.
		if (progress > 3 && (progress < 9 || (progress == 9 && world.unitBattle != 0))){
			batcher.draw(AssetLoader.head, world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY()-1);
			batcher.draw(AssetLoader.male3Dark, world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY()-1);
			batcher.draw(AssetLoader.stormMageAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
		}
		
		batcher.end();
	}
	
public void draw_ice_lord_event(){
	batcher.begin();
		
		if (progress == 3){
			drawCharacter(66, true, 22, 465);
			drawCharacter(7, true, 21, 465);
			if (time >= 0.1f){
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(time-0.1f), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
			}
		}else{
			if (progress == 12 && world.textbox == 0){
				drawCharacter(66, true, 21, 466);
				drawCharacter(7, true, 22, 464);
			}else{
				if ((progress > 3 && progress < 12) || (progress == 12 && world.textbox != 0)){
					drawCharacter(66, false, 20, 466);
					drawCharacter(7, false, 20, 464);
				}
			}
		}
		
		if (progress > 3 && (progress < 9 || (progress == 9 && world.unitBattle != 0))){
			batcher.draw(AssetLoader.head, world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY()-1);
			batcher.draw(AssetLoader.male1Blonde, world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY()-1);
			batcher.draw(AssetLoader.iceMageAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
		}
		
		batcher.end();
	}

public void draw_fire_lord_event(){
	batcher.begin();
		
		if (progress == 3){
			drawCharacter(66, true, 22, 465);
			drawCharacter(7, true, 21, 465);
		}else{
			if (progress == 12 && world.textbox == 0){
				drawCharacter(66, true, 21, 466);
				drawCharacter(7, true, 22, 464);
			}else{
				if ((progress > 3 && progress < 12) || (progress == 12 && world.textbox != 0)){
					drawCharacter(66, false, 20, 466);
					drawCharacter(7, false, 20, 464);
				}
			}
		}
		
		// Unlike the other lords this one is drawn from stage 0, not only after stage 3, and has
		// no teleport effect.
		if (progress < 9 || (progress == 9 && world.unitBattle != 0)){
			batcher.draw(AssetLoader.maglordAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
		}
	
	batcher.end();
}

	
	public void draw_kyle_boss_event(){
		batcher.begin();
		
		// Before stage 20 the shared knight and paladin sprites are unflipped, since other scenes
		// may have left them mirrored.
		if (progress < 20){
			if (AssetLoader.head.isFlipX()){
				AssetLoader.head.flip(true, false);}
			if (AssetLoader.male2Blonde.isFlipX()){
				AssetLoader.male2Blonde.flip(true, false);}
			if (AssetLoader.paladinBattleAnimation.getKeyFrame(runtime).isFlipX()){
				AssetLoader.paladinBattleAnimation.getKeyFrame(runtime).flip(true, false);}
			if (AssetLoader.royalKnightAnimation.getKeyFrame(runtime).isFlipX()){
				AssetLoader.royalKnightAnimation.getKeyFrame(runtime).flip(true, false);}
			if (AssetLoader.heavyKnightAnimation.getKeyFrame(runtime).isFlipX()){
				AssetLoader.heavyKnightAnimation.getKeyFrame(runtime).flip(true, false);}
			
		batcher.draw(AssetLoader.royalKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(434).getX(), world.map.tiles.get(434).getY());	
		batcher.draw(AssetLoader.heavyKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(436).getX(), world.map.tiles.get(436).getY());	
		}
		// Character 171 stays until stage 21, one stage longer than the knights flanking it.
		if (progress < 21){
			drawCharacter(171, false, 20, 435);
		}
		if (progress == 3){
			drawCharacter(66, true, 22, 495);
			drawCharacter(7, true, 21, 495);
		}else{	
			// At stage 19 the pose depends on chestOpen: 0 gives this pose, any other value keeps
			// the standing pose below.
			if (progress == 19 && world.chestOpen == 0){
				drawCharacter(66, true, 19, 496);
				drawCharacter(7, true, 19, 494);
			}else{
				if (progress == 20){
					drawCharacter(66, true, 20, 436);
					drawCharacter(7, true, 20, 434);
				}else{
					if (progress == 21){
						drawCharacter(66, true, 21, 436);
						drawCharacter(7, true, 22, 434);
					}
					else{
						if ((progress > 3 && progress < 19) || (progress == 19 && world.chestOpen != 0)){
							drawCharacter(66, false, 20, 496);
							drawCharacter(7, false, 20, 494);
						}
					}
				}
			}
		}
		
		batcher.end();
	}
	
}
