package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Global store of sprite regions and animations, all static and shared by every caller. Nothing
 * here copies a region, so a change to one, such as another flip or setRegion, shows up everywhere
 * it is drawn.
 */
public class AssetLoader {
  /**
   * All of these stay null until loadSprites has run.
   */
  public static TextureRegion bandit1, bandit2, bandit3;
  public static Animation<TextureRegion> banditAnimation;
  public static TextureRegion astrum1, astrum2, astrum3;
  public static Animation<TextureRegion> astrumAnimation;
  public static TextureRegion bear1, bear2, bear3;
  public static Animation<TextureRegion> bearAnimation;
	public static TextureRegion axeMercenary1, axeMercenary2, axeMercenary3;
	public static Animation<TextureRegion> axeMercenaryAnimation;
	public static TextureRegion bomb1, bomb2, bomb3, bomb4, bomb5, bomb6;
	public static Animation<TextureRegion> bombAnimation, bombSwingAnimation;
	public static TextureRegion bowyte1, bowyte2, bowyte3, bowyte4, bowyte5, bowyte6;
	public static Animation<TextureRegion> bowyteAnimation, bowyteSwingAnimation;
  public static TextureRegion berserker1, berserker2, berserker3;
  public static Animation<TextureRegion> berserkerAnimation;
  public static TextureRegion cleric1, cleric2, cleric3;
  public static TextureRegion blackCat1, blackCat2, blackCatItem;
  public static Animation<TextureRegion> blackCatAnimation;
  public static TextureRegion blueDress, cottonClothes;
  public static TextureRegion bat1, bat2, bat3;
  public static Animation<TextureRegion> batAnimation;
  public static TextureRegion aquaSlime1, aquaSlime2, aquaSlime3;
  public static Animation<TextureRegion> aquaSlimeAnimation;
  public static TextureRegion banditArcher1, banditArcher2, banditArcher3;
  public static Animation<TextureRegion> banditArcherAnimation;
  public static TextureRegion admiral;
  public static TextureRegion catherine1, catherine2, catherine3, catherine4;
  public static Animation<TextureRegion> catherineAnimation;
  public static TextureRegion cannon1, cannon2, cannon3, cannon4, cannon5;
  public static Animation<TextureRegion> cannonAnimation;
  public static TextureRegion chris1, chris2, chris3;
  public static Animation<TextureRegion> chrisAnimation;
  public static TextureRegion bre;
  public static TextureRegion bladesmith1, bladesmith2, bladesmith3;
  public static Animation<TextureRegion> bladesmithAnimation;
  public static TextureRegion blackbelt1, blackbelt2, blackbelt3;
  public static Animation<TextureRegion> blackbeltAnimation;
  public static TextureRegion apothecary1, apothecary2, apothecary3;
  public static Animation<TextureRegion> apothecaryAnimation;
  public static TextureRegion assassin1, assassin2, assassin3;
  public static Animation<TextureRegion> assassinAnimation;
  public static TextureRegion blackOps1, blackOps2, blackOps3;
  public static Animation<TextureRegion> blackOpsAnimation;
  public static TextureRegion bard1, bard2, bard3;
  public static Animation<TextureRegion> bardAnimation;
  public static TextureRegion amanda1, amanda2, amanda3, blueDragon1, blueDragon2, blueDragon3, blackDragon1, blackDragon2, blackDragon3;
  public static Animation<TextureRegion> amandaAnimation, blueDragonAnimation, blackDragonAnimation;
  public static TextureRegion arena1, arena2, arena3;
  public static Animation<TextureRegion> arenaAnimation;

  /**
   * Cuts every sprite region and animation from sprites.png into the static fields. It must run
   * before anything reads them, because until then they are null. The farthest regions reach x 502
   * (486 + 16) and y 484 (468 + 16), so the image must be at least that large.
   */
  public static void loadSprites() {

		// Every region below points into this single Texture, so they can only be drawn while it
		// lives. Disposing it breaks every region and animation in the class. A Texture needs the
		// GL context, so this must run on the render thread once the application has started. If
		// the file is missing, loading throws.
		sprites = new Texture(Gdx.files.internal("sprites.png"));
		// Nearest filtering maps each texel to whole screen pixels, so the 16x16 frames stay sharp
		// when drawn scaled up. Linear filtering would blur them and blend in colour from the
		// cells next to each region's edge.
		sprites.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

		// The sheet is a grid of 16x16 cells on an 18-pixel pitch, with a 2-pixel gutter between
		// neighbours. Every x and y here is a column or row index times 18: x 108 is column 6 and
		// y 90 is row 5. A region placed off the grid reads gutter pixels.
		ghost1 = new TextureRegion(sprites, 108, 90, 16, 16);
		// Every region is flipped vertically right after it is cut. A new region added without
		// this flip draws upside down compared with all the others. flip toggles, so calling it
		// again on a shared region reverses it in every animation that holds it.
		ghost1.flip(false, true);
		ghost2 = new TextureRegion(sprites, 126, 90, 16, 16);
		ghost2.flip(false, true);
		ghost3 = new TextureRegion(sprites, 144, 90, 16, 16);
		ghost3.flip(false, true);
    // Frames play in list order, each for the given duration, so 4 entries at 0.25 s make one loop
    // per second. ghost2 opens the list and comes back between the two outer frames, so it is on
    // screen half the time.
    ghostAnimation = new Animation<TextureRegion>(0.25f, ghost2, ghost1, ghost2, ghost3);
    // Animation starts in PlayMode.NORMAL, which stops on the last frame. LOOP wraps the state
    // time around the 1.0 s period, so callers can keep adding frame deltas without ever resetting
    // it.
    ghostAnimation.setPlayMode(Animation.PlayMode.LOOP);

    paladin1 = new TextureRegion(sprites, 0, 0, 16, 16);
		paladin1.flip(false, true);
    paladin2 = new TextureRegion(sprites, 18, 0, 16, 16);
		paladin2.flip(false, true);
    paladin3 = new TextureRegion(sprites, 36, 0, 16, 16);
		paladin3.flip(false, true);
    // A frame listed twice is held for two durations. This walk is 6 entries at 0.07 s, 0.42 s per
    // loop, and paladin2 and paladin3 each stay up for 0.14 s in a row.
    paladinAnimation = new Animation<TextureRegion>(0.07f, paladin1, paladin2, paladin2, paladin1, paladin3, paladin3);
    paladinAnimation.setPlayMode(Animation.PlayMode.LOOP);

    reaper1 = new TextureRegion(sprites, 0, 18, 16, 16);
		reaper1.flip(false, true);
    reaper2 = new TextureRegion(sprites, 18, 18, 16, 16);
		reaper2.flip(false, true);
    reaper3 = new TextureRegion(sprites, 36, 18, 16, 16);
		reaper3.flip(false, true);
    reaperAnimation = new Animation<TextureRegion>(0.07f, reaper1, reaper2, reaper2, reaper1, reaper3, reaper3);
    reaperAnimation.setPlayMode(Animation.PlayMode.LOOP);

    ranger1 = new TextureRegion(sprites, 0, 36, 16, 16);
		ranger1.flip(false, true);
    ranger2 = new TextureRegion(sprites, 18, 36, 16, 16);
		ranger2.flip(false, true);
    ranger3 = new TextureRegion(sprites, 36, 36, 16, 16);
		ranger3.flip(false, true);
    rangerAnimation = new Animation<TextureRegion>(0.07f, ranger1, ranger2, ranger2, ranger1, ranger3, ranger3);
    rangerAnimation.setPlayMode(Animation.PlayMode.LOOP);

    sage1 = new TextureRegion(sprites, 0, 54, 16, 16);
		sage1.flip(false, true);
    sage2 = new TextureRegion(sprites, 18, 54, 16, 16);
		sage2.flip(false, true);
    sage3 = new TextureRegion(sprites, 36, 54, 16, 16);
		sage3.flip(false, true);
    sageAnimation = new Animation<TextureRegion>(0.07f, sage1, sage2, sage2, sage1, sage3, sage3);
    sageAnimation.setPlayMode(Animation.PlayMode.LOOP);

    ninja1 = new TextureRegion(sprites, 0, 72, 16, 16);
		ninja1.flip(false, true);
    ninja2 = new TextureRegion(sprites, 18, 72, 16, 16);
		ninja2.flip(false, true);
    ninja3 = new TextureRegion(sprites, 36, 72, 16, 16);
		ninja3.flip(false, true);
    ninjaAnimation = new Animation<TextureRegion>(0.07f, ninja1, ninja2, ninja2, ninja1, ninja3, ninja3);
    ninjaAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The ninjaFlip frames sit in column 16 (x 288), stacked down rows 0 to 2. Columns 12 to 14 of
    // the ninja's row 4 hold xaan1 to xaan3.
    ninjaFlip1 = new TextureRegion(sprites, 288, 0, 16, 16);
		ninjaFlip1.flip(false, true);
    ninjaFlip2 = new TextureRegion(sprites, 288, 18, 16, 16);
		ninjaFlip2.flip(false, true);
    ninjaFlip3 = new TextureRegion(sprites, 288, 36, 16, 16);
		ninjaFlip3.flip(false, true);
    // Same 0.07 s six-entry timing as ninjaAnimation, 0.42 s a loop.
    ninjaFlipAnimation = new Animation<TextureRegion>(0.07f, ninjaFlip1, ninjaFlip2, ninjaFlip2, ninjaFlip1, ninjaFlip3, ninjaFlip3);
    ninjaFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    oracle1 = new TextureRegion(sprites, 0, 90, 16, 16);
		oracle1.flip(false, true);
    oracle2 = new TextureRegion(sprites, 18, 90, 16, 16);
		oracle2.flip(false, true);
    oracle3 = new TextureRegion(sprites, 36, 90, 16, 16);
		oracle3.flip(false, true);
    oracleAnimation = new Animation<TextureRegion>(0.07f, oracle1, oracle2, oracle2, oracle1, oracle3, oracle3);
    oracleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The paladinFlip frames use columns 12 to 14 (x 216, 234, 252) of the paladin's own row 0.
    // The reaperFlip, rangerFlip and sageFlip sets follow the same columns on rows 1 to 3.
    paladinFlip1 = new TextureRegion(sprites, 216, 0, 16, 16);
		paladinFlip1.flip(false, true);
    paladinFlip2 = new TextureRegion(sprites, 234, 0, 16, 16);
		paladinFlip2.flip(false, true);
    paladinFlip3 = new TextureRegion(sprites, 252, 0, 16, 16);
		paladinFlip3.flip(false, true);
    // Each Flip set uses the same 0.07 s six-entry order as its forward walk. For a given state
    // time, both animations return the same frame index, so switching between them mid-walk keeps
    // the step timing.
    paladinFlipAnimation = new Animation<TextureRegion>(0.07f, paladinFlip1, paladinFlip2, paladinFlip2, paladinFlip1, paladinFlip3, paladinFlip3);
    paladinFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    reaperFlip1 = new TextureRegion(sprites, 216, 18, 16, 16);
		reaperFlip1.flip(false, true);
    reaperFlip2 = new TextureRegion(sprites, 234, 18, 16, 16);
		reaperFlip2.flip(false, true);
    reaperFlip3 = new TextureRegion(sprites, 252, 18, 16, 16);
		reaperFlip3.flip(false, true);
    reaperFlipAnimation = new Animation<TextureRegion>(0.07f, reaperFlip1, reaperFlip2, reaperFlip2, reaperFlip1, reaperFlip3, reaperFlip3);
    reaperFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    rangerFlip1 = new TextureRegion(sprites, 216, 36, 16, 16);
		rangerFlip1.flip(false, true);
    rangerFlip2 = new TextureRegion(sprites, 234, 36, 16, 16);
		rangerFlip2.flip(false, true);
    rangerFlip3 = new TextureRegion(sprites, 252, 36, 16, 16);
		rangerFlip3.flip(false, true);
    rangerFlipAnimation = new Animation<TextureRegion>(0.07f, rangerFlip1, rangerFlip2, rangerFlip2, rangerFlip1, rangerFlip3, rangerFlip3);
    rangerFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    sageFlip1 = new TextureRegion(sprites, 216, 54, 16, 16);
		sageFlip1.flip(false, true);
    sageFlip2 = new TextureRegion(sprites, 234, 54, 16, 16);
		sageFlip2.flip(false, true);
    sageFlip3 = new TextureRegion(sprites, 252, 54, 16, 16);
		sageFlip3.flip(false, true);
    sageFlipAnimation = new Animation<TextureRegion>(0.07f, sageFlip1, sageFlip2, sageFlip2, sageFlip1, sageFlip3, sageFlip3);
    sageFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    lumanGuard1 = new TextureRegion(sprites, 108, 72, 16, 16);
		lumanGuard1.flip(false, true);
    lumanGuard2 = new TextureRegion(sprites, 126, 72, 16, 16);
		lumanGuard2.flip(false, true);
    lumanGuard3 = new TextureRegion(sprites, 144, 72, 16, 16);
		lumanGuard3.flip(false, true);
    lumanGuardAnimation = new Animation<TextureRegion>(0.25f, lumanGuard2, lumanGuard1, lumanGuard2, lumanGuard3);
    lumanGuardAnimation.setPlayMode(Animation.PlayMode.LOOP);

    smith1 = new TextureRegion(sprites, 162, 90, 16, 16);
		smith1.flip(false, true);
    smith2 = new TextureRegion(sprites, 180, 90, 16, 16);
		smith2.flip(false, true);
    smith3 = new TextureRegion(sprites, 198, 90, 16, 16);
		smith3.flip(false, true);
    smithAnimation = new Animation<TextureRegion>(0.25f, smith2, smith1, smith2, smith3);
    smithAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// florist1 is on row 5 (x 90), while florist2 and florist3 are on row 6 (x 180, 198), so
		// the three frames are not adjacent cells.
		florist1 = new TextureRegion(sprites, 90, 90, 16, 16);
		florist1.flip(false, true);
		florist2 = new TextureRegion(sprites, 180, 108, 16, 16);
		florist2.flip(false, true);
		florist3 = new TextureRegion(sprites, 198, 108, 16, 16);
		florist3.flip(false, true);
		floristAnimation = new Animation<TextureRegion>(0.25f, florist2, florist1, florist2, florist3);
    floristAnimation.setPlayMode(Animation.PlayMode.LOOP);

    bandit1 = new TextureRegion(sprites, 108, 0, 16, 16);
		bandit1.flip(false, true);
    bandit2 = new TextureRegion(sprites, 126, 0, 16, 16);
		bandit2.flip(false, true);
    bandit3 = new TextureRegion(sprites, 144, 0, 16, 16);
		bandit3.flip(false, true);
    // The 2, 1, 2, 3 order shows the middle frame half the time, with the two outer frames
    // alternating around it. Most of the idle loops below share this order.
    banditAnimation = new Animation<TextureRegion>(0.25f, bandit2, bandit1, bandit2, bandit3);
    banditAnimation.setPlayMode(Animation.PlayMode.LOOP);

    paladin4 = new TextureRegion(sprites, 54, 0, 16, 16);
		paladin4.flip(false, true);
    paladin5 = new TextureRegion(sprites, 72, 0, 16, 16);
		paladin5.flip(false, true);
    // The battle loop reuses paladin1, the first walk frame, so this line must stay below the one
    // that creates paladin1. Static fields start out null, and an Animation built any earlier
    // would hold null in that slot. Re-cutting paladin1 changes both animations.
    paladinBattleAnimation = new Animation<TextureRegion>(0.25f, paladin1, paladin4, paladin5, paladin4);
    paladinBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    reaper4 = new TextureRegion(sprites, 54, 18, 16, 16);
		reaper4.flip(false, true);
    reaper5 = new TextureRegion(sprites, 72, 18, 16, 16);
		reaper5.flip(false, true);
    reaperBattleAnimation = new Animation<TextureRegion>(0.25f, reaper1, reaper4, reaper5, reaper4);
    reaperBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    ranger4 = new TextureRegion(sprites, 54, 36, 16, 16);
		ranger4.flip(false, true);
    ranger5 = new TextureRegion(sprites, 72, 36, 16, 16);
		ranger5.flip(false, true);
    rangerBattleAnimation = new Animation<TextureRegion>(0.25f, ranger1, ranger4, ranger5, ranger4);
    rangerBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    sage4 = new TextureRegion(sprites, 54, 54, 16, 16);
		sage4.flip(false, true);
    sage5 = new TextureRegion(sprites, 72, 54, 16, 16);
		sage5.flip(false, true);
    sageBattleAnimation = new Animation<TextureRegion>(0.25f, sage1, sage4, sage5, sage4);
    sageBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    ninja4 = new TextureRegion(sprites, 54, 72, 16, 16);
		ninja4.flip(false, true);
    ninja5 = new TextureRegion(sprites, 72, 72, 16, 16);
		ninja5.flip(false, true);
    ninjaBattleAnimation = new Animation<TextureRegion>(0.25f, ninja1, ninja4, ninja5, ninja4);
    ninjaBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    oracle4 = new TextureRegion(sprites, 54, 90, 16, 16);
		oracle4.flip(false, true);
    oracle5 = new TextureRegion(sprites, 72, 90, 16, 16);
		oracle5.flip(false, true);
    oracleBattleAnimation = new Animation<TextureRegion>(0.25f, oracle1, oracle4, oracle5, oracle4);
    oracleBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The oracleFlip frames are on row 10 (y 180), not on the oracle's own row 5 like the other
    // Flip sets. Columns 12 to 14 of row 5 hold wulf4, wulf5 and elder1.
    oracleFlip1 = new TextureRegion(sprites, 216, 180, 16, 16);
		oracleFlip1.flip(false, true);
    oracleFlip2 = new TextureRegion(sprites, 234, 180, 16, 16);
		oracleFlip2.flip(false, true);
    oracleFlip3 = new TextureRegion(sprites, 252, 180, 16, 16);
		oracleFlip3.flip(false, true);
    oracleFlipAnimation = new Animation<TextureRegion>(0.07f, oracleFlip1, oracleFlip2, oracleFlip2, oracleFlip1, oracleFlip3, oracleFlip3);
    oracleFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    slime1 = new TextureRegion(sprites, 108, 18, 16, 16);
		slime1.flip(false, true);
    slime2 = new TextureRegion(sprites, 126, 18, 16, 16);
		slime2.flip(false, true);
    slime3 = new TextureRegion(sprites, 144, 18, 16, 16);
		slime3.flip(false, true);
    // The 1, 2, 3, 2 order runs back through the middle frame, so the loop never jumps from frame
    // 3 straight to frame 1.
    slimeBattleAnimation = new Animation<TextureRegion>(0.25f, slime1, slime2, slime3, slime2);
    slimeBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    snake1 = new TextureRegion(sprites, 108, 36, 16, 16);
		snake1.flip(false, true);
    snake2 = new TextureRegion(sprites, 126, 36, 16, 16);
		snake2.flip(false, true);
    // Two frames at 0.25 s alternate every quarter second, a 0.5 s loop.
    snakeBattleAnimation = new Animation<TextureRegion>(0.25f, snake1, snake2);
    snakeBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    iron1 = new TextureRegion(sprites, 252, 270, 16, 16);
		iron1.flip(false, true);
    // A one-frame Animation lets this static sprite use the same getKeyFrame call as the animated
    // ones. Every state time returns iron1.
    ironAnimation = new Animation<TextureRegion>(0.25f, iron1);
    ironAnimation.setPlayMode(Animation.PlayMode.LOOP);

    rock1 = new TextureRegion(sprites, 144, 36, 16, 16);
		rock1.flip(false, true);
    // One frame only: every state time returns rock1.
    rockBattleAnimation = new Animation<TextureRegion>(0.25f, rock1);
    rockBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    snowshroom1 = new TextureRegion(sprites, 54, 126, 16, 16);
		snowshroom1.flip(false, true);
    snowshroom2 = new TextureRegion(sprites, 72, 126, 16, 16);
		snowshroom2.flip(false, true);
    snowshroom3 = new TextureRegion(sprites, 90, 126, 16, 16);
		snowshroom3.flip(false, true);
    snowshroomBattleAnimation = new Animation<TextureRegion>(0.25f, snowshroom1, snowshroom2, snowshroom3, snowshroom2);
    snowshroomBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    embershroom1 = new TextureRegion(sprites, 108, 126, 16, 16);
		embershroom1.flip(false, true);
    embershroom2 = new TextureRegion(sprites, 126, 126, 16, 16);
		embershroom2.flip(false, true);
    embershroom3 = new TextureRegion(sprites, 144, 126, 16, 16);
		embershroom3.flip(false, true);
    embershroomBattleAnimation = new Animation<TextureRegion>(0.25f, embershroom1, embershroom2, embershroom3, embershroom2);
    embershroomBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    zapshroom1 = new TextureRegion(sprites, 162, 126, 16, 16);
		zapshroom1.flip(false, true);
    zapshroom2 = new TextureRegion(sprites, 180, 126, 16, 16);
		zapshroom2.flip(false, true);
    zapshroom3 = new TextureRegion(sprites, 198, 126, 16, 16);
		zapshroom3.flip(false, true);
    zapshroomBattleAnimation = new Animation<TextureRegion>(0.25f, zapshroom1, zapshroom2, zapshroom3, zapshroom2);
    zapshroomBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    xaan1 = new TextureRegion(sprites, 216, 72, 16, 16);
		xaan1.flip(false, true);
    xaan2 = new TextureRegion(sprites, 234, 72, 16, 16);
		xaan2.flip(false, true);
    xaan3 = new TextureRegion(sprites, 252, 72, 16, 16);
		xaan3.flip(false, true);
    // xaan1 is listed first and third, so this rest pose is on screen for half of each 1.0 s loop.
    xaanBattleAnimation = new Animation<TextureRegion>(0.25f, xaan1, xaan2, xaan1, xaan3);
    xaanBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // xaan4 to xaan9 take columns 0 to 5 of row 19 (y 342), well away from the battle frames on
    // row 4.
    xaan4 = new TextureRegion(sprites, 0, 342, 16, 16);
		xaan4.flip(false, true);
    xaan5 = new TextureRegion(sprites, 18, 342, 16, 16);
		xaan5.flip(false, true);
    xaan6 = new TextureRegion(sprites, 36, 342, 16, 16);
		xaan6.flip(false, true);
    xaan7= new TextureRegion(sprites, 54, 342, 16, 16);
		xaan7.flip(false, true);
    xaan8 = new TextureRegion(sprites, 72, 342, 16, 16);
		xaan8.flip(false, true);
    xaan9 = new TextureRegion(sprites, 90, 342, 16, 16);
		xaan9.flip(false, true);
    // xaan4 is listed twice, so the opening pose is held 0.172 s before the motion starts. The 7
    // entries at 0.086 s give a 0.602 s swing.
    xaanSwingAnimation = new Animation<TextureRegion>(0.086f, xaan4, xaan4, xaan5, xaan6, xaan7, xaan8, xaan9);
    // NORMAL plays the swing once. After that, every later state time returns xaan9.
    // isAnimationFinished turns true once state time reaches 7 x 0.086 = 0.602 s, and the caller
    // has to reset its own state time to play the swing again.
    xaanSwingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    lancer1 = new TextureRegion(sprites, 0, 108, 16, 16);
		lancer1.flip(false, true);
    lancer2 = new TextureRegion(sprites, 18, 108, 16, 16);
		lancer2.flip(false, true);
    lancer3 = new TextureRegion(sprites, 36, 108, 16, 16);
		lancer3.flip(false, true);
    lancerAnimation = new Animation<TextureRegion>(0.07f, lancer1, lancer2, lancer2, lancer1, lancer3, lancer3);
    lancerAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The lancerFlip frames are columns 0 to 2 of row 7 (y 126), the row below the lancer.
    lancerFlip1 = new TextureRegion(sprites, 0, 126, 16, 16);
		lancerFlip1.flip(false, true);
    lancerFlip2 = new TextureRegion(sprites, 18, 126, 16, 16);
		lancerFlip2.flip(false, true);
    lancerFlip3 = new TextureRegion(sprites, 36, 126, 16, 16);
		lancerFlip3.flip(false, true);
    lancerFlipAnimation = new Animation<TextureRegion>(0.07f, lancerFlip1, lancerFlip2, lancerFlip2, lancerFlip1, lancerFlip3, lancerFlip3);
    lancerFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    lancer4 = new TextureRegion(sprites, 54, 108, 16, 16);
		lancer4.flip(false, true);
    lancer5 = new TextureRegion(sprites, 72, 108, 16, 16);
		lancer5.flip(false, true);
    // The lancer battle loop plays 4, 5, 4, 1. It ends on the walk frame lancer1, where the other
    // battle loops start on theirs. The period is still 1.0 s.
    lancerBattleAnimation = new Animation<TextureRegion>(0.25f, lancer4, lancer5, lancer4, lancer1);
    lancerBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // lancer6 to lancer10 take columns 5 to 9 of row 6, right after the battle frames lancer4 and
    // lancer5.
    lancer6 = new TextureRegion(sprites, 90, 108, 16, 16);
		lancer6.flip(false, true);
    lancer7 = new TextureRegion(sprites, 108, 108, 16, 16);
		lancer7.flip(false, true);
    lancer8 = new TextureRegion(sprites, 126, 108, 16, 16);
		lancer8.flip(false, true);
    lancer9 = new TextureRegion(sprites, 144, 108, 16, 16);
		lancer9.flip(false, true);
    lancer10 = new TextureRegion(sprites, 162, 108, 16, 16);
		lancer10.flip(false, true);
    // The swing starts and ends on lancer5, which is also the second frame of the battle loop, so
    // it comes to rest on a battle pose. The 7 entries at 0.086 s give 0.602 s, the same length as
    // the xaan swing.
    lancerSwingAnimation = new Animation<TextureRegion>(0.086f, lancer5, lancer6, lancer7, lancer8, lancer9, lancer10, lancer5);
    // Plays once and then stays on lancer5 until the caller resets its state time.
    lancerSwingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    wulf1 = new TextureRegion(sprites, 216, 108, 16, 16);
		wulf1.flip(false, true);
    wulf2 = new TextureRegion(sprites, 234, 108, 16, 16);
		wulf2.flip(false, true);
    wulf3 = new TextureRegion(sprites, 252, 108, 16, 16);
		wulf3.flip(false, true);
    wulfBattleAnimation = new Animation<TextureRegion>(0.25f, wulf1, wulf2, wulf1, wulf3);
    wulfBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // wulf4 and wulf5 are on row 5 (y 90), above wulf1 to wulf3 on row 6. wulfAnimation reuses
    // wulf1 from above, so it must stay below the line that creates wulf1.
    wulf4 = new TextureRegion(sprites, 216, 90, 16, 16);
		wulf4.flip(false, true);
    wulf5 = new TextureRegion(sprites, 234, 90, 16, 16);
		wulf5.flip(false, true);
    wulfAnimation = new Animation<TextureRegion>(0.25f, wulf1, wulf5, wulf1, wulf4);
    wulfAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // elder1 is on row 5 (x 252), next to wulf5, while elder2 and elder3 are on row 7 (x 234,
    // 252).
    elder1 = new TextureRegion(sprites, 252, 90, 16, 16);
		elder1.flip(false, true);
    elder2 = new TextureRegion(sprites, 234, 126, 16, 16);
		elder2.flip(false, true);
    elder3 = new TextureRegion(sprites, 252, 126, 16, 16);
		elder3.flip(false, true);
    elderAnimation = new Animation<TextureRegion>(0.25f, elder1, elder2, elder3, elder2);
    elderAnimation.setPlayMode(Animation.PlayMode.LOOP);

    astrum1 = new TextureRegion(sprites, 216, 144, 16, 16);
		astrum1.flip(false, true);
    astrum2 = new TextureRegion(sprites, 234, 144, 16, 16);
		astrum2.flip(false, true);
    astrum3 = new TextureRegion(sprites, 252, 144, 16, 16);
		astrum3.flip(false, true);
    astrumAnimation = new Animation<TextureRegion>(0.25f, astrum1, astrum2, astrum3, astrum2);
    astrumAnimation.setPlayMode(Animation.PlayMode.LOOP);

    bear1 = new TextureRegion(sprites, 0, 144, 16, 16);
		bear1.flip(false, true);
    bear2 = new TextureRegion(sprites, 18, 144, 16, 16);
		bear2.flip(false, true);
    bear3 = new TextureRegion(sprites, 36, 144, 16, 16);
		bear3.flip(false, true);
    bearAnimation = new Animation<TextureRegion>(0.25f, bear2, bear1, bear2, bear3);
    bearAnimation.setPlayMode(Animation.PlayMode.LOOP);

    eagle1 = new TextureRegion(sprites, 54, 144, 16, 16);
		eagle1.flip(false, true);
    eagle2 = new TextureRegion(sprites, 72, 144, 16, 16);
		eagle2.flip(false, true);
    eagle3 = new TextureRegion(sprites, 90, 144, 16, 16);
		eagle3.flip(false, true);
    eagleAnimation = new Animation<TextureRegion>(0.25f, eagle2, eagle1, eagle2, eagle3);
    eagleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    axeMercenary1 = new TextureRegion(sprites, 0, 162, 16, 16);
		axeMercenary1.flip(false, true);
    axeMercenary2 = new TextureRegion(sprites, 18, 162, 16, 16);
		axeMercenary2.flip(false, true);
    axeMercenary3 = new TextureRegion(sprites, 36, 162, 16, 16);
		axeMercenary3.flip(false, true);
    axeMercenaryAnimation = new Animation<TextureRegion>(0.25f, axeMercenary2, axeMercenary1, axeMercenary2, axeMercenary3);
    axeMercenaryAnimation.setPlayMode(Animation.PlayMode.LOOP);

    swordMercenary1 = new TextureRegion(sprites, 54, 162, 16, 16);
		swordMercenary1.flip(false, true);
    swordMercenary2 = new TextureRegion(sprites, 72, 162, 16, 16);
		swordMercenary2.flip(false, true);
    swordMercenary3 = new TextureRegion(sprites, 90, 162, 16, 16);
		swordMercenary3.flip(false, true);
    swordMercenaryAnimation = new Animation<TextureRegion>(0.25f, swordMercenary2, swordMercenary1, swordMercenary2, swordMercenary3);
    swordMercenaryAnimation.setPlayMode(Animation.PlayMode.LOOP);

    maceMercenary1 = new TextureRegion(sprites, 108, 162, 16, 16);
		maceMercenary1.flip(false, true);
    maceMercenary2 = new TextureRegion(sprites, 126, 162, 16, 16);
		maceMercenary2.flip(false, true);
    maceMercenary3 = new TextureRegion(sprites, 144, 162, 16, 16);
		maceMercenary3.flip(false, true);
    maceMercenaryAnimation = new Animation<TextureRegion>(0.25f, maceMercenary2, maceMercenary1, maceMercenary2, maceMercenary3);
    maceMercenaryAnimation.setPlayMode(Animation.PlayMode.LOOP);

    gambler1 = new TextureRegion(sprites, 162, 162, 16, 16);
		gambler1.flip(false, true);
    gambler2 = new TextureRegion(sprites, 180, 162, 16, 16);
		gambler2.flip(false, true);
    gambler3 = new TextureRegion(sprites, 198, 162, 16, 16);
		gambler3.flip(false, true);
    gamblerAnimation = new Animation<TextureRegion>(0.25f, gambler2, gambler1, gambler2, gambler3);
    gamblerAnimation.setPlayMode(Animation.PlayMode.LOOP);

    mercenary1 = new TextureRegion(sprites, 54, 180, 16, 16);
		mercenary1.flip(false, true);
    mercenary2 = new TextureRegion(sprites, 72, 180, 16, 16);
		mercenary2.flip(false, true);
    mercenary3 = new TextureRegion(sprites, 90, 180, 16, 16);
		mercenary3.flip(false, true);
    mercenaryAnimation = new Animation<TextureRegion>(0.25f, mercenary2, mercenary1, mercenary2, mercenary3);
    mercenaryAnimation.setPlayMode(Animation.PlayMode.LOOP);

    berserker1 = new TextureRegion(sprites, 0, 180, 16, 16);
		berserker1.flip(false, true);
    berserker2 = new TextureRegion(sprites, 18, 180, 16, 16);
		berserker2.flip(false, true);
    berserker3 = new TextureRegion(sprites, 36, 180, 16, 16);
		berserker3.flip(false, true);
    berserkerAnimation = new Animation<TextureRegion>(0.25f, berserker2, berserker1, berserker2, berserker3);
    berserkerAnimation.setPlayMode(Animation.PlayMode.LOOP);

    cleric1 = new TextureRegion(sprites, 108, 180, 16, 16);
		cleric1.flip(false, true);
    cleric2 = new TextureRegion(sprites, 126, 180, 16, 16);
		cleric2.flip(false, true);
    cleric3 = new TextureRegion(sprites, 144, 180, 16, 16);
		cleric3.flip(false, true);
    clericAnimation = new Animation<TextureRegion>(0.25f, cleric2, cleric1, cleric2, cleric3);
    clericAnimation.setPlayMode(Animation.PlayMode.LOOP);

    fighter1 = new TextureRegion(sprites, 162, 180, 16, 16);
		fighter1.flip(false, true);
    fighter2 = new TextureRegion(sprites, 180, 180, 16, 16);
		fighter2.flip(false, true);
    fighter3 = new TextureRegion(sprites, 198, 180, 16, 16);
		fighter3.flip(false, true);
    fighterAnimation = new Animation<TextureRegion>(0.25f, fighter2, fighter1, fighter2, fighter3);
    fighterAnimation.setPlayMode(Animation.PlayMode.LOOP);

    wyte1 = new TextureRegion(sprites, 180, 216, 16, 16);
		wyte1.flip(false, true);
    wyte2 = new TextureRegion(sprites, 198, 216, 16, 16);
		wyte2.flip(false, true);
    wyte3 = new TextureRegion(sprites, 216, 216, 16, 16);
		wyte3.flip(false, true);
    wyteAnimation = new Animation<TextureRegion>(0.25f, wyte2, wyte1, wyte2, wyte3);
    wyteAnimation.setPlayMode(Animation.PlayMode.LOOP);

    ironGuard1 = new TextureRegion(sprites, 0, 234, 16, 16);
		ironGuard1.flip(false, true);
    ironGuard2 = new TextureRegion(sprites, 18, 234, 16, 16);
		ironGuard2.flip(false, true);
    ironGuard3 = new TextureRegion(sprites, 36, 234, 16, 16);
		ironGuard3.flip(false, true);
    ironGuardAnimation = new Animation<TextureRegion>(0.25f, ironGuard2, ironGuard1, ironGuard2, ironGuard3);
    ironGuardAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // blackCatItem is a 14x14 crop, not a full cell. It starts 1 pixel right of and 3 pixels below
    // the corner of the cell at (234, 216), so it spans x 235 to 248 and y 219 to 232.
    blackCatItem = new TextureRegion(sprites, 235, 219, 14, 14);
		blackCatItem.flip(false, true);
    blackCat1 = new TextureRegion(sprites, 234, 216, 16, 16);
		blackCat1.flip(false, true);
		// blackCat2 is blackCat1's cell read one pixel higher on the sheet (y 215), so alternating
		// the two moves the sprite by one pixel. Its first row comes from the gutter at y 214 to
		// 215.
		blackCat2 = new TextureRegion(sprites, 234, 215, 16, 16);
		blackCat2.flip(false, true);
    // Two frames at 0.25 s, so the cat shifts every quarter second on a 0.5 s loop.
    blackCatAnimation = new Animation<TextureRegion>(0.25f, blackCat2, blackCat1);
    blackCatAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// Same one-pixel pair as the black cat, in column 14 (x 252): whiteCat2 is read at y 215
		// and whiteCat1 at y 216.
		whiteCat1 = new TextureRegion(sprites, 252, 216, 16, 16);
		whiteCat1.flip(false, true);
		whiteCat2 = new TextureRegion(sprites, 252, 215, 16, 16);
		whiteCat2.flip(false, true);
    whiteCatAnimation = new Animation<TextureRegion>(0.25f, whiteCat2, whiteCat1);
    whiteCatAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// The clothing regions get no Animation. They are single frames used as they are.
		woolClothes = new TextureRegion(sprites, 198, 234, 16, 16);
		woolClothes.flip(false, true);
		blueDress = new TextureRegion(sprites, 216, 234, 16, 16);
		blueDress.flip(false, true);
    cottonClothes = new TextureRegion(sprites, 234, 234, 16, 16);
		cottonClothes.flip(false, true);
    whiteDress = new TextureRegion(sprites, 252, 234, 16, 16);
		whiteDress.flip(false, true);

    spider1 = new TextureRegion(sprites, 108, 54, 16, 16);
		spider1.flip(false, true);
    spider2 = new TextureRegion(sprites, 126, 54, 16, 16);
		spider2.flip(false, true);
    spider3 = new TextureRegion(sprites, 144, 54, 16, 16);
		spider3.flip(false, true);
    spiderAnimation = new Animation<TextureRegion>(0.25f, spider2, spider1, spider2, spider3);
    spiderAnimation.setPlayMode(Animation.PlayMode.LOOP);

    ghostShroom1 = new TextureRegion(sprites, 54, 234, 16, 16);
		ghostShroom1.flip(false, true);
    ghostShroom2 = new TextureRegion(sprites, 72, 234, 16, 16);
		ghostShroom2.flip(false, true);
    ghostShroom3 = new TextureRegion(sprites, 90, 234, 16, 16);
		ghostShroom3.flip(false, true);
    ghostShroomAnimation = new Animation<TextureRegion>(0.25f, ghostShroom2, ghostShroom1, ghostShroom2, ghostShroom3);
    ghostShroomAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The three ghostEnemy frames are one cell at x 108, read at y 233, 234 and 235. The loop 2,
    // 1, 2, 3 therefore shifts the same picture one pixel each way around the centred read. The
    // end frames take one row from the gutter above or below.
    ghostEnemy1 = new TextureRegion(sprites, 108, 233, 16, 16);
		ghostEnemy1.flip(false, true);
    ghostEnemy2 = new TextureRegion(sprites, 108, 234, 16, 16);
		ghostEnemy2.flip(false, true);
    ghostEnemy3 = new TextureRegion(sprites, 108, 235, 16, 16);
		ghostEnemy3.flip(false, true);
    ghostEnemyAnimation = new Animation<TextureRegion>(0.25f, ghostEnemy2, ghostEnemy1, ghostEnemy2, ghostEnemy3);
    ghostEnemyAnimation.setPlayMode(Animation.PlayMode.LOOP);

    witch1 = new TextureRegion(sprites, 90, 252, 16, 16);
		witch1.flip(false, true);
    witch2 = new TextureRegion(sprites, 108, 252, 16, 16);
		witch2.flip(false, true);
    witch3 = new TextureRegion(sprites, 126, 252, 16, 16);
		witch3.flip(false, true);
    witchAnimation = new Animation<TextureRegion>(0.25f, witch2, witch1, witch2, witch3);
    witchAnimation.setPlayMode(Animation.PlayMode.LOOP);

    darkSlime1 = new TextureRegion(sprites, 126, 234, 16, 16);
		darkSlime1.flip(false, true);
    darkSlime2 = new TextureRegion(sprites, 144, 234, 16, 16);
		darkSlime2.flip(false, true);
    darkSlime3 = new TextureRegion(sprites, 162, 234, 16, 16);
		darkSlime3.flip(false, true);
    darkSlimeAnimation = new Animation<TextureRegion>(0.25f, darkSlime1, darkSlime2, darkSlime3, darkSlime2);
    darkSlimeAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // bat1 is on row 13 (x 180), while bat2 and bat3 are on row 14 (x 234, 252).
    bat1 = new TextureRegion(sprites, 180, 234, 16, 16);
		bat1.flip(false, true);
    bat2 = new TextureRegion(sprites, 234, 252, 16, 16);
		bat2.flip(false, true);
    bat3 = new TextureRegion(sprites, 252, 252, 16, 16);
		bat3.flip(false, true);
    batAnimation = new Animation<TextureRegion>(0.25f, bat1, bat2, bat3, bat2);
    batAnimation.setPlayMode(Animation.PlayMode.LOOP);

    knyte1 = new TextureRegion(sprites, 0, 270, 16, 16);
		knyte1.flip(false, true);
    knyte2 = new TextureRegion(sprites, 18, 270, 16, 16);
		knyte2.flip(false, true);
    knyte3 = new TextureRegion(sprites, 36, 270, 16, 16);
		knyte3.flip(false, true);
    knyteBattleAnimation = new Animation<TextureRegion>(0.25f, knyte1, knyte2, knyte3, knyte2);
    knyteBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    knyte4 = new TextureRegion(sprites, 54, 270, 16, 16);
		knyte4.flip(false, true);
    knyte5 = new TextureRegion(sprites, 72, 270, 16, 16);
		knyte5.flip(false, true);
    // knyteAnimation reuses knyte2 from the battle set twice (4, 2, 5, 2), so it must stay below
    // the line that creates knyte2.
    knyteAnimation = new Animation<TextureRegion>(0.25f, knyte4, knyte2, knyte5, knyte2);
    knyteAnimation.setPlayMode(Animation.PlayMode.LOOP);

    knyteFlip1 = new TextureRegion(sprites, 90, 270, 16, 16);
		knyteFlip1.flip(false, true);
    knyteFlip2 = new TextureRegion(sprites, 108, 270, 16, 16);
		knyteFlip2.flip(false, true);
    knyteFlip3 = new TextureRegion(sprites, 126, 270, 16, 16);
		knyteFlip3.flip(false, true);
    knyteFlipAnimation = new Animation<TextureRegion>(0.25f, knyteFlip1, knyteFlip2, knyteFlip3, knyteFlip2);
    knyteFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    bowyte1 = new TextureRegion(sprites, 144, 270, 16, 16);
		bowyte1.flip(false, true);
    bowyte2 = new TextureRegion(sprites, 162, 270, 16, 16);
		bowyte2.flip(false, true);
    bowyte3 = new TextureRegion(sprites, 180, 270, 16, 16);
		bowyte3.flip(false, true);
    bowyteAnimation = new Animation<TextureRegion>(0.25f, bowyte1, bowyte2, bowyte3, bowyte2);
    bowyteAnimation.setPlayMode(Animation.PlayMode.LOOP);

		bowyte4 = new TextureRegion(sprites, 198, 270, 16, 16);
		bowyte4.flip(false, true);
		bowyte5 = new TextureRegion(sprites, 216, 270, 16, 16);
		bowyte5.flip(false, true);
		bowyte6 = new TextureRegion(sprites, 234, 270, 16, 16);
		bowyte6.flip(false, true);
    // bowyte4 and bowyte5 each appear twice, so each of those poses holds 0.2 s. The 6 entries at
    // 0.1 s give 0.6 s. The swing ends and stays on bowyte2, a frame that also belongs to
    // bowyteAnimation.
    bowyteSwingAnimation = new Animation<TextureRegion>(0.1f, bowyte4, bowyte4, bowyte5, bowyte5, bowyte6, bowyte2);
    // Plays once. isAnimationFinished turns true at 0.6 s, and later calls keep returning bowyte2.
    bowyteSwingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    myte1 = new TextureRegion(sprites, 0, 288, 16, 16);
		myte1.flip(false, true);
    myte2 = new TextureRegion(sprites, 18, 288, 16, 16);
		myte2.flip(false, true);
    myte3 = new TextureRegion(sprites, 36, 288, 16, 16);
		myte3.flip(false, true);
    myteAnimation = new Animation<TextureRegion>(0.25f, myte1, myte2, myte3, myte2);
    myteAnimation.setPlayMode(Animation.PlayMode.LOOP);

    aquaSlime1 = new TextureRegion(sprites, 54, 288, 16, 16);
		aquaSlime1.flip(false, true);
    aquaSlime2 = new TextureRegion(sprites, 72, 288, 16, 16);
		aquaSlime2.flip(false, true);
    aquaSlime3 = new TextureRegion(sprites, 90, 288, 16, 16);
		aquaSlime3.flip(false, true);
    aquaSlimeAnimation = new Animation<TextureRegion>(0.25f, aquaSlime1, aquaSlime2, aquaSlime3, aquaSlime2);
    aquaSlimeAnimation.setPlayMode(Animation.PlayMode.LOOP);

    fireSlime1 = new TextureRegion(sprites, 108, 288, 16, 16);
		fireSlime1.flip(false, true);
    fireSlime2 = new TextureRegion(sprites, 126, 288, 16, 16);
		fireSlime2.flip(false, true);
    fireSlime3 = new TextureRegion(sprites, 144, 288, 16, 16);
		fireSlime3.flip(false, true);
    fireSlimeAnimation = new Animation<TextureRegion>(0.25f, fireSlime1, fireSlime2, fireSlime3, fireSlime2);
    fireSlimeAnimation.setPlayMode(Animation.PlayMode.LOOP);

    stormSlime1 = new TextureRegion(sprites, 162, 288, 16, 16);
		stormSlime1.flip(false, true);
    stormSlime2 = new TextureRegion(sprites, 180, 288, 16, 16);
		stormSlime2.flip(false, true);
    stormSlime3 = new TextureRegion(sprites, 198, 288, 16, 16);
		stormSlime3.flip(false, true);
    stormSlimeAnimation = new Animation<TextureRegion>(0.25f, stormSlime1, stormSlime2, stormSlime3, stormSlime2);
    stormSlimeAnimation.setPlayMode(Animation.PlayMode.LOOP);

    banditArcher1 = new TextureRegion(sprites, 216, 288, 16, 16);
		banditArcher1.flip(false, true);
    banditArcher2 = new TextureRegion(sprites, 234, 288, 16, 16);
		banditArcher2.flip(false, true);
    banditArcher3 = new TextureRegion(sprites, 252, 288, 16, 16);
		banditArcher3.flip(false, true);
    banditArcherAnimation = new Animation<TextureRegion>(0.25f, banditArcher1, banditArcher2, banditArcher3, banditArcher2);
    banditArcherAnimation.setPlayMode(Animation.PlayMode.LOOP);

    giblinThief1 = new TextureRegion(sprites, 198, 306, 16, 16);
		giblinThief1.flip(false, true);
    giblinThief2 = new TextureRegion(sprites, 216, 306, 16, 16);
		giblinThief2.flip(false, true);
    giblinThief3 = new TextureRegion(sprites, 234, 306, 16, 16);
		giblinThief3.flip(false, true);
    giblinThiefAnimation = new Animation<TextureRegion>(0.25f, giblinThief1, giblinThief2, giblinThief3, giblinThief2);
    giblinThiefAnimation.setPlayMode(Animation.PlayMode.LOOP);

    giblinHealer1 = new TextureRegion(sprites, 90, 306, 16, 16);
		giblinHealer1.flip(false, true);
    giblinHealer2 = new TextureRegion(sprites, 108, 306, 16, 16);
		giblinHealer2.flip(false, true);
    giblinHealer3 = new TextureRegion(sprites, 126, 306, 16, 16);
		giblinHealer3.flip(false, true);
    giblinHealerAnimation = new Animation<TextureRegion>(0.25f, giblinHealer1, giblinHealer2, giblinHealer3, giblinHealer2);
    giblinHealerAnimation.setPlayMode(Animation.PlayMode.LOOP);

    giblinKnight1 = new TextureRegion(sprites, 144, 306, 16, 16);
		giblinKnight1.flip(false, true);
    giblinKnight2 = new TextureRegion(sprites, 162, 306, 16, 16);
		giblinKnight2.flip(false, true);
    giblinKnight3 = new TextureRegion(sprites, 180, 306, 16, 16);
		giblinKnight3.flip(false, true);
    giblinKnightAnimation = new Animation<TextureRegion>(0.25f, giblinKnight1, giblinKnight2, giblinKnight3, giblinKnight2);
    giblinKnightAnimation.setPlayMode(Animation.PlayMode.LOOP);

    miner1 = new TextureRegion(sprites, 0, 324, 16, 16);
		miner1.flip(false, true);
    miner2 = new TextureRegion(sprites, 18, 324, 16, 16);
		miner2.flip(false, true);
    miner3 = new TextureRegion(sprites, 36, 324, 16, 16);
		miner3.flip(false, true);
    minerAnimation = new Animation<TextureRegion>(0.25f, miner1, miner2, miner3, miner2);
    minerAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // A single region with no Animation.
    hole = new TextureRegion(sprites, 252, 306, 16, 16);
		hole.flip(false, true);

    knight1 = new TextureRegion(sprites, 144, 324, 16, 16);
		knight1.flip(false, true);
    knight2 = new TextureRegion(sprites, 162, 324, 16, 16);
		knight2.flip(false, true);
    knight3 = new TextureRegion(sprites, 180, 324, 16, 16);
		knight3.flip(false, true);
    knightAnimation = new Animation<TextureRegion>(0.25f, knight2, knight1, knight2, knight3);
    knightAnimation.setPlayMode(Animation.PlayMode.LOOP);

    knight4 = new TextureRegion(sprites, 144, 360, 16, 16);
		knight4.flip(false, true);
    knight5 = new TextureRegion(sprites, 162, 360, 16, 16);
		knight5.flip(false, true);
    // The walk returns to knight1 between steps (1, 4, 1, 5). knight4 and knight5 are on row 20 (y
    // 360), two rows below knight1.
    knightWalkAnimation = new Animation<TextureRegion>(0.25f, knight1, knight4, knight1, knight5);
    knightWalkAnimation.setPlayMode(Animation.PlayMode.LOOP);

		purpleClothes = new TextureRegion(sprites, 198, 324, 16, 16);
		purpleClothes.flip(false, true);
		tealClothes = new TextureRegion(sprites, 216, 324, 16, 16);
		tealClothes.flip(false, true);
		greenDress = new TextureRegion(sprites, 234, 324, 16, 16);
		greenDress.flip(false, true);
		pinkDress = new TextureRegion(sprites, 252, 324, 16, 16);
		pinkDress.flip(false, true);

		gator1 = new TextureRegion(sprites, 108, 342, 16, 16);
		gator1.flip(false, true);
		gator2 = new TextureRegion(sprites, 126, 342, 16, 16);
		gator2.flip(false, true);
		gator3 = new TextureRegion(sprites, 144, 342, 16, 16);
		gator3.flip(false, true);
		gatorAnimation = new Animation<TextureRegion>(0.25f, gator1, gator2, gator3, gator2);
		gatorAnimation.setPlayMode(Animation.PlayMode.LOOP);

		gatorKnight1 = new TextureRegion(sprites, 162, 342, 16, 16);
		gatorKnight1.flip(false, true);
		gatorKnight2 = new TextureRegion(sprites, 180, 342, 16, 16);
		gatorKnight2.flip(false, true);
		gatorKnight3 = new TextureRegion(sprites, 198, 342, 16, 16);
		gatorKnight3.flip(false, true);
		gatorKnightAnimation = new Animation<TextureRegion>(0.25f, gatorKnight1, gatorKnight2, gatorKnight3, gatorKnight2);
		gatorKnightAnimation.setPlayMode(Animation.PlayMode.LOOP);

		stormMage1 = new TextureRegion(sprites, 216, 342, 16, 16);
		stormMage1.flip(false, true);
		stormMage2 = new TextureRegion(sprites, 234, 342, 16, 16);
		stormMage2.flip(false, true);
		stormMage3 = new TextureRegion(sprites, 252, 342, 16, 16);
		stormMage3.flip(false, true);
		stormMageAnimation = new Animation<TextureRegion>(0.25f, stormMage1, stormMage2, stormMage3, stormMage2);
		stormMageAnimation.setPlayMode(Animation.PlayMode.LOOP);

		sniper1 = new TextureRegion(sprites, 0, 360, 16, 16);
		sniper1.flip(false, true);
		sniper2 = new TextureRegion(sprites, 18, 360, 16, 16);
		sniper2.flip(false, true);
		sniper3 = new TextureRegion(sprites, 36, 360, 16, 16);
		sniper3.flip(false, true);
		sniperAnimation = new Animation<TextureRegion>(0.25f, sniper1, sniper2, sniper3, sniper2);
		sniperAnimation.setPlayMode(Animation.PlayMode.LOOP);

		maple1 = new TextureRegion(sprites, 180, 360, 16, 16);
		maple1.flip(false, true);
		maple2 = new TextureRegion(sprites, 198, 360, 16, 16);
		maple2.flip(false, true);
		maple3 = new TextureRegion(sprites, 216, 360, 16, 16);
		maple3.flip(false, true);
		mapleAnimation = new Animation<TextureRegion>(0.25f, maple1, maple2, maple3, maple2);
		mapleAnimation.setPlayMode(Animation.PlayMode.LOOP);

		earthBook1 = new TextureRegion(sprites, 0, 378, 16, 16);
		earthBook1.flip(false, true);
		earthBook2 = new TextureRegion(sprites, 18, 378, 16, 16);
		earthBook2.flip(false, true);
		earthBook3 = new TextureRegion(sprites, 36, 378, 16, 16);
		earthBook3.flip(false, true);
		// The books cycle at 0.15 s, 0.6 s a loop, faster than the 1.0 s character loops. iceBook
		// and fireBook use the same timing.
		earthBookAnimation = new Animation<TextureRegion>(0.15f, earthBook1, earthBook2, earthBook3, earthBook2);
		earthBookAnimation.setPlayMode(Animation.PlayMode.LOOP);

		iceBook1 = new TextureRegion(sprites, 54, 378, 16, 16);
		iceBook1.flip(false, true);
		iceBook2 = new TextureRegion(sprites, 72, 378, 16, 16);
		iceBook2.flip(false, true);
		iceBook3 = new TextureRegion(sprites, 90, 378, 16, 16);
		iceBook3.flip(false, true);
		iceBookAnimation = new Animation<TextureRegion>(0.15f, iceBook1, iceBook2, iceBook3, iceBook2);
		iceBookAnimation.setPlayMode(Animation.PlayMode.LOOP);

		fireBook1 = new TextureRegion(sprites, 108, 378, 16, 16);
		fireBook1.flip(false, true);
		fireBook2 = new TextureRegion(sprites, 126, 378, 16, 16);
		fireBook2.flip(false, true);
		fireBook3 = new TextureRegion(sprites, 144, 378, 16, 16);
		fireBook3.flip(false, true);
		fireBookAnimation = new Animation<TextureRegion>(0.15f, fireBook1, fireBook2, fireBook3, fireBook2);
		fireBookAnimation.setPlayMode(Animation.PlayMode.LOOP);

		fireMage1 = new TextureRegion(sprites, 162, 378, 16, 16);
		fireMage1.flip(false, true);
		fireMage2 = new TextureRegion(sprites, 180, 378, 16, 16);
		fireMage2.flip(false, true);
		fireMage3 = new TextureRegion(sprites, 198, 378, 16, 16);
		fireMage3.flip(false, true);
		fireMageAnimation = new Animation<TextureRegion>(0.25f, fireMage1, fireMage2, fireMage3, fireMage2);
		fireMageAnimation.setPlayMode(Animation.PlayMode.LOOP);

		iceMage1 = new TextureRegion(sprites, 216, 378, 16, 16);
		iceMage1.flip(false, true);
		iceMage2 = new TextureRegion(sprites, 234, 378, 16, 16);
		iceMage2.flip(false, true);
		iceMage3 = new TextureRegion(sprites, 252, 378, 16, 16);
		iceMage3.flip(false, true);
		iceMageAnimation = new Animation<TextureRegion>(0.25f, iceMage1, iceMage2, iceMage3, iceMage2);
		iceMageAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// princess, queen and king are single regions with no Animation.
		princess = new TextureRegion(sprites, 198, 396, 16, 16);
		princess.flip(false, true);
		queen = new TextureRegion(sprites, 216, 396, 16, 16);
		queen.flip(false, true);
		king = new TextureRegion(sprites, 234, 396, 16, 16);
		king.flip(false, true);

		lutherLight1 = new TextureRegion(sprites, 144, 414, 16, 16);
		lutherLight1.flip(false, true);
		lutherLight2 = new TextureRegion(sprites, 162, 414, 16, 16);
		lutherLight2.flip(false, true);
		lutherLight3 = new TextureRegion(sprites, 180, 414, 16, 16);
		lutherLight3.flip(false, true);
    lutherLightAnimation = new Animation<TextureRegion>(0.25f, lutherLight1, lutherLight2, lutherLight3, lutherLight2);
    lutherLightAnimation.setPlayMode(Animation.PlayMode.LOOP);

		lutherFire1 = new TextureRegion(sprites, 198, 414, 16, 16);
		lutherFire1.flip(false, true);
		lutherFire2 = new TextureRegion(sprites, 216, 414, 16, 16);
		lutherFire2.flip(false, true);
		lutherFire3 = new TextureRegion(sprites, 234, 414, 16, 16);
		lutherFire3.flip(false, true);
    lutherFireAnimation = new Animation<TextureRegion>(0.25f, lutherFire1, lutherFire2, lutherFire3, lutherFire2);
    lutherFireAnimation.setPlayMode(Animation.PlayMode.LOOP);

		admiral = new TextureRegion(sprites, 126, 432, 16, 16);
		admiral.flip(false, true);

		lutherStorm1 = new TextureRegion(sprites, 144, 432, 16, 16);
		lutherStorm1.flip(false, true);
		lutherStorm2 = new TextureRegion(sprites, 162, 432, 16, 16);
		lutherStorm2.flip(false, true);
		lutherStorm3 = new TextureRegion(sprites, 180, 432, 16, 16);
		lutherStorm3.flip(false, true);
    lutherStormAnimation = new Animation<TextureRegion>(0.25f, lutherStorm1, lutherStorm2, lutherStorm3, lutherStorm2);
    lutherStormAnimation.setPlayMode(Animation.PlayMode.LOOP);

		lutherIce1 = new TextureRegion(sprites, 198, 432, 16, 16);
		lutherIce1.flip(false, true);
		lutherIce2 = new TextureRegion(sprites, 216, 432, 16, 16);
		lutherIce2.flip(false, true);
		lutherIce3 = new TextureRegion(sprites, 234, 432, 16, 16);
		lutherIce3.flip(false, true);
    lutherIceAnimation = new Animation<TextureRegion>(0.25f, lutherIce1, lutherIce2, lutherIce3, lutherIce2);
    lutherIceAnimation.setPlayMode(Animation.PlayMode.LOOP);

		royalKnight1 = new TextureRegion(sprites, 0, 396, 16, 16);
		royalKnight1.flip(false, true);
    royalKnight2 = new TextureRegion(sprites, 18, 396, 16, 16);
		royalKnight2.flip(false, true);
    royalKnight3 = new TextureRegion(sprites, 36, 396, 16, 16);
		royalKnight3.flip(false, true);
    royalKnightAnimation = new Animation<TextureRegion>(0.25f, royalKnight1, royalKnight2, royalKnight3, royalKnight2);
    royalKnightAnimation.setPlayMode(Animation.PlayMode.LOOP);

    heavyKnight1 = new TextureRegion(sprites, 0, 414, 16, 16);
		heavyKnight1.flip(false, true);
    heavyKnight2 = new TextureRegion(sprites, 18, 414, 16, 16);
		heavyKnight2.flip(false, true);
    heavyKnight3 = new TextureRegion(sprites, 36, 414, 16, 16);
		heavyKnight3.flip(false, true);
    heavyKnightAnimation = new Animation<TextureRegion>(0.25f, heavyKnight1, heavyKnight2, heavyKnight3, heavyKnight2);
    heavyKnightAnimation.setPlayMode(Animation.PlayMode.LOOP);

    teleport1 = new TextureRegion(sprites, 0, 432, 16, 16);
		teleport1.flip(false, true);
    teleport2 = new TextureRegion(sprites, 18, 432, 16, 16);
		teleport2.flip(false, true);
    teleport3 = new TextureRegion(sprites, 36, 432, 16, 16);
		teleport3.flip(false, true);
    teleport4 = new TextureRegion(sprites, 54, 432, 16, 16);
		teleport4.flip(false, true);
    teleportAnimation = new Animation<TextureRegion>(0.1f, teleport1, teleport2, teleport3, teleport4);
    // Plays once: 4 frames at 0.1 s take 0.4 s, and the animation then holds teleport4 for any
    // later state time.
    teleportAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    squire1 = new TextureRegion(sprites, 72, 432, 16, 16);
		squire1.flip(false, true);
    squire2 = new TextureRegion(sprites, 90, 432, 16, 16);
		squire2.flip(false, true);
    squire3 = new TextureRegion(sprites, 108, 432, 16, 16);
		squire3.flip(false, true);
    squireAnimation = new Animation<TextureRegion>(0.25f, squire1, squire2, squire3, squire2);
    squireAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The soldier frames are stacked down column 14 (x 252) on rows 22 to 24, not laid along a
    // row.
    soldier1 = new TextureRegion(sprites, 252, 396, 16, 16);
		soldier1.flip(false, true);
    soldier2 = new TextureRegion(sprites, 252, 414, 16, 16);
		soldier2.flip(false, true);
		soldier3 = new TextureRegion(sprites, 252, 432, 16, 16);
		soldier3.flip(false, true);
    soldierAnimation = new Animation<TextureRegion>(0.25f, soldier1, soldier2, soldier3, soldier2);
    soldierAnimation.setPlayMode(Animation.PlayMode.LOOP);

    maglord1 = new TextureRegion(sprites, 0, 450, 16, 16);
		maglord1.flip(false, true);
    maglord2 = new TextureRegion(sprites, 18, 450, 16, 16);
		maglord2.flip(false, true);
    maglord3 = new TextureRegion(sprites, 36, 450, 16, 16);
		maglord3.flip(false, true);
    maglordAnimation = new Animation<TextureRegion>(0.25f, maglord1, maglord2, maglord3, maglord2);
    maglordAnimation.setPlayMode(Animation.PlayMode.LOOP);

    maglord4 = new TextureRegion(sprites, 54, 450, 16, 16);
		maglord4.flip(false, true);
    maglord5 = new TextureRegion(sprites, 72, 450, 16, 16);
		maglord5.flip(false, true);
    // The walk alternates maglord4 and maglord5 around maglord1, which is created above. maglord1
    // is on screen half the time.
    maglordWalkAnimation = new Animation<TextureRegion>(0.25f, maglord4, maglord1, maglord5, maglord1);
    maglordWalkAnimation.setPlayMode(Animation.PlayMode.LOOP);

    catherine1 = new TextureRegion(sprites, 90, 450, 16, 16);
		catherine1.flip(false, true);
    catherine2 = new TextureRegion(sprites, 108, 450, 16, 16);
		catherine2.flip(false, true);
    // catherine4 is catherine2's cell read one pixel lower (y 451). It is built before catherine3,
    // but the animation still plays 1, 2, 3, 4, so each cycle ends on a shifted copy of frame 2.
    catherine4 = new TextureRegion(sprites, 108, 451, 16, 16);
		catherine4.flip(false, true);
    catherine3 = new TextureRegion(sprites, 126, 450, 16, 16);
		catherine3.flip(false, true);
    catherineAnimation = new Animation<TextureRegion>(0.25f, catherine1, catherine2, catherine3, catherine4);
    catherineAnimation.setPlayMode(Animation.PlayMode.LOOP);

    towerKing1 = new TextureRegion(sprites, 144, 450, 16, 16);
		towerKing1.flip(false, true);
    towerKing2 = new TextureRegion(sprites, 162, 450, 16, 16);
		towerKing2.flip(false, true);
    towerKing3 = new TextureRegion(sprites, 180, 450, 16, 16);
		towerKing3.flip(false, true);
    towerKingAnimation = new Animation<TextureRegion>(0.25f, towerKing1, towerKing2, towerKing3, towerKing2);
    towerKingAnimation.setPlayMode(Animation.PlayMode.LOOP);

    viking1 = new TextureRegion(sprites, 198, 450, 16, 16);
		viking1.flip(false, true);
    viking2 = new TextureRegion(sprites, 216, 450, 16, 16);
		viking2.flip(false, true);
    viking3 = new TextureRegion(sprites, 234, 450, 16, 16);
		viking3.flip(false, true);
    vikingAnimation = new Animation<TextureRegion>(0.25f, viking1, viking2, viking3, viking2);
    vikingAnimation.setPlayMode(Animation.PlayMode.LOOP);

    vikingKnight1 = new TextureRegion(sprites, 0, 468, 16, 16);
		vikingKnight1.flip(false, true);
    vikingKnight2 = new TextureRegion(sprites, 18, 468, 16, 16);
		vikingKnight2.flip(false, true);
    vikingKnight3 = new TextureRegion(sprites, 36, 468, 16, 16);
		vikingKnight3.flip(false, true);
    vikingKnightAnimation = new Animation<TextureRegion>(0.25f, vikingKnight1, vikingKnight2, vikingKnight3, vikingKnight2);
    vikingKnightAnimation.setPlayMode(Animation.PlayMode.LOOP);

    vikingHammer1 = new TextureRegion(sprites, 54, 468, 16, 16);
		vikingHammer1.flip(false, true);
    vikingHammer2 = new TextureRegion(sprites, 72, 468, 16, 16);
		vikingHammer2.flip(false, true);
    vikingHammer3 = new TextureRegion(sprites, 90, 468, 16, 16);
		vikingHammer3.flip(false, true);
    vikingHammerAnimation = new Animation<TextureRegion>(0.25f, vikingHammer1, vikingHammer2, vikingHammer3, vikingHammer2);
    vikingHammerAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // dangalf is a single region, sharing row 26 with the pirate frames that follow.
    dangalf = new TextureRegion(sprites, 108, 468, 16, 16);
		dangalf.flip(false, true);
    pirate1 = new TextureRegion(sprites, 126, 468, 16, 16);
		pirate1.flip(false, true);
    pirate2 = new TextureRegion(sprites, 144, 468, 16, 16);
		pirate2.flip(false, true);
    pirate3 = new TextureRegion(sprites, 162, 468, 16, 16);
		pirate3.flip(false, true);
    pirateAnimation = new Animation<TextureRegion>(0.25f, pirate1, pirate2, pirate3, pirate2);
    pirateAnimation.setPlayMode(Animation.PlayMode.LOOP);

    cannon1 = new TextureRegion(sprites, 180, 468, 16, 16);
		cannon1.flip(false, true);
    cannon2 = new TextureRegion(sprites, 198, 468, 16, 16);
		cannon2.flip(false, true);
    cannon3 = new TextureRegion(sprites, 216, 468, 16, 16);
		cannon3.flip(false, true);
    cannon4 = new TextureRegion(sprites, 234, 468, 16, 16);
		cannon4.flip(false, true);
    cannon5 = new TextureRegion(sprites, 252, 468, 16, 16);
		cannon5.flip(false, true);
    // The 5 frames play straight through at 0.1 s and loop every 0.5 s. Frame 5 jumps directly
    // back to frame 1 instead of reversing as the 1, 2, 3, 2 loops do.
    cannonAnimation = new Animation<TextureRegion>(0.1f, cannon1, cannon2, cannon3, cannon4, cannon5);
    cannonAnimation.setPlayMode(Animation.PlayMode.LOOP);

    crab1 = new TextureRegion(sprites, 306, 0, 16, 16);
		crab1.flip(false, true);
    crab2 = new TextureRegion(sprites, 324, 0, 16, 16);
		crab2.flip(false, true);
    crab3 = new TextureRegion(sprites, 342, 0, 16, 16);
		crab3.flip(false, true);
    crabAnimation = new Animation<TextureRegion>(0.25f, crab1, crab2, crab3, crab2);
    crabAnimation.setPlayMode(Animation.PlayMode.LOOP);

    turtle1 = new TextureRegion(sprites, 306, 18, 16, 16);
		turtle1.flip(false, true);
    turtle2 = new TextureRegion(sprites, 324, 18, 16, 16);
		turtle2.flip(false, true);
    turtle3 = new TextureRegion(sprites, 342, 18, 16, 16);
		turtle3.flip(false, true);
    turtleAnimation = new Animation<TextureRegion>(0.25f, turtle1, turtle2, turtle3, turtle2);
    turtleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    orgo1 = new TextureRegion(sprites, 306, 36, 16, 16);
		orgo1.flip(false, true);
    orgo2 = new TextureRegion(sprites, 324, 36, 16, 16);
		orgo2.flip(false, true);
    orgo3 = new TextureRegion(sprites, 342, 36, 16, 16);
		orgo3.flip(false, true);
    orgoAnimation = new Animation<TextureRegion>(0.25f, orgo1, orgo2, orgo3, orgo2);
    orgoAnimation.setPlayMode(Animation.PlayMode.LOOP);

    wyrmguard1 = new TextureRegion(sprites, 288, 54, 16, 16);
		wyrmguard1.flip(false, true);
    wyrmguard2 = new TextureRegion(sprites, 306, 54, 16, 16);
		wyrmguard2.flip(false, true);
    wyrmguard3 = new TextureRegion(sprites, 324, 54, 16, 16);
		wyrmguard3.flip(false, true);
    wyrmguardAnimation = new Animation<TextureRegion>(0.25f, wyrmguard1, wyrmguard2, wyrmguard3, wyrmguard2);
    wyrmguardAnimation.setPlayMode(Animation.PlayMode.LOOP);

    chris1 = new TextureRegion(sprites, 288, 72, 16, 16);
		chris1.flip(false, true);
    chris2 = new TextureRegion(sprites, 306, 72, 16, 16);
		chris2.flip(false, true);
    chris3 = new TextureRegion(sprites, 324, 72, 16, 16);
		chris3.flip(false, true);
    chrisAnimation = new Animation<TextureRegion>(0.25f, chris1, chris2, chris3, chris2);
    chrisAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // highLord3 is in column 15 (x 270), just past the column-14 edge where the other row-20 sets
    // stop.
    highLord1 = new TextureRegion(sprites, 234, 360, 16, 16);
		highLord1.flip(false, true);
    highLord2 = new TextureRegion(sprites, 252, 360, 16, 16);
		highLord2.flip(false, true);
    highLord3 = new TextureRegion(sprites, 270, 360, 16, 16);
		highLord3.flip(false, true);
    highLordAnimation = new Animation<TextureRegion>(0.25f, highLord1, highLord2, highLord3, highLord2);
    highLordAnimation.setPlayMode(Animation.PlayMode.LOOP);

    bre = new TextureRegion(sprites, 270, 90, 16, 16);
		bre.flip(false, true);

		// The templar frames take columns 20 to 24 of row 0 (x 360 to 432). Its Flip set continues
		// at columns 25 to 27.
		templar1 = new TextureRegion(sprites, 360, 0, 16, 16);
		templar1.flip(false, true);
    templar2 = new TextureRegion(sprites, 378, 0, 16, 16);
		templar2.flip(false, true);
    templar3 = new TextureRegion(sprites, 396, 0, 16, 16);
		templar3.flip(false, true);
    templar4 = new TextureRegion(sprites, 414, 0, 16, 16);
		templar4.flip(false, true);
    templar5 = new TextureRegion(sprites, 432, 0, 16, 16);
		templar5.flip(false, true);
    // The walk (1, 2, 1, 3) and the battle loop (1, 4, 5, 4) both start on templar1, so the two
    // share that region object. soulBlade, magus, hunter, samurai, seer and dKnight below use the
    // same five-frame layout.
    templarAnimation = new Animation<TextureRegion>(0.25f, templar1, templar2, templar1, templar3);
    templarAnimation.setPlayMode(Animation.PlayMode.LOOP);
    templarBattleAnimation = new Animation<TextureRegion>(0.25f, templar1, templar4, templar5, templar4);
    templarBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    templarFlip1 = new TextureRegion(sprites, 450, 0, 16, 16);
		templarFlip1.flip(false, true);
    templarFlip2 = new TextureRegion(sprites, 468, 0, 16, 16);
		templarFlip2.flip(false, true);
    templarFlip3 = new TextureRegion(sprites, 486, 0, 16, 16);
		templarFlip3.flip(false, true);
    // This group walks at 0.25 s over 4 entries, 1.0 s a loop. The paladin-to-lancer Flip and walk
    // sets run 0.42 s loops at 0.07 s.
    templarFlipAnimation = new Animation<TextureRegion>(0.25f, templarFlip1, templarFlip2, templarFlip1, templarFlip3);
    templarFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// The soulBlade frames span two rows: frames 1, 4 and 5 on row 1 (x 450, 468, 486) and
		// frames 2 and 3 on row 2 (x 468, 486).
		soulBlade1 = new TextureRegion(sprites, 450, 18, 16, 16);
		soulBlade1.flip(false, true);
    soulBlade2 = new TextureRegion(sprites, 468, 36, 16, 16);
		soulBlade2.flip(false, true);
    soulBlade3 = new TextureRegion(sprites, 486, 36, 16, 16);
		soulBlade3.flip(false, true);
    soulBlade4 = new TextureRegion(sprites, 468, 18, 16, 16);
		soulBlade4.flip(false, true);
    soulBlade5 = new TextureRegion(sprites, 486, 18, 16, 16);
		soulBlade5.flip(false, true);
    soulBladeAnimation = new Animation<TextureRegion>(0.25f, soulBlade1, soulBlade2, soulBlade1, soulBlade3);
    soulBladeAnimation.setPlayMode(Animation.PlayMode.LOOP);
    soulBladeBattleAnimation = new Animation<TextureRegion>(0.25f, soulBlade1, soulBlade4, soulBlade5, soulBlade4);
    soulBladeBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // soulBladeFlip1 is on row 2 (y 36), while frames 2 and 3 are on row 3 (y 54), one column
    // apart.
    soulBladeFlip1 = new TextureRegion(sprites, 360, 36, 16, 16);
		soulBladeFlip1.flip(false, true);
    soulBladeFlip2 = new TextureRegion(sprites, 342, 54, 16, 16);
		soulBladeFlip2.flip(false, true);
    soulBladeFlip3 = new TextureRegion(sprites, 360, 54, 16, 16);
		soulBladeFlip3.flip(false, true);
    soulBladeFlipAnimation = new Animation<TextureRegion>(0.25f, soulBladeFlip1, soulBladeFlip2, soulBladeFlip1, soulBladeFlip3);
    soulBladeFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    magus1 = new TextureRegion(sprites, 378, 54, 16, 16);
		magus1.flip(false, true);
    magus2 = new TextureRegion(sprites, 396, 54, 16, 16);
		magus2.flip(false, true);
    magus3 = new TextureRegion(sprites, 414, 54, 16, 16);
		magus3.flip(false, true);
    magus4 = new TextureRegion(sprites, 432, 54, 16, 16);
		magus4.flip(false, true);
    magus5 = new TextureRegion(sprites, 450, 54, 16, 16);
		magus5.flip(false, true);
    magusAnimation = new Animation<TextureRegion>(0.25f, magus1, magus2, magus1, magus3);
    magusAnimation.setPlayMode(Animation.PlayMode.LOOP);
    magusBattleAnimation = new Animation<TextureRegion>(0.25f, magus1, magus4, magus5, magus4);
    magusBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    magusFlip1 = new TextureRegion(sprites, 468, 54, 16, 16);
		magusFlip1.flip(false, true);
    magusFlip2 = new TextureRegion(sprites, 486, 54, 16, 16);
		magusFlip2.flip(false, true);
    // magusFlip3 sits on row 4 (y 72), directly below magusFlip2. Column 27 (x 486) is the
    // rightmost column any region here reads.
    magusFlip3 = new TextureRegion(sprites, 486, 72, 16, 16);
		magusFlip3.flip(false, true);
    magusFlipAnimation = new Animation<TextureRegion>(0.25f, magusFlip1, magusFlip2, magusFlip1, magusFlip3);
    magusFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    hunter1 = new TextureRegion(sprites, 342, 90, 16, 16);
		hunter1.flip(false, true);
    hunter2 = new TextureRegion(sprites, 360, 90, 16, 16);
		hunter2.flip(false, true);
    hunter3 = new TextureRegion(sprites, 378, 90, 16, 16);
		hunter3.flip(false, true);
    hunter4 = new TextureRegion(sprites, 396, 90, 16, 16);
		hunter4.flip(false, true);
    hunter5 = new TextureRegion(sprites, 414, 90, 16, 16);
		hunter5.flip(false, true);
    hunterAnimation = new Animation<TextureRegion>(0.25f, hunter1, hunter2, hunter1, hunter3);
    hunterAnimation.setPlayMode(Animation.PlayMode.LOOP);
    hunterBattleAnimation = new Animation<TextureRegion>(0.25f, hunter1, hunter4, hunter5, hunter4);
    hunterBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The hunterFlip frames are on row 4 (y 72), in columns 19 to 21, one row above the hunter's
    // own row 5.
    hunterFlip1 = new TextureRegion(sprites, 342, 72, 16, 16);
		hunterFlip1.flip(false, true);
    hunterFlip2 = new TextureRegion(sprites, 360, 72, 16, 16);
		hunterFlip2.flip(false, true);
    hunterFlip3 = new TextureRegion(sprites, 378, 72, 16, 16);
		hunterFlip3.flip(false, true);
    hunterFlipAnimation = new Animation<TextureRegion>(0.25f, hunterFlip1, hunterFlip2, hunterFlip1, hunterFlip3);
    hunterFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    samurai1 = new TextureRegion(sprites, 270, 108, 16, 16);
		samurai1.flip(false, true);
    samurai2 = new TextureRegion(sprites, 288, 108, 16, 16);
		samurai2.flip(false, true);
    samurai3 = new TextureRegion(sprites, 306, 108, 16, 16);
		samurai3.flip(false, true);
    samurai4 = new TextureRegion(sprites, 324, 108, 16, 16);
		samurai4.flip(false, true);
    samurai5 = new TextureRegion(sprites, 342, 108, 16, 16);
		samurai5.flip(false, true);
    samuraiAnimation = new Animation<TextureRegion>(0.25f, samurai1, samurai2, samurai1, samurai3);
    samuraiAnimation.setPlayMode(Animation.PlayMode.LOOP);
    samuraiBattleAnimation = new Animation<TextureRegion>(0.25f, samurai1, samurai4, samurai5, samurai4);
    samuraiBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    samuraiFlip1 = new TextureRegion(sprites, 342, 72, 16, 16);
		samuraiFlip1.flip(false, true);
    samuraiFlip2 = new TextureRegion(sprites, 360, 72, 16, 16);
		samuraiFlip2.flip(false, true);
    samuraiFlip3 = new TextureRegion(sprites, 378, 72, 16, 16);
		samuraiFlip3.flip(false, true);
    samuraiFlipAnimation = new Animation<TextureRegion>(0.25f, samuraiFlip1, samuraiFlip2, samuraiFlip1, samuraiFlip3);
    samuraiFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    seer1 = new TextureRegion(sprites, 270, 126, 16, 16);
		seer1.flip(false, true);
    seer2 = new TextureRegion(sprites, 288, 126, 16, 16);
		seer2.flip(false, true);
    seer3 = new TextureRegion(sprites, 306, 126, 16, 16);
		seer3.flip(false, true);
    seer4 = new TextureRegion(sprites, 324, 126, 16, 16);
		seer4.flip(false, true);
    seer5 = new TextureRegion(sprites, 342, 126, 16, 16);
		seer5.flip(false, true);
    seerAnimation = new Animation<TextureRegion>(0.25f, seer1, seer2, seer1, seer3);
    seerAnimation.setPlayMode(Animation.PlayMode.LOOP);
    seerBattleAnimation = new Animation<TextureRegion>(0.25f, seer1, seer4, seer5, seer4);
    seerBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    seerFlip1 = new TextureRegion(sprites, 360, 126, 16, 16);
		seerFlip1.flip(false, true);
    seerFlip2 = new TextureRegion(sprites, 378, 126, 16, 16);
		seerFlip2.flip(false, true);
    seerFlip3 = new TextureRegion(sprites, 396, 126, 16, 16);
		seerFlip3.flip(false, true);
    seerFlipAnimation = new Animation<TextureRegion>(0.25f, seerFlip1, seerFlip2, seerFlip1, seerFlip3);
    seerFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    dKnight1 = new TextureRegion(sprites, 270, 144, 16, 16);
		dKnight1.flip(false, true);
    dKnight2 = new TextureRegion(sprites, 288, 144, 16, 16);
		dKnight2.flip(false, true);
    dKnight3 = new TextureRegion(sprites, 306, 144, 16, 16);
		dKnight3.flip(false, true);
    dKnight4 = new TextureRegion(sprites, 324, 144, 16, 16);
		dKnight4.flip(false, true);
    dKnight5 = new TextureRegion(sprites, 342, 144, 16, 16);
		dKnight5.flip(false, true);
    dKnightAnimation = new Animation<TextureRegion>(0.25f, dKnight1, dKnight2, dKnight1, dKnight3);
    dKnightAnimation.setPlayMode(Animation.PlayMode.LOOP);
    dKnightBattleAnimation = new Animation<TextureRegion>(0.25f, dKnight1, dKnight4, dKnight5, dKnight4);
    dKnightBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    dKnightFlip1 = new TextureRegion(sprites, 360, 144, 16, 16);
		dKnightFlip1.flip(false, true);
    dKnightFlip2 = new TextureRegion(sprites, 378, 144, 16, 16);
		dKnightFlip2.flip(false, true);
    dKnightFlip3 = new TextureRegion(sprites, 396, 144, 16, 16);
		dKnightFlip3.flip(false, true);
    dKnightFlipAnimation = new Animation<TextureRegion>(0.25f, dKnightFlip1, dKnightFlip2, dKnightFlip1, dKnightFlip3);
    dKnightFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

    bladesmith1 = new TextureRegion(sprites, 270, 162, 16, 16);
		bladesmith1.flip(false, true);
    bladesmith2 = new TextureRegion(sprites, 288, 162, 16, 16);
		bladesmith2.flip(false, true);
    bladesmith3 = new TextureRegion(sprites, 306, 162, 16, 16);
		bladesmith3.flip(false, true);
    bladesmithAnimation = new Animation<TextureRegion>(0.25f, bladesmith2, bladesmith1, bladesmith2, bladesmith3);
    bladesmithAnimation.setPlayMode(Animation.PlayMode.LOOP);

    magician1 = new TextureRegion(sprites, 270, 180, 16, 16);
		magician1.flip(false, true);
    magician2 = new TextureRegion(sprites, 288, 180, 16, 16);
		magician2.flip(false, true);
    magician3 = new TextureRegion(sprites, 306, 180, 16, 16);
		magician3.flip(false, true);
    magicianAnimation = new Animation<TextureRegion>(0.25f, magician2, magician1, magician2, magician3);
    magicianAnimation.setPlayMode(Animation.PlayMode.LOOP);

    gladiator1 = new TextureRegion(sprites, 414, 162, 16, 16);
		gladiator1.flip(false, true);
    gladiator2 = new TextureRegion(sprites, 432, 162, 16, 16);
		gladiator2.flip(false, true);
    gladiator3 = new TextureRegion(sprites, 450, 162, 16, 16);
		gladiator3.flip(false, true);
    gladiatorAnimation = new Animation<TextureRegion>(0.25f, gladiator2, gladiator1, gladiator2, gladiator3);
    gladiatorAnimation.setPlayMode(Animation.PlayMode.LOOP);

    warlord1 = new TextureRegion(sprites, 450, 108, 16, 16);
		warlord1.flip(false, true);
    warlord2 = new TextureRegion(sprites, 468, 108, 16, 16);
		warlord2.flip(false, true);
    // warlord3 is on row 10 (y 180), away from warlord1 and warlord2 on row 6.
    warlord3 = new TextureRegion(sprites, 468, 180, 16, 16);
		warlord3.flip(false, true);
    warlordAnimation = new Animation<TextureRegion>(0.25f, warlord2, warlord1, warlord2, warlord3);
    warlordAnimation.setPlayMode(Animation.PlayMode.LOOP);

    devout1 = new TextureRegion(sprites, 360, 198, 16, 16);
		devout1.flip(false, true);
    devout2 = new TextureRegion(sprites, 378, 198, 16, 16);
		devout2.flip(false, true);
    devout3 = new TextureRegion(sprites, 396, 198, 16, 16);
		devout3.flip(false, true);
    devoutAnimation = new Animation<TextureRegion>(0.25f, devout2, devout1, devout2, devout3);
    devoutAnimation.setPlayMode(Animation.PlayMode.LOOP);

    blackbelt1 = new TextureRegion(sprites, 270, 216, 16, 16);
		blackbelt1.flip(false, true);
    blackbelt2 = new TextureRegion(sprites, 288, 216, 16, 16);
		blackbelt2.flip(false, true);
    blackbelt3 = new TextureRegion(sprites, 306, 216, 16, 16);
		blackbelt3.flip(false, true);
    blackbeltAnimation = new Animation<TextureRegion>(0.25f, blackbelt2, blackbelt1, blackbelt2, blackbelt3);
    blackbeltAnimation.setPlayMode(Animation.PlayMode.LOOP);

    general1 = new TextureRegion(sprites, 270, 234, 16, 16);
		general1.flip(false, true);
    general2 = new TextureRegion(sprites, 288, 234, 16, 16);
		general2.flip(false, true);
    general3 = new TextureRegion(sprites, 306, 234, 16, 16);
		general3.flip(false, true);
    generalAnimation = new Animation<TextureRegion>(0.25f, general2, general1, general2, general3);
    generalAnimation.setPlayMode(Animation.PlayMode.LOOP);

    hexer1 = new TextureRegion(sprites, 414, 216, 16, 16);
		hexer1.flip(false, true);
    hexer2 = new TextureRegion(sprites, 432, 216, 16, 16);
		hexer2.flip(false, true);
    hexer3 = new TextureRegion(sprites, 450, 216, 16, 16);
		hexer3.flip(false, true);
    hexerAnimation = new Animation<TextureRegion>(0.25f, hexer2, hexer1, hexer2, hexer3);
    hexerAnimation.setPlayMode(Animation.PlayMode.LOOP);

    apothecary1 = new TextureRegion(sprites, 270, 252, 16, 16);
		apothecary1.flip(false, true);
    apothecary2 = new TextureRegion(sprites, 288, 252, 16, 16);
		apothecary2.flip(false, true);
    apothecary3 = new TextureRegion(sprites, 306, 252, 16, 16);
		apothecary3.flip(false, true);
    apothecaryAnimation = new Animation<TextureRegion>(0.25f, apothecary2, apothecary1, apothecary2, apothecary3);
    apothecaryAnimation.setPlayMode(Animation.PlayMode.LOOP);

    foreman1 = new TextureRegion(sprites, 270, 270, 16, 16);
		foreman1.flip(false, true);
    foreman2 = new TextureRegion(sprites, 288, 270, 16, 16);
		foreman2.flip(false, true);
    foreman3 = new TextureRegion(sprites, 306, 270, 16, 16);
		foreman3.flip(false, true);
    foremanAnimation = new Animation<TextureRegion>(0.25f, foreman2, foreman1, foreman2, foreman3);
    foremanAnimation.setPlayMode(Animation.PlayMode.LOOP);

    assassin1 = new TextureRegion(sprites, 432, 252, 16, 16);
		assassin1.flip(false, true);
    assassin2 = new TextureRegion(sprites, 450, 252, 16, 16);
		assassin2.flip(false, true);
    assassin3 = new TextureRegion(sprites, 468, 252, 16, 16);
		assassin3.flip(false, true);
    assassinAnimation = new Animation<TextureRegion>(0.25f, assassin1, assassin2, assassin1, assassin3);
    assassinAnimation.setPlayMode(Animation.PlayMode.LOOP);

    blackOps1 = new TextureRegion(sprites, 414, 234, 16, 16);
		blackOps1.flip(false, true);
    blackOps2 = new TextureRegion(sprites, 432, 234, 16, 16);
		blackOps2.flip(false, true);
    // blackOps3 is on row 14 (y 252), directly below blackOps1.
    blackOps3 = new TextureRegion(sprites, 414, 252, 16, 16);
		blackOps3.flip(false, true);
    blackOpsAnimation = new Animation<TextureRegion>(0.25f, blackOps2, blackOps1, blackOps2, blackOps3);
    blackOpsAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The kingsGuard frames come from three separate cells: (486, 180), (486, 252) and (378, 288).
    kingsGuard1 = new TextureRegion(sprites, 486, 180, 16, 16);
		kingsGuard1.flip(false, true);
    kingsGuard2 = new TextureRegion(sprites, 486, 252, 16, 16);
		kingsGuard2.flip(false, true);
    kingsGuard3 = new TextureRegion(sprites, 378, 288, 16, 16);
		kingsGuard3.flip(false, true);
    kingsGuardAnimation = new Animation<TextureRegion>(0.25f, kingsGuard2, kingsGuard1, kingsGuard2, kingsGuard3);
    kingsGuardAnimation.setPlayMode(Animation.PlayMode.LOOP);

    titan1 = new TextureRegion(sprites, 270, 306, 16, 16);
		titan1.flip(false, true);
    titan2 = new TextureRegion(sprites, 288, 306, 16, 16);
		titan2.flip(false, true);
    titan3 = new TextureRegion(sprites, 306, 306, 16, 16);
		titan3.flip(false, true);
    titanAnimation = new Animation<TextureRegion>(0.25f, titan1, titan2, titan1, titan3);
    titanAnimation.setPlayMode(Animation.PlayMode.LOOP);

    valkyrie1 = new TextureRegion(sprites, 270, 324, 16, 16);
		valkyrie1.flip(false, true);
    valkyrie2 = new TextureRegion(sprites, 288, 324, 16, 16);
		valkyrie2.flip(false, true);
    valkyrie3 = new TextureRegion(sprites, 306, 324, 16, 16);
		valkyrie3.flip(false, true);
    valkyrieAnimation = new Animation<TextureRegion>(0.25f, valkyrie2, valkyrie1, valkyrie2, valkyrie3);
    valkyrieAnimation.setPlayMode(Animation.PlayMode.LOOP);

    elizabeth1 = new TextureRegion(sprites, 414, 342, 16, 16);
		elizabeth1.flip(false, true);
    elizabeth2 = new TextureRegion(sprites, 432, 342, 16, 16);
		elizabeth2.flip(false, true);
    elizabeth3 = new TextureRegion(sprites, 450, 342, 16, 16);
		elizabeth3.flip(false, true);
    elizabethAnimation = new Animation<TextureRegion>(0.25f, elizabeth2, elizabeth1, elizabeth2, elizabeth3);
    elizabethAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// grandma and surfer are single regions. The musician frames that follow get a loop.
		grandma = new TextureRegion(sprites, 288, 360, 16, 16);
		grandma.flip(false, true);
		surfer = new TextureRegion(sprites, 306, 360, 16, 16);
		surfer.flip(false, true);
		musician1 = new TextureRegion(sprites, 324, 360, 16, 16);
		musician1.flip(false, true);
		musician2 = new TextureRegion(sprites, 342, 360, 16, 16);
		musician2.flip(false, true);
		musician3 = new TextureRegion(sprites, 360, 360, 16, 16);
		musician3.flip(false, true);
    musicianAnimation = new Animation<TextureRegion>(0.25f, musician2, musician1, musician2, musician3);
    musicianAnimation.setPlayMode(Animation.PlayMode.LOOP);

		bard1 = new TextureRegion(sprites, 324, 378, 16, 16);
		bard1.flip(false, true);
		bard2 = new TextureRegion(sprites, 342, 378, 16, 16);
		bard2.flip(false, true);
		bard3 = new TextureRegion(sprites, 360, 378, 16, 16);
		bard3.flip(false, true);
    bardAnimation = new Animation<TextureRegion>(0.25f, bard2, bard1, bard2, bard3);
    bardAnimation.setPlayMode(Animation.PlayMode.LOOP);

    orgoChief1 = new TextureRegion(sprites, 270, 396, 16, 16);
		orgoChief1.flip(false, true);
    orgoChief2 = new TextureRegion(sprites, 288, 396, 16, 16);
		orgoChief2.flip(false, true);
    orgoChief3 = new TextureRegion(sprites, 306, 396, 16, 16);
		orgoChief3.flip(false, true);
    orgoChiefAnimation = new Animation<TextureRegion>(0.25f, orgoChief2, orgoChief1, orgoChief2, orgoChief3);
    orgoChiefAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// foxHead is a single region, separate from the fox frames cut below.
		foxHead = new TextureRegion(sprites, 288, 378, 16, 16);
		foxHead.flip(false, true);

    bomb1 = new TextureRegion(sprites, 324, 396, 16, 16);
		bomb1.flip(false, true);
    bomb2 = new TextureRegion(sprites, 342, 396, 16, 16);
		bomb2.flip(false, true);
    bomb3 = new TextureRegion(sprites, 360, 396, 16, 16);
		bomb3.flip(false, true);
    bombAnimation = new Animation<TextureRegion>(0.25f, bomb2, bomb1, bomb2, bomb3);
    bombAnimation.setPlayMode(Animation.PlayMode.LOOP);

		bomb4 = new TextureRegion(sprites, 432, 396, 16, 16);
		bomb4.flip(false, true);
		bomb5 = new TextureRegion(sprites, 450, 396, 16, 16);
		bomb5.flip(false, true);
		bomb6 = new TextureRegion(sprites, 468, 396, 16, 16);
		bomb6.flip(false, true);
    // bomb1 is reused from the idle loop above. bomb4 to bomb6 are columns 24 to 26 of row 22.
    bombSwingAnimation = new Animation<TextureRegion>(0.15f, bomb1, bomb4, bomb5, bomb6);
    // Unlike the xaan, lancer and bowyte swings, this one loops. bomb1, bomb4, bomb5 and bomb6
    // repeat every 0.6 s until the caller draws a different animation.
    bombSwingAnimation.setPlayMode(Animation.PlayMode.LOOP);

    fox1 = new TextureRegion(sprites, 378, 396, 16, 16);
		fox1.flip(false, true);
    fox2 = new TextureRegion(sprites, 396, 396, 16, 16);
		fox2.flip(false, true);
    fox3 = new TextureRegion(sprites, 414, 396, 16, 16);
		fox3.flip(false, true);
    foxAnimation = new Animation<TextureRegion>(0.25f, fox2, fox1, fox2, fox3);
    foxAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// A single region with no Animation.
		sign = new TextureRegion(sprites, 306, 378, 16, 16);
		sign.flip(false, true);

    darkKnight1 = new TextureRegion(sprites, 270, 414, 16, 16);
		darkKnight1.flip(false, true);
    darkKnight2 = new TextureRegion(sprites, 288, 414, 16, 16);
		darkKnight2.flip(false, true);
    darkKnight3 = new TextureRegion(sprites, 306, 414, 16, 16);
		darkKnight3.flip(false, true);
    darkKnightAnimation = new Animation<TextureRegion>(0.25f, darkKnight2, darkKnight1, darkKnight2, darkKnight3);
    darkKnightAnimation.setPlayMode(Animation.PlayMode.LOOP);

    fireMagus1 = new TextureRegion(sprites, 324, 414, 16, 16);
		fireMagus1.flip(false, true);
    fireMagus2 = new TextureRegion(sprites, 342, 414, 16, 16);
		fireMagus2.flip(false, true);
    fireMagus3 = new TextureRegion(sprites, 360, 414, 16, 16);
		fireMagus3.flip(false, true);
    fireMagusAnimation = new Animation<TextureRegion>(0.25f, fireMagus2, fireMagus1, fireMagus2, fireMagus3);
    fireMagusAnimation.setPlayMode(Animation.PlayMode.LOOP);

		obsidianGolem = new TextureRegion(sprites, 468, 342, 16, 16);
		obsidianGolem.flip(false, true);
		// One frame listed four times. getKeyFrame always returns obsidianGolem, but the period
		// stays 1.0 s like the other four-entry 0.25 s loops.
		obsidianGolemAnimation = new Animation<TextureRegion>(0.25f, obsidianGolem, obsidianGolem, obsidianGolem, obsidianGolem);
    obsidianGolemAnimation.setPlayMode(Animation.PlayMode.LOOP);

    amanda1 = new TextureRegion(sprites, 378, 414, 16, 16);
		amanda1.flip(false, true);
    amanda2 = new TextureRegion(sprites, 396, 414, 16, 16);
		amanda2.flip(false, true);
    amanda3 = new TextureRegion(sprites, 414, 414, 16, 16);
		amanda3.flip(false, true);
    amandaAnimation = new Animation<TextureRegion>(0.25f, amanda2, amanda1, amanda2, amanda3);
    amandaAnimation.setPlayMode(Animation.PlayMode.LOOP);

		demonLord1 = new TextureRegion(sprites, 270, 432, 16, 16);
		demonLord1.flip(false, true);
    demonLord2 = new TextureRegion(sprites, 288, 432, 16, 16);
		demonLord2.flip(false, true);
    demonLord3 = new TextureRegion(sprites, 306, 432, 16, 16);
		demonLord3.flip(false, true);
    demonLordAnimation = new Animation<TextureRegion>(0.25f, demonLord2, demonLord1, demonLord2, demonLord3);
    demonLordAnimation.setPlayMode(Animation.PlayMode.LOOP);

    demon1 = new TextureRegion(sprites, 324, 432, 16, 16);
		demon1.flip(false, true);
    demon2 = new TextureRegion(sprites, 342, 432, 16, 16);
		demon2.flip(false, true);
    demon3 = new TextureRegion(sprites, 360, 432, 16, 16);
		demon3.flip(false, true);
    demonAnimation = new Animation<TextureRegion>(0.25f, demon2, demon1, demon2, demon3);
    demonAnimation.setPlayMode(Animation.PlayMode.LOOP);

		orangeDragon1 = new TextureRegion(sprites, 432, 414, 16, 16);
		orangeDragon1.flip(false, true);
    orangeDragon2 = new TextureRegion(sprites, 450, 414, 16, 16);
		orangeDragon2.flip(false, true);
    orangeDragon3 = new TextureRegion(sprites, 468, 414, 16, 16);
		orangeDragon3.flip(false, true);
    orangeDragonAnimation = new Animation<TextureRegion>(0.25f, orangeDragon2, orangeDragon1, orangeDragon2, orangeDragon3);
    orangeDragonAnimation.setPlayMode(Animation.PlayMode.LOOP);

		blueDragon1 = new TextureRegion(sprites, 432, 432, 16, 16);
		blueDragon1.flip(false, true);
    blueDragon2 = new TextureRegion(sprites, 450, 432, 16, 16);
		blueDragon2.flip(false, true);
    blueDragon3 = new TextureRegion(sprites, 468, 432, 16, 16);
		blueDragon3.flip(false, true);
    blueDragonAnimation = new Animation<TextureRegion>(0.25f, blueDragon2, blueDragon1, blueDragon2, blueDragon3);
    blueDragonAnimation.setPlayMode(Animation.PlayMode.LOOP);

    // The black dragon takes columns 21 to 23 of row 24, just left of the blue dragon at columns
    // 24 to 26.
    blackDragon1 = new TextureRegion(sprites, 378, 432, 16, 16);
		blackDragon1.flip(false, true);
    blackDragon2 = new TextureRegion(sprites, 396, 432, 16, 16);
		blackDragon2.flip(false, true);
    blackDragon3 = new TextureRegion(sprites, 414, 432, 16, 16);
		blackDragon3.flip(false, true);
    // The 6 entries at 0.15 s make a 0.9 s loop, the only dragon loop not at 1.0 s. blackDragon1
    // and blackDragon3 are each held 0.3 s.
    blackDragonAnimation = new Animation<TextureRegion>(0.15f, blackDragon1, blackDragon1, blackDragon2, blackDragon3, blackDragon3, blackDragon2);
		blackDragonAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// Like ghostEnemy, the crystal frames are one cell at x 468 read at y 359, 360 and 361.
		// The 1, 2, 3, 2 loop moves it a pixel each side of crystal22.
		crystal11 = new TextureRegion(sprites, 468, 359, 16, 16);
		crystal11.flip(false, true);
    crystal22 = new TextureRegion(sprites, 468, 360, 16, 16);
		crystal22.flip(false, true);
    crystal33 = new TextureRegion(sprites, 468, 361, 16, 16);
		crystal33.flip(false, true);
    crystalAnimation = new Animation<TextureRegion>(0.25f, crystal11, crystal22, crystal33, crystal22);
    crystalAnimation.setPlayMode(Animation.PlayMode.LOOP);

		// These boss regions are single frames with no Animation.
		orangeDragonBoss = new TextureRegion(sprites, 486, 342, 16, 16);
		orangeDragonBoss.flip(false, true);
		iceDragonBoss = new TextureRegion(sprites, 486, 360, 16, 16);
		iceDragonBoss.flip(false, true);
		volkor = new TextureRegion(sprites, 486, 378, 16, 16);
		volkor.flip(false, true);

		// The four egg regions are cut, but no Animation is built for them here.
		egg1 = new TextureRegion(sprites, 252, 450, 16, 16);
		egg1.flip(false, true);
		egg2 = new TextureRegion(sprites, 270, 450, 16, 16);
		egg2.flip(false, true);
		egg3 = new TextureRegion(sprites, 288, 450, 16, 16);
		egg3.flip(false, true);
		egg4 = new TextureRegion(sprites, 306, 450, 16, 16);
		egg4.flip(false, true);

		arena1 = new TextureRegion(sprites, 324, 450, 16, 16);
		arena1.flip(false, true);
		arena2 = new TextureRegion(sprites, 342, 450, 16, 16);
		arena2.flip(false, true);
		arena3 = new TextureRegion(sprites, 360, 450, 16, 16);
		arena3.flip(false, true);
    arenaAnimation = new Animation<TextureRegion>(0.25f, arena1, arena2, arena3, arena2);
    arenaAnimation.setPlayMode(Animation.PlayMode.LOOP);
  }
}
