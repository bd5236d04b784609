/*
 * Acts as the root libGDX game: it picks a low virtual resolution from the window size, loads
 * shared assets and sound effects, switches between the menu, map and battle screens, and plays
 * background music by number. create() runs first. It fills the static save and, on desktop only,
 * the static config; resize() and playMusic() both read these later. maxX and maxY keep the last
 * real window size, so resize() only redoes the layout when that size has really changed.
 * playMusic() loads each track the first time it is asked for, pauses the previous one, and scales
 * the volume by the saved setting.
 */
package game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import gservices.GServices;

import helpers.AssetLoader;
import helpers.ConfigObject;
import helpers.SaveObject;

import java.util.ArrayList;

import objects.Item;

import screens.BattleScreen;
import screens.GameScreen;
import screens.MenuScreen;

public class Pixelot extends Game {

	/**
	 * Starts at -1, so the first playMusic call with any valid id counts as a change of track.
	 */
	public int musicId = -1;
	/**
	 * These defaults apply only until create() sets the virtual width and height from the real
	 * window.
	 */
	public int maxWidth = 224;
	public int maxHeight = 128;
	/**
	 * maxX and maxY hold the real window size in pixels from the last layout pass; resize()
	 * compares against them to skip calls where nothing changed.
	 */
	public int maxX = 0;
	public int maxY = 0;
	public boolean isIphoneX = false;
	/**
	 * Side margins in virtual pixels, either 16 or 0; they follow isIphoneX.
	 */
	public int iphoneXLeft = 0;
	public int iphoneXRight = 0;
	
	/**
	 * title, map and battle each hold the last track loaded into that slot; music is the one that
	 * playMusic pauses and resumes.
	 */
	public Music title;
	public Music map;
	public Music battle;
	public Music music;
	
	public Sound select;
	public Sound back;
	public Sound validate;
	public Sound mumble;
	public Sound ding;
	public Sound train;
	public Sound button;
	public Sound success;
	public Sound door;
	
	/**
	 * Created in create(); playMusic reads it, so music can only be played after create() has run.
	 */
	public static SaveObject save;
	public static GServices googleServices;
	
	/**
	 * Created in create(); every sound and track is loaded through this manager and stays cached
	 * in it.
	 */
	private AssetManager assetManager;
	
	public static boolean isDesktop;
    /**
     * Only set on desktop; resize() uses it only when isDesktop is true.
     */
    public static ConfigObject config;
    
    /**
     * Set together by setPrevious; nothing in this class reads them back.
     */
    public InputProcessor previousInput;
    public Screen previous;
	
	/**
	 * Leaves isIphoneX false, but create() sets it again from the aspect ratio anyway.
	 */
	public Pixelot(GServices googleServices, boolean isDesktop) {
		Pixelot.isDesktop = isDesktop;
		Pixelot.googleServices = googleServices;
	}
	
	/**
	 * Margins set here last only until create(), which decides isIphoneX again from the aspect
	 * ratio and the isDesktop flag.
	 */
	public Pixelot(GServices googleServices, boolean isIphoneX, boolean isDesktop) {
		Pixelot.googleServices = googleServices;
		Pixelot.isDesktop = isDesktop;
		this.isIphoneX = isIphoneX;
        if (isIphoneX) {
            iphoneXLeft = 16;
            iphoneXRight = 16;
        }
    }

	@Override
	public void create() {
		assetManager = new AssetManager();
		
		int height = Gdx.graphics.getHeight();
		int width = Gdx.graphics.getWidth();
		// The scale factor is the number of whole 128-pixel rows that fit in the height, but never
		// less than 3. Example: 1920x1080 gives 1080/128 = 8, so the virtual size is 240x135.
		// There is no upper cap here, unlike resize(): a height of 2160 gives 16 here but 8 there.
		int div = Math.max(height / 128, 3);
		
		float aspectRatio = (float)height / (float)width;
		
		// width / div is already integer division, so Math.round only changes the type; the result
		// is truncated, not rounded.
		maxWidth = Math.round(width / div);
		maxHeight = Math.round(height / div);
		
		// A virtual width under 224 is too narrow, so the factor becomes the number of whole
		// 224-pixel columns in the width instead. Example: 800x600 gives div 4 and width 200; inc
		// = 800/224 = 3, so the size is 266x200. A window narrower than 224 makes inc 1, so the
		// real size is used.
		if (maxWidth < 224) {
			int inc = Math.max(width / 224, 1);
			maxWidth = width / inc;
			maxHeight = height / inc;
		}
		
		// height/width below 0.5 means the screen is more than twice as wide as it is tall, for
		// example 2436x1125 (about 0.46). On non-desktop targets this adds 16-pixel margins on
		// each side.
		if (aspectRatio < .5f && !isDesktop) {
			isIphoneX = true;
			iphoneXLeft = 16;
			iphoneXRight = 16;
		} else {
			isIphoneX = false;
			iphoneXLeft = 0;
			iphoneXRight = 0;
		}

        // Stores the real size so that resize() can tell later whether the window changed.
        maxX = Gdx.graphics.getWidth();
        maxY = Gdx.graphics.getHeight();

		// Both static loaders run before the save object and the first screen are created.
		AssetLoader.load();
		BattleScreen.load();
		
		save = new SaveObject();
		
		// Queues all nine effects. The finishLoading() call below blocks until they are loaded,
		// because AssetManager.get throws for an asset that is not loaded yet.
		assetManager.load("sounds/select.mp3", Sound.class);
	    assetManager.load("sounds/back.mp3", Sound.class);
	    assetManager.load("sounds/validate.mp3", Sound.class);
	    assetManager.load("sounds/mumble.mp3", Sound.class);
	    assetManager.load("sounds/ding.mp3", Sound.class);
        assetManager.load("sounds/train.mp3", Sound.class);
        assetManager.load("sounds/button.mp3", Sound.class);
        assetManager.load("sounds/success.mp3", Sound.class);
        assetManager.load("sounds/door.mp3", Sound.class);

        assetManager.finishLoading();
	    
	    select = (Sound)assetManager.get("sounds/select.mp3");
	    back = (Sound)assetManager.get("sounds/back.mp3");
	    validate = (Sound)assetManager.get("sounds/validate.mp3");
	    mumble = (Sound)assetManager.get("sounds/mumble.mp3");
	    ding = (Sound)assetManager.get("sounds/ding.mp3");
        train = (Sound)assetManager.get("sounds/train.mp3");
        button = (Sound)assetManager.get("sounds/button.mp3");
        success = (Sound)assetManager.get("sounds/success.mp3");
        door = (Sound)assetManager.get("sounds/door.mp3");
		
		// Game.setScreen calls show() on the new menu screen straight away. On desktop, config is
		// still null at this point.
		setScreen(new MenuScreen(this));

        if (isDesktop) {
            // Loads the stored config, replaces only the window dimensions with the current size,
            // and writes it back, so the other stored settings are kept.
            config = new ConfigObject();
            config.load();
            config.config.xDimension = Gdx.graphics.getWidth();
            config.config.yDimension = Gdx.graphics.getHeight();
            config.save();
        }
	}
	
	/**
	 * Each helper builds a new screen instance. setScreen hides the old screen but does not
	 * dispose it.
	 */
	public void gameScreen(int lastMapId) {
		setScreen(new GameScreen(this, lastMapId));
	}
	
	public void menuScreen() {
		setScreen(new MenuScreen(this));
	}
    
    /**
     * The enemy list is passed to BattleScreen as given, not copied here.
     */
    public void battleScreen(int intorId, ArrayList<objects.Character> enemies, int type) {
        setScreen(new BattleScreen(this, intorId, enemies, type));
    }
    
    /**
     * Records the input processor active at the moment of the call, so it must be called before
     * the input processor is replaced.
     */
    public void setPrevious(Screen screen) {
    	previous = screen;
    	previousInput = Gdx.input.getInputProcessor();
    }
	
	@Override
	public void resize(int width, int height) {
		// The width and height arguments are overwritten with Gdx.graphics values. A call whose
		// real size equals maxX/maxY does nothing, and the screen is not resized.
		if (maxY != Gdx.graphics.getHeight() || maxX != Gdx.graphics.getWidth()) {
			height = Gdx.graphics.getHeight();
			width = Gdx.graphics.getWidth();
			
			// Same scaling as create(), except the factor is capped at 8. Example: 3840x2160 gives
			// 16, capped to 8, so the virtual size is 480x270.
			int div = Math.max(height / 128, 3);
			if (div > 8) {	
				div = 8;	
			}
		
			float aspectRatio = (float)height / (float)width;
		
			maxWidth = Math.round(width / div);
			maxHeight = Math.round(height / div);
		
			if (maxWidth < 224) {
				int inc = Math.max(width / 224, 1);
				maxWidth = width / inc;
				maxHeight = height / inc;
			}
		
			if (aspectRatio < .5f && !isDesktop) {
				isIphoneX = true;
				iphoneXLeft = 16;
				iphoneXRight = 16;
			} else {
				isIphoneX = false;
				iphoneXLeft = 0;
				iphoneXRight = 0;
			}
			
			// The active screen gets the virtual size, not the real pixel size. screen is set by
			// create(), so it is not null here.
			screen.resize(maxWidth, maxHeight);
			
			// Updated only after the layout pass, so the next call compares against this size.
			maxX = Gdx.graphics.getWidth();
			maxY = Gdx.graphics.getHeight();
			
			if (isDesktop) {
   				// Reloads first, so only the dimensions change in the saved file.
   				config.load();
                config.config.xDimension = Gdx.graphics.getWidth();
                config.config.yDimension = Gdx.graphics.getHeight();
                config.save();
            }
		}
	}
	
	@Override
	public void dispose() {
		// Releases the current screen through Game, then the static assets held by AssetLoader and
		// Item. The sounds and music stay in assetManager.
		super.dispose();
		AssetLoader.dispose();
        Item.dispose();
	}
	
	/**
	 * Switches the background track when the id changes. Otherwise it only resumes the current
	 * track if it is stopped. pause() keeps the playback position, so going back to an id resumes
	 * mid-track unless its case resets the position.
	 */
	public void playMusic(int musicId) {
		if (this.musicId != musicId) {
			if (music != null) {
				music.pause();
			}
			
			// Each case loads its file once, reuses the cached instance after that, loops it, and
			// sets a base volume between 0.07 and 0.3. An id with no case, such as 22, a negative
			// number or anything above 31, leaves music pointing at the track that was just
			// paused, and the check below resumes that track.
			switch (musicId) {
				default:
					break;
				case 0: 
					// finishLoading() blocks, so the first request for a track waits for its file
					// to load on the calling thread.
					if (!assetManager.isLoaded("music/worldMap.mp3")) {
						assetManager.load("music/worldMap.mp3", Music.class);
						assetManager.finishLoading();
					}
				
					title = (Music)assetManager.get("music/worldMap.mp3");
					title.setLooping(true);
			        title.setVolume(0.3f);
					music = title;
					break;
			    case 1:
			        if (!assetManager.isLoaded("music/calmingDungeons.mp3")) {
			            assetManager.load("music/calmingDungeons.mp3", Music.class);
			            assetManager.finishLoading();
					}

					map = (Music)assetManager.get("music/calmingDungeons.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 2:
			    	if (!assetManager.isLoaded("music/journeysEnd.mp3")) {
						assetManager.load("music/journeysEnd.mp3", Music.class);
			            assetManager.finishLoading();
					}
			                    
					battle = (Music)assetManager.get("music/journeysEnd.mp3");
					battle.setLooping(true);
					battle.setVolume(0.3f);
					// Restarts this battle track from the start instead of resuming where an
					// earlier pause left it.
					battle.setPosition(0.0f);
					music = battle;
			        break;
			    case 3:
			        if (!assetManager.isLoaded("music/treacherousSlopes.mp3")) {
			            assetManager.load("music/treacherousSlopes.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/treacherousSlopes.mp3");
					map.setLooping(true);
					// This track uses a lower base volume of 0.2 instead of 0.3.
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 4:
			        if (!assetManager.isLoaded("music/teaGarden.mp3")) {
			            assetManager.load("music/teaGarden.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/teaGarden.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 5:
			        if (!assetManager.isLoaded("music/myEnemy.mp3")) {
			            assetManager.load("music/myEnemy.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/myEnemy.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 6:
			        if (!assetManager.isLoaded("music/bloodlust.mp3")) {
			            assetManager.load("music/bloodlust.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					battle = (Music)assetManager.get("music/bloodlust.mp3");
					battle.setLooping(true);
					// Lowest base volume in the table; after scaling it stays quiet, for example
					// 0.07 with a saved volume of 0.5 stays at 0.07.
					battle.setVolume(0.07f);
					battle.setPosition(0.0f);
					music = battle;
			        break;
			    case 7:
			        if (!assetManager.isLoaded("music/giftToLast.mp3")) {
			            assetManager.load("music/giftToLast.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/giftToLast.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 8:
			        if (!assetManager.isLoaded("music/brother.mp3")) {
			            assetManager.load("music/brother.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/brother.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 9:
			        if (!assetManager.isLoaded("music/adventure.mp3")) {
			            assetManager.load("music/adventure.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/adventure.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 10:
			        if (!assetManager.isLoaded("music/doxent.mp3")) {
			            assetManager.load("music/doxent.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/doxent.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 11:
			        if (!assetManager.isLoaded("music/undercover_dungeon.mp3")) {
			            assetManager.load("music/undercover_dungeon.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/undercover_dungeon.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 12:
			        if (!assetManager.isLoaded("music/undercover_boss.mp3")) {
			            assetManager.load("music/undercover_boss.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/undercover_boss.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 13:
			        if (!assetManager.isLoaded("music/rockSpace.mp3")) {
			            assetManager.load("music/rockSpace.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/rockSpace.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 14:
			        if (!assetManager.isLoaded("music/strongestDesire.mp3")) {
			            assetManager.load("music/strongestDesire.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/strongestDesire.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 15:
			        if (!assetManager.isLoaded("music/backpedal.mp3")) {
			            assetManager.load("music/backpedal.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/backpedal.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 16:
			        if (!assetManager.isLoaded("music/collapse1.mp3")) {
			            assetManager.load("music/collapse1.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/collapse1.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 17:
			        if (!assetManager.isLoaded("music/carmel.mp3")) {
			            assetManager.load("music/carmel.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/carmel.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 18:
			        if (!assetManager.isLoaded("music/empire.mp3")) {
			            assetManager.load("music/empire.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/empire.mp3");
					map.setLooping(true);
					map.setVolume(0.25f);
					music = map;
			        break;
			    case 19:
			        if (!assetManager.isLoaded("music/collapse2.mp3")) {
			            assetManager.load("music/collapse2.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/collapse2.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 20:
			        if (!assetManager.isLoaded("music/amigos.mp3")) {
			            assetManager.load("music/amigos.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/amigos.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 21:
			        if (!assetManager.isLoaded("music/banter.mp3")) {
			            assetManager.load("music/banter.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/banter.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					// Like the battle tracks, this one is rewound to zero each time it is
					// selected.
					map.setPosition(0.0f);
					music = map;
			        break;
			                // case 22 is not used
			    case 23:
			        if (!assetManager.isLoaded("music/drive.mp3")) {
			            assetManager.load("music/drive.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/drive.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					map.setPosition(0.0f);
					music = map;
			        break;
			    case 24:
			        if (!assetManager.isLoaded("music/epicBattle.mp3")) {
			            assetManager.load("music/epicBattle.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/epicBattle.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 25:
			        if (!assetManager.isLoaded("music/happyPlace.mp3")) {
			            assetManager.load("music/happyPlace.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/happyPlace.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 26:
			        if (!assetManager.isLoaded("music/kaddish.mp3")) {
			            assetManager.load("music/kaddish.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/kaddish.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 27:
			        if (!assetManager.isLoaded("music/orykTaiko.mp3")) {
			            assetManager.load("music/orykTaiko.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/orykTaiko.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 28:
			        if (!assetManager.isLoaded("music/phoenix.mp3")) {
			            assetManager.load("music/phoenix.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/phoenix.mp3");
					map.setLooping(true);
					map.setVolume(0.3f);
					music = map;
			        break;
			    case 29:
			        if (!assetManager.isLoaded("music/shiro.mp3")) {
			            assetManager.load("music/shiro.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/shiro.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 30:
			        if (!assetManager.isLoaded("music/twoSwords.mp3")) {
			            assetManager.load("music/twoSwords.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/twoSwords.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			    case 31:
			        if (!assetManager.isLoaded("music/videoGameSoldiers.mp3")) {
			            assetManager.load("music/videoGameSoldiers.mp3", Music.class);
			            assetManager.finishLoading();
			        }
			                
					map = (Music)assetManager.get("music/videoGameSoldiers.mp3");
					map.setLooping(true);
					map.setVolume(0.2f);
					music = map;
			        break;
			}
			
			// The play flag in the save is checked here and again in the same-id branch below.
			if (music != null && save.isMusic() && !music.isPlaying()) {
				// Multiplies the volume now set on the track by twice the saved volume; on this
				// path the case has just set the base value. Example: base 0.3 with saved volume
				// 0.5 gives 0.3, and with saved volume 1.0 gives 0.6.
				music.setVolume(music.getVolume() * (save.getSaveFile().volume * 2));
				music.play();
			}
			
			// Stored even when no case matched, so calling again with the same id takes the else
			// branch.
			this.musicId = musicId;
		} else {
			// Same id: nothing is reloaded or rewound. If the track is not playing and music is
			// enabled, the saved volume factor is applied to the volume the track currently has,
			// and play() resumes it.
			if (music != null && save.isMusic() && !music.isPlaying()) {
				music.setVolume(music.getVolume() * (save.getSaveFile().volume * 2));
				music.play();
			}
		}
	}
}
