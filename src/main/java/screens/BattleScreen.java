/*
 * Runs one battle. The constructor builds a BattleWorld from the tile id, the enemy list and the
 * type, then a BattleRenderer over that world, then a BattleInputHandler, which becomes the active
 * input processor. Each frame, render adds the delta to a running clock, updates the world and
 * draws it at that clock. The static half loads the shared move effects and sounds once. It also
 * turns a move id, through effect(), into the animation, sound and volume that battles and events
 * play. The static boss flag is read while a screen is built, so it must be set before
 * construction.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.BattleInputHandler;

import java.util.ArrayList;

import objects.monsters.Monster;

import world.BattleWorld;

/**
 * A new instance is made for each fight, and its world, renderer and handler belong to that fight
 * alone.
 */
public class BattleScreen implements Screen {
	
	// Set by events before boss fights and by BattleWorld, cleared when a battle ends.
	public static boolean boss = false;
	// Set by the tutorial event before the first battle; BattleWorld then runs its tutorial.
	public static boolean tutorial = false;
	
	// Move effects, also drawn by overworld events, so load() runs before any map is shown.
	// effects.png: one 16 px row of three 16x16 frames per effect, top to bottom fire, ice, shock,
	// heal, shadow, smack, shield; shadowUp (8x16) and shadowAngle (8x8) sit right of the shadow row.
	public static Texture effects;
	public static Animation<TextureRegion> fireAnimation, iceAnimation, shockAnimation, healAnimation,
			shadowAnimation, smackAnimation, shieldAnimation;
	public static TextureRegion shadowAngle, shadowUp;
	
	public static Sound pulse_sound, shadow_sound, shield_sound, smack_sound, fire_sound, heal_sound,
			ice_sound, lightning_sound, victory_sound;
	
	private Pixelot game;
	private BattleWorld world;
	private BattleRenderer renderer;
	private BattleInputHandler inputHandler;
	
	/**
	 * Seconds summed from every delta since this screen first rendered; the renderer picks
	 * animation frames with it.
	 */
	private float runTime;
	
	public BattleScreen(Pixelot game, int tileId, ArrayList<objects.Character> enemies, int type) {
		this.game = game;
		world = new BattleWorld(game, tileId, enemies, type);
		// A boss sheet loads per fight; the boss (enemy 0) then plays it in its boss box.
		Monster boss0 = (Monster) world.enemies.get(0).getJob();
		// loadBoss is only tried in boss fights; when it returns false, the monster's battle
		// animation is left as it was.
		if (boss && Monster.loadBoss(boss0.getId()))
			boss0.battle = boss0.getId() == 858 ? Monster.prismaAnimation : Monster.bossAnimation;
		renderer = new BattleRenderer(world);
		inputHandler = new BattleInputHandler(world);
		// The handler replaces whatever processor was active, so overworld taps go nowhere until
		// the previous processor is set again.
		Gdx.input.setInputProcessor(inputHandler);
	}
	
	/**
	 * Loads the effect animations and sounds; Pixelot.create() calls it beside AssetLoader.load(),
	 * so events and battles always find them.
	 */
	public static void load() {
		effects = new Texture(Gdx.files.internal("effects.png"));
		fireAnimation = row(0);
		iceAnimation = row(16);
		shockAnimation = row(32);
		healAnimation = row(48);
		shadowAnimation = row(64);
		// Events draw the shadow with the running clock, so it loops.
		shadowAnimation.setPlayMode(Animation.PlayMode.LOOP);
		smackAnimation = row(80);
		shieldAnimation = row(96);
		// x 48 lies just past the three 16 px shadow frames at x 0, 16 and 32; both strips are
		// flipped vertically, like the frames from row().
		shadowUp = new TextureRegion(effects, 48, 64, 8, 16);
		shadowUp.flip(false, true);
		shadowAngle = new TextureRegion(effects, 56, 64, 8, 8);
		shadowAngle.flip(false, true);
		
		pulse_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/pulse.mp3"));
		shadow_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/shadow.mp3"));
		shield_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/shield.mp3"));
		smack_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/smack.mp3"));
		fire_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/fire.mp3"));
		heal_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/heal.mp3"));
		ice_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/ice.mp3"));
		lightning_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/lightning.mp3"));
		victory_sound = Gdx.audio.newSound(Gdx.files.internal("sounds/victory.mp3"));
	}
	
	// Three 0.1 s frames: 0.3 s, the length BattleWorld and the events time their effects by.
	private static Animation<TextureRegion> row(int y) {
		TextureRegion[] frames = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			// Frame i starts at x = i * 16, so row(32) cuts (0,32), (16,32) and (32,32); each
			// frame is flipped vertically, as every region drawn here is.
			frames[i] = new TextureRegion(effects, i * 16, y, 16, 16);
			frames[i].flip(false, true);
		}
		// No play mode is set here, so after 0.3 s an animation holds its last frame; only the
		// shadow is switched to looping.
		return new Animation<TextureRegion>(0.1f, frames);
	}
	
	/**
	 * Internal effect categories: effect() produces them and the three getters below read them.
	 * PULSE has a sound and volume of its own but shares the heal animation.
	 */
	private static final int SMACK = 0, FIRE = 1, ICE = 2, SHOCK = 3, HEAL = 4, SHADOW = 5, SHIELD = 6, PULSE = 7;
	
	/**
	 * The effect of a move id (the first argument of new Attack); see the attack names in the jobs.
	 * Ids that are not listed, including unused ones, are physical hits.
	 */
	private static int effect(int move) {
		// Each id falls in exactly one category; negative ids other than -1 fall through to SMACK.
		switch (move) {
		case 3: case 25: case 31: case 33: case 45: case 46: // Fire, Flame Breath, Meteor, Lava Lance
			return FIRE;
		case 4: case 10: case 23: case 32: case 34: case 35: // Ice, Aqua Blast, Ice Arrow, Frost Breath
			return ICE;
		case 5: case 6: case 18: case 22: case 27: case 50: case 51: case 56: // Thunder, Smite, Storm Shot
			return SHOCK;
		case 2: case 28: case 54: // Heal, Revive, Grow
			return HEAL;
		case -1: case 7: case 15: case 20: case 26: case 36: case 37: case 38: case 41: case 48: case 60: // Hide, Curse, Poison, Reap, Hex
			return SHADOW;
		case 12: // Guardian, Protect, Mirror
			return SHIELD;
		case 8: case 9: // Valor, Bolster, Curse Ward, True Aim
			return PULSE;
		default:
			return SMACK;
		}
	}
	
	/**
	 * PULSE and HEAL both return healAnimation, so a pulse move looks like a heal and differs only
	 * in sound and volume.
	 */
	public static Animation<TextureRegion> getAnimation(int move) {
		switch (effect(move)) {
		case FIRE: return fireAnimation;
		case ICE: return iceAnimation;
		case SHOCK: return shockAnimation;
		case HEAL: case PULSE: return healAnimation;
		case SHADOW: return shadowAnimation;
		case SHIELD: return shieldAnimation;
		default: return smackAnimation;
		}
	}
	
	/**
	 * Unlike the animation, every category has its own sound; SHOCK plays lightning_sound.
	 */
	public static Sound getSound(int move) {
		switch (effect(move)) {
		case FIRE: return fire_sound;
		case ICE: return ice_sound;
		case SHOCK: return lightning_sound;
		case HEAL: return heal_sound;
		case SHADOW: return shadow_sound;
		case SHIELD: return shield_sound;
		case PULSE: return pulse_sound;
		default: return smack_sound;
		}
	}
	
	// BattleWorld scales this by 0.4; the pulse plays at half volume, as in the events.
	public static float getVolume(int move) {
		// Move 8 maps to PULSE and gives 0.5; move 3 maps to FIRE and gives 1.
		return effect(move) == PULSE ? .5f : 1f;
	}
	
	@Override
	public void render(float delta) {
		// Any exception thrown while updating or drawing a frame is printed, then the save is
		// written and the app exits.
		try{
			runTime += delta;
			// The world is updated before it is drawn, so each frame shows the state after this
			// delta.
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
		// Both the handler and the renderer recompute their layout from the game's current size.
		inputHandler.resize();
		renderer.resize();
	}
	
	@Override
	public void show() {
	}
	
	// BattleWorld restores the previous screen and its input processor itself, so hide leaves
	// the input alone.
	@Override
	public void hide() {
	}
	
	@Override
	public void pause() {
	}
	
	@Override
	public void resume() {
	}
	
	@Override
	public void dispose() {
		// Only the renderer is released; the static effect texture and sounds stay loaded for
		// later battles and for events.
		renderer.dispose();
	}
}
