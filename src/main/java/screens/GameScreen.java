/*
 * Runs the overworld screen, creating a GameWorld, GameRenderer and InputHandler for a starting
 * map and picking a music track from that map number. Each frame, render adds delta to an
 * accumulated run time, updates the world and then draws it. The libGDX lifecycle callbacks save
 * progress, writing the map's escape tile into the save file first when it is nonzero, and pause
 * or replay music. warpToMap swaps in a new world and repoints the existing renderer and input
 * handler at it. The static music field is shared by every instance and is rewritten by each
 * setMusic call.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import game.Pixelot;

import helpers.AssetLoader;
import helpers.InputHandler;

import objects.Item;
import objects.overworld.Unit;

import world.GameRenderer;
import world.GameWorld;

public class GameScreen implements Screen {
	
	private Pixelot game;
	private GameWorld world;
	private GameRenderer renderer;
	public InputHandler inputHandler;
	/**
	 * Static so the static setMusic can store its choice; show and resume replay whatever track it
	 * holds.
	 */
	private static int music;
	
	/**
	 * Total elapsed time; the renderer gets this sum rather than the per-frame delta.
	 */
	private float runTime;
	
	public GameScreen(Pixelot game, int startTile) {
		this.game = game;
		world = new GameWorld(game,startTile,this);
		renderer = new GameRenderer(world);
		inputHandler = new InputHandler(game, world);
		Gdx.input.setInputProcessor(inputHandler);
		// Makes the back key reach the input handler instead of the platform's default handling.
		Gdx.input.setCatchBackKey(true);
		music = setMusic(startTile);
	}
	/**
	 * Maps a map number to a track number and also stores it in the static field; any unlisted map
	 * falls to the default track 1. For example, map 20 yields 7 once event 32 is in the save
	 * file, and 5 otherwise.
	 */
	public static int setMusic(int map){
		switch(map){
		case 0:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
			music = 1;
			break;
		case 1:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
		case 34:
		case 35:
		case 36:
		case 37:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 133:
			music = 3;
			break;
		case 2:
		case 121:
			music = 7;
			break;
		case 3:
		case 4:
		case 39:
		case 43:
		case 44:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 106:
		case 107:
		case 108:
		case 109:
		case 110:
			music = 14;
			break;
		case 18:
		case 33:
		case 38:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 122:
			music = 9;
			break;
		case 20:
			if(Pixelot.save.getSaveFile().events.contains(32))music = 7;
			else music = 5;
			break;
		case 21:
		case 22:
		case 86:
		case 87:
		case 88:
		case 89:
		case 90:
			music = 10;
			break;
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
			music = 11;
			break;
		case 40:
		case 41:
		case 42:
		case 96:
		case 97:
		case 98:
		case 99:
		case 100:
			music = 13;
			break;
		case 45:
			music = 15;
			break;
		case 46:
		case 47:
		case 48:
		case 101:
		case 102:
		case 103:
		case 104:
		case 105:
			music = 17;
			break;
		case 59:
		case 60:
		case 61:
		case 62:
		case 70:
		case 111:
		case 112:
		case 113:
		case 114:
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
		case 120:
			music = 16;
			break;
		case 123:
		case 124:
		case 125:
		case 126:
		case 127:
		case 128:
		case 129:
		case 130:
			music = 24;
			break;
		case 131:
			music = 20;
			break;
		case 132:
			// Track 5 plays only while event 125 is recorded and event 126 is not.
			if(Pixelot.save.getSaveFile().events.contains(125) && !Pixelot.save.getSaveFile().events.contains(126))music = 5;
			else music = 25;
			break;
		case 134:
		case 135:
		case 136:
		case 137:
		case 164:
			music = 30;
			break;
		case 138:
		case 139:
		case 140:
		case 141:
			music = 27;
			break;
		case 142:
		case 143:
		case 144:
		case 145:
		case 146:
		case 147:
		case 148:
		case 149:
		case 150:
			music = 26;
			break;
		case 151:
			music = 31;
			break;
		case 152:
		case 153:
		case 154:
		case 155:
		case 156:
		case 157:
		case 158:
		case 159:
			music = 29;
			break;
		case 160:
		case 161:
		case 162:
		case 163:
			music = 28;
			break;
		default:
			music = 1;
		}
		return music;
		
	}
	
	@Override
	public void render(float delta) {	
		// Any exception in update or draw is printed, the save is written, and the app exits.
		try{
			runTime += delta;
			world.update(delta);
			renderer.render(runTime);
		}catch(Exception e){
			e.printStackTrace();
			Pixelot.save.save();
			Gdx.app.exit();
		}
	}

	@Override
	public void resize(int width, int height) {
		// While world.map.current is set, the resize is only flagged through resizeme so it can
		// run later, for example from resume.
		if(world.map.current==null){
		// Work is redone only when the window size differs from the stored maxX/maxY or a deferred
		// resize is pending; storing the new size afterwards makes repeated calls at the same size
		// do nothing.
		if(game.maxY != Gdx.graphics.getHeight()
				|| game.maxX != Gdx.graphics.getWidth()||world.resizeme == true){
			System.out.println("resized");
			world.resize();
			
			world.hero.getAnimation();
			renderer.resize();
			inputHandler.resize();
			game.maxX=Gdx.graphics.getWidth();
			game.maxY=Gdx.graphics.getHeight();
			world.resizeme=false;
		}
		}else{
			world.resizeme=true;
		}
	}

	@Override
	public void show() {
		AssetLoader.load();
		// Each party and army member gets setJob after the assets are loaded.
		for(objects.Character chara : Pixelot.save.getSaveFile().getParty()){
			chara.setJob();
		}
		for(objects.Character chara : Pixelot.save.getSaveFile().getArmy()){
			chara.setJob();
		}
		if(Pixelot.save.isMusic()&&game.music!=null&&!game.music.isPlaying()){
			game.playMusic(music);
		}
		this.resize(game.maxX, game.maxY);
		// When promote is set, the hero is rebuilt centred; with maxWidth 320 its x is 320/2 - 8 =
		// 152.
		if(Pixelot.save.getSaveFile().main.promote){
			world.hero = new Unit(game.maxWidth/2-16/2,game.maxHeight/2-16/2,world,0,Pixelot.save.getSaveFile().main.getName());
		}
		
	}

	@Override
	public void pause() {
		// Saves only outside a unit battle and with no current map.
		if(world.unitBattle==0&&world.map.current==null){
			if(world.map.escapeTile!=0){
				Pixelot.save.getSaveFile().tile=world.map.escapeTile;
			}
			Pixelot.save.save();
			if(Pixelot.save.isMusic()&&game.music!=null)game.music.pause();
	 	}
	}

	@Override
	public void resume() {
		if(Pixelot.save.isMusic()&&game.music!=null&&!game.music.isPlaying()){
			game.playMusic(music);
		}
		if(world.resizeme)
			this.resize(game.maxWidth, game.maxHeight);
	}

	@Override
	public void hide() {
		// Unlike pause, this checks only unitBattle before saving.
		if(world.unitBattle==0){
			if(world.map.escapeTile!=0){
				Pixelot.save.getSaveFile().tile=world.map.escapeTile;
			}
			Pixelot.save.save();
			if(Pixelot.save.isMusic())game.music.pause();
	 	}
	}
	
	/** For warping between maps **/
	public void warpToMap(int map){
		// The renderer and input handler keep their own references, so both must be repointed
		// here; the music track is left unchanged.
		world = new GameWorld(game,map,this);
		renderer.myWorld = world;
		inputHandler.myWorld = world;
	}
	@Override
	public void dispose() {
		// Item resources are released before the final save.
		Item.dispose();
		if(world.map.escapeTile!=0){
			Pixelot.save.getSaveFile().tile=world.map.escapeTile;
		}
		Pixelot.save.save();
		
	}

}
