package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// Holds the game's shared textures, texture regions and animations, and loads them.
public class AssetLoader {
	/**
	 * All fields are public, static and mutable, and stay null until the method that fills them
	 * has run. Any change made through one reference is seen by every user of the class.
	 */
	public static TextureRegion bigKing;
	public static TextureRegion crystal1;
	public static TextureRegion dude1;
	public static TextureRegion dude2;
	public static TextureRegion dude3;
	/**
	 * Only load() sets this to true, and nothing here clears it, so after one full load the asset
	 * fields are not rebuilt by load().
	 */
	public static boolean isLoaded = false;
	public static TextureRegion isleMap;
	public static TextureRegion myriaMap;
	public static TextureRegion rook;
	public static TextureRegion seaHouseRoofRight2;
	public static TextureRegion seaHouseRoofRightMid;
	public static TextureRegion seaHouseRoofUpLeft;
	public static TextureRegion seaHouseRoofUpLeft2;
	public static TextureRegion seaHouseRoofUpLeftMid;
	public static TextureRegion seaHouseRoofUpLeftMid2;
	public static TextureRegion seaHouseRoofUpRight;
	public static TextureRegion seaHouseRoofUpRight2;
	public static TextureRegion seaHouseRoofUpRightMid;
	public static TextureRegion seaHouseRoofUpRightMid2;
	public static TextureRegion seaHouseTop;
	public static TextureRegion seaHouseTopRight;
	public static TextureRegion seaHouseUpLeft;
	public static TextureRegion seaHouseUpLeftMid;
	public static TextureRegion seaHouseUpRight;
	public static TextureRegion seaHouseUpRight2;
	public static TextureRegion seaHouseUpRightMid;
	public static TextureRegion seaHouseWindow;
	public static TextureRegion seer1;
	public static TextureRegion seer2;
	public static TextureRegion seer3;
	public static TextureRegion seer4;
	public static TextureRegion seer5;
	public static Animation<TextureRegion> seerAnimation;
	public static Animation<TextureRegion> seerBattleAnimation;
	public static TextureRegion seerFlip1;
	public static TextureRegion seerFlip2;
	public static TextureRegion seerFlip3;
	public static Animation<TextureRegion> seerFlipAnimation;
	public static TextureRegion select;
	public static TextureRegion selectSave;
	public static TextureRegion settingsIcon;
	public static TextureRegion sewerDoor;
	public static TextureRegion sewerFloor;
	public static TextureRegion sewerIcon;
	public static TextureRegion sewerWater;
	public static TextureRegion sewerWaterDown;
	public static TextureRegion sewerWaterDownLeft;
	public static TextureRegion sewerWaterDownRight;
	public static TextureRegion sewerWaterLeft;
	public static TextureRegion sewerWaterRight;
	public static TextureRegion sewerWaterUp;
	public static TextureRegion sewerWaterUpLeft;
	public static TextureRegion sewerWaterUpRight;
	public static TextureRegion sewersDown;
	public static TextureRegion sewersDownLeft;
	public static TextureRegion sewersDownRight;
	public static TextureRegion sewersUp;
	public static TextureRegion sewersUpLeft;
	public static TextureRegion sewersUpRight;
	public static TextureRegion shadowCrystal;
	public static TextureRegion shadowIcon;
	public static TextureRegion sign;
	public static TextureRegion silverOre;
	public static TextureRegion skull;
	public static TextureRegion slime1;
	public static TextureRegion slime2;
	public static TextureRegion slime3;
	public static Animation<TextureRegion> slimeBattleAnimation;
	public static TextureRegion smallGrass;
	public static TextureRegion smith1;
	public static TextureRegion smith2;
	public static TextureRegion smith3;
	public static Animation<TextureRegion> smithAnimation;
	public static TextureRegion smithSign;
	public static TextureRegion snake1;
	public static TextureRegion snake2;
	public static TextureRegion snake3;
	public static Animation<TextureRegion> snakeBattleAnimation;
	public static TextureRegion sniper1;
	public static TextureRegion sniper2;
	public static TextureRegion sniper3;
	public static Animation<TextureRegion> sniperAnimation;
	public static TextureRegion snowshroom1;
	public static TextureRegion snowshroom2;
	public static TextureRegion snowshroom3;
	public static Animation<TextureRegion> snowshroomBattleAnimation;
	public static TextureRegion soldier1;
	public static TextureRegion soldier2;
	public static TextureRegion soldier3;
	public static Animation<TextureRegion> soldierAnimation;
	public static TextureRegion soulBlade1;
	public static TextureRegion soulBlade2;
	public static TextureRegion soulBlade3;
	public static TextureRegion soulBlade4;
	public static TextureRegion soulBlade5;
	public static Animation<TextureRegion> soulBladeAnimation;
	public static Animation<TextureRegion> soulBladeBattleAnimation;
	public static TextureRegion soulBladeFlip1;
	public static TextureRegion soulBladeFlip2;
	public static TextureRegion soulBladeFlip3;
	public static Animation<TextureRegion> soulBladeFlipAnimation;
	public static TextureRegion spider1;
	public static TextureRegion spider2;
	public static TextureRegion spider3;
	public static Animation<TextureRegion> spiderAnimation;
	public static Texture sprites;
	public static TextureRegion squire1;
	public static TextureRegion squire2;
	public static TextureRegion squire3;
	public static Animation<TextureRegion> squireAnimation;
	public static TextureRegion stairs;
	public static TextureRegion stairsDown;
	public static TextureRegion stairsUp;
	public static TextureRegion stone;
	public static TextureRegion stoneFloor1;
	public static TextureRegion stoneFloor2;
	public static TextureRegion stoneFloorDoor;
	public static TextureRegion stonePath;
	public static TextureRegion stonePathDown;
	public static TextureRegion stonePathDownLeft;
	public static TextureRegion stonePathDownRight;
	public static TextureRegion stonePathLeft;
	public static TextureRegion stonePathRight;
	public static TextureRegion stonePathUp;
	public static TextureRegion stonePathUpLeft;
	public static TextureRegion stonePathUpRight;
	public static TextureRegion stoneRailing1;
	public static TextureRegion stoneRailing2;
	public static TextureRegion stoneTile;
	public static TextureRegion stoneWallCenter1;
	public static TextureRegion stoneWallCenter2;
	public static TextureRegion stoneWallCenterEnd;
	public static TextureRegion stoneWallCenterLeft;
	public static TextureRegion stoneWallCenterRight;
	public static TextureRegion stoneWallDoor;
	public static TextureRegion stoneWallDown1;
	public static TextureRegion stoneWallDown2;
	public static TextureRegion stoneWallDownEnd;
	public static TextureRegion stoneWallDownLeft;
	public static TextureRegion stoneWallDownRight;
	public static TextureRegion stoneWallDownRight2;
	public static TextureRegion stoneWallUp;
	public static TextureRegion stoneWallUpEnd;
	public static TextureRegion stoneWallUpLeft;
	public static TextureRegion stoneWallUpRight;
	/**
	 * Unlike the other fields this is a Sprite, which carries its own position, size and colour.
	 * Because it is static and shared, changing any of these changes it for every caller.
	 */
	public static Sprite store;
	public static TextureRegion stormAchieve;
	public static TextureRegion stormMage1;
	public static TextureRegion stormMage2;
	public static TextureRegion stormMage3;
	public static Animation<TextureRegion> stormMageAnimation;
	public static TextureRegion stormSlime1;
	public static TextureRegion stormSlime2;
	public static TextureRegion stormSlime3;
	public static Animation<TextureRegion> stormSlimeAnimation;
	public static TextureRegion stormTile;
	public static TextureRegion stump;
	public static TextureRegion stumpBottomLeft;
	public static TextureRegion stumpBottomRight;
	public static TextureRegion stumpUpLeft;
	public static TextureRegion stumpUpRight;
	public static TextureRegion surfer;
	public static TextureRegion sword;
	public static TextureRegion swordGrey;
	public static TextureRegion swordIcon;
	public static TextureRegion swordMercenary1;
	public static TextureRegion swordMercenary2;
	public static TextureRegion swordMercenary3;
	public static Animation<TextureRegion> swordMercenaryAnimation;
	public static TextureRegion swordSelect;
	public static TextureRegion tableDownLeft;
	public static TextureRegion tableDownRight;
	public static TextureRegion tableUpLeft;
	public static TextureRegion tableUpRight;
	public static TextureRegion tallGrass;
	public static TextureRegion tealClothes;
	public static TextureRegion tealHouseBottom;
	public static TextureRegion tealHouseBottomLeft;
	public static TextureRegion tealHouseBottomRight;
	public static TextureRegion tealHouseUp;
	public static TextureRegion tealHouseUpLeft;
	public static TextureRegion tealHouseUpRight;
	public static TextureRegion teleport1;
	public static TextureRegion teleport2;
	public static TextureRegion teleport3;
	public static TextureRegion teleport4;
	public static Animation<TextureRegion> teleportAnimation;
	public static TextureRegion teleportBlue;
	public static TextureRegion teleportGreen;
	public static TextureRegion teleportOrange;
	public static TextureRegion teleportPurple;
	public static TextureRegion teleportRed;
	public static TextureRegion teleportYellow;
	public static TextureRegion templar1;
	public static TextureRegion templar2;
	public static TextureRegion templar3;
	public static TextureRegion templar4;
	public static TextureRegion templar5;
	public static Animation<TextureRegion> templarAnimation;
	public static Animation<TextureRegion> templarBattleAnimation;
	public static TextureRegion templarFlip1;
	public static TextureRegion templarFlip2;
	public static TextureRegion templarFlip3;
	public static Animation<TextureRegion> templarFlipAnimation;
	public static TextureRegion textMarker;
	public static TextureRegion thunderCrystal;
	public static Texture tiles;
	public static TextureRegion tinyCloak;
	public static TextureRegion tinyHelm;
	public static TextureRegion tinyRobe;
	public static TextureRegion tinySword;
	public static TextureRegion titan1;
	public static TextureRegion titan2;
	public static TextureRegion titan3;
	public static Animation<TextureRegion> titanAnimation;
	public static TextureRegion title;
	public static TextureRegion tlBlue;
	public static TextureRegion tlRed;
	public static TextureRegion torch;
	public static TextureRegion torchLeft;
	public static TextureRegion torchOverlay;
	public static TextureRegion torchRight;
	public static TextureRegion towerIcon;
	public static TextureRegion towerKing1;
	public static TextureRegion towerKing2;
	public static TextureRegion towerKing3;
	public static Animation<TextureRegion> towerKingAnimation;
	public static TextureRegion trBlue;
	public static TextureRegion trRed;
	public static TextureRegion trackDownLeft;
	public static TextureRegion trackDownRight;
	public static TextureRegion trackEnd;
	public static TextureRegion trackLeft;
	public static TextureRegion trackUp;
	public static TextureRegion trackUpLeft;
	public static TextureRegion trackUpRight;
	public static TextureRegion tree;
	public static TextureRegion treeBottom;
	public static TextureRegion treeBottomLeft;
	public static TextureRegion treeBottomLeftCorner;
	public static TextureRegion treeBottomRight;
	public static TextureRegion treeBottomRightCorner;
	public static TextureRegion treeLeft;
	public static TextureRegion treeMiddle;
	public static TextureRegion treeRight;
	public static TextureRegion treeUp;
	public static TextureRegion treeUpLeft;
	public static TextureRegion treeUpLeftCorner;
	public static TextureRegion treeUpLeftWater;
	public static TextureRegion treeUpRight;
	public static TextureRegion treeUpRightCorner;
	public static TextureRegion treeUpRightWater;
	public static TextureRegion treeUpWater;
	public static TextureRegion turtle1;
	public static TextureRegion turtle2;
	public static TextureRegion turtle3;
	public static Animation<TextureRegion> turtleAnimation;
	/**
	 * The tutorial regions refer to this Texture. They are only valid while it is alive, and
	 * assigning a new Texture here does not move existing regions onto it.
	 */
	public static Texture tutorial;
	public static TextureRegion tutorialSword;
	public static TextureRegion upgradeAchieve;
	public static TextureRegion upgradeIcon;
	public static TextureRegion upgradePlusAchieve;
	public static TextureRegion valkyrie1;
	public static TextureRegion valkyrie2;
	public static TextureRegion valkyrie3;
	public static Animation<TextureRegion> valkyrieAnimation;
	public static TextureRegion victory;
	public static TextureRegion viking1;
	public static TextureRegion viking2;
	public static TextureRegion viking3;
	public static Animation<TextureRegion> vikingAnimation;
	public static TextureRegion vikingHammer1;
	public static TextureRegion vikingHammer2;
	public static TextureRegion vikingHammer3;
	public static Animation<TextureRegion> vikingHammerAnimation;
	public static TextureRegion vikingKnight1;
	public static TextureRegion vikingKnight2;
	public static TextureRegion vikingKnight3;
	public static Animation<TextureRegion> vikingKnightAnimation;
	public static TextureRegion volkor;
	public static TextureRegion waitingQuest;
	public static TextureRegion warlord1;
	public static TextureRegion warlord2;
	public static TextureRegion warlord3;
	public static Animation<TextureRegion> warlordAnimation;
	public static TextureRegion water;
	public static TextureRegion waterAchieve;
	public static TextureRegion waterCrystal;
	public static TextureRegion waterInUpLeft;
	public static TextureRegion waterInUpRight;
	public static TextureRegion waterLeft;
	public static TextureRegion waterOverlay1;
	public static TextureRegion waterOverlay2;
	public static TextureRegion waterOverlay3;
	public static TextureRegion waterOverlay4;
	public static TextureRegion waterOverlay5;
	public static TextureRegion waterOverlay6;
	public static TextureRegion waterOverlay7;
	public static TextureRegion waterOverlay8;
	public static Animation<TextureRegion> waterOverlayAnimation;
	public static TextureRegion waterRailing;
	public static TextureRegion waterRailingLeft;
	public static TextureRegion waterRailingRight;
	public static TextureRegion waterRight;
	public static TextureRegion waterTile;
	public static TextureRegion waterUp;
	public static TextureRegion waterUpLeft;
	public static TextureRegion waterUpRight;
	public static TextureRegion whiteCat1;
	public static TextureRegion whiteCat2;
	public static Animation<TextureRegion> whiteCatAnimation;
	public static TextureRegion whiteDress;
	public static TextureRegion witch1;
	public static TextureRegion witch2;
	public static TextureRegion witch3;
	public static Animation<TextureRegion> witchAnimation;
	public static TextureRegion woodFloor;
	public static TextureRegion woodFloorDoor;
	public static TextureRegion woodFloorDownLeft;
	public static TextureRegion woodFloorDownRight;
	public static TextureRegion woodFloorLeft;
	public static TextureRegion woodFloorRight;
	public static TextureRegion woodFloorUp;
	public static TextureRegion woodFloorUpLeft;
	public static TextureRegion woodFloorUpRight;
	public static TextureRegion woodenDoor;
	public static TextureRegion woodenHouse;
	public static TextureRegion woodenHouseLeft;
	public static TextureRegion woodenHouseRight;
	public static TextureRegion woolClothes;
	/**
	 * myriaMap is cut from this Texture. Replacing or disposing it affects that region.
	 */
	public static Texture worldMap;
	/**
	 * isleMap is cut from this Texture. Replacing or disposing it affects that region.
	 */
	public static Texture worldMapIsle;
	public static TextureRegion wulf1;
	public static TextureRegion wulf2;
	public static TextureRegion wulf3;
	public static TextureRegion wulf4;
	public static TextureRegion wulf5;
	public static Animation<TextureRegion> wulfAnimation;
	public static Animation<TextureRegion> wulfBattleAnimation;
	public static TextureRegion wyrmguard1;
	public static TextureRegion wyrmguard2;
	public static TextureRegion wyrmguard3;
	public static Animation<TextureRegion> wyrmguardAnimation;
	public static TextureRegion wyte1;
	public static TextureRegion wyte2;
	public static TextureRegion wyte3;
	public static Animation<TextureRegion> wyteAnimation;
	public static TextureRegion xaan1;
	public static TextureRegion xaan2;
	public static TextureRegion xaan3;
	public static TextureRegion xaan4;
	public static TextureRegion xaan5;
	public static TextureRegion xaan6;
	public static TextureRegion xaan7;
	public static TextureRegion xaan8;
	public static TextureRegion xaan9;
	public static Animation<TextureRegion> xaanBattleAnimation;
	public static Animation<TextureRegion> xaanSwingAnimation;
	public static TextureRegion yellowButtonUp;
	public static TextureRegion zapshroom1;
	public static TextureRegion zapshroom2;
	public static TextureRegion zapshroom3;
	public static Animation<TextureRegion> zapshroomBattleAnimation;
	
	/**
	 * Fills the shared asset fields in a fixed order. It creates Textures, so it has to run on the
	 * rendering thread after libGDX has set up its graphics context. It does not call
	 * loadTutorial(), so the tutorial fields stay null until that method is called on its own.
	 */
	public static void load(){
		// Guards against rebuilding the assets: once a full load has finished, later calls do
		// nothing and the existing fields keep their objects.
		if (isLoaded == false) {
			loadMenu();
			loadTiles();
			loadSprites();
			loadHeads();
			loadOverlay();
			loadConsumables();
			loadWorldMap();
			loadWorldMap();
			// The flag is set only after every step has returned, so if any step throws, isLoaded
			// stays false and the next call to load() runs the whole sequence again from the
			// start, creating fresh Texture objects.
			isLoaded = true;
		}

	}
	
	/**
	 * Each call builds new world-map Textures and regions and overwrites the fields. Regions taken
	 * earlier keep pointing at the Textures they were built from.
	 */
	public static void loadWorldMap() {

		// Gdx.files.internal reads from the packaged assets; if the file is missing, creating the
		// Texture throws and the fields below keep their old values.
		worldMap = new Texture(Gdx.files.internal("worldMap.png"));
		// Nearest filtering picks single texels when the image is scaled, so pixel-art edges stay
		// sharp instead of being blended with their neighbours.
		worldMap.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);	
		
		// Takes a 144 x 96 area from the image's top-left corner at (0, 0). Pixels outside that
		// area are never drawn through this region.
		myriaMap = new TextureRegion(worldMap, 0, 0, 144, 96);
		// flip(false, true) mirrors the region vertically. Every region in this class gets the
		// same flip, so a new region added without it would draw upside down next to the others.
		myriaMap.flip(false, true);
		
		worldMapIsle = new Texture(Gdx.files.internal("worldMapIsle.png"));
		worldMapIsle.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);	
		
		isleMap = new TextureRegion(worldMapIsle, 0, 0, 144, 96);
		isleMap.flip(false, true);
		
	}
	
	/**
	 * Loads story.png and cuts the tutorial pictures out of it. It is separate from load(), so its
	 * fields are null until this runs, and each call replaces them with new objects.
	 */
	public static void loadTutorial() {

		tutorial = new Texture(Gdx.files.internal("story.png"));
		tutorial.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);	

		// TextureRegion(Texture texture, int x, int y, int width, int height)
		bigKing = new TextureRegion(tutorial, 0, 0, 62, 69);
		bigKing.flip(false, true);
		// The three dude frames are 39 x 54 with a 2-pixel gap: x = 64, 105, 146, so the last one
		// ends at x = 185. The row starts at 64, just past bigKing's width of 62.
		dude1 = new TextureRegion(tutorial, 64, 0, 39, 54);
		dude1.flip(false, true);
		dude2 = new TextureRegion(tutorial, 105, 0, 39, 54);
		dude2.flip(false, true);
		dude3 = new TextureRegion(tutorial, 146, 0, 39, 54);
		dude3.flip(false, true);
		// The second row starts at y = 56, below the 54-pixel-high dude frames. Every item in it
		// starts at x = 66 or later, so it clears bigKing, which is 62 wide but 69 high.
		rook = new TextureRegion(tutorial, 104, 56, 16, 16);
		rook.flip(false, true);
		// The skull covers x 126 to 146 and y 56 to 76. The sword that follows starts at x = 155,
		// so the two do not overlap.
		skull = new TextureRegion(tutorial, 126, 56, 20, 20);
		skull.flip(false, true);
		
		// Spans x 155 to 185 and y 56 to 86, so its right edge lines up with the end of dude3.
		tutorialSword = new TextureRegion(tutorial, 155, 56, 30, 30);
		tutorialSword.flip(false, true);
		// A 10 x 10 area at (66, 56). It sits left of the rook, which starts at x = 104.
		crystal1 = new TextureRegion(tutorial, 66, 56, 10, 10);
		crystal1.flip(false, true);
	
	}
	
}
