/*
 * Loads the game's pixel-art sheets from internal image files and slices them into named static
 * regions, Sprites and animations that other code draws from. load() runs the sheet loaders only
 * while isLoaded is false. Each loader creates one Texture with nearest filtering, cuts fixed
 * pixel rectangles from it, flips every cut vertically and wraps some cuts in Animation objects
 * whose frames must be assigned before the Animation is built. The loaders share no intermediate
 * data, because each reads only the texture it creates, so their order inside load() does not
 * change the result. loadTutorial sits outside load() and must be called on its own before its
 * regions exist, while dispose() releases the menu, sprite, tile, head, overlay and consumable
 * textures and clears isLoaded so the next load() rebuilds them.
 */
package helpers;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

/**
 * Every member is static and starts as null, or false for isLoaded, until the load methods below
 * assign it.
 * All callers share this one set, and drawing a field that was never assigned throws a
 * NullPointerException.
 */
public class AssetLoader {

    /**
     * Starts false. load() sets it once every sheet is loaded and dispose() clears it.
     */
    public static boolean isLoaded;

    /**
     * Backs every head and hair-colour region that loadHeads cuts. Those regions hold no pixels of
     * their own, only coordinates into this texture, so once dispose() releases it they must not
     * be drawn until load() has created a fresh texture and fresh regions.
     */
    public static Texture heads;

    // Animations.
    public static Animation<TextureRegion> ironAnimation, fighterAnimation, knightAnimation, knyteFlipAnimation,
            lancerFlipAnimation, lancerAnimation, fireMageAnimation, hunterAnimation, hexerAnimation,
            giblinKnightAnimation, giblinThiefAnimation, giblinHealerAnimation;
    /**
     * loadSprites fills these as four-frame loops at 0.25 s per frame, so a full cycle takes 1 s.
     * In LOOP mode getKeyFrame(stateTime) returns frame (int)(stateTime / 0.25) % 4. At stateTime
     * 2.6 s that is 10 % 4 = 2, the third frame in the list. The frames are the 16 by 16 cuts
     * declared elsewhere in this class under the same name prefix.
     */
    public static Animation<TextureRegion> iceMageAnimation, devoutAnimation, elderAnimation,
            heavyKnightAnimation, kingsGuardAnimation, generalAnimation, highLordAnimation,
            demonAnimation, demonLordAnimation, hunterFlipAnimation;
    /**
     * greenFireAnimation is built by loadOverlay from overlay.png, and the rest of these by
     * loadSprites. The two book loops and the green fire switch frames every 0.15 s, giving 0.6 s
     * per four-frame cycle, while the others use 0.25 s. hunterBattleAnimation reuses hunter1 as
     * its rest pose between the hunter4 and hunter5 attack frames.
     */
    public static Animation<TextureRegion> iceBookAnimation, fireBookAnimation, ghostEnemyAnimation,
            gatorKnightAnimation, eagleAnimation, hunterBattleAnimation, fireSlimeAnimation,
            greenFireAnimation, ironGuardAnimation;
    /**
     * lancerSwingAnimation is the only NORMAL-mode entry here. After its seven 0.086 s frames,
     * about 0.6 s, getKeyFrame keeps returning the last frame and isAnimationFinished reports
     * true, so whoever plays it must reset their own stateTime to replay it. The other eight loop.
     * knightWalkAnimation alternates knight1 with knight4 and knight5, and knyteAnimation
     * alternates knyte2 with knyte4 and knyte5.
     */
    public static Animation<TextureRegion> knightWalkAnimation, knyteAnimation,
            gladiatorAnimation, gamblerAnimation, elizabethAnimation, gatorAnimation,
            foxAnimation, floristAnimation, lancerSwingAnimation;
    /**
     * flagAnimation has six frames at 0.15 s (0.9 s per cycle) and fountainAnimation three frames
     * at 0.2 s (0.6 s per cycle); both come from overlay.png in loadOverlay. The remaining loops
     * are built in loadSprites at 0.25 s per frame, except earthBookAnimation, which runs at 0.15
     * s.
     */
    public static Animation<TextureRegion> flagAnimation, knyteBattleAnimation, lancerBattleAnimation,
            foremanAnimation, embershroomBattleAnimation, fountainAnimation, ghostAnimation,
            ghostShroomAnimation, earthBookAnimation, fireMagusAnimation;

    // TextureRegion for drawing.
    public static TextureRegion hairSign, iconBox, defeat;
    /**
     * Cut in loadOverlay as a 12 by 14 window at (83, 56) on overlay.png. It is the cell directly
     * under blueButtonUp at (83, 42), and yellowButtonUp sits one column to the right at (95, 42),
     * so the three coloured buttons share one size.
     */
    public static TextureRegion greenButtonUp;

    /**
     * knight1-3 are 16 by 16 cuts on the sprites.png row at y 324, and knight4-5 are on row 360.
     * knyte1-5 and knyteFlip1-3 all lie on row 270 at x 0 to 126 in 18-pixel steps, so knyte4 is
     * at 3 * 18 = 54 and knyteFlip1 at 5 * 18 = 90.
     */
    public static TextureRegion knight1, knight2, knight3, knight4, knight5, knyteFlip1, knyteFlip2, knyteFlip3,
            knyte1, knyte2, knyte3, knyte4, knyte5;
    /**
     * Three cuts at x 0, 18 and 36 on sprites.png row 414. heavyKnightAnimation plays them 1, 2,
     * 3, 2, so the middle pose appears twice in each 1 s cycle and the loop never jumps straight
     * from frame 3 back to frame 1.
     */
    public static TextureRegion heavyKnight1, heavyKnight2, heavyKnight3;
    /**
     * hunter1-5 sit on sprites.png row 90 at x 342 to 414, and hunterFlip1-3 on row 72 at x 342 to
     * 378. The walk loop plays 1, 2, 1, 3, so hunter1 fills half of each 1 s cycle; the battle
     * loop plays 1, 4, 5, 4.
     */
    public static TextureRegion hunter1, hunter2, hunter3, hunter4, hunter5,
            hunterFlip1, hunterFlip2, hunterFlip3;
    /**
     * lancer1-3 feed the walk loop, lancerFlip1-3 on row 126 the mirrored walk, lancer4-5 plus
     * lancer1 the battle loop, and lancer5 through lancer10 the one-shot swing. The swing starts
     * and ends on lancer5, so when the NORMAL animation stops it rests on a battle pose.
     */
    public static TextureRegion lancer1, lancer2, lancer3, lancer4, lancer5, lancer6, lancer7, lancer8,
            lancer9, lancer10, lancerFlip1, lancerFlip2, lancerFlip3;
    /**
     * fighter1-3 are row 180 cuts at x 162, 180 and 198. fighterAnimation opens on fighter2 and
     * plays 2, 1, 2, 3 at 0.25 s, so fighter2 shows for 0.5 s of each second.
     */
    public static TextureRegion fighter1, fighter2, fighter3;

    /**
     * The ghostShroom cuts are 16 by 16 on sprites.png row 234, while fountain1-3 are taller 16 by
     * 29 cuts from overlay.png stacked 30 pixels apart at y 1, 31 and 61. The two groups come from
     * different textures and different load methods, and dispose() frees them with different
     * calls.
     */
    public static TextureRegion ghostShroom1, ghostShroom2, ghostShroom3,
            fountain1, fountain2, fountain3;
    /**
     * A single still frame at (234, 396) on sprites.png with no animation. princess and queen are
     * its left-hand neighbours at x 198 and 216, and soldier1 continues the row at x 252.
     */
    public static TextureRegion king;

    /**
     * dude1-3 come from story.png in loadTutorial and stay null unless that method runs, because
     * load() does not call it. Every other region in this list is a 16 by 16 cut assigned by
     * loadSprites.
     */
    public static TextureRegion demon1, demon2, demon3, demonLord1, demonLord2, demonLord3,
            devout1, devout2, devout3, dude1, dude2, dude3, eagle1, eagle2, eagle3,
            elder1, elder2, elder3, elizabeth1, elizabeth2, elizabeth3,
            embershroom1, embershroom2, embershroom3;
    /**
     * female1 heads are row 3 of heads.png, y = 3 * 12 = 36. Each 16 by 12 colour variant sits in
     * its own column at x = 16 * column: Blonde, Brown, Dark, Grey and Black in columns 1-5, and
     * Orange, Green, Blue and Red in columns 11-14.
     */
    public static TextureRegion female1Black, female1Blonde, female1Blue, female1Brown, female1Dark,
            female1Green, female1Grey, female1Orange, female1Red;
    /**
     * female2 uses row 4, so y = 4 * 12 = 48, with the same column order as female1.
     */
    public static TextureRegion female2Black, female2Blonde, female2Blue, female2Brown, female2Dark,
            female2Green, female2Grey, female2Orange, female2Red;
    /**
     * female3 uses row 5 at y 60. As the last head row, its cells end at pixel 72 of heads.png.
     */
    public static TextureRegion female3Black, female3Blonde, female3Blue, female3Brown, female3Dark,
            female3Green, female3Grey, female3Orange, female3Red;
    /**
     * Mirrored female heads for row 3. loadHeads takes them from columns 6-10 (x 96-160) and 15-18
     * (x 240-288), so each mirrored variant sits 80 pixels right of its Blonde-to-Black twin and
     * 64 pixels right of its Orange-to-Red twin.
     */
    public static TextureRegion femaleFlip1Black, femaleFlip1Blonde, femaleFlip1Blue, femaleFlip1Brown,
            femaleFlip1Dark, femaleFlip1Green, femaleFlip1Grey, femaleFlip1Orange, femaleFlip1Red;
    /**
     * Row 4 (y 48) mirrored heads, laid out in the same columns as femaleFlip1.
     */
    public static TextureRegion femaleFlip2Black, femaleFlip2Blonde, femaleFlip2Blue, femaleFlip2Brown,
            femaleFlip2Dark, femaleFlip2Green, femaleFlip2Grey, femaleFlip2Orange, femaleFlip2Red;
    /**
     * Row 5 (y 60) mirrored heads. femaleFlip3Red at x 288 is the right-most head cell and ends at
     * pixel 304.
     */
    public static TextureRegion femaleFlip3Black, femaleFlip3Blonde, femaleFlip3Blue, femaleFlip3Brown,
            femaleFlip3Dark, femaleFlip3Green, femaleFlip3Grey, femaleFlip3Orange, femaleFlip3Red;
    /**
     * Mostly 16 by 16 cuts from sprites.png made in loadSprites. flag1-6 are 14 by 14 cuts and
     * greenFire1-3 are 14 by 13 cuts, both from overlay.png in loadOverlay. iron1 has no siblings:
     * ironAnimation wraps that one frame, so getKeyFrame returns iron1 for any stateTime.
     */
    public static TextureRegion fireBook1, fireBook2, fireBook3, fireMage1, fireMage2, fireMage3,
            fireMagus1, fireMagus2, fireMagus3, fireSlime1, fireSlime2, fireSlime3,
            flag1, flag2, flag3, flag4, flag5, flag6, florist1, florist2, florist3,
            foreman1, foreman2, foreman3, fox1, fox2, fox3, gambler1, gambler2, gambler3,
            gator1, gator2, gator3, gatorKnight1, gatorKnight2, gatorKnight3,
            general1, general2, general3, ghostEnemy1, ghostEnemy2, ghostEnemy3,
            giblinHealer1, giblinHealer2, giblinHealer3, giblinKnight1, giblinKnight2, giblinKnight3,
            giblinThief1, giblinThief2, giblinThief3, gladiator1, gladiator2, gladiator3,
            greenFire1, greenFire2, greenFire3, hexer1, hexer2, hexer3, highLord1, highLord2, highLord3,
            iceBook1, iceBook2, iceBook3, iceMage1, iceMage2, iceMage3, iron1,
            ironGuard1, ironGuard2, ironGuard3, kingsGuard1, kingsGuard2, kingsGuard3;

    // Icons.
    public static TextureRegion earthIcon, elixirIcon, elixir_small, foxHead, gloryIcon, goldIcon, hammerIcon,
            head, headAqua, headBlue, headGreen, headRed, headTeal, healIcon, heavyIcon, isleMap,
            itemAchieveIcon, lanceIcon, leaderboardIcon, greenHairModel, iceDragonBoss;

    /**
     * Menu cuts from loadMenu, built as Sprite objects but held through the TextureRegion type,
     * which Sprite extends, so callers see only the region API unless they cast. keySelect at
     * (112, 128) sits 16 pixels above key at (112, 144), and helmSelect at (32, 128) above helm at
     * (32, 144). greenWallTop and goldWallTop instead come from tiles.png in loadTiles.
     */
    public static TextureRegion itemSelect, keySelect, helmSelect, greenWallTop, goldWallTop, item, key,
            helm, itemGold;

    /**
     * Three unrelated cuts. flowerPot and doublePole are tiles.png cells from loadTiles, and
     * greenDress is a sprites.png cell from loadSprites at (234, 324).
     */
    public static TextureRegion flowerPot, doublePole, greenDress;

    // Tiles.
    public static TextureRegion grass;
    /**
     * grassPathUpLeft, grassPathUp, grassPathUpRight, grassPathLeft, grassPath and grassPathRight
     * all sit on tiles.png row y 37. The three Down pieces are on row 55 starting at x 55, and
     * grassWater comes from (55, 163).
     */
    public static TextureRegion grassPath, grassPathUp, grassPathDown, grassPathLeft, grassPathRight,
            grassPathUpLeft, grassPathUpRight, grassPathDownLeft, grassPathDownRight, grassWater;
    /**
     * Mixed sheets: heavyDoor (12 by 16) and flameTile come from overlay.png in loadOverlay, and
     * the rest from tiles.png in loadTiles. goldWall at (487, 217) and greenWall at (271, 145)
     * each lie one cell to the right of their Top piece.
     */
    public static TextureRegion heavyDoor, iceDoor, iceFloor, goldWall, greenWall, grave, flameTile;
    /**
     * The dark tomb tiles span two tiles.png rows. darkTombUpLeft through darkTombDownLeft run
     * along y 127 from x 379 to 487, and the row wraps to y 145 at x 1 for darkTombDown, following
     * the 1 + 18 * column layout of that sheet.
     */
    public static TextureRegion darkTomb, darkTombDown, darkTombWall, darkTombWallLeft, darkTombWallRight,
            darkTombUp, darkTombLeft, darkTombRight, darkTombDownLeft, darkTombDownRight,
            darkTombUpLeft, darkTombUpRight, darkTombCornerDownLeft, darkTombCornerDownRight,
            darkTombCornerUpLeft, darkTombCornerUpRight, darkTombDoor;
    /**
     * Grouped by name only; the cuts come from four sheets. grandma, ghost1-3, egg1-4 and
     * earthBook1-3 are sprites.png cells. leftArrow and earthCrystal are menu.png cuts.
     * grandmaBed, ladderUp, earthTile and gate are overlay.png cuts. ladderDown, iceUp, grate,
     * iceCrystalDown and iceRock are tiles.png cells. The method that assigns a field decides
     * which dispose() call frees its texture.
     */
    public static TextureRegion grandma, leftArrow, grandmaBed, ladderDown, ladderUp, iceUp,
            ghost1, ghost2, ghost3, egg1, egg2, egg3, egg4, earthCrystal, earthTile, earthBook1, earthBook2,
            earthBook3, gate, grate, iceCrystalDown, iceRock;

    // Tile set perimeters.
    public static TextureRegion grassPathInDownRight, grassPathInDownLeft, grassPathInUpLeft, grassPathInUpRight;
    /**
     * Another mixed group. The darkTree, ice, greenHouse and lava pieces are tiles.png cells and
     * hole is a sprites.png cell. fireCrystal, gold, goldArrow, goldBig, the three keys, itemGrey
     * and helmGrey come from menu.png, and gold, goldArrow, goldBig, itemGrey and helmGrey are
     * built there as Sprite objects.
     */
    public static TextureRegion darkTreeUp, darkTreeLeft, darkTreeRight, darkTreeUpLeft, darkTreeUpRight,
            darkTreeStump, darkTree, darkTreeCenter, darkTreeCornerUpLeft, darkTreeCornerUpRight,
            darkTreeCornerDownLeft, darkTreeCornerDownRight, darkTreeBottom, darkTreeBottomLeft, darkTreeBottomRight,
            iceGrass, iceUpRight, iceRight, iceDownRight, iceDown, iceDownLeft, iceLeft, iceUpLeft,
            iceSmallGrass, iceCornerUpLeft, iceCornerUpRight, iceCornerDownLeft, iceCornerDownRight, iceOpen,
            iceStackDown, iceStackDownLeft, iceStackDownRight, iceStackLeft, iceStackRight, iceStackUp,
            iceStackUpLeft, iceStackUpRight, iceStackDoor, iceStairs, ice, iceCrystal,
            fireCrystal, hole,
            greenHouseUpRight, greenHouseUp, greenHouseUpLeft, greenHouseDownRight, greenHouseDownLeft, greenHouseDown,
            gold, goldArrow, goldBig, keyGrey, keyBlue, keyRed, lavaRight, lavaUpRight, lavaUp, lavaUpLeft,
            lavaLeft, lavaDownLeft, lavaDown, lavaDownRight, lava,
            itemGrey, helmGrey;


/*
 * Static texture, region, sprite and animation fields for the game's
 * graphics, such as level icons, library tiles, Magmor terrain, character
 * frames and house pieces.
 */

    public static Sprite play;
    /**
     * musicOn and musicOff are 16 by 16 Sprites at (124, 91) and (142, 91) on menu.png, 18 pixels
     * apart, so swapping one for the other keeps the same drawn size.
     */
    public static Sprite musicOn;
    public static Sprite musicOff;

    /**
     * magicSelect is the highlighted twin of magic. Both are 28 by 28 at x 164, magic at y 32 and
     * magicSelect 30 pixels lower at y 62, the same spacing used by attack/attackSelect and
     * item/itemSelect.
     */
    public static TextureRegion magicSelect;
    /**
     * relicSelect sits at (80, 128), in the row of Select icons that starts with helmSelect at x
     * 32 and steps 16 pixels.
     */
    public static TextureRegion relicSelect;
    /**
     * newQuest, waitingQuest and completeQuest are 14 by 16 cuts side by side at x 129, 145 and
     * 161 on menu.png row 176.
     */
    public static TextureRegion newQuest;
    /**
     * The achievement icons are 16 by 16 cuts on two menu.png rows, y 194 and y 212, with an
     * 18-pixel column step. monsterAchieveIcon is at x 234 on the first row and
     * monstersAchieveIcon at x 90 on the second.
     */
    public static TextureRegion monsterAchieveIcon;
    public static TextureRegion questAchieve;
    public static TextureRegion promoteAchieve;
    /**
     * orgoAchieve and prismaAchieve are neighbouring cells at x 288 and 306 on menu.png row 212.
     */
    public static TextureRegion orgoAchieve;
    public static TextureRegion prismaAchieve;
    public static TextureRegion monstersAchieveIcon;

    /**
     * menu.png, created by loadMenu with nearest filtering; every menu region and Sprite cut in
     * that method is a window into it.
     */
    public static Texture menu;
    /**
     * overlay.png, created by loadOverlay. Its cuts include decorations smaller or larger than a
     * tile, the coloured flames, and the potion, water, fountain and flag animations.
     */
    public static Texture overlay;

    /**
     * questIcon is a 28 by 28 menu cut at (224, 91), in the x 224 column that also holds gloryIcon
     * at y 32 and partyIcon at y 62.
     */
    public static TextureRegion questIcon;
    /**
     * potionIcon, like elixirIcon and reviveIcon, is a 24 by 24 cut from consumables.png rather
     * than menu.png, so loadConsumables assigns it and it is freed with that texture.
     */
    public static TextureRegion potionIcon;
    /**
     * protectIcon is a 16 by 16 menu cut at (90, 194), on the first achievement row.
     */
    public static TextureRegion protectIcon;
    public static TextureRegion reviveIcon;
    /**
     * rodIcon is one of the 5 by 5 weapon markers. Columns x 192, 199 and 206 at y 177 hold sword,
     * lance and hammer, and the same columns at y 184 hold rod, axe and bow, a 7-pixel pitch in
     * both directions.
     */
    public static TextureRegion rodIcon;
    /**
     * mapIcon is 28 by 28 at (194, 212), beside upgradeIcon at (224, 212).
     */
    public static TextureRegion mapIcon;
    public static TextureRegion monsterIcon;
    public static TextureRegion myriaIcon;
    public static TextureRegion partyIcon;

    /**
     * Level badges 10-40 run along menu.png y 194 from x 144 in 18-pixel steps (144, 162, 180,
     * 198). Badges 50-100 continue on the same row from x 324 to 414, with other icons between the
     * two runs.
     */
    public static TextureRegion level10Icon;
    public static TextureRegion level20Icon;
    public static TextureRegion level30Icon;
    public static TextureRegion level40Icon;
    public static TextureRegion level50Icon;
    public static TextureRegion level60Icon;
    public static TextureRegion level70Icon;
    public static TextureRegion level80Icon;
    public static TextureRegion level90Icon;
    public static TextureRegion level100Icon;

    /**
     * Three-frame set cut from sprites.png row 414 at x 198, 216 and 234. Its animation plays 1,
     * 2, 3, 2 at 0.25 s per frame.
     */
    public static TextureRegion lutherFire1;
    public static TextureRegion lutherFire2;
    public static TextureRegion lutherFire3;
    public static Animation<TextureRegion> lutherFireAnimation;

    /**
     * Row 432 cuts at x 198, 216 and 234, played 1, 2, 3, 2 at 0.25 s.
     */
    public static TextureRegion lutherIce1;
    public static TextureRegion lutherIce2;
    public static TextureRegion lutherIce3;
    public static Animation<TextureRegion> lutherIceAnimation;

    /**
     * Row 414 cuts at x 144, 162 and 180, the three cells left of the set declared above.
     */
    public static TextureRegion lutherLight1;
    public static TextureRegion lutherLight2;
    public static TextureRegion lutherLight3;
    public static Animation<TextureRegion> lutherLightAnimation;

    /**
     * Row 432 cuts at x 144, 162 and 180.
     */
    public static TextureRegion lutherStorm1;
    public static TextureRegion lutherStorm2;
    public static TextureRegion lutherStorm3;
    public static Animation<TextureRegion> lutherStormAnimation;

    /**
     * 14 by 13 flame cuts from overlay.png, stacked at y 0, 14 and 28 in the column at x 129. The
     * loop plays 1, 2, 3, 2 at 0.15 s, 0.6 s per cycle.
     */
    public static TextureRegion purpleFire1;
    public static TextureRegion purpleFire2;
    public static TextureRegion purpleFire3;
    public static Animation<TextureRegion> purpleFireAnimation;

    /**
     * Same 14 by 13 layout as the purple flame, but in the overlay.png column at x 80.
     */
    public static TextureRegion redFire1;
    public static TextureRegion redFire2;
    public static TextureRegion redFire3;
    public static Animation<TextureRegion> redFireAnimation;

    /**
     * Cuts on sprites.png row 414 at x 432, 450 and 468. The loop opens on frame 2 and plays 2, 1,
     * 2, 3.
     */
    public static TextureRegion orangeDragon1;
    public static TextureRegion orangeDragon2;
    public static TextureRegion orangeDragon3;
    public static Animation<TextureRegion> orangeDragonAnimation;
    /**
     * A still 16 by 16 cell at (486, 342), not used by the animation above.
     */
    public static TextureRegion orangeDragonBoss;

    /**
     * One cell at (468, 342). obsidianGolemAnimation lists it four times, so it shows the same
     * image for any stateTime.
     */
    public static TextureRegion obsidianGolem;
    public static Animation<TextureRegion> obsidianGolemAnimation;

    /**
     * Single cell at (144, 36), wrapped in a one-frame loop like iron1.
     */
    public static TextureRegion rock1;
    public static Animation<TextureRegion> rockBattleAnimation;

    /**
     * sprites.png row 162 cuts at x 108, 126 and 144.
     */
    public static TextureRegion maceMercenary1;
    public static TextureRegion maceMercenary2;
    public static TextureRegion maceMercenary3;
    public static Animation<TextureRegion> maceMercenaryAnimation;

    /**
     * Row 180 cuts at x 270, 288 and 306.
     */
    public static TextureRegion magician1;
    public static TextureRegion magician2;
    public static TextureRegion magician3;
    public static Animation<TextureRegion> magicianAnimation;

    /**
     * Row 360 cuts at x 180, 198 and 216; the loop plays 1, 2, 3, 2.
     */
    public static TextureRegion maple1;
    public static TextureRegion maple2;
    public static TextureRegion maple3;
    public static Animation<TextureRegion> mapleAnimation;

    /**
     * Row 180 cuts at x 54, 72 and 90.
     */
    public static TextureRegion mercenary1;
    public static TextureRegion mercenary2;
    public static TextureRegion mercenary3;
    public static Animation<TextureRegion> mercenaryAnimation;
    /**
     * 16 by 16 menu cut at (216, 194), on the achievement row rather than on sprites.png.
     */
    public static TextureRegion mercenaryIcon;

    /**
     * Row 324 cuts at x 0, 18 and 36.
     */
    public static TextureRegion miner1;
    public static TextureRegion miner2;
    public static TextureRegion miner3;
    public static Animation<TextureRegion> minerAnimation;

    /**
     * Row 360 cuts at x 324, 342 and 360, to the right of the still grandma and surfer cells at x
     * 288 and 306.
     */
    public static TextureRegion musician1;
    public static TextureRegion musician2;
    public static TextureRegion musician3;
    public static Animation<TextureRegion> musicianAnimation;

    /**
     * oracle1-5 sit on sprites.png row 90 at x 0 to 72. oracleFlip1-3 are on row 180 at x 216 to
     * 252, away from the flip block that serves rows 0-54.
     */
    public static TextureRegion oracle1;
    public static TextureRegion oracle2;
    public static TextureRegion oracle3;
    public static TextureRegion oracle4;
    public static TextureRegion oracle5;
    public static TextureRegion oracleFlip1;
    public static TextureRegion oracleFlip2;
    public static TextureRegion oracleFlip3;
    /**
     * Walk loop of six slots at 0.07 s, 0.42 s per cycle, in the same 1, 2, 2, 1, 3, 3 shape as
     * the paladin walk.
     */
    public static Animation<TextureRegion> oracleAnimation;
    /**
     * Battle loop 1, 4, 5, 4 at 0.25 s.
     */
    public static Animation<TextureRegion> oracleBattleAnimation;
    public static Animation<TextureRegion> oracleFlipAnimation;

    /**
     * paladin1-5 use sprites.png row 0 at x 0 to 72. paladinFlip1-3 use the same row at x 216, 234
     * and 252; for the paladin, reaper, ranger and sage that x range is the mirrored block on rows
     * 0 to 54.
     */
    public static TextureRegion paladin1;
    public static TextureRegion paladin2;
    public static TextureRegion paladin3;
    public static TextureRegion paladin4;
    public static TextureRegion paladin5;
    public static TextureRegion paladinFlip1;
    public static TextureRegion paladinFlip2;
    public static TextureRegion paladinFlip3;
    /**
     * Six-slot walk at 0.07 s: paladin1, 2, 2, 1, 3, 3. At stateTime 0.30 s, (int)(0.30 / 0.07) =
     * 4 and 4 % 6 = 4, so paladin3 is shown. Each pose holds for two slots, 0.14 s.
     */
    public static Animation<TextureRegion> paladinAnimation;
    /**
     * Battle loop paladin1, 4, 5, 4 at 0.25 s. At stateTime 0.6 s the index is (int)(0.6 / 0.25) =
     * 2, which gives paladin5.
     */
    public static Animation<TextureRegion> paladinBattleAnimation;
    public static Animation<TextureRegion> paladinFlipAnimation;

    /**
     * Row 468 cuts at x 126, 144 and 162.
     */
    public static TextureRegion pirate1;
    public static TextureRegion pirate2;
    public static TextureRegion pirate3;
    public static Animation<TextureRegion> pirateAnimation;

    /**
     * Row 36 cuts: ranger1-5 at x 0 to 72 and rangerFlip1-3 at x 216 to 252.
     */
    public static TextureRegion ranger1;
    public static TextureRegion ranger2;
    public static TextureRegion ranger3;
    public static TextureRegion ranger4;
    public static TextureRegion ranger5;
    public static TextureRegion rangerFlip1;
    public static TextureRegion rangerFlip2;
    public static TextureRegion rangerFlip3;
    public static Animation<TextureRegion> rangerAnimation;
    public static Animation<TextureRegion> rangerBattleAnimation;
    public static Animation<TextureRegion> rangerFlipAnimation;
    /**
     * 16 by 16 menu cut at (18, 212).
     */
    public static TextureRegion rangerIcon;

    /**
     * Row 396 cuts at x 0, 18 and 36.
     */
    public static TextureRegion royalKnight1;
    public static TextureRegion royalKnight2;
    public static TextureRegion royalKnight3;
    public static Animation<TextureRegion> royalKnightAnimation;

    /**
     * ninja1-5 sit on row 72 at x 0 to 72. ninjaFlip1-3 are stacked vertically in the column at x
     * 288 (y 0, 18, 36) rather than laid along the row like the paladin flips.
     */
    public static TextureRegion ninja1;
    public static TextureRegion ninja2;
    public static TextureRegion ninja3;
    public static TextureRegion ninja4;
    public static TextureRegion ninja5;
    public static TextureRegion ninjaFlip1;
    public static TextureRegion ninjaFlip2;
    public static TextureRegion ninjaFlip3;
    public static Animation<TextureRegion> ninjaAnimation;
    public static Animation<TextureRegion> ninjaBattleAnimation;
    public static Animation<TextureRegion> ninjaFlipAnimation;

    /**
     * samurai1-5 are on row 108 at x 270 to 342, and samuraiFlip1-3 continue the row at x 360 to
     * 396. The walk loop is 1, 2, 1, 3 at 0.25 s, slower than the 0.07 s paladin-style walk.
     */
    public static TextureRegion samurai1;
    public static TextureRegion samurai2;
    public static TextureRegion samurai3;
    public static TextureRegion samurai4;
    public static TextureRegion samurai5;
    public static TextureRegion samuraiFlip1;
    public static TextureRegion samuraiFlip2;
    public static TextureRegion samuraiFlip3;
    public static Animation<TextureRegion> samuraiAnimation;
    public static Animation<TextureRegion> samuraiBattleAnimation;
    public static Animation<TextureRegion> samuraiFlipAnimation;

    /**
     * Row 18 cuts: reaper1-5 at x 0 to 72 and reaperFlip1-3 at x 216 to 252.
     */
    public static TextureRegion reaper1;
    public static TextureRegion reaper2;
    public static TextureRegion reaper3;
    public static TextureRegion reaper4;
    public static TextureRegion reaper5;
    public static TextureRegion reaperFlip1;
    public static TextureRegion reaperFlip2;
    public static TextureRegion reaperFlip3;
    public static Animation<TextureRegion> reaperAnimation;
    public static Animation<TextureRegion> reaperBattleAnimation;
    public static Animation<TextureRegion> reaperFlipAnimation;

    /**
     * magus1-5 are on row 54 at x 378 to 450. The flips are at (468, 54), (486, 54) and (486, 72),
     * so the third drops into the next row at the sheet's right edge.
     */
    public static TextureRegion magus1;
    public static TextureRegion magus2;
    public static TextureRegion magus3;
    public static TextureRegion magus4;
    public static TextureRegion magus5;
    public static TextureRegion magusFlip1;
    public static TextureRegion magusFlip2;
    public static TextureRegion magusFlip3;
    public static Animation<TextureRegion> magusAnimation;
    public static Animation<TextureRegion> magusBattleAnimation;
    public static Animation<TextureRegion> magusFlipAnimation;

    /**
     * maglord1-5 are on row 450 at x 0 to 72. maglord1-3 form the idle loop, and
     * maglordWalkAnimation alternates maglord1 with maglord4 and maglord5.
     */
    public static TextureRegion maglord1;
    public static TextureRegion maglord2;
    public static TextureRegion maglord3;
    public static TextureRegion maglord4;
    public static TextureRegion maglord5;
    public static Animation<TextureRegion> maglordAnimation;
    public static Animation<TextureRegion> maglordWalkAnimation;

    /**
     * Row 54 cuts: sage1-5 at x 0 to 72 and sageFlip1-3 at x 216 to 252.
     */
    public static TextureRegion sage1;
    public static TextureRegion sage2;
    public static TextureRegion sage3;
    public static TextureRegion sage4;
    public static TextureRegion sage5;
    public static TextureRegion sageFlip1;
    public static TextureRegion sageFlip2;
    public static TextureRegion sageFlip3;
    public static Animation<TextureRegion> sageAnimation;
    public static Animation<TextureRegion> sageBattleAnimation;
    public static Animation<TextureRegion> sageFlipAnimation;
    /**
     * 16 by 16 menu cut at (36, 212).
     */
    public static TextureRegion sageIcon;

    /**
     * male1 heads are heads.png row 0, y 0. loadHeads uses the column rule x = 16 * c, with Blonde
     * to Black in columns 1-5 and Orange to Red in 11-14, so male1Orange is at 11 * 16 = 176.
     */
    public static TextureRegion male1Black;
    public static TextureRegion male1Blonde;
    public static TextureRegion male1Blue;
    public static TextureRegion male1Brown;
    public static TextureRegion male1Dark;
    public static TextureRegion male1Green;
    public static TextureRegion male1Grey;
    public static TextureRegion male1Orange;
    public static TextureRegion male1Red;
    /**
     * male2 heads: row 1, y = 12.
     */
    public static TextureRegion male2Black;
    public static TextureRegion male2Blonde;
    public static TextureRegion male2Blue;
    public static TextureRegion male2Brown;
    public static TextureRegion male2Dark;
    public static TextureRegion male2Green;
    public static TextureRegion male2Grey;
    public static TextureRegion male2Orange;
    public static TextureRegion male2Red;
    /**
     * male3 heads: row 2, y = 24.
     */
    public static TextureRegion male3Black;
    public static TextureRegion male3Blonde;
    public static TextureRegion male3Blue;
    public static TextureRegion male3Brown;
    public static TextureRegion male3Dark;
    public static TextureRegion male3Green;
    public static TextureRegion male3Grey;
    public static TextureRegion male3Orange;
    public static TextureRegion male3Red;
    /**
     * maleFlip1 heads: row 0, in mirrored columns 6-10 and 15-18. maleFlip1Blonde at x 96 is 80
     * pixels right of male1Blonde at x 16.
     */
    public static TextureRegion maleFlip1Black;
    public static TextureRegion maleFlip1Blonde;
    public static TextureRegion maleFlip1Blue;
    public static TextureRegion maleFlip1Brown;
    public static TextureRegion maleFlip1Dark;
    public static TextureRegion maleFlip1Green;
    public static TextureRegion maleFlip1Grey;
    public static TextureRegion maleFlip1Orange;
    public static TextureRegion maleFlip1Red;
    /**
     * maleFlip2: row 1 (y 12) mirrored heads.
     */
    public static TextureRegion maleFlip2Black;
    public static TextureRegion maleFlip2Blonde;
    public static TextureRegion maleFlip2Blue;
    public static TextureRegion maleFlip2Brown;
    public static TextureRegion maleFlip2Dark;
    public static TextureRegion maleFlip2Green;
    public static TextureRegion maleFlip2Grey;
    public static TextureRegion maleFlip2Orange;
    public static TextureRegion maleFlip2Red;
    /**
     * maleFlip3: row 2 (y 24) mirrored heads.
     */
    public static TextureRegion maleFlip3Black;
    public static TextureRegion maleFlip3Blonde;
    public static TextureRegion maleFlip3Blue;
    public static TextureRegion maleFlip3Brown;
    public static TextureRegion maleFlip3Dark;
    public static TextureRegion maleFlip3Green;
    public static TextureRegion maleFlip3Grey;
    public static TextureRegion maleFlip3Orange;
    public static TextureRegion maleFlip3Red;

    /**
     * redBush and the magmor tiles below are tiles.png cells from loadTiles. ramp is at (253,
     * 307), and poleUp and poleDown are at (181, 37) and (199, 37).
     */
    public static TextureRegion redBush;
    public static TextureRegion ramp;
    public static TextureRegion poleUp;
    public static TextureRegion poleDown;
    /**
     * magmor, magmorIn, magmorRamp and magmorBush sit on row 235 at x 397 to 451. The edge pieces
     * form two 3 by 3 blocks on rows 253 to 289: the plain edges at x 379 to 415 and the Stack
     * variants at x 433 to 469.
     */
    public static TextureRegion magmor;
    /**
     * Menu achievement icon at (270, 212), not a tile.
     */
    public static TextureRegion magmorAchieve;
    public static TextureRegion magmorBush;
    /**
     * The four magmor corner cells are on tiles.png row 307 at x 325, 343, 361 and 379.
     */
    public static TextureRegion magmorCornerDownLeft;
    public static TextureRegion magmorCornerDownRight;
    public static TextureRegion magmorCornerUpLeft;
    public static TextureRegion magmorCornerUpRight;
    public static TextureRegion magmorDown;
    public static TextureRegion magmorDownLeft;
    public static TextureRegion magmorDownRight;
    public static TextureRegion magmorEntrance;
    public static TextureRegion magmorIn;
    public static TextureRegion magmorLeft;
    public static TextureRegion magmorRamp;
    public static TextureRegion magmorRight;
    public static TextureRegion magmorStackDown;
    public static TextureRegion magmorStackDownLeft;
    public static TextureRegion magmorStackDownRight;
    public static TextureRegion magmorStackEntrance;
    public static TextureRegion magmorStackLeft;
    public static TextureRegion magmorStackRight;
    public static TextureRegion magmorStackUp;
    public static TextureRegion magmorStackUpLeft;
    public static TextureRegion magmorStackUpRight;
    /**
     * The magmor track pieces are on row 325 at x 235 to 325, starting with the Up piece at x 235.
     */
    public static TextureRegion magmorTrackDownLeft;
    public static TextureRegion magmorTrackDownRight;
    public static TextureRegion magmorTrackLeft;
    public static TextureRegion magmorTrackUp;
    public static TextureRegion magmorTrackUpLeft;
    public static TextureRegion magmorTrackUpRight;
    public static TextureRegion magmorUp;
    public static TextureRegion magmorUpLeft;
    public static TextureRegion magmorUpRight;
    /**
     * 144 by 96 window at the top-left of worldMap.png, cut in loadWorldMap.
     */
    public static TextureRegion myriaMap;
    /**
     * 8 by 8 menu Sprite at (10, 128), beside elixir_small at x 0.
     */
    public static TextureRegion revive_small;
    /**
     * sprites.png row 72 cuts at x 108, 126 and 144; the loop opens on frame 2.
     */
    public static TextureRegion lumanGuard1;
    public static TextureRegion lumanGuard2;
    public static TextureRegion lumanGuard3;
    public static Animation<TextureRegion> lumanGuardAnimation;

    /**
     * Library pieces come from tiles.png row 199. libraryDown1 and libraryDown2 are two different
     * bottom cells at x 415 and 433, between libraryDownLeft at 397 and libraryDownRight at 451.
     */
    public static TextureRegion libraryDown1;
    public static TextureRegion libraryDown2;
    public static TextureRegion libraryDownLeft;
    public static TextureRegion libraryDownRight;
    public static TextureRegion libraryLeft;
    public static TextureRegion libraryRight;
    public static TextureRegion libraryUpLeft;
    public static TextureRegion libraryUpRight;
    /**
     * lightCrystal is a 14 by 14 menu cut at (193, 161), one of six crystal cells spaced 16 pixels
     * apart from x 129.
     */
    public static TextureRegion lightCrystal;
    public static TextureRegion lightTile;
    /**
     * 7 by 8 menu Sprite at (224, 176).
     */
    public static TextureRegion lock;
    public static TextureRegion logLeft;
    public static TextureRegion logRight;
    /**
     * 32 by 32 overlay cut at (0, 64), twice a tile's width and height.
     */
    public static TextureRegion lyteStatue;
    public static TextureRegion noCrystal;
    public static TextureRegion rugLeft;
    public static TextureRegion rugRight;
    /**
     * 14 by 15 overlay cut at (18, 46).
     */
    public static TextureRegion lockedDoor;
    public static TextureRegion redWall;
    public static TextureRegion redWallTop;
    /**
     * 5 by 5 menu cut at (185, 177), between heavyIcon at x 178 and the weapon markers from x 192.
     */
    public static TextureRegion lightIcon;
    /**
     * purpleClothes, tealClothes, greenDress and pinkDress are consecutive sprites.png cells on
     * row 324 from x 198.
     */
    public static TextureRegion purpleClothes;
    /**
     * Row 288 cuts at x 0, 18 and 36.
     */
    public static TextureRegion myte1;
    public static TextureRegion myte2;
    public static TextureRegion myte3;
    public static Animation<TextureRegion> myteAnimation;
    public static TextureRegion pinkDress;
    /**
     * magic and relic are menu Sprites held as TextureRegion: magic at (164, 32), relic at (80,
     * 144).
     */
    public static TextureRegion magic;
    public static TextureRegion relic;
    /**
     * Row 36 cuts at x 306, 324 and 342.
     */
    public static TextureRegion orgo1;
    public static TextureRegion orgo2;
    public static TextureRegion orgo3;
    public static Animation<TextureRegion> orgoAnimation;
    /**
     * Row 396 cuts at x 270, 288 and 306; the loop opens on frame 2.
     */
    public static TextureRegion orgoChief1;
    public static TextureRegion orgoChief2;
    public static TextureRegion orgoChief3;
    public static Animation<TextureRegion> orgoChiefAnimation;
    /**
     * 8 by 8 menu Sprite at (10, 51), beside gold at x 0.
     */
    public static TextureRegion potion_small;
    /**
     * tiles.png cell at (271, 73).
     */
    public static TextureRegion potionSign;
    /**
     * 24 by 21 overlay cuts in a two by two grid with 2-pixel gaps: (0, 0), (26, 0), (0, 23) and
     * (26, 23).
     */
    public static TextureRegion potionTop1;
    public static TextureRegion potionTop2;
    public static TextureRegion potionTop3;
    public static TextureRegion potionTop4;
    public static Animation<TextureRegion> potionTopAnimation;
    /**
     * princess, queen and king are still cells on sprites.png row 396 at x 198, 216 and 234.
     */
    public static TextureRegion princess;
    public static TextureRegion queen;
    /**
     * Still 16 by 16 cut at (104, 56) on story.png, assigned only in loadTutorial.
     */
    public static TextureRegion rook;
    /**
     * 9 by 8 overlay cut at (100, 92), below greenHairModel at y 82 and blueHairModel, which is 9
     * by 9, at y 71.
     */
    public static TextureRegion redHairModel;
    /**
     * Red house pieces are on tiles.png row 217 at x 1 to 91: the three Up pieces first, then the
     * three Down pieces.
     */
    public static TextureRegion redHouseUp;
    public static TextureRegion redHouseDown;
    public static TextureRegion redHouseDownLeft;
    public static TextureRegion redHouseDownRight;
    public static TextureRegion redHouseUpLeft;
    public static TextureRegion redHouseUpRight;
    /**
     * 12 by 16 overlay cut at (34, 64), left of blueDoor at x 50 and gate at x 66.
     */
    public static TextureRegion redDoor;
    public static TextureRegion redFlower;
    /**
     * 16 by 7 overlay strip at (112, 102), shorter than a tile, so it covers only part of a 16 by
     * 16 cell.
     */
    public static TextureRegion redSmallGrass;
    public static TextureRegion plant;
    /**
     * Platform pieces come from tiles.png. The 3 by 3 grey block sits at x 91 to 127 on rows 325
     * to 361, while platformStairs and the four blue corners continue row 325 from x 145 to 217.
     */
    public static TextureRegion platform;
    public static TextureRegion platformBlueDownLeft;
    public static TextureRegion platformBlueDownRight;
    public static TextureRegion platformBlueUpLeft;
    public static TextureRegion platformBlueUpRight;
    public static TextureRegion platformDown;
    public static TextureRegion platformDownLeft;
    public static TextureRegion platformDownRight;
    public static TextureRegion platformLeft;
    public static TextureRegion platformRight;
    public static TextureRegion platformStairs;
    public static TextureRegion platformUp;
    public static TextureRegion platformUpLeft;
    public static TextureRegion platformUpRight;
    /**
     * Road tiles are spread across tiles.png rows 109 and 127. The Up pieces and Corner Up pieces
     * are on row 109, and road, roadRight, the Down pieces and the Corner Down pieces on row 127.
     * roadLeft at (487, 109) is the last cell before the wrap to road at (1, 127).
     */
    public static TextureRegion road;
    public static TextureRegion roadCornerDownLeft;
    public static TextureRegion roadCornerDownRight;
    public static TextureRegion roadCornerUpLeft;
    public static TextureRegion roadCornerUpRight;
    public static TextureRegion roadDown;
    public static TextureRegion roadDownLeft;
    public static TextureRegion roadDownRight;
    public static TextureRegion roadEndLeft;
    public static TextureRegion roadEndRight;
    public static TextureRegion roadLeft;
    public static TextureRegion roadRight;
    public static TextureRegion roadUp;
    public static TextureRegion roadUpLeft;
    public static TextureRegion roadUpRight;
    /**
     * sand is at (73, 91) and sandWater at (307, 253) in tiles.png.
     */
    public static TextureRegion sand;
    public static TextureRegion sandWater;
    /**
     * orangeWallTop and orangeWall open row 235 at x 1 and 19.
     */
    public static TextureRegion orangeWall;
    public static TextureRegion orangeWallTop;
    /**
     * Sea house tiles occupy the left columns of tiles.png (x 1 to 91) from row 253 down to 379.
     * The Blue variants fill rows 343 to 379, and the plain roof and walls rows 253 to 325.
     */
    public static TextureRegion seaHouse;
    public static TextureRegion seaHouseDoor;
    public static TextureRegion seaHouseLeft;
    public static TextureRegion seaHouseRight;
    public static TextureRegion seaHouseBlueUpLeft;
    public static TextureRegion seaHouseBlueUpRight;
    public static TextureRegion seaHouseBlueUpLeftMid;
    public static TextureRegion seaHouseBlueUpRightMid;
    public static TextureRegion seaHouseLeftUp;
    public static TextureRegion seaHouseRightUp;
    public static TextureRegion seaHouseBottom;
    public static TextureRegion seaHouseBlueRoofLeft;
    public static TextureRegion seaHouseBlueRoofRight;
    public static TextureRegion seaHouseBlueRoofLeftMid;
    public static TextureRegion seaHouseBlueRoofRightMid;
    public static TextureRegion seaHouseBlueRoofUpLeft;
    public static TextureRegion seaHouseBlueRoofUpRight;
    public static TextureRegion seaHouseBlueRoofUpLeftMid;
    public static TextureRegion seaHouseBlueRoofUpRightMid;
    public static TextureRegion seaHouseRoofLeft;
    public static TextureRegion seaHouseRoofRight;
    public static TextureRegion seaHouseRoofLeftMid;
    /**
     * At (91, 289), the right-hand neighbour of seaHouseBottom at (73, 289).
     */
    public static TextureRegion seaHouseBottomRight;


// Holds the game's shared textures, texture regions and animations, and loads them.
	public static TextureRegion bigKing;
	/**
	 * 10 by 10 story.png cut at (66, 56), assigned only in loadTutorial.
	 */
	public static TextureRegion crystal1;
	/**
	 * seaHouseRoofRight2 is at (91, 307). The UpLeft2, Mid2 and UpRight2 roof pieces sit on row
	 * 325 in the same columns as the row 253 roof pieces.
	 */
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
	/**
	 * seer1-5 are on sprites.png row 126 at x 270 to 342, and seerFlip1-3 continue at 360 to 396,
	 * the same layout as the samurai row above it.
	 */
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
	/**
	 * select is a 16 by 16 menu cut at (20, 46). selectSave is a 112 by 20 Sprite at (0, 160).
	 */
	public static TextureRegion select;
	public static TextureRegion selectSave;
	/**
	 * Cut from the same 28 by 28 rectangle at (224, 32) as gloryIcon and back, so all three fields
	 * draw the same pixels through separate objects.
	 */
	public static TextureRegion settingsIcon;
	/**
	 * Sewer tiles sit on tiles.png row 163 as runs of three (UpLeft, Up, UpRight and so on) rather
	 * than as a square block. sewerDoor and the three sewersDown pieces wrap onto row 181 at x 19
	 * to 73.
	 */
	public static TextureRegion sewerDoor;
	public static TextureRegion sewerFloor;
	/**
	 * sewerIcon is a 16 by 16 menu cut at (54, 194).
	 */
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
	/**
	 * shadowCrystal at (209, 161) is the last of the six 14 by 14 crystal cells. shadowIcon is a
	 * 16 by 16 menu cut at (54, 212).
	 */
	public static TextureRegion shadowCrystal;
	public static TextureRegion shadowIcon;
	/**
	 * sign is a sprites.png cell at (306, 378).
	 */
	public static TextureRegion sign;
	/**
	 * 14 by 14 menu cut at (177, 113).
	 */
	public static TextureRegion silverOre;
	/**
	 * 20 by 20 story.png cut at (126, 56), assigned only in loadTutorial.
	 */
	public static TextureRegion skull;
	/**
	 * Row 18 cuts at x 108, 126 and 144; the battle loop is 1, 2, 3, 2.
	 */
	public static TextureRegion slime1;
	public static TextureRegion slime2;
	public static TextureRegion slime3;
	public static Animation<TextureRegion> slimeBattleAnimation;
	/**
	 * 16 by 7 overlay strip at (66, 43). darkSmallGrass has the same size 9 pixels lower, at (66,
	 * 52).
	 */
	public static TextureRegion smallGrass;
	/**
	 * Row 90 cuts at x 162, 180 and 198.
	 */
	public static TextureRegion smith1;
	public static TextureRegion smith2;
	public static TextureRegion smith3;
	public static Animation<TextureRegion> smithAnimation;
	/**
	 * tiles.png cell at (37, 73).
	 */
	public static TextureRegion smithSign;
	/**
	 * snake1 and snake2 on row 36 at x 108 and 126 form a two-frame loop, 0.5 s per cycle.
	 */
	public static TextureRegion snake1;
	public static TextureRegion snake2;
	public static TextureRegion snake3;
	public static Animation<TextureRegion> snakeBattleAnimation;
	/**
	 * Row 360 cuts at x 0, 18 and 36.
	 */
	public static TextureRegion sniper1;
	public static TextureRegion sniper2;
	public static TextureRegion sniper3;
	public static Animation<TextureRegion> sniperAnimation;
	/**
	 * Row 126 cuts at x 54, 72 and 90, beside the embershroom cells at 108 to 144 and the
	 * zapshroom cells at 162 to 198.
	 */
	public static TextureRegion snowshroom1;
	public static TextureRegion snowshroom2;
	public static TextureRegion snowshroom3;
	public static Animation<TextureRegion> snowshroomBattleAnimation;
	/**
	 * Column cuts at x 252 on rows 396, 414 and 432, stacked vertically.
	 */
	public static TextureRegion soldier1;
	public static TextureRegion soldier2;
	public static TextureRegion soldier3;
	public static Animation<TextureRegion> soldierAnimation;
	/**
	 * The soulBlade cuts are scattered: soulBlade1, 4 and 5 on row 18 at x 450, 468 and 486, and
	 * soulBlade2 and 3 on row 36 at x 468 and 486.
	 */
	public static TextureRegion soulBlade1;
	public static TextureRegion soulBlade2;
	public static TextureRegion soulBlade3;
	public static TextureRegion soulBlade4;
	public static TextureRegion soulBlade5;
	public static Animation<TextureRegion> soulBladeAnimation;
	public static Animation<TextureRegion> soulBladeBattleAnimation;
	/**
	 * Flip frames at (360, 36), (342, 54) and (360, 54).
	 */
	public static TextureRegion soulBladeFlip1;
	public static TextureRegion soulBladeFlip2;
	public static TextureRegion soulBladeFlip3;
	public static Animation<TextureRegion> soulBladeFlipAnimation;
	/**
	 * Row 54 cuts at x 108, 126 and 144.
	 */
	public static TextureRegion spider1;
	public static TextureRegion spider2;
	public static TextureRegion spider3;
	public static Animation<TextureRegion> spiderAnimation;
	/**
	 * sprites.png, created by loadSprites; it backs every character frame cut in that method.
	 */
	public static Texture sprites;
	/**
	 * Row 432 cuts at x 72, 90 and 108.
	 */
	public static TextureRegion squire1;
	public static TextureRegion squire2;
	public static TextureRegion squire3;
	public static Animation<TextureRegion> squireAnimation;
	/**
	 * stairs at (91, 91) and stairsDown at (181, 217) are tiles.png cells; stairsUp is an
	 * overlay.png cut at (32, 100).
	 */
	public static TextureRegion stairs;
	public static TextureRegion stairsDown;
	public static TextureRegion stairsUp;
	/**
	 * stone is tiles.png (37, 1), the third cell of the first row.
	 */
	public static TextureRegion stone;
	/**
	 * stoneFloor1 and stoneFloor2 are neighbouring cells at (361, 181) and (379, 181);
	 * stoneFloorDoor is at (199, 181).
	 */
	public static TextureRegion stoneFloor1;
	public static TextureRegion stoneFloor2;
	public static TextureRegion stoneFloorDoor;
	/**
	 * Stone path tiles: UpLeft, Up and UpRight on row 145 at x 289 to 325; Left, centre and Right
	 * on row 145 at x 397 to 433; and the Down row on row 163 at x 1 to 37.
	 */
	public static TextureRegion stonePath;
	public static TextureRegion stonePathDown;
	public static TextureRegion stonePathDownLeft;
	public static TextureRegion stonePathDownRight;
	public static TextureRegion stonePathLeft;
	public static TextureRegion stonePathRight;
	public static TextureRegion stonePathUp;
	public static TextureRegion stonePathUpLeft;
	public static TextureRegion stonePathUpRight;
	/**
	 * tiles.png cells at (361, 199) and (379, 199).
	 */
	public static TextureRegion stoneRailing1;
	public static TextureRegion stoneRailing2;
	public static TextureRegion stoneTile;
	/**
	 * Stone wall pieces span tiles.png row 109 (x 37 to 307), plus stoneWallDoor at (469, 145) and
	 * stoneWallDownRight2 at (73, 163).
	 */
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
	 * store is a 60 by 20 menu Sprite at (63, 86), under play at (63, 64); arena and army use x 0
	 * on the same two rows.
	 */
	public static Sprite store;
	/**
	 * Menu cut at (342, 212).
	 */
	public static TextureRegion stormAchieve;
	/**
	 * Row 342 cuts at x 216, 234 and 252.
	 */
	public static TextureRegion stormMage1;
	public static TextureRegion stormMage2;
	public static TextureRegion stormMage3;
	public static Animation<TextureRegion> stormMageAnimation;
	/**
	 * Row 288 cuts at x 162, 180 and 198.
	 */
	public static TextureRegion stormSlime1;
	public static TextureRegion stormSlime2;
	public static TextureRegion stormSlime3;
	public static Animation<TextureRegion> stormSlimeAnimation;
	/**
	 * Overlay cut at (82, 82), beside waterTile at x 66 and above lightTile at (82, 98).
	 */
	public static TextureRegion stormTile;
	/**
	 * Stump pieces are tiles.png cells on row 1: stump at x 253, UpLeft and UpRight at 361 and
	 * 379, BottomLeft and BottomRight at 469 and 487.
	 */
	public static TextureRegion stump;
	public static TextureRegion stumpBottomLeft;
	public static TextureRegion stumpBottomRight;
	public static TextureRegion stumpUpLeft;
	public static TextureRegion stumpUpRight;
	/**
	 * Still cell at (306, 360).
	 */
	public static TextureRegion surfer;
	/**
	 * sword (96, 144) and swordGrey (128, 144) are 16 by 16 menu Sprites; swordIcon is a 5 by 5
	 * menu cut at (192, 177).
	 */
	public static TextureRegion sword;
	public static TextureRegion swordGrey;
	public static TextureRegion swordIcon;
	/**
	 * Row 162 cuts at x 54, 72 and 90.
	 */
	public static TextureRegion swordMercenary1;
	public static TextureRegion swordMercenary2;
	public static TextureRegion swordMercenary3;
	public static Animation<TextureRegion> swordMercenaryAnimation;
	/**
	 * 16 by 16 menu Sprite at (96, 128), 16 pixels above sword.
	 */
	public static TextureRegion swordSelect;
	/**
	 * Table pieces: four tiles.png cells on row 217 at x 199 to 253.
	 */
	public static TextureRegion tableDownLeft;
	public static TextureRegion tableDownRight;
	public static TextureRegion tableUpLeft;
	public static TextureRegion tableUpRight;
	/**
	 * tiles.png cell at (145, 1).
	 */
	public static TextureRegion tallGrass;
	/**
	 * sprites.png cell at (216, 324).
	 */
	public static TextureRegion tealClothes;
	/**
	 * Teal house tiles: the Up pieces are on row 55 at x 379 to 415. tealHouseBottomLeft ends row
	 * 55 at x 487, and the other two Bottom pieces start row 73 at x 1 and 19.
	 */
	public static TextureRegion tealHouseBottom;
	public static TextureRegion tealHouseBottomLeft;
	public static TextureRegion tealHouseBottomRight;
	public static TextureRegion tealHouseUp;
	public static TextureRegion tealHouseUpLeft;
	public static TextureRegion tealHouseUpRight;
	/**
	 * Row 432 cuts at x 0 to 54, four frames 18 pixels apart.
	 */
	public static TextureRegion teleport1;
	public static TextureRegion teleport2;
	public static TextureRegion teleport3;
	public static TextureRegion teleport4;
	/**
	 * NORMAL play mode: four 0.1 s frames, 0.4 s in total. At stateTime 0.41 s, (int)(0.41 / 0.1)
	 * = 4 is past the last index 3, so isAnimationFinished is true and getKeyFrame keeps returning
	 * teleport4.
	 */
	public static Animation<TextureRegion> teleportAnimation;
	/**
	 * 16 by 16 overlay cuts in one column at x 112, from y 0 to 80 in 16-pixel steps: red, blue,
	 * green, purple, orange, yellow.
	 */
	public static TextureRegion teleportBlue;
	public static TextureRegion teleportGreen;
	public static TextureRegion teleportOrange;
	public static TextureRegion teleportPurple;
	public static TextureRegion teleportRed;
	public static TextureRegion teleportYellow;
	/**
	 * templar1-5 and templarFlip1-3 are one run of eight cells on sprites.png row 0, from x 360 to
	 * 486.
	 */
	public static TextureRegion templar1;
	public static TextureRegion templar2;
	public static TextureRegion templar3;
	public static TextureRegion templar4;
	public static TextureRegion templar5;
	/**
	 * Walk loop 1, 2, 1, 3 at 0.25 s; templar1 shows for 0.5 s of each 1 s cycle.
	 */
	public static Animation<TextureRegion> templarAnimation;
	public static Animation<TextureRegion> templarBattleAnimation;
	public static TextureRegion templarFlip1;
	public static TextureRegion templarFlip2;
	public static TextureRegion templarFlip3;
	public static Animation<TextureRegion> templarFlipAnimation;
	/**
	 * 7 by 6 menu Sprite at (0, 138).
	 */
	public static TextureRegion textMarker;
	/**
	 * 14 by 14 menu cut at (177, 161).
	 */
	public static TextureRegion thunderCrystal;
	/**
	 * tiles.png, created by loadTiles; it backs every map tile cut there.
	 */
	public static Texture tiles;
	/**
	 * The tiny equipment icons are 8 by 8 menu Sprites on row 212 at x 144 to 174, 10 pixels
	 * apart; tinyCloak is at 164.
	 */
	public static TextureRegion tinyCloak;
	public static TextureRegion tinyHelm;
	public static TextureRegion tinyRobe;
	public static TextureRegion tinySword;
	/**
	 * Row 306 cuts at x 270, 288 and 306; the loop plays 1, 2, 1, 3.
	 */
	public static TextureRegion titan1;
	public static TextureRegion titan2;
	public static TextureRegion titan3;
	public static Animation<TextureRegion> titanAnimation;
	/**
	 * 144 by 32 menu cut at (0, 0).
	 */
	public static TextureRegion title;
	/**
	 * tlBlue, trBlue, blBlue and brBlue are the 4 by 4 corners of a 17 by 17 blue frame at x 19
	 * and 32 and y 108 and 121, so the right corners start 13 pixels right of the left ones. The
	 * red set uses the same offsets from x 0.
	 */
	public static TextureRegion tlBlue;
	public static TextureRegion tlRed;
	/**
	 * torch is tiles.png (415, 19); torchLeft and torchRight are (217, 127) and (235, 127);
	 * torchOverlay is a 14 by 14 overlay cut at (34, 46).
	 */
	public static TextureRegion torch;
	public static TextureRegion torchLeft;
	public static TextureRegion torchOverlay;
	public static TextureRegion torchRight;
	/**
	 * Menu cut at (72, 212).
	 */
	public static TextureRegion towerIcon;
	/**
	 * Row 450 cuts at x 144, 162 and 180.
	 */
	public static TextureRegion towerKing1;
	public static TextureRegion towerKing2;
	public static TextureRegion towerKing3;
	public static Animation<TextureRegion> towerKingAnimation;
	public static TextureRegion trBlue;
	public static TextureRegion trRed;
	/**
	 * Mine track tiles: trackUp, trackUpLeft and trackUpRight, then trackEnd, trackLeft,
	 * trackDownLeft and trackDownRight, all on tiles.png row 91 and interleaved with sand and
	 * stairs.
	 */
	public static TextureRegion trackDownLeft;
	public static TextureRegion trackDownRight;
	public static TextureRegion trackEnd;
	public static TextureRegion trackLeft;
	public static TextureRegion trackUp;
	public static TextureRegion trackUpLeft;
	public static TextureRegion trackUpRight;
	/**
	 * Forest tiles come from row 1 of tiles.png, x 19 to 307, plus the three tops that meet water
	 * on row 145 at x 343 to 379.
	 */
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
	/**
	 * Row 18 cuts at x 306, 324 and 342.
	 */
	public static TextureRegion turtle1;
	public static TextureRegion turtle2;
	public static TextureRegion turtle3;
	public static Animation<TextureRegion> turtleAnimation;
	/**
	 * story.png, created only by loadTutorial; load() does not create it.
	 */
	public static Texture tutorial;
	/**
	 * 30 by 30 story.png cut at (155, 56).
	 */
	public static TextureRegion tutorialSword;
	/**
	 * upgradeAchieve and upgradePlusAchieve are menu cuts at (360, 212) and (378, 212);
	 * upgradeIcon is a 28 by 28 cut at (224, 212).
	 */
	public static TextureRegion upgradeAchieve;
	public static TextureRegion upgradeIcon;
	public static TextureRegion upgradePlusAchieve;
	/**
	 * Row 324 cuts at x 270, 288 and 306.
	 */
	public static TextureRegion valkyrie1;
	public static TextureRegion valkyrie2;
	public static TextureRegion valkyrie3;
	public static Animation<TextureRegion> valkyrieAnimation;
	/**
	 * 108 by 16 menu Sprite at (38, 108), just right of the blue corner pieces, which end at x 35.
	 */
	public static TextureRegion victory;
	/**
	 * viking1-3 are on row 450 at x 198 to 234; vikingKnight and vikingHammer fill row 468 at x 0
	 * to 36 and 54 to 90.
	 */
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
	/**
	 * Still cell at (486, 378), below iceDragonBoss at (486, 360).
	 */
	public static TextureRegion volkor;
	/**
	 * 14 by 16 menu cut at (145, 176).
	 */
	public static TextureRegion waitingQuest;
	/**
	 * warlord1 and warlord2 are on row 108 at x 450 and 468, and warlord3 on row 180 at x 468.
	 */
	public static TextureRegion warlord1;
	public static TextureRegion warlord2;
	public static TextureRegion warlord3;
	public static Animation<TextureRegion> warlordAnimation;
	/**
	 * Water edge tiles are spread through tiles.png rows 19 and 37; water itself is at (145, 37).
	 */
	public static TextureRegion water;
	public static TextureRegion waterAchieve;
	/**
	 * 14 by 14 menu cut at (161, 161).
	 */
	public static TextureRegion waterCrystal;
	public static TextureRegion waterInUpLeft;
	public static TextureRegion waterInUpRight;
	public static TextureRegion waterLeft;
	/**
	 * Eight 16 by 16 windows into the overlay.png column at x 129, starting at y 43 through 50.
	 */
	public static TextureRegion waterOverlay1;
	public static TextureRegion waterOverlay2;
	public static TextureRegion waterOverlay3;
	public static TextureRegion waterOverlay4;
	public static TextureRegion waterOverlay5;
	public static TextureRegion waterOverlay6;
	public static TextureRegion waterOverlay7;
	public static TextureRegion waterOverlay8;
	/**
	 * Eight slots at 0.1 s, 0.8 s per loop; the window steps one pixel per 0.1 s across an 8-pixel
	 * range and then wraps to its start.
	 */
	public static Animation<TextureRegion> waterOverlayAnimation;
	/**
	 * Water railings: waterRailingLeft at (451, 145), waterRailingRight at (487, 145) and
	 * waterRailing at (91, 163).
	 */
	public static TextureRegion waterRailing;
	public static TextureRegion waterRailingLeft;
	public static TextureRegion waterRailingRight;
	public static TextureRegion waterRight;
	public static TextureRegion waterTile;
	public static TextureRegion waterUp;
	public static TextureRegion waterUpLeft;
	public static TextureRegion waterUpRight;
	/**
	 * whiteCat1 is at (252, 216) and whiteCat2 one pixel higher at (252, 215). The two-frame loop
	 * shifts the same art by one pixel every 0.25 s.
	 */
	public static TextureRegion whiteCat1;
	public static TextureRegion whiteCat2;
	public static Animation<TextureRegion> whiteCatAnimation;
	/**
	 * sprites.png cell at (252, 234), the last of the four clothing cells on row 234.
	 */
	public static TextureRegion whiteDress;
	/**
	 * Row 252 cuts at x 90, 108 and 126.
	 */
	public static TextureRegion witch1;
	public static TextureRegion witch2;
	public static TextureRegion witch3;
	public static Animation<TextureRegion> witchAnimation;
	/**
	 * Wood floor tiles are on tiles.png row 73: UpLeft, Up and UpRight at x 91 to 127; Left,
	 * centre and Right at 199 to 235; DownLeft, Door and DownRight at 307 to 343.
	 */
	public static TextureRegion woodFloor;
	public static TextureRegion woodFloorDoor;
	public static TextureRegion woodFloorDownLeft;
	public static TextureRegion woodFloorDownRight;
	public static TextureRegion woodFloorLeft;
	public static TextureRegion woodFloorRight;
	public static TextureRegion woodFloorUp;
	public static TextureRegion woodFloorUpLeft;
	public static TextureRegion woodFloorUpRight;
	/**
	 * tiles.png cell at (397, 37).
	 */
	public static TextureRegion woodenDoor;
	/**
	 * woodenHouseLeft, woodenHouse and woodenHouseRight are row 55 cells at x 217, 235 and 253.
	 */
	public static TextureRegion woodenHouse;
	public static TextureRegion woodenHouseLeft;
	public static TextureRegion woodenHouseRight;
	/**
	 * sprites.png cell at (198, 234), the first of the four clothing cells.
	 */
	public static TextureRegion woolClothes;
	/**
	 * worldMap.png and worldMapIsle.png, created by loadWorldMap.
	 */
	public static Texture worldMap;
	public static Texture worldMapIsle;
	/**
	 * wulf1-3 are on row 108 at x 216 to 252, and wulf4 and wulf5 on row 90 at x 216 and 234.
	 */
	public static TextureRegion wulf1;
	public static TextureRegion wulf2;
	public static TextureRegion wulf3;
	public static TextureRegion wulf4;
	public static TextureRegion wulf5;
	/**
	 * Walk loop wulf1, wulf5, wulf1, wulf4 at 0.25 s. wulfBattleAnimation reuses wulf1 between
	 * wulf2 and wulf3.
	 */
	public static Animation<TextureRegion> wulfAnimation;
	public static Animation<TextureRegion> wulfBattleAnimation;
	/**
	 * Row 54 cuts at x 288, 306 and 324.
	 */
	public static TextureRegion wyrmguard1;
	public static TextureRegion wyrmguard2;
	public static TextureRegion wyrmguard3;
	public static Animation<TextureRegion> wyrmguardAnimation;
	/**
	 * Row 216 cuts at x 180, 198 and 216.
	 */
	public static TextureRegion wyte1;
	public static TextureRegion wyte2;
	public static TextureRegion wyte3;
	public static Animation<TextureRegion> wyteAnimation;
	/**
	 * xaan1-3 are on row 72 at x 216 to 252; xaan4-9 form the swing on row 342 at x 0 to 90.
	 */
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
	/**
	 * NORMAL mode with seven slots at 0.086 s, about 0.6 s. xaan4 is listed twice, so the opening
	 * pose holds for 0.172 s.
	 */
	public static Animation<TextureRegion> xaanSwingAnimation;
	/**
	 * 12 by 14 overlay cut at (95, 42).
	 */
	public static TextureRegion yellowButtonUp;
	/**
	 * Row 126 cuts at x 162, 180 and 198.
	 */
	public static TextureRegion zapshroom1;
	public static TextureRegion zapshroom2;
	public static TextureRegion zapshroom3;
	public static Animation<TextureRegion> zapshroomBattleAnimation;
	
	/**
	 * Runs the sheet loaders once. While isLoaded is true a second call does nothing, and only
	 * dispose() sets it back to false, so the next call then reloads every sheet. isLoaded is set
	 * after the last loader returns, so if a Texture constructor throws part way, for example on a
	 * missing file, the flag stays false and the fields already assigned keep their new objects.
	 */
	public static void load(){
		// Texture creation needs the OpenGL context, so load() has to run on the thread that owns
		// it; the flag itself has no synchronisation.
		if (isLoaded == false) {
			// Each loader reads only the texture it creates, so their order here does not change
			// any field's final value.
			loadMenu();
			loadTiles();
			loadSprites();
			loadHeads();
			loadOverlay();
			loadConsumables();
			loadWorldMap();
			loadWorldMap();
			// Set last, after every loader call above has returned without throwing.
			isLoaded = true;
		}

	}
	
	/**
	 * Creates worldMap and worldMapIsle and cuts one 144 by 96 region from the top-left of each.
	 * Calling it again replaces both texture fields and both regions with new objects.
	 */
	public static void loadWorldMap() {

		// Gdx.files.internal resolves the name against the application's internal assets. The
		// Texture constructor reads and uploads the image, and throws a GdxRuntimeException if it
		// cannot.
		worldMap = new Texture(Gdx.files.internal("worldMap.png"));
		// Nearest filtering for both minification and magnification samples the single closest
		// texel, so the pixel-art map keeps hard edges when scaled instead of blurring.
		worldMap.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);	
		
		// Pixel coordinates count from the image's top-left corner, so this window covers x 0-143
		// and y 0-95.
		myriaMap = new TextureRegion(worldMap, 0, 0, 144, 96);
		// flip(false, true) swaps the region's v and v2 coordinates, mirroring it top to bottom.
		// flip toggles, so calling it a second time on the same region would undo it; each region
		// here is flipped once, right after it is created.
		myriaMap.flip(false, true);
		
		worldMapIsle = new Texture(Gdx.files.internal("worldMapIsle.png"));
		worldMapIsle.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);	
		
		// Same window on the isle map, so both maps draw at the same 144 by 96 size.
		isleMap = new TextureRegion(worldMapIsle, 0, 0, 144, 96);
		isleMap.flip(false, true);
		
	}
	
	/**
	 * Loads story.png and cuts eight regions of mixed sizes from it. load() does not call this
	 * method, so bigKing, dude1-3, rook, skull, tutorialSword and crystal1 stay null until it is
	 * invoked separately.
	 */
	public static void loadTutorial() {

		// Creates the texture that the eight regions below share, with the same nearest filtering
		// as the other sheets.
		tutorial = new Texture(Gdx.files.internal("story.png"));
		tutorial.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);	

		// TextureRegion(Texture texture, int x, int y, int width, int height)
		bigKing = new TextureRegion(tutorial, 0, 0, 62, 69);
		// bigKing is the largest cut here, 62 by 69 at the sheet origin.
		bigKing.flip(false, true);
		// dude1-3 are 39 by 54 frames side by side with a 2-pixel gap, at x 64, 105 and 146, that
		// is 64 + 41 * n.
		dude1 = new TextureRegion(tutorial, 64, 0, 39, 54);
		dude1.flip(false, true);
		dude2 = new TextureRegion(tutorial, 105, 0, 39, 54);
		dude2.flip(false, true);
		dude3 = new TextureRegion(tutorial, 146, 0, 39, 54);
		dude3.flip(false, true);
		// rook, skull and crystal1 are small cuts on the band starting at y 56: crystal1 is 10 by
		// 10 at x 66, rook 16 by 16 at x 104, and skull 20 by 20 at x 126.
		rook = new TextureRegion(tutorial, 104, 56, 16, 16);
		rook.flip(false, true);
		skull = new TextureRegion(tutorial, 126, 56, 20, 20);
		skull.flip(false, true);
		
		// tutorialSword is 30 by 30 at (155, 56) and ends at x 185, the same right edge as dude3
		// (146 + 39).
		tutorialSword = new TextureRegion(tutorial, 155, 56, 30, 30);
		tutorialSword.flip(false, true);
		crystal1 = new TextureRegion(tutorial, 66, 56, 10, 10);
		crystal1.flip(false, true);
	
	}


    /**
     * arena and army are 60 by 20 Sprites from menu.png at (0, 64) and (0, 86), the left column of
     * the 2 by 2 button block whose right column holds play and store at x 63.
     */
    public static Sprite arena, army;
    /**
     * Built in loadMenu from alertIcon1-3.
     */
    public static Animation<TextureRegion> alertIconAnimation;
    /**
     * back shares the 28 by 28 rectangle at (224, 32) with gloryIcon and settingsIcon. arenaTitle
     * is an 80 by 80 cut at (320, 0), cloak a 16 by 16 at (48, 144), and cloakGrey at (126, 212).
     */
    public static TextureRegion back, arenaTitle, cloak, clothIcon, bowIcon, axeIcon, cloakGrey;
    /**
     * darkGem is 8 by 8 at (0, 40); chestIcon is 8 by 8 at (20, 128).
     */
    public static TextureRegion darkGem, chestIcon;
    /**
     * 24 by 24 menu Sprite at (232, 0).
     */
    public static TextureRegion blank;
    /**
     * 52 by 28 Sprite at (80, 34); characterSelect is the same size at (176, 0).
     */
    public static TextureRegion characterBox;
    /**
     * attack and attackSelect are 28 by 28 at x 134, at y 32 and 62.
     */
    public static TextureRegion arenaAchieve, attack, attackSelect, damageAchieve;
    /**
     * chest and chestOpen are 12 by 12 at (2, 146) and (18, 146); brick is a 54 by 30 cut at (260,
     * 2).
     */
    public static TextureRegion chest, chestOpen, brick;
    /**
     * Red corners are at x 0 and 13 and y 108 and 121; the blue corners are 19 pixels further
     * right.
     */
    public static TextureRegion brRed, blRed, brBlue, blBlue;
    /**
     * armorSelect is at (64, 128) and completeQuest at (161, 176).
     */
    public static TextureRegion armorSelect, completeQuest;
    /**
     * 16 by 16 at (0, 194), the start of the first achievement row.
     */
    public static TextureRegion allyIcon;
    /**
     * bossAchieve is at (270, 194).
     */
    public static TextureRegion characterSelect, bossAchieve;
    public static TextureRegion armor;
    /**
     * armorGrey is at (144, 128); alertIcon1-3 are 8 by 8 at x 224, 234 and 244 on y 160.
     */
    public static TextureRegion armorGrey, alertIcon1, alertIcon2, alertIcon3;
    /**
     * cloakSelect is at (48, 128); classSelect at (224, 121) sits beside classIcon at (194, 121).
     */
    public static TextureRegion cloakSelect, classSelect;
    /**
     * classIcon is 28 by 28 at (194, 121); critIcon is 16 by 16 at (18, 194).
     */
    public static TextureRegion classIcon, critIcon;


    /**
     * Creates menu.png and cuts every menu button, icon, frame corner and small UI marker from it,
     * many as Sprite objects and the rest as plain TextureRegions. Sprite extends TextureRegion,
     * so Sprites can be stored in TextureRegion fields, and Sprite.flip also refreshes the
     * Sprite's own vertex texture coordinates. The only animation built here is
     * alertIconAnimation.
     */
    public static void loadMenu() {
        menu = new Texture(Gdx.files.internal("menu.png"));
        menu.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        // The title banner spans the top-left 144 by 32 pixels of the sheet.
        title = new TextureRegion(menu, 0, 0, 144, 32);
        title.flip(false, true);
        select = new TextureRegion(menu, 20, 46, 16, 16);
        select.flip(false, true);
        brick = new TextureRegion(menu, 260, 2, 54, 30);
        brick.flip(false, true);
        // The four main buttons form a 2 by 2 grid of 60 by 20 cuts: columns x 0 and 63, rows y 64
        // and 86, a 3-pixel gap across and a 2-pixel gap down.
        arena = new Sprite(menu, 0, 64, 60, 20);
        arena.flip(false, true);
        army = new Sprite(menu, 0, 86, 60, 20);
        army.flip(false, true);
        play = new Sprite(menu, 63, 64, 60, 20);
        play.flip(false, true);
        store = new Sprite(menu, 63, 86, 60, 20);
        store.flip(false, true);
        // 112 by 20 Sprite stored in a TextureRegion field.
        selectSave = new Sprite(menu, 0, 160, 112, 20);
        selectSave.flip(false, true);
        // iconBox (28 by 28) and characterBox (52 by 28) sit on the same y 34 band, starting 50
        // and 80 pixels in.
        iconBox = new Sprite(menu, 50, 34, 28, 28);
        iconBox.flip(false, true);
        characterBox = new Sprite(menu, 80, 34, 52, 28);
        characterBox.flip(false, true);
        characterSelect = new Sprite(menu, 176, 0, 52, 28);
        characterSelect.flip(false, true);
        // Each action button has its highlighted twin 30 pixels below: attack at y 32 and
        // attackSelect at y 62, with magic and item following at x 164 and 194 in 30-pixel steps.
        attack = new Sprite(menu, 134, 32, 28, 28);
        attack.flip(false, true);
        attackSelect = new Sprite(menu, 134, 62, 28, 28);
        attackSelect.flip(false, true);

        magic = new Sprite(menu, 164, 32, 28, 28);
        magic.flip(false, true);
        magicSelect = new Sprite(menu, 164, 62, 28, 28);
        magicSelect.flip(false, true);

        item = new Sprite(menu, 194, 32, 28, 28);
        item.flip(false, true);
        itemSelect = new Sprite(menu, 194, 62, 28, 28);
        itemSelect.flip(false, true);
        gloryIcon = new Sprite(menu, 224, 32, 28, 28);
        gloryIcon.flip(false, true);
        partyIcon = new Sprite(menu, 224, 62, 28, 28);
        partyIcon.flip(false, true);
        // Same rectangle as gloryIcon above and back below, (224, 32) at 28 by 28. The three
        // fields hold separate Sprite objects over identical pixels.
        settingsIcon = new Sprite(menu, 224, 32, 28, 28);
        settingsIcon.flip(false, true);
        monsterIcon = new Sprite(menu, 194, 91, 28, 28);
        monsterIcon.flip(false, true);
        classIcon = new Sprite(menu, 194, 121, 28, 28);
        classIcon.flip(false, true);
        classSelect = new Sprite(menu, 224, 121, 28, 28);
        classSelect.flip(false, true);
        questIcon = new Sprite(menu, 224, 91, 28, 28);
        questIcon.flip(false, true);

        // blank fills x 232-255, between characterSelect, which ends at x 227, and brick, which
        // starts at x 260.
        blank = new Sprite(menu, 232, 0, 24, 24);
        blank.flip(false, true);
        back = new Sprite(menu, 224, 32, 28, 28);
        back.flip(false, true);

        // Frame corners are 4 by 4. For the red set, tl at (0, 108) and br at (13, 121) are 13
        // pixels apart on both axes, so a corner pair spans 17 pixels; the blue set repeats the
        // layout starting at x 19.
        tlRed = new Sprite(menu, 0, 108, 4, 4);
        tlRed.flip(false, true);
        trRed = new Sprite(menu, 13, 108, 4, 4);
        trRed.flip(false, true);
        blRed = new Sprite(menu, 0, 121, 4, 4);
        blRed.flip(false, true);
        brRed = new Sprite(menu, 13, 121, 4, 4);
        brRed.flip(false, true);
        tlBlue = new Sprite(menu, 19, 108, 4, 4);
        tlBlue.flip(false, true);
        trBlue = new Sprite(menu, 32, 108, 4, 4);
        trBlue.flip(false, true);
        blBlue = new Sprite(menu, 19, 121, 4, 4);
        blBlue.flip(false, true);
        brBlue = new Sprite(menu, 32, 121, 4, 4);
        brBlue.flip(false, true);

        // Result banners: victory is 108 by 16 at (38, 108), and defeat is 101 by 16 at (0, 230).
        victory = new Sprite(menu, 38, 108, 108, 16);
        victory.flip(false, true);
        defeat = new Sprite(menu, 0, 230, 101, 16);
        defeat.flip(false, true);

        // 80 by 80 at (320, 0), the largest cut taken from menu.png.
        arenaTitle = new Sprite(menu, 320, 0, 80, 80);
        arenaTitle.flip(false, true);

        // 8 by 8 currency and item markers: darkGem (0, 40), gold (0, 51), potion_small (10, 51),
        // elixir_small (0, 128), revive_small (10, 128) and chestIcon (20, 128). goldBig is a 16
        // by 16 version at (148, 108).
        darkGem = new Sprite(menu, 0, 40, 8, 8);
        darkGem.flip(false, true);
        gold = new Sprite(menu, 0, 51, 8, 8);
        gold.flip(false, true);
        goldBig = new Sprite(menu, 148, 108, 16, 16);
        goldBig.flip(false, true);
        potion_small = new Sprite(menu, 10, 51, 8, 8);
        potion_small.flip(false, true);
        elixir_small = new Sprite(menu, 0, 128, 8, 8);
        elixir_small.flip(false, true);
        revive_small = new Sprite(menu, 10, 128, 8, 8);
        revive_small.flip(false, true);
        chestIcon = new Sprite(menu, 20, 128, 8, 8);
        chestIcon.flip(false, true);
        // tinySword, tinyHelm, tinyCloak and tinyRobe step 10 pixels along y 212 from x 144.
        tinySword = new Sprite(menu, 144, 212, 8, 8);
        tinySword.flip(false, true);
        tinyHelm = new Sprite(menu, 154, 212, 8, 8);
        tinyHelm.flip(false, true);
        tinyCloak = new Sprite(menu, 164, 212, 8, 8);
        tinyCloak.flip(false, true);
        tinyRobe = new Sprite(menu, 174, 212, 8, 8);
        tinyRobe.flip(false, true);

        // 7 by 6, a non-square Sprite at (0, 138).
        textMarker = new Sprite(menu, 0, 138, 7, 6);
        textMarker.flip(false, true);
        // leftArrow (16 by 14) and goldArrow (11 by 13) are on the y 91 band, left of monsterIcon
        // at x 194.
        leftArrow = new Sprite(menu, 160, 91, 16, 14);
        leftArrow.flip(false, true);
        goldArrow = new Sprite(menu, 181, 91, 11, 13);
        goldArrow.flip(false, true);
        // Music toggles, 16 by 16 at x 124 and 142.
        musicOn = new Sprite(menu, 124, 91, 16, 16);
        musicOn.flip(false, true);
        musicOff = new Sprite(menu, 142, 91, 16, 16);
        musicOff.flip(false, true);
        // Closed and open chest, 12 by 12 at x 2 and 18 on y 146.
        chest = new Sprite(menu, 2, 146, 12, 12);
        chest.flip(false, true);
        chestOpen = new Sprite(menu, 18, 146, 12, 12);
        chestOpen.flip(false, true);
        // The equipment Select icons run along y 128 in 16-pixel steps: helm 32, cloak 48, armor
        // 64, relic 80, sword 96 and key 112. The plain icons repeat the same x values on y 144.
        helmSelect = new Sprite(menu, 32, 128, 16, 16);
        helmSelect.flip(false, true);
        cloakSelect = new Sprite(menu, 48, 128, 16, 16);
        cloakSelect.flip(false, true);
        armorSelect = new Sprite(menu, 64, 128, 16, 16);
        armorSelect.flip(false, true);
        relicSelect = new Sprite(menu, 80, 128, 16, 16);
        relicSelect.flip(false, true);

        swordSelect = new Sprite(menu, 96, 128, 16, 16);
        swordSelect.flip(false, true);

        keySelect = new Sprite(menu, 112, 128, 16, 16);
        keySelect.flip(false, true);

        // Plain equipment icons, 16 pixels below their Select variants.
        helm = new Sprite(menu, 32, 144, 16, 16);
        helm.flip(false, true);
        cloak = new Sprite(menu, 48, 144, 16, 16);
        cloak.flip(false, true);
        armor = new Sprite(menu, 64, 144, 16, 16);
        armor.flip(false, true);
        relic = new Sprite(menu, 80, 144, 16, 16);
        relic.flip(false, true);

        sword = new Sprite(menu, 96, 144, 16, 16);
        sword.flip(false, true);
        key = new Sprite(menu, 112, 144, 16, 16);
        key.flip(false, true);
        // Grey variants: helmGrey at (128, 128), armorGrey at (144, 128) and swordGrey at (128,
        // 144); cloakGrey at (126, 212) and itemGrey at (144, 224) sit elsewhere on the sheet.
        helmGrey = new Sprite(menu, 128, 128, 16, 16);
        helmGrey.flip(false, true);

        armorGrey = new Sprite(menu, 144, 128, 16, 16);
        armorGrey.flip(false, true);
        swordGrey = new Sprite(menu, 128, 144, 16, 16);
        swordGrey.flip(false, true);

        // keyGrey, keyBlue, keyRed and the crystals are 14 by 14 TextureRegions, not Sprites. The
        // grey and blue keys are at x 145 and 161 on y 145, and keyRed at (177, 129).
        keyGrey = new TextureRegion(menu, 145, 145, 14, 14);
        keyGrey.flip(false, true);
        cloakGrey = new TextureRegion(menu, 126, 212, 16, 16);
        cloakGrey.flip(false, true);
        itemGrey = new Sprite(menu, 144, 224, 16, 16);
        itemGrey.flip(false, true);
        // itemGold is 16 by 16 at (160, 224), right of itemGrey.
        itemGold = new Sprite(menu, 160, 224, 16, 16);
        itemGold.flip(false, true);

        keyBlue = new TextureRegion(menu, 161, 145, 14, 14);
        keyBlue.flip(false, true);
        keyRed =  new TextureRegion(menu, 177, 129, 14, 14);
        keyRed.flip(false, true);
        // earthCrystal at (161, 129) shares the y 129 band with keyRed. The other six crystal
        // cells form a row on y 161 at x 129, 145, 161, 177, 193 and 209.
        earthCrystal = new TextureRegion(menu, 161, 129, 14, 14);
        earthCrystal.flip(false, true);
        // noCrystal is the first of that row, at x 129.
        noCrystal = new TextureRegion(menu, 129, 161, 14, 14);
        noCrystal.flip(false, true);
        fireCrystal = new TextureRegion(menu, 145, 161, 14, 14);
        fireCrystal.flip(false, true);
        waterCrystal = new TextureRegion(menu, 161, 161, 14, 14);
        waterCrystal.flip(false, true);
        thunderCrystal = new TextureRegion(menu, 177, 161, 14, 14);
        thunderCrystal.flip(false, true);
        lightCrystal = new TextureRegion(menu, 193, 161, 14, 14);
        lightCrystal.flip(false, true);
        shadowCrystal = new TextureRegion(menu, 209, 161, 14, 14);
        shadowCrystal.flip(false, true);
        // silverOre is 14 by 14 at (177, 113), directly above keyRed at (177, 129).
        silverOre = new TextureRegion(menu, 177, 113, 14, 14);
        silverOre.flip(false, true);


        // Quest markers, 14 by 16, at x 129, 145 and 161 on y 176.
        newQuest = new TextureRegion(menu,  129, 176, 14, 16);
        newQuest.flip(false, true);
        waitingQuest = new TextureRegion(menu, 145, 176, 14, 16);
        waitingQuest.flip(false, true);
        completeQuest = new TextureRegion(menu, 161, 176, 14, 16);
        completeQuest.flip(false, true);

        // 5 by 5 armour-type markers: heavy at (178, 177), light at (185, 177) and cloth at (178,
        // 184), a 7-pixel pitch.
        heavyIcon = new TextureRegion(menu, 178, 177, 5, 5);
        heavyIcon.flip(false, true);
        lightIcon = new TextureRegion(menu, 185, 177, 5, 5);
        lightIcon.flip(false, true);
        clothIcon = new TextureRegion(menu, 178, 184, 5, 5);
        clothIcon.flip(false, true);

        // 5 by 5 weapon markers in a 3 by 2 grid from (192, 177) with a 7-pixel pitch: sword,
        // lance and hammer on top; rod, axe and bow below.
        swordIcon = new TextureRegion(menu, 192, 177, 5, 5);
        swordIcon.flip(false, true);
        lanceIcon = new TextureRegion(menu, 199, 177, 5, 5);
        lanceIcon.flip(false, true);
        hammerIcon = new TextureRegion(menu, 206, 177, 5, 5);
        hammerIcon.flip(false, true);
        rodIcon = new TextureRegion(menu, 192, 184, 5, 5);
        rodIcon.flip(false, true);
        axeIcon = new TextureRegion(menu, 199, 184, 5, 5);
        axeIcon.flip(false, true);
        bowIcon = new TextureRegion(menu, 206, 184, 5, 5);
        bowIcon.flip(false, true);
        // 16 by 16 icons on the y 194 row, stepping 18 pixels: ally 0, crit 18, earth 36, sewer
        // 54, gold 72, protect 90, heal 108, itemAchieve 126, then level10 to level40 at 144 to
        // 198.
        allyIcon = new TextureRegion(menu, 0, 194, 16, 16);
        allyIcon.flip(false, true);
        critIcon = new TextureRegion(menu, 18, 194, 16, 16);
        critIcon.flip(false, true);
        earthIcon = new TextureRegion(menu, 36, 194, 16, 16);
        earthIcon.flip(false, true);

        // Three 8 by 8 frames 10 pixels apart, at x 224, 234 and 244.
        alertIcon1 = new Sprite(menu, 224, 160, 8, 8);
        alertIcon1.flip(false, true);
        alertIcon2 = new Sprite(menu, 234, 160, 8, 8);
        alertIcon2.flip(false, true);
        alertIcon3 = new Sprite(menu, 244, 160, 8, 8);
        alertIcon3.flip(false, true);

        // Six slots at 0.1 s, 0.6 s per loop. alertIcon1 fills the first three slots, so it shows
        // for 0.3 s, then 2, 3 and 2 play for 0.1 s each. At stateTime 0.45 s, (int)(0.45 / 0.1) =
        // 4 selects alertIcon3. The diamond operator infers TextureRegion from the field type.
        alertIconAnimation = new Animation<>(0.1f, alertIcon1, alertIcon1,
                alertIcon1, alertIcon2,alertIcon3,alertIcon2);
        // Without LOOP the default NORMAL mode would stop on the last frame after 0.6 s.
        alertIconAnimation.setPlayMode(Animation.PlayMode.LOOP);

        // 7 by 8 lock marker at (224, 176), below the alert icons.
        lock = new Sprite(menu, 224, 176, 7, 8);
        lock.flip(false, true);

        sewerIcon = new TextureRegion(menu,54, 194, 16, 16);
        sewerIcon.flip(false, true);

        goldIcon = new TextureRegion(menu, 72, 194, 16, 16);
        goldIcon.flip(false, true);

        protectIcon = new TextureRegion(menu, 90, 194, 16, 16);
        protectIcon.flip(false, true);

        healIcon = new TextureRegion(menu, 108, 194, 16, 16);
        healIcon.flip(false, true);

        itemAchieveIcon = new TextureRegion(menu, 126, 194, 16, 16);
        itemAchieveIcon.flip(false, true);

        level10Icon = new TextureRegion(menu, 144, 194, 16, 16);
        level10Icon.flip(false, true);

        level20Icon = new TextureRegion(menu, 162, 194, 16, 16);
        level20Icon.flip(false, true);

        level30Icon = new TextureRegion(menu, 180, 194, 16, 16);
        level30Icon.flip(false, true);

        level40Icon = new TextureRegion(menu, 198, 194, 16, 16);
        level40Icon.flip(false, true);

        mercenaryIcon = new TextureRegion(menu, 216, 194, 16, 16);
        mercenaryIcon.flip(false, true);

        monsterAchieveIcon = new TextureRegion(menu, 234, 194, 16, 16);
        monsterAchieveIcon.flip(false, true);

        myriaIcon = new TextureRegion(menu, 0, 212, 16, 16);
        myriaIcon.flip(false, true);

        rangerIcon = new TextureRegion(menu, 18, 212, 16, 16);
        rangerIcon.flip(false, true);

        sageIcon = new TextureRegion(menu, 36, 212, 16, 16);
        sageIcon.flip(false, true);

        shadowIcon = new TextureRegion(menu, 54, 212, 16, 16);
        shadowIcon.flip(false, true);

        towerIcon = new TextureRegion(menu, 72, 212, 16, 16);
        towerIcon.flip(false, true);

        monstersAchieveIcon = new TextureRegion(menu, 90, 212, 16, 16);
        monstersAchieveIcon.flip(false, true);

        leaderboardIcon = new TextureRegion(menu, 108, 212, 16, 16);
        leaderboardIcon.flip(false, true);

        level50Icon = new TextureRegion(menu, 324, 194, 16, 16);
        level50Icon.flip(false, true);

        level60Icon = new TextureRegion(menu, 342, 194, 16, 16);
        level60Icon.flip(false, true);

        level70Icon = new TextureRegion(menu, 360, 194, 16, 16);
        level70Icon.flip(false, true);

        level80Icon = new TextureRegion(menu, 378, 194, 16, 16);
        level80Icon.flip(false, true);

        level90Icon = new TextureRegion(menu, 396, 194, 16, 16);
        level90Icon.flip(false, true);

        level100Icon = new TextureRegion(menu, 414, 194, 16, 16);
        level100Icon.flip(false, true);

        questAchieve = new TextureRegion(menu, 252, 194, 16, 16);
        questAchieve.flip(false, true);

        bossAchieve = new TextureRegion(menu, 270, 194, 16, 16);
        bossAchieve.flip(false, true);

        arenaAchieve = new TextureRegion(menu, 288, 194, 16, 16);
        arenaAchieve.flip(false, true);

        damageAchieve= new TextureRegion(menu, 306, 194, 16, 16);
        damageAchieve.flip(false,true);

        magmorAchieve = new TextureRegion(menu, 270, 212, 16, 16);
        magmorAchieve.flip(false,true);

        orgoAchieve = new TextureRegion(menu, 288, 212, 16, 16);
        orgoAchieve.flip(false,true);

        prismaAchieve = new TextureRegion(menu, 306, 212, 16, 16);
        prismaAchieve.flip(false,true);

        promoteAchieve = new TextureRegion(menu, 324, 212, 16, 16);
        promoteAchieve.flip(false,true);

        stormAchieve = new TextureRegion(menu, 342, 212, 16, 16);
        stormAchieve.flip(false,true);

        waterAchieve = new TextureRegion(menu, 396, 212, 16, 16);
        waterAchieve.flip(false,true);

        upgradeAchieve = new TextureRegion(menu, 360, 212, 16, 16);
        upgradeAchieve.flip(false,true);

        upgradePlusAchieve = new TextureRegion(menu, 378, 212, 16, 16);
        upgradePlusAchieve.flip(false,true);

        mapIcon = new TextureRegion(menu, 194, 212, 28, 28);
        mapIcon.flip(false, true);
        upgradeIcon= new TextureRegion(menu, 224, 212, 28, 28);
        upgradeIcon.flip(false, true);
    }


    public static TextureRegion cartLeft, cartUp, buttonUp, buttonDown, darkSmallGrass;
    public static TextureRegion blueFire1, blueFire2, blueFire3;
    public static Animation<TextureRegion> blueFireAnimation;
    public static TextureRegion blueButtonUp, blueDoor;
    public static TextureRegion blueGate;
    public static TextureRegion blueHairModel;
    public static TextureRegion caveGate, caveRedGate;

    public static void loadOverlay() {
        overlay = new Texture(Gdx.files.internal("overlay.png"));
        overlay.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        ladderUp = new TextureRegion(overlay, 52, 1, 10, 15);
        ladderUp.flip(false, true);
        potionTop1 = new TextureRegion(overlay, 0, 0, 24, 21);
        potionTop1.flip(false, true);
        potionTop2 = new TextureRegion(overlay, 26, 0, 24, 21);
        potionTop2.flip(false, true);
        potionTop3 = new TextureRegion(overlay, 0, 23, 24, 21);
        potionTop3.flip(false, true);
        potionTop4 = new TextureRegion(overlay, 26, 23, 24, 21);
        potionTop4.flip(false, true);

        TextureRegion[] potionTopFrames = {potionTop1, potionTop1, potionTop1, potionTop2, potionTop3, potionTop4, potionTop4, potionTop4, potionTop3, potionTop2};
        potionTopAnimation = new Animation<TextureRegion>(0.15f, potionTopFrames);
        potionTopAnimation.setPlayMode(Animation.PlayMode.LOOP);

        cartLeft = new TextureRegion(overlay, 0, 46, 16, 14);
        cartLeft.flip(false, true);
        cartUp = new TextureRegion(overlay, 52, 18, 12, 15);
        cartUp.flip(false, true);
        buttonUp = new TextureRegion(overlay, 52, 35, 12, 14);
        buttonUp.flip(false, true);
        buttonDown = new TextureRegion(overlay, 52, 51, 12, 12);
        buttonDown.flip(false, true);
        blueButtonUp = new TextureRegion(overlay, 83, 42, 12, 14);
        blueButtonUp.flip(false, true);
        greenButtonUp = new TextureRegion(overlay, 83, 56, 12, 14);
        greenButtonUp.flip(false, true);
        yellowButtonUp = new TextureRegion(overlay, 95, 42, 12, 14);
        yellowButtonUp.flip(false, true);
        lockedDoor = new TextureRegion(overlay, 18, 46, 14, 15);
        lockedDoor.flip(false, true);
        greenFire1 = new TextureRegion(overlay, 65, 0, 14, 13);
        greenFire1.flip(false, true);
        greenFire2 = new TextureRegion(overlay, 65, 14, 14, 13);
        greenFire2.flip(false, true);
        greenFire3 = new TextureRegion(overlay, 65, 28, 14, 13);
        greenFire3.flip(false, true);
        TextureRegion[] greenFireFrames = {greenFire1, greenFire2, greenFire3, greenFire2};
        greenFireAnimation = new Animation<TextureRegion>(0.15f, greenFireFrames);
        greenFireAnimation.setPlayMode(Animation.PlayMode.LOOP);
        redFire1 = new TextureRegion(overlay, 80, 0, 14, 13);
        redFire1.flip(false, true);
        redFire2 = new TextureRegion(overlay, 80, 14, 14, 13);
        redFire2.flip(false, true);
        redFire3 = new TextureRegion(overlay, 80, 28, 14, 13);
        redFire3.flip(false, true);
        TextureRegion[] redFireFrames = {redFire1, redFire2, redFire3, redFire2};
        redFireAnimation = new Animation<TextureRegion>(0.15f, redFireFrames);
        redFireAnimation.setPlayMode(Animation.PlayMode.LOOP);
        blueFire1 = new TextureRegion(overlay, 95, 0, 14, 13);
        blueFire1.flip(false, true);
        blueFire2 = new TextureRegion(overlay, 95, 14, 14, 13);
        blueFire2.flip(false, true);
        blueFire3 = new TextureRegion(overlay, 95, 28, 14, 13);
        blueFire3.flip(false, true);
        TextureRegion[] blueFireFrames = {blueFire1, blueFire2, blueFire3, blueFire2};
        blueFireAnimation = new Animation<TextureRegion>(0.15f, blueFireFrames);
        blueFireAnimation.setPlayMode(Animation.PlayMode.LOOP);
        purpleFire1 = new TextureRegion(overlay, 129, 0, 14, 13);
        purpleFire1.flip(false, true);
        purpleFire2 = new TextureRegion(overlay, 129, 14, 14, 13);
        purpleFire2.flip(false, true);
        purpleFire3 = new TextureRegion(overlay, 129, 28, 14, 13);
        purpleFire3.flip(false, true);
        TextureRegion[] purpleFireFrames = {purpleFire1, purpleFire2, purpleFire3, purpleFire2};
        purpleFireAnimation = new Animation<TextureRegion>(0.15f, purpleFireFrames);
        purpleFireAnimation.setPlayMode(Animation.PlayMode.LOOP);
        torchOverlay = new TextureRegion(overlay, 34, 46, 14, 14);
        torchOverlay.flip(false, true);
        smallGrass = new TextureRegion(overlay, 66, 43, 16, 7);
        smallGrass.flip(false, true);
        darkSmallGrass = new TextureRegion(overlay, 66, 52, 16, 7);
        darkSmallGrass.flip(false, true);
        redSmallGrass = new TextureRegion(overlay, 112, 102, 16, 7);
        redSmallGrass.flip(false, true);
        iceSmallGrass = new TextureRegion(overlay, 112, 118, 16, 7);
        iceSmallGrass.flip(false, true);
        lyteStatue = new TextureRegion(overlay, 0, 64, 32, 32);
        lyteStatue.flip(false, true);
        redDoor = new TextureRegion(overlay, 34, 64, 12, 16);
        redDoor.flip(false, true);
        blueDoor = new TextureRegion(overlay, 50, 64, 12, 16);
        blueDoor.flip(false, true);
        gate = new TextureRegion(overlay, 66, 64, 12, 16);
        gate.flip(false, true);
        teleportRed = new TextureRegion(overlay, 112, 0, 16, 16);
        teleportRed.flip(false, true);
        teleportBlue = new TextureRegion(overlay, 112, 16, 16, 16);
        teleportBlue.flip(false, true);
        teleportGreen = new TextureRegion(overlay, 112, 32, 16, 16);
        teleportGreen.flip(false, true);
        teleportPurple = new TextureRegion(overlay, 112, 48, 16, 16);
        teleportPurple.flip(false, true);
        teleportOrange = new TextureRegion(overlay, 112, 64, 16, 16);
        teleportOrange.flip(false, true);
        teleportYellow = new TextureRegion(overlay, 112, 80, 16, 16);
        teleportYellow.flip(false, true);
        flameTile = new TextureRegion(overlay, 34, 82, 16, 16);
        flameTile.flip(false, true);
        earthTile = new TextureRegion(overlay, 50, 82, 16, 16);
        earthTile.flip(false, true);
        waterTile = new TextureRegion(overlay, 66, 82, 16, 16);
        waterTile.flip(false, true);
        stormTile = new TextureRegion(overlay, 82, 82, 16, 16);
        stormTile.flip(false, true);
        lightTile = new TextureRegion(overlay, 82, 98, 16, 16);
        lightTile.flip(false, true);
        // Each water frame is the same strip shifted down one pixel; played in reverse order
        waterOverlay1 = new TextureRegion(overlay, 129, 43, 16, 16);
        waterOverlay1.flip(false, true);
        waterOverlay2 = new TextureRegion(overlay, 129, 44, 16, 16);
        waterOverlay2.flip(false, true);
        waterOverlay3 = new TextureRegion(overlay, 129, 45, 16, 16);
        waterOverlay3.flip(false, true);
        waterOverlay4 = new TextureRegion(overlay, 129, 46, 16, 16);
        waterOverlay4.flip(false, true);
        waterOverlay5 = new TextureRegion(overlay, 129, 47, 16, 16);
        waterOverlay5.flip(false, true);
        waterOverlay6 = new TextureRegion(overlay, 129, 48, 16, 16);
        waterOverlay6.flip(false, true);
        waterOverlay7 = new TextureRegion(overlay, 129, 49, 16, 16);
        waterOverlay7.flip(false, true);
        waterOverlay8 = new TextureRegion(overlay, 129, 50, 16, 16);
        waterOverlay8.flip(false, true);
        TextureRegion[] waterOverlayFrames = {waterOverlay8, waterOverlay7, waterOverlay6, waterOverlay5, waterOverlay4, waterOverlay3, waterOverlay2, waterOverlay1};
        waterOverlayAnimation = new Animation<TextureRegion>(0.1f, waterOverlayFrames);
        waterOverlayAnimation.setPlayMode(Animation.PlayMode.LOOP);
        blueGate = new TextureRegion(overlay, 129, 68, 16, 32);
        blueGate.flip(false, true);
        fountain1 = new TextureRegion(overlay, 146, 1, 16, 29);
        fountain1.flip(false, true);
        fountain2 = new TextureRegion(overlay, 146, 31, 16, 29);
        fountain2.flip(false, true);
        fountain3 = new TextureRegion(overlay, 146, 61, 16, 29);
        fountain3.flip(false, true);
        TextureRegion[] fountainFrames = {fountain1, fountain2, fountain3};
        fountainAnimation = new Animation<TextureRegion>(0.2f, fountainFrames);
        fountainAnimation.setPlayMode(Animation.PlayMode.LOOP);
        blueHairModel = new TextureRegion(overlay, 100, 71, 9, 9);
        blueHairModel.flip(false, true);
        greenHairModel = new TextureRegion(overlay, 100, 82, 9, 8);
        greenHairModel.flip(false, true);
        redHairModel = new TextureRegion(overlay, 100, 92, 9, 8);
        redHairModel.flip(false, true);
        stairsUp = new TextureRegion(overlay, 32, 100, 16, 16);
        stairsUp.flip(false, true);
        heavyDoor = new TextureRegion(overlay, 50, 100, 12, 16);
        heavyDoor.flip(false, true);
        grandmaBed = new TextureRegion(overlay, 0, 97, 16, 16);
        grandmaBed.flip(false, true);
        caveGate = new TextureRegion(overlay, 65, 101, 14, 15);
        caveGate.flip(false, true);
        caveRedGate = new TextureRegion(overlay, 0, 115, 14, 15);
        caveRedGate.flip(false, true);
        flag1 = new TextureRegion(overlay, 165, 1, 14, 14);
        flag1.flip(false, true);
        flag2 = new TextureRegion(overlay, 165, 17, 14, 14);
        flag2.flip(false, true);
        flag3 = new TextureRegion(overlay, 165, 33, 14, 14);
        flag3.flip(false, true);
        flag4 = new TextureRegion(overlay, 165, 49, 14, 14);
        flag4.flip(false, true);
        flag5 = new TextureRegion(overlay, 165, 65, 14, 14);
        flag5.flip(false, true);
        flag6 = new TextureRegion(overlay, 165, 81, 14, 14);
        flag6.flip(false, true);
        TextureRegion[] flagFrames = {flag1, flag2, flag3, flag4, flag5, flag6};
        flagAnimation = new Animation<TextureRegion>(0.15f, flagFrames);
        flagAnimation.setPlayMode(Animation.PlayMode.LOOP);
    }

    public static Texture consumables;

    public static void loadConsumables() {
        consumables = new Texture(Gdx.files.internal("consumables.png"));
        consumables.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        potionIcon = new TextureRegion(consumables, 0, 0, 24, 24);
        potionIcon.flip(false, true);
        elixirIcon = new TextureRegion(consumables, 26, 0, 24, 24);
        elixirIcon.flip(false, true);
        reviveIcon = new TextureRegion(consumables, 52, 0, 24, 24);
        reviveIcon.flip(false, true);
    }


    public static void loadHeads() {

        heads = new Texture(Gdx.files.internal("heads.png"));
        heads.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

//        images are based on 16 x 12 front facing face.

        head = new TextureRegion(heads, 0, 0,16,12);
        head.flip(false, true);
        headBlue = new TextureRegion(heads, 0, 12,16,12);
        headBlue.flip(false, true);
        headRed = new TextureRegion(heads, 0, 24,16,12);
        headRed.flip(false, true);
        headGreen = new TextureRegion(heads, 0, 36,16,12);
        headGreen.flip(false, true);
        headTeal = new TextureRegion(heads, 0, 48,16,12);
        headTeal.flip(false, true);
        headAqua = new TextureRegion(heads, 0, 60,16,12);
        headAqua.flip(false, true);

//      rows 1
        male1Blonde = new TextureRegion(heads, 16, 0,16,12);
        male1Blonde.flip(false, true);
        male1Brown = new TextureRegion(heads, 32, 0,16,12);
        male1Brown.flip(false, true);
        male1Dark = new TextureRegion(heads, 48, 0,16,12);
        male1Dark.flip(false, true);
        male1Grey = new TextureRegion(heads, 64, 0,16,12);
        male1Grey.flip(false, true);
        male1Black = new TextureRegion(heads, 80, 0,16,12);
        male1Black.flip(false, true);
        male1Orange = new TextureRegion(heads, 176, 0,16,12);
        male1Orange.flip(false, true);
        male1Green = new TextureRegion(heads, 192, 0,16,12);
        male1Green.flip(false, true);
        male1Blue = new TextureRegion(heads, 208, 0,16,12);
        male1Blue.flip(false, true);
        male1Red = new TextureRegion(heads, 224, 0,16,12);
        male1Red.flip(false, true);

//        row 2

        male2Blonde = new TextureRegion(heads, 16, 12,16,12);
        male2Blonde.flip(false, true);
        male2Brown = new TextureRegion(heads, 32, 12,16,12);
        male2Brown.flip(false, true);
        male2Dark = new TextureRegion(heads, 48, 12,16,12);
        male2Dark.flip(false, true);
        male2Grey = new TextureRegion(heads, 64, 12,16,12);
        male2Grey.flip(false, true);
        male2Black = new TextureRegion(heads, 80, 12,16,12);
        male2Black.flip(false, true);
        male2Orange = new TextureRegion(heads, 176, 12,16,12);
        male2Orange.flip(false, true);
        male2Green = new TextureRegion(heads, 192, 12,16,12);
        male2Green.flip(false, true);
        male2Blue = new TextureRegion(heads, 208, 12,16,12);
        male2Blue.flip(false, true);
        male2Red = new TextureRegion(heads, 224, 12,16,12);
        male2Red.flip(false, true);

//        row 3
        male3Blonde = new TextureRegion(heads, 16, 24,16,12);
        male3Blonde.flip(false, true);
        male3Brown = new TextureRegion(heads, 32, 24,16,12);
        male3Brown.flip(false, true);
        male3Dark = new TextureRegion(heads, 48, 24,16,12);
        male3Dark.flip(false, true);
        male3Grey = new TextureRegion(heads, 64, 24,16,12);
        male3Grey.flip(false, true);
        male3Black = new TextureRegion(heads, 80, 24,16,12);
        male3Black.flip(false, true);
        male3Orange = new TextureRegion(heads, 176, 24,16,12);
        male3Orange.flip(false, true);
        male3Green = new TextureRegion(heads, 192, 24,16,12);
        male3Green.flip(false, true);
        male3Blue = new TextureRegion(heads, 208, 24,16,12);
        male3Blue.flip(false, true);
        male3Red = new TextureRegion(heads, 224, 24,16,12);
        male3Red.flip(false, true);

//        row 4

        female1Blonde = new TextureRegion(heads, 16, 36,16,12);
        female1Blonde.flip(false, true);
        female1Brown = new TextureRegion(heads, 32, 36,16,12);
        female1Brown.flip(false, true);
        female1Dark = new TextureRegion(heads, 48, 36,16,12);
        female1Dark.flip(false, true);
        female1Grey = new TextureRegion(heads, 64, 36,16,12);
        female1Grey.flip(false, true);
        female1Black = new TextureRegion(heads, 80, 36,16,12);
        female1Black.flip(false, true);
        female1Orange = new TextureRegion(heads, 176, 36,16,12);
        female1Orange.flip(false, true);
        female1Green = new TextureRegion(heads, 192, 36,16,12);
        female1Green.flip(false, true);
        female1Blue = new TextureRegion(heads, 208, 36,16,12);
        female1Blue.flip(false, true);
        female1Red = new TextureRegion(heads, 224, 36,16,12);
        female1Red.flip(false, true);

//        row 5

        female2Blonde = new TextureRegion(heads, 16, 48,16,12);
        female2Blonde.flip(false, true);
        female2Brown = new TextureRegion(heads, 32, 48,16,12);
        female2Brown.flip(false, true);
        female2Dark = new TextureRegion(heads, 48, 48,16,12);
        female2Dark.flip(false, true);
        female2Grey = new TextureRegion(heads, 64, 48,16,12);
        female2Grey.flip(false, true);
        female2Black = new TextureRegion(heads, 80, 48,16,12);
        female2Black.flip(false, true);
        female2Orange = new TextureRegion(heads, 176, 48,16,12);
        female2Orange.flip(false, true);
        female2Green = new TextureRegion(heads, 192, 48,16,12);
        female2Green.flip(false, true);
        female2Blue = new TextureRegion(heads, 208, 48,16,12);
        female2Blue.flip(false, true);
        female2Red = new TextureRegion(heads, 224, 48,16,12);
        female2Red.flip(false, true);

//        row 6

        female3Blonde = new TextureRegion(heads, 16, 60,16,12);
        female3Blonde.flip(false, true);
        female3Brown = new TextureRegion(heads, 32, 60,16,12);
        female3Brown.flip(false, true);
        female3Dark = new TextureRegion(heads, 48, 60,16,12);
        female3Dark.flip(false, true);
        female3Grey = new TextureRegion(heads, 64, 60,16,12);
        female3Grey.flip(false, true);
        female3Black = new TextureRegion(heads, 80, 60,16,12);
        female3Black.flip(false, true);
        female3Orange = new TextureRegion(heads, 176, 60,16,12);
        female3Orange.flip(false, true);
        female3Green = new TextureRegion(heads, 192, 60,16,12);
        female3Green.flip(false, true);
        female3Blue = new TextureRegion(heads, 208, 60,16,12);
        female3Blue.flip(false, true);
        female3Red = new TextureRegion(heads, 224, 60,16,12);
        female3Red.flip(false, true);

//        flipping male row 1

        maleFlip1Blonde = new TextureRegion(heads, 96, 0,16,12);
        maleFlip1Blonde.flip(false, true);
        maleFlip1Brown = new TextureRegion(heads, 112, 0,16,12);
        maleFlip1Brown.flip(false, true);
        maleFlip1Dark = new TextureRegion(heads, 128, 0,16,12);
        maleFlip1Dark.flip(false, true);
        maleFlip1Grey = new TextureRegion(heads, 144, 0,16,12);
        maleFlip1Grey.flip(false, true);
        maleFlip1Black = new TextureRegion(heads, 160, 0,16,12);
        maleFlip1Black.flip(false, true);
        maleFlip1Orange = new TextureRegion(heads, 240, 0,16,12);
        maleFlip1Orange.flip(false, true);
        maleFlip1Green = new TextureRegion(heads, 256, 0,16,12);
        maleFlip1Green.flip(false, true);
        maleFlip1Blue = new TextureRegion(heads, 272, 0,16,12);
        maleFlip1Blue.flip(false, true);
        maleFlip1Red = new TextureRegion(heads, 288, 0,16,12);
        maleFlip1Red.flip(false, true);

//        row 2

        maleFlip2Blonde = new TextureRegion(heads, 96, 12,16,12);
        maleFlip2Blonde.flip(false, true);
        maleFlip2Brown = new TextureRegion(heads, 112, 12,16,12);
        maleFlip2Brown.flip(false, true);
        maleFlip2Dark = new TextureRegion(heads, 128, 12,16,12);
        maleFlip2Dark.flip(false, true);
        maleFlip2Grey = new TextureRegion(heads, 144, 12,16,12);
        maleFlip2Grey.flip(false, true);
        maleFlip2Black = new TextureRegion(heads, 160, 12,16,12);
        maleFlip2Black.flip(false, true);
        maleFlip2Orange = new TextureRegion(heads, 240, 12,16,12);
        maleFlip2Orange.flip(false, true);
        maleFlip2Green = new TextureRegion(heads, 256, 12,16,12);
        maleFlip2Green.flip(false, true);
        maleFlip2Blue = new TextureRegion(heads, 272, 12,16,12);
        maleFlip2Blue.flip(false, true);
        maleFlip2Red = new TextureRegion(heads, 288, 12,16,12);
        maleFlip2Red.flip(false, true);

//        row 3

        maleFlip3Blonde = new TextureRegion(heads, 96, 24,16,12);
        maleFlip3Blonde.flip(false, true);
        maleFlip3Brown = new TextureRegion(heads, 112, 24,16,12);
        maleFlip3Brown.flip(false, true);
        maleFlip3Dark = new TextureRegion(heads, 128, 24,16,12);
        maleFlip3Dark.flip(false, true);
        maleFlip3Grey = new TextureRegion(heads, 144, 24,16,12);
        maleFlip3Grey.flip(false, true);
        maleFlip3Black = new TextureRegion(heads, 160, 24,16,12);
        maleFlip3Black.flip(false, true);
        maleFlip3Orange = new TextureRegion(heads, 240, 24,16,12);
        maleFlip3Orange.flip(false, true);
        maleFlip3Green = new TextureRegion(heads, 256, 24,16,12);
        maleFlip3Green.flip(false, true);
        maleFlip3Blue = new TextureRegion(heads, 272, 24,16,12);
        maleFlip3Blue.flip(false, true);
        maleFlip3Red = new TextureRegion(heads, 288, 24,16,12);
        maleFlip3Red.flip(false, true);

//        row 4
        femaleFlip1Blonde = new TextureRegion(heads, 96, 36,16,12);
        femaleFlip1Blonde.flip(false, true);
        femaleFlip1Brown = new TextureRegion(heads, 112, 36,16,12);
        femaleFlip1Brown.flip(false, true);
        femaleFlip1Dark = new TextureRegion(heads, 128, 36,16,12);
        femaleFlip1Dark.flip(false, true);
        femaleFlip1Grey = new TextureRegion(heads, 144, 36,16,12);
        femaleFlip1Grey.flip(false, true);
        femaleFlip1Black = new TextureRegion(heads, 160, 36,16,12);
        femaleFlip1Black.flip(false, true);
        femaleFlip1Orange = new TextureRegion(heads, 240, 36,16,12);
        femaleFlip1Orange.flip(false, true);
        femaleFlip1Green = new TextureRegion(heads, 256, 36,16,12);
        femaleFlip1Green.flip(false, true);
        femaleFlip1Blue = new TextureRegion(heads, 272, 36,16,12);
        femaleFlip1Blue.flip(false, true);
        femaleFlip1Red = new TextureRegion(heads, 288, 36,16,12);
        femaleFlip1Red.flip(false, true);

//        row 5
       femaleFlip2Blonde = new TextureRegion(heads, 96, 48,16,12);
        femaleFlip2Blonde.flip(false, true);
        femaleFlip2Brown = new TextureRegion(heads, 112, 48,16,12);
        femaleFlip2Brown.flip(false, true);
        femaleFlip2Dark = new TextureRegion(heads, 128, 48,16,12);
        femaleFlip2Dark.flip(false, true);
        femaleFlip2Grey = new TextureRegion(heads, 144, 48,16,12);
        femaleFlip2Grey.flip(false, true);
        femaleFlip2Black = new TextureRegion(heads, 160, 48,16,12);
        femaleFlip2Black.flip(false, true);
        femaleFlip2Orange = new TextureRegion(heads, 240, 48,16,12);
        femaleFlip2Orange.flip(false, true);
        femaleFlip2Green = new TextureRegion(heads, 256, 48,16,12);
        femaleFlip2Green.flip(false, true);
        femaleFlip2Blue = new TextureRegion(heads, 272, 48,16,12);
        femaleFlip2Blue.flip(false, true);
        femaleFlip2Red = new TextureRegion(heads, 288, 48,16,12);
        femaleFlip2Red.flip(false, true);

//        row 6
        femaleFlip3Blonde = new TextureRegion(heads, 96, 60,16,12);
        femaleFlip3Blonde.flip(false, true);
        femaleFlip3Brown = new TextureRegion(heads, 112, 60,16,12);
        femaleFlip3Brown.flip(false, true);
        femaleFlip3Dark = new TextureRegion(heads, 128, 60,16,12);
        femaleFlip3Dark.flip(false, true);
        femaleFlip3Grey = new TextureRegion(heads, 144, 60,16,12);
        femaleFlip3Grey.flip(false, true);
        femaleFlip3Black = new TextureRegion(heads, 160, 60,16,12);
        femaleFlip3Black.flip(false, true);
        femaleFlip3Orange = new TextureRegion(heads, 240, 60,16,12);
        femaleFlip3Orange.flip(false, true);
        femaleFlip3Green = new TextureRegion(heads, 256, 60,16,12);
        femaleFlip3Green.flip(false, true);
        femaleFlip3Blue = new TextureRegion(heads, 272, 60,16,12);
        femaleFlip3Blue.flip(false, true);
        femaleFlip3Red = new TextureRegion(heads, 288, 60,16,12);
        femaleFlip3Red.flip(false, true);


    }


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
  public static Animation<TextureRegion> clericAnimation;
  public static TextureRegion crab1, crab2, crab3;
  public static Animation<TextureRegion> crabAnimation;
  public static TextureRegion crystal11, crystal22, crystal33;
  public static Animation<TextureRegion> crystalAnimation;
  public static TextureRegion dangalf;
  public static TextureRegion darkKnight1, darkKnight2, darkKnight3;
  public static Animation<TextureRegion> darkKnightAnimation;
  public static TextureRegion darkSlime1, darkSlime2, darkSlime3;
  public static Animation<TextureRegion> darkSlimeAnimation;
  public static TextureRegion dKnight1, dKnight2, dKnight3, dKnight4, dKnight5;
  public static TextureRegion dKnightFlip1, dKnightFlip2, dKnightFlip3;
  public static Animation<TextureRegion> dKnightAnimation, dKnightBattleAnimation, dKnightFlipAnimation;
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

  public static void loadSprites() {

		sprites = new Texture(Gdx.files.internal("sprites.png"));
		sprites.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

		ghost1 = new TextureRegion(sprites, 108, 90, 16, 16);
		ghost1.flip(false, true);
		ghost2 = new TextureRegion(sprites, 126, 90, 16, 16);
		ghost2.flip(false, true);
		ghost3 = new TextureRegion(sprites, 144, 90, 16, 16);
		ghost3.flip(false, true);
    ghostAnimation = new Animation<TextureRegion>(0.25f, ghost2, ghost1, ghost2, ghost3);
    ghostAnimation.setPlayMode(Animation.PlayMode.LOOP);

    paladin1 = new TextureRegion(sprites, 0, 0, 16, 16);
		paladin1.flip(false, true);
    paladin2 = new TextureRegion(sprites, 18, 0, 16, 16);
		paladin2.flip(false, true);
    paladin3 = new TextureRegion(sprites, 36, 0, 16, 16);
		paladin3.flip(false, true);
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

    ninjaFlip1 = new TextureRegion(sprites, 288, 0, 16, 16);
		ninjaFlip1.flip(false, true);
    ninjaFlip2 = new TextureRegion(sprites, 288, 18, 16, 16);
		ninjaFlip2.flip(false, true);
    ninjaFlip3 = new TextureRegion(sprites, 288, 36, 16, 16);
		ninjaFlip3.flip(false, true);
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

    paladinFlip1 = new TextureRegion(sprites, 216, 0, 16, 16);
		paladinFlip1.flip(false, true);
    paladinFlip2 = new TextureRegion(sprites, 234, 0, 16, 16);
		paladinFlip2.flip(false, true);
    paladinFlip3 = new TextureRegion(sprites, 252, 0, 16, 16);
		paladinFlip3.flip(false, true);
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
    banditAnimation = new Animation<TextureRegion>(0.25f, bandit2, bandit1, bandit2, bandit3);
    banditAnimation.setPlayMode(Animation.PlayMode.LOOP);

    paladin4 = new TextureRegion(sprites, 54, 0, 16, 16);
		paladin4.flip(false, true);
    paladin5 = new TextureRegion(sprites, 72, 0, 16, 16);
		paladin5.flip(false, true);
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
    slimeBattleAnimation = new Animation<TextureRegion>(0.25f, slime1, slime2, slime3, slime2);
    slimeBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    snake1 = new TextureRegion(sprites, 108, 36, 16, 16);
		snake1.flip(false, true);
    snake2 = new TextureRegion(sprites, 126, 36, 16, 16);
		snake2.flip(false, true);
    snakeBattleAnimation = new Animation<TextureRegion>(0.25f, snake1, snake2);
    snakeBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    iron1 = new TextureRegion(sprites, 252, 270, 16, 16);
		iron1.flip(false, true);
    ironAnimation = new Animation<TextureRegion>(0.25f, iron1);
    ironAnimation.setPlayMode(Animation.PlayMode.LOOP);

    rock1 = new TextureRegion(sprites, 144, 36, 16, 16);
		rock1.flip(false, true);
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
    xaanBattleAnimation = new Animation<TextureRegion>(0.25f, xaan1, xaan2, xaan1, xaan3);
    xaanBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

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
    xaanSwingAnimation = new Animation<TextureRegion>(0.086f, xaan4, xaan4, xaan5, xaan6, xaan7, xaan8, xaan9);
    xaanSwingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    lancer1 = new TextureRegion(sprites, 0, 108, 16, 16);
		lancer1.flip(false, true);
    lancer2 = new TextureRegion(sprites, 18, 108, 16, 16);
		lancer2.flip(false, true);
    lancer3 = new TextureRegion(sprites, 36, 108, 16, 16);
		lancer3.flip(false, true);
    lancerAnimation = new Animation<TextureRegion>(0.07f, lancer1, lancer2, lancer2, lancer1, lancer3, lancer3);
    lancerAnimation.setPlayMode(Animation.PlayMode.LOOP);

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
    lancerBattleAnimation = new Animation<TextureRegion>(0.25f, lancer4, lancer5, lancer4, lancer1);
    lancerBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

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
    lancerSwingAnimation = new Animation<TextureRegion>(0.086f, lancer5, lancer6, lancer7, lancer8, lancer9, lancer10, lancer5);
    lancerSwingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    wulf1 = new TextureRegion(sprites, 216, 108, 16, 16);
		wulf1.flip(false, true);
    wulf2 = new TextureRegion(sprites, 234, 108, 16, 16);
		wulf2.flip(false, true);
    wulf3 = new TextureRegion(sprites, 252, 108, 16, 16);
		wulf3.flip(false, true);
    wulfBattleAnimation = new Animation<TextureRegion>(0.25f, wulf1, wulf2, wulf1, wulf3);
    wulfBattleAnimation.setPlayMode(Animation.PlayMode.LOOP);

    wulf4 = new TextureRegion(sprites, 216, 90, 16, 16);
		wulf4.flip(false, true);
    wulf5 = new TextureRegion(sprites, 234, 90, 16, 16);
		wulf5.flip(false, true);
    wulfAnimation = new Animation<TextureRegion>(0.25f, wulf1, wulf5, wulf1, wulf4);
    wulfAnimation.setPlayMode(Animation.PlayMode.LOOP);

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

    blackCatItem = new TextureRegion(sprites, 235, 219, 14, 14);
		blackCatItem.flip(false, true);
    blackCat1 = new TextureRegion(sprites, 234, 216, 16, 16);
		blackCat1.flip(false, true);
		blackCat2 = new TextureRegion(sprites, 234, 215, 16, 16);
		blackCat2.flip(false, true);
    blackCatAnimation = new Animation<TextureRegion>(0.25f, blackCat2, blackCat1);
    blackCatAnimation.setPlayMode(Animation.PlayMode.LOOP);

		whiteCat1 = new TextureRegion(sprites, 252, 216, 16, 16);
		whiteCat1.flip(false, true);
		whiteCat2 = new TextureRegion(sprites, 252, 215, 16, 16);
		whiteCat2.flip(false, true);
    whiteCatAnimation = new Animation<TextureRegion>(0.25f, whiteCat2, whiteCat1);
    whiteCatAnimation.setPlayMode(Animation.PlayMode.LOOP);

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
    bowyteSwingAnimation = new Animation<TextureRegion>(0.1f, bowyte4, bowyte4, bowyte5, bowyte5, bowyte6, bowyte2);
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
    teleportAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    squire1 = new TextureRegion(sprites, 72, 432, 16, 16);
		squire1.flip(false, true);
    squire2 = new TextureRegion(sprites, 90, 432, 16, 16);
		squire2.flip(false, true);
    squire3 = new TextureRegion(sprites, 108, 432, 16, 16);
		squire3.flip(false, true);
    squireAnimation = new Animation<TextureRegion>(0.25f, squire1, squire2, squire3, squire2);
    squireAnimation.setPlayMode(Animation.PlayMode.LOOP);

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
    maglordWalkAnimation = new Animation<TextureRegion>(0.25f, maglord4, maglord1, maglord5, maglord1);
    maglordWalkAnimation.setPlayMode(Animation.PlayMode.LOOP);

    catherine1 = new TextureRegion(sprites, 90, 450, 16, 16);
		catherine1.flip(false, true);
    catherine2 = new TextureRegion(sprites, 108, 450, 16, 16);
		catherine2.flip(false, true);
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
    templarFlipAnimation = new Animation<TextureRegion>(0.25f, templarFlip1, templarFlip2, templarFlip1, templarFlip3);
    templarFlipAnimation.setPlayMode(Animation.PlayMode.LOOP);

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

    samuraiFlip1 = new TextureRegion(sprites, 360, 108, 16, 16);
		samuraiFlip1.flip(false, true);
    samuraiFlip2 = new TextureRegion(sprites, 378, 108, 16, 16);
		samuraiFlip2.flip(false, true);
    samuraiFlip3 = new TextureRegion(sprites, 396, 108, 16, 16);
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
    blackOps3 = new TextureRegion(sprites, 414, 252, 16, 16);
		blackOps3.flip(false, true);
    blackOpsAnimation = new Animation<TextureRegion>(0.25f, blackOps2, blackOps1, blackOps2, blackOps3);
    blackOpsAnimation.setPlayMode(Animation.PlayMode.LOOP);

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
    bombSwingAnimation = new Animation<TextureRegion>(0.15f, bomb1, bomb4, bomb5, bomb6);
    bombSwingAnimation.setPlayMode(Animation.PlayMode.LOOP);

    fox1 = new TextureRegion(sprites, 378, 396, 16, 16);
		fox1.flip(false, true);
    fox2 = new TextureRegion(sprites, 396, 396, 16, 16);
		fox2.flip(false, true);
    fox3 = new TextureRegion(sprites, 414, 396, 16, 16);
		fox3.flip(false, true);
    foxAnimation = new Animation<TextureRegion>(0.25f, fox2, fox1, fox2, fox3);
    foxAnimation.setPlayMode(Animation.PlayMode.LOOP);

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

    blackDragon1 = new TextureRegion(sprites, 378, 432, 16, 16);
		blackDragon1.flip(false, true);
    blackDragon2 = new TextureRegion(sprites, 396, 432, 16, 16);
		blackDragon2.flip(false, true);
    blackDragon3 = new TextureRegion(sprites, 414, 432, 16, 16);
		blackDragon3.flip(false, true);
    blackDragonAnimation = new Animation<TextureRegion>(0.15f, blackDragon1, blackDragon1, blackDragon2, blackDragon3, blackDragon3, blackDragon2);
		blackDragonAnimation.setPlayMode(Animation.PlayMode.LOOP);

		crystal11 = new TextureRegion(sprites, 468, 359, 16, 16);
		crystal11.flip(false, true);
    crystal22 = new TextureRegion(sprites, 468, 360, 16, 16);
		crystal22.flip(false, true);
    crystal33 = new TextureRegion(sprites, 468, 361, 16, 16);
		crystal33.flip(false, true);
    crystalAnimation = new Animation<TextureRegion>(0.25f, crystal11, crystal22, crystal33, crystal22);
    crystalAnimation.setPlayMode(Animation.PlayMode.LOOP);

		orangeDragonBoss = new TextureRegion(sprites, 486, 342, 16, 16);
		orangeDragonBoss.flip(false, true);
		iceDragonBoss = new TextureRegion(sprites, 486, 360, 16, 16);
		iceDragonBoss.flip(false, true);
		volkor = new TextureRegion(sprites, 486, 378, 16, 16);
		volkor.flip(false, true);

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



    public static TextureRegion anvil;
    public static TextureRegion beach;
    public static TextureRegion beachPoleDown;
    public static TextureRegion beachPoleUp;
    public static TextureRegion beachTallGrass;
    public static TextureRegion beachTreeCenter;
    public static TextureRegion beachTreeCornerDownLeft;
    public static TextureRegion beachTreeCornerDownRight;
    public static TextureRegion beachTreeCornerUpLeft;
    public static TextureRegion beachTreeCornerUpRight;
    public static TextureRegion beachTreeDown;
    public static TextureRegion beachTreeDownLeft;
    public static TextureRegion beachTreeDownRight;
    public static TextureRegion beachTreeLeft;
    public static TextureRegion beachTreeRight;
    public static TextureRegion beachTreeUp;
    public static TextureRegion beachTreeUpLeft;
    public static TextureRegion beachTreeUpRight;
    public static TextureRegion bedLeft;
    public static TextureRegion bedRight;
    public static TextureRegion benchLeft;
    public static TextureRegion benchRight;
    public static TextureRegion blackHouseBottom;
    public static TextureRegion blackHouseBottomLeft;
    public static TextureRegion blackHouseBottomRight;
    public static TextureRegion blackHouseUp;
    public static TextureRegion blackHouseUpLeft;
    public static TextureRegion blackHouseUpRight;
    public static TextureRegion blackTile;
    public static TextureRegion blackWallDoor;
    public static TextureRegion blackWallDown;
    public static TextureRegion blackWallDownLeft;
    public static TextureRegion blackWallDownRight;
    public static TextureRegion blackWallUp;
    public static TextureRegion blackWallUpLeft;
    public static TextureRegion blackWallUpRight;
    public static TextureRegion blueFlower;
    public static TextureRegion blueHouseBottom;
    public static TextureRegion blueHouseBottomLeft;
    public static TextureRegion blueHouseBottomRight;
    public static TextureRegion blueHouseUp;
    public static TextureRegion blueHouseUpLeft;
    public static TextureRegion blueHouseUpRight;
    public static TextureRegion blueWall;
    public static TextureRegion blueWallTop;
    public static TextureRegion boardwalk;
    public static TextureRegion boardwalkBottom;
    public static TextureRegion boardwalkLeft;
    public static TextureRegion boardwalkPlank;
    public static TextureRegion boardwalkPotion;
    public static TextureRegion boardwalkRight;
    public static TextureRegion boardwalkSmith;
    public static TextureRegion boatBack;
    public static TextureRegion boatBackLeft;
    public static TextureRegion boatBackRight;
    public static TextureRegion boatBackUp;
    public static TextureRegion boatBackUpLeft;
    public static TextureRegion boatBackUpRight;
    public static TextureRegion boatBridge;
    public static TextureRegion boatBridgeLeft;
    public static TextureRegion boatBridgeLeft2;
    public static TextureRegion boatBridgeRight1;
    public static TextureRegion boatBridgeRight2;
    public static TextureRegion boatCornerLeft;
    public static TextureRegion boatCornerRight;
    public static TextureRegion boatGrate;
    public static TextureRegion boatLeft;
    public static TextureRegion boatLeftInside;
    public static TextureRegion boatLeftJoint;
    public static TextureRegion boatMast;
    public static TextureRegion boatMastUp;
    public static TextureRegion boatRight;
    public static TextureRegion boatRightInside;
    public static TextureRegion boatRightJoint;
    public static TextureRegion boatSteerLeft;
    public static TextureRegion boatSteerRight;
    public static TextureRegion boatSteerUpLeft;
    public static TextureRegion boatSteerUpRight;
    public static TextureRegion bookCase;
    public static TextureRegion bookCaseDown;
    public static TextureRegion bookCaseUp;
    public static TextureRegion bookcaseLeft;
    public static TextureRegion bookcaseRight;
    public static TextureRegion bridge;
    public static TextureRegion bridgeLeft;
    public static TextureRegion bridgeRight;
    public static TextureRegion carpet;
    public static TextureRegion carpetDown;
    public static TextureRegion carpetDownLeft;
    public static TextureRegion carpetDownRight;
    public static TextureRegion carpetLeft;
    public static TextureRegion carpetRight;
    public static TextureRegion carpetUp;
    public static TextureRegion carpetUpLeft;
    public static TextureRegion carpetUpRight;
    public static TextureRegion castleCornerDownLeft;
    public static TextureRegion castleCornerDownRight;
    public static TextureRegion castleCornerUpLeft;
    public static TextureRegion castleCornerUpRight;
    public static TextureRegion castleDoor;
    public static TextureRegion castleDown;
    public static TextureRegion castleDownLeft;
    public static TextureRegion castleDownRight;
    public static TextureRegion castleRoof1;
    public static TextureRegion castleRoof2;
    public static TextureRegion castleRoofDown;
    public static TextureRegion castleRoofDown2;
    public static TextureRegion castleRoofLeft;
    public static TextureRegion castleRoofLeft2;
    public static TextureRegion castleRoofLeftCorner;
    public static TextureRegion castleRoofRight;
    public static TextureRegion castleRoofRight2;
    public static TextureRegion castleRoofRightCorner;
    public static TextureRegion castleRoofUp;
    public static TextureRegion castleRoofUpLeft;
    public static TextureRegion castleRoofUpRight;
    public static TextureRegion castleTopDown;
    public static TextureRegion castleTopDownLeft;
    public static TextureRegion castleTopDownRight;
    public static TextureRegion castleTopLeft;
    public static TextureRegion castleTopRight;
    public static TextureRegion castleTopUp;
    public static TextureRegion castleTopUpLeft;
    public static TextureRegion castleTopUpRight;
    public static TextureRegion castleUp;
    public static TextureRegion castleUpLeft;
    public static TextureRegion castleUpRight;
    public static TextureRegion castleWall1;
    public static TextureRegion castleWall2;
    public static TextureRegion castleWallDoor;
    public static TextureRegion castleWallLeft1;
    public static TextureRegion castleWallLeft2;
    public static TextureRegion castleWallRight1;
    public static TextureRegion castleWallRight2;
    public static TextureRegion caveBottom;
    public static TextureRegion caveBottomLeft;
    public static TextureRegion caveBottomRight;
    public static TextureRegion caveBridgeUpLeft;
    public static TextureRegion caveBridgeUpRight;
    public static TextureRegion caveCornerDownLeft;
    public static TextureRegion caveCornerDownRight;
    public static TextureRegion caveCornerUpLeft;
    public static TextureRegion caveCornerUpRight;
    public static TextureRegion caveDoor;
    public static TextureRegion caveFloor;
    public static TextureRegion caveGrass;
    public static TextureRegion caveInBottom;
    public static TextureRegion caveInBottomLeft;
    public static TextureRegion caveInBottomRight;
    public static TextureRegion caveInDoor;
    public static TextureRegion caveInLeft;
    public static TextureRegion caveInRight;
    public static TextureRegion caveInUp;
    public static TextureRegion caveInUpLeft;
    public static TextureRegion caveInUpRight;
    public static TextureRegion caveLeft;
    public static TextureRegion caveOutDoor;
    public static TextureRegion caveRight;
    public static TextureRegion caveUp;
    public static TextureRegion caveUpLeft;
    public static TextureRegion caveUpRight;
    public static TextureRegion caveWaterDown;
    public static TextureRegion caveWaterDownLeft;
    public static TextureRegion caveWaterDownRight;
    public static TextureRegion caveWaterLeft;
    public static TextureRegion caveWaterRight;
    public static TextureRegion caveWaterUp;
    public static TextureRegion caveWaterUpLeft;
    public static TextureRegion caveWaterUpRight;
    public static TextureRegion chairLeft;
    public static TextureRegion chairRight;
    public static TextureRegion chairTile1;
    public static TextureRegion chairTile2;
    public static TextureRegion churchLeft;
    public static TextureRegion churchRight;
    public static TextureRegion churchRoofDownLeft;
    public static TextureRegion churchRoofDownRight;
    public static TextureRegion churchRoofLeft;
    public static TextureRegion churchRoofRight;
    public static TextureRegion churchRoofTopLeft;
    public static TextureRegion churchRoofTopRight;
    public static TextureRegion churchRoofUpLeft;
    public static TextureRegion churchRoofUpLeft2;
    public static TextureRegion churchRoofUpRight;
    public static TextureRegion churchRoofUpRight2;
    public static TextureRegion circuitDownLeft;
    public static TextureRegion circuitDownRight;
    public static TextureRegion circuitEnd;
    public static TextureRegion circuitMiddle;
    public static TextureRegion circuitThree;
    public static TextureRegion circuitUp;
    public static TextureRegion circuitUpLeft;
    public static TextureRegion circuitUpRight;
    public static TextureRegion circuitWall;
    public static TextureRegion cityAlchemist;
    public static TextureRegion cityBlacksmith;
    public static TextureRegion cityFloor;
    public static TextureRegion cloakSign;
    public static TextureRegion counter;
    public static TextureRegion counterCorner;
    public static TextureRegion counterLeft;
    public static TextureRegion counterUp;
    public static TextureRegion coveDoor;
    public static TextureRegion coveDown;
    public static TextureRegion coveDownLeft;
    public static TextureRegion coveDownRight;
    public static TextureRegion coveLeft;
    public static TextureRegion coveRight;
    public static TextureRegion coveUp;
    public static TextureRegion coveUpLeft;
    public static TextureRegion coveUpRight;
    public static TextureRegion crate;
    public static TextureRegion darkGrass;
    public static TextureRegion darkLogLeft;
    public static TextureRegion darkLogRight;
    public static TextureRegion darkTallGrass;

    public static void loadTiles() {
        tiles = new Texture(Gdx.files.internal("tiles.png"));

        tiles.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        grass = new TextureRegion(tiles, 1, 1, 16, 16);
        grass.flip(false, true);
        tree = new TextureRegion(tiles, 19, 1, 16, 16);
        tree.flip(false, true);
        stone = new TextureRegion(tiles, 37, 1, 16, 16);
        stone.flip(false, true);
        treeUpLeft = new TextureRegion(tiles, 55, 1, 16, 16);
        treeUpLeft.flip(false, true);
        treeUp = new TextureRegion(tiles, 73, 1, 16, 16);
        treeUp.flip(false, true);
        treeUpRight = new TextureRegion(tiles, 91, 1, 16, 16);
        treeUpRight.flip(false, true);
        treeUpLeftCorner = new TextureRegion(tiles, 109, 1, 16, 16);
        treeUpLeftCorner.flip(false, true);
        treeUpRightCorner = new TextureRegion(tiles, 127, 1, 16, 16);
        treeUpRightCorner.flip(false, true);
        tallGrass = new TextureRegion(tiles, 145, 1, 16, 16);
        tallGrass.flip(false, true);
        treeLeft = new TextureRegion(tiles, 163, 1, 16, 16);
        treeLeft.flip(false, true);
        treeMiddle = new TextureRegion(tiles, 181, 1, 16, 16);
        treeMiddle.flip(false, true);
        treeRight = new TextureRegion(tiles, 199, 1, 16, 16);
        treeRight.flip(false, true);
        treeBottomLeftCorner = new TextureRegion(tiles, 217, 1, 16, 16);
        treeBottomLeftCorner.flip(false, true);
        treeBottomRightCorner = new TextureRegion(tiles, 235, 1, 16, 16);
        treeBottomRightCorner.flip(false, true);
        stump = new TextureRegion(tiles, 253, 1, 16, 16);
        stump.flip(false, true);
        treeBottomLeft = new TextureRegion(tiles, 271, 1, 16, 16);
        treeBottomLeft.flip(false, true);
        treeBottom = new TextureRegion(tiles, 289, 1, 16, 16);
        treeBottom.flip(false, true);
        treeBottomRight = new TextureRegion(tiles, 307, 1, 16, 16);
        treeBottomRight.flip(false, true);
        logLeft = new TextureRegion(tiles, 325, 1, 16, 16);
        logLeft.flip(false, true);
        logRight = new TextureRegion(tiles, 343, 1, 16, 16);
        logRight.flip(false, true);
        stumpUpLeft = new TextureRegion(tiles, 361, 1, 16, 16);
        stumpUpLeft.flip(false, true);
        stumpUpRight = new TextureRegion(tiles, 379, 1, 16, 16);
        stumpUpRight.flip(false, true);
        caveCornerUpLeft = new TextureRegion(tiles, 397, 1, 16, 16);
        caveCornerUpLeft.flip(false, true);
        caveCornerUpRight = new TextureRegion(tiles, 415, 1, 16, 16);
        caveCornerUpRight.flip(false, true);
        caveFloor = new TextureRegion(tiles, 433, 1, 16, 16);
        caveFloor.flip(false, true);
        caveOutDoor = new TextureRegion(tiles, 451, 1, 16, 16);
        caveOutDoor.flip(false, true);
        stumpBottomLeft = new TextureRegion(tiles, 469, 1, 16, 16);
        stumpBottomLeft.flip(false, true);
        stumpBottomRight = new TextureRegion(tiles, 487, 1, 16, 16);
        stumpBottomRight.flip(false, true);
        caveCornerDownLeft = new TextureRegion(tiles, 1, 19, 16, 16);
        caveCornerDownLeft.flip(false, true);
        caveCornerDownRight = new TextureRegion(tiles, 19, 19, 16, 16);
        caveCornerDownRight.flip(false, true);
        caveUpLeft = new TextureRegion(tiles, 37, 19, 16, 16);
        caveUpLeft.flip(false, true);
        caveUp = new TextureRegion(tiles, 55, 19, 16, 16);
        caveUp.flip(false, true);
        caveUpRight = new TextureRegion(tiles, 73, 19, 16, 16);
        caveUpRight.flip(false, true);
        caveInUpLeft = new TextureRegion(tiles, 91, 19, 16, 16);
        caveInUpLeft.flip(false, true);
        caveInUp = new TextureRegion(tiles, 109, 19, 16, 16);
        caveInUp.flip(false, true);
        caveInUpRight = new TextureRegion(tiles, 127, 19, 16, 16);
        caveInUpRight.flip(false, true);
        caveLeft = new TextureRegion(tiles, 145, 19, 16, 16);
        caveLeft.flip(false, true);
        caveDoor = new TextureRegion(tiles, 163, 19, 16, 16);
        caveDoor.flip(false, true);
        caveRight = new TextureRegion(tiles, 181, 19, 16, 16);
        caveRight.flip(false, true);
        caveInLeft = new TextureRegion(tiles, 199, 19, 16, 16);
        caveInLeft.flip(false, true);
        caveInDoor = new TextureRegion(tiles, 217, 19, 16, 16);
        caveInDoor.flip(false, true);
        caveInRight = new TextureRegion(tiles, 235, 19, 16, 16);
        caveInRight.flip(false, true);
        caveBottomLeft = new TextureRegion(tiles, 253, 19, 16, 16);
        caveBottomLeft.flip(false, true);
        caveBottom = new TextureRegion(tiles, 271, 19, 16, 16);
        caveBottom.flip(false, true);
        caveBottomRight = new TextureRegion(tiles, 289, 19, 16, 16);
        caveBottomRight.flip(false, true);
        caveInBottomLeft = new TextureRegion(tiles, 307, 19, 16, 16);
        caveInBottomLeft.flip(false, true);
        caveInBottom = new TextureRegion(tiles, 325, 19, 16, 16);
        caveInBottom.flip(false, true);
        caveInBottomRight = new TextureRegion(tiles, 343, 19, 16, 16);
        caveInBottomRight.flip(false, true);
        bridgeLeft = new TextureRegion(tiles, 361, 19, 16, 16);
        bridgeLeft.flip(false, true);
        bridge = new TextureRegion(tiles, 379, 19, 16, 16);
        bridge.flip(false, true);
        bridgeRight = new TextureRegion(tiles, 397, 19, 16, 16);
        bridgeRight.flip(false, true);
        torch = new TextureRegion(tiles, 415, 19, 16, 16);
        torch.flip(false, true);
        waterInUpLeft = new TextureRegion(tiles, 433, 19, 16, 16);
        waterInUpLeft.flip(false, true);
        waterInUpRight = new TextureRegion(tiles, 451, 19, 16, 16);
        waterInUpRight.flip(false, true);
        waterUpLeft = new TextureRegion(tiles, 469, 19, 16, 16);
        waterUpLeft.flip(false, true);
        waterUpRight = new TextureRegion(tiles, 487, 19, 16, 16);
        waterUpRight.flip(false, true);
        waterRight = new TextureRegion(tiles, 1, 37, 16, 16);
        waterRight.flip(false, true);
        caveWaterUpLeft = new TextureRegion(tiles, 19, 37, 16, 16);
        caveWaterUpLeft.flip(false, true);
        caveWaterUp = new TextureRegion(tiles, 37, 37, 16, 16);
        caveWaterUp.flip(false, true);
        caveWaterUpRight = new TextureRegion(tiles, 55, 37, 16, 16);
        caveWaterUpRight.flip(false, true);
        caveBridgeUpLeft = new TextureRegion(tiles, 73, 37, 16, 16);
        caveBridgeUpLeft.flip(false, true);
        caveBridgeUpRight = new TextureRegion(tiles, 91, 37, 16, 16);
        caveBridgeUpRight.flip(false, true);
        waterLeft = new TextureRegion(tiles, 109, 37, 16, 16);
        waterLeft.flip(false, true);
        caveWaterLeft = new TextureRegion(tiles, 127, 37, 16, 16);
        caveWaterLeft.flip(false, true);
        water = new TextureRegion(tiles, 145, 37, 16, 16);
        water.flip(false, true);
        caveWaterRight = new TextureRegion(tiles, 163, 37, 16, 16);
        caveWaterRight.flip(false, true);
        poleUp = new TextureRegion(tiles, 181, 37, 16, 16);
        poleUp.flip(false, true);
        poleDown = new TextureRegion(tiles, 199, 37, 16, 16);
        poleDown.flip(false, true);
        waterUp = new TextureRegion(tiles, 217, 37, 16, 16);
        waterUp.flip(false, true);
        caveWaterDownLeft = new TextureRegion(tiles, 235, 37, 16, 16);
        caveWaterDownLeft.flip(false, true);
        caveWaterDown = new TextureRegion(tiles, 253, 37, 16, 16);
        caveWaterDown.flip(false, true);
        caveWaterDownRight = new TextureRegion(tiles, 271, 37, 16, 16);
        caveWaterDownRight.flip(false, true);
        doublePole = new TextureRegion(tiles, 289, 37, 16, 16);
        doublePole.flip(false, true);
        grassPathInDownRight = new TextureRegion(tiles, 307, 37, 16, 16);
        grassPathInDownRight.flip(false, true);
        grassPathInDownLeft = new TextureRegion(tiles, 325, 37, 16, 16);
        grassPathInDownLeft.flip(false, true);
        grassPathUpLeft = new TextureRegion(tiles, 343, 37, 16, 16);
        grassPathUpLeft.flip(false, true);
        grassPathUp = new TextureRegion(tiles, 361, 37, 16, 16);
        grassPathUp.flip(false, true);
        grassPathUpRight = new TextureRegion(tiles, 379, 37, 16, 16);
        grassPathUpRight.flip(false, true);
        woodenDoor = new TextureRegion(tiles, 397, 37, 16, 16);
        woodenDoor.flip(false, true);
        grassPathInUpRight = new TextureRegion(tiles, 415, 37, 16, 16);
        grassPathInUpRight.flip(false, true);
        grassPathInUpLeft = new TextureRegion(tiles, 433, 37, 16, 16);
        grassPathInUpLeft.flip(false, true);
        grassPathLeft = new TextureRegion(tiles, 451, 37, 16, 16);
        grassPathLeft.flip(false, true);
        grassPath = new TextureRegion(tiles, 469, 37, 16, 16);
        grassPath.flip(false, true);
        grassPathRight = new TextureRegion(tiles, 487, 37, 16, 16);
        grassPathRight.flip(false, true);
        greenHouseUpLeft = new TextureRegion(tiles, 1, 55, 16, 16);
        greenHouseUpLeft.flip(false, true);
        greenHouseUp = new TextureRegion(tiles, 19, 55, 16, 16);
        greenHouseUp.flip(false, true);
        greenHouseUpRight = new TextureRegion(tiles, 37, 55, 16, 16);
        greenHouseUpRight.flip(false, true);
        grassPathDownLeft = new TextureRegion(tiles, 55, 55, 16, 16);
        grassPathDownLeft.flip(false, true);
        grassPathDown = new TextureRegion(tiles, 73, 55, 16, 16);
        grassPathDown.flip(false, true);
        grassPathDownRight = new TextureRegion(tiles, 91, 55, 16, 16);
        grassPathDownRight.flip(false, true);
        greenHouseDownLeft = new TextureRegion(tiles, 109, 55, 16, 16);
        greenHouseDownLeft.flip(false, true);
        greenHouseDown = new TextureRegion(tiles, 127, 55, 16, 16);
        greenHouseDown.flip(false, true);
        greenHouseDownRight = new TextureRegion(tiles, 145, 55, 16, 16);
        greenHouseDownRight.flip(false, true);
        blackHouseUpLeft = new TextureRegion(tiles, 163, 55, 16, 16);
        blackHouseUpLeft.flip(false, true);
        blackHouseUp = new TextureRegion(tiles, 181, 55, 16, 16);
        blackHouseUp.flip(false, true);
        blackHouseUpRight = new TextureRegion(tiles, 199, 55, 16, 16);
        blackHouseUpRight.flip(false, true);
        woodenHouseLeft = new TextureRegion(tiles, 217, 55, 16, 16);
        woodenHouseLeft.flip(false, true);
        woodenHouse = new TextureRegion(tiles, 235, 55, 16, 16);
        woodenHouse.flip(false, true);
        woodenHouseRight = new TextureRegion(tiles, 253, 55, 16, 16);
        woodenHouseRight.flip(false, true);
        blackHouseBottomLeft = new TextureRegion(tiles, 271, 55, 16, 16);
        blackHouseBottomLeft.flip(false, true);
        blackHouseBottom = new TextureRegion(tiles, 289, 55, 16, 16);
        blackHouseBottom.flip(false, true);
        blackHouseBottomRight = new TextureRegion(tiles, 307, 55, 16, 16);
        blackHouseBottomRight.flip(false, true);
        blueHouseUpLeft = new TextureRegion(tiles, 325, 55, 16, 16);
        blueHouseUpLeft.flip(false, true);
        blueHouseUp = new TextureRegion(tiles, 343, 55, 16, 16);
        blueHouseUp.flip(false, true);
        blueHouseUpRight = new TextureRegion(tiles, 361, 55, 16, 16);
        blueHouseUpRight.flip(false, true);
        tealHouseUpLeft = new TextureRegion(tiles, 379, 55, 16, 16);
        tealHouseUpLeft.flip(false, true);
        tealHouseUp = new TextureRegion(tiles, 397, 55, 16, 16);
        tealHouseUp.flip(false, true);
        tealHouseUpRight = new TextureRegion(tiles, 415, 55, 16, 16);
        tealHouseUpRight.flip(false, true);
        blueHouseBottomLeft = new TextureRegion(tiles, 433, 55, 16, 16);
        blueHouseBottomLeft.flip(false, true);
        blueHouseBottom = new TextureRegion(tiles, 451, 55, 16, 16);
        blueHouseBottom.flip(false, true);
        blueHouseBottomRight = new TextureRegion(tiles, 469, 55, 16, 16);
        blueHouseBottomRight.flip(false, true);
        tealHouseBottomLeft = new TextureRegion(tiles, 487, 55, 16, 16);
        tealHouseBottomLeft.flip(false, true);
        tealHouseBottom = new TextureRegion(tiles, 1, 73, 16, 16);
        tealHouseBottom.flip(false, true);
        tealHouseBottomRight = new TextureRegion(tiles, 19, 73, 16, 16);
        tealHouseBottomRight.flip(false, true);
        smithSign = new TextureRegion(tiles, 37, 73, 16, 16);
        smithSign.flip(false, true);
        anvil = new TextureRegion(tiles, 55, 73, 16, 16);
        anvil.flip(false, true);
        counterUp = new TextureRegion(tiles, 73, 73, 16, 16);
        counterUp.flip(false, true);
        woodFloorUpLeft = new TextureRegion(tiles, 91, 73, 16, 16);
        woodFloorUpLeft.flip(false, true);
        woodFloorUp = new TextureRegion(tiles, 109, 73, 16, 16);
        woodFloorUp.flip(false, true);
        woodFloorUpRight = new TextureRegion(tiles, 127, 73, 16, 16);
        woodFloorUpRight.flip(false, true);
        counterLeft = new TextureRegion(tiles, 145, 73, 16, 16);
        counterLeft.flip(false, true);
        counter = new TextureRegion(tiles, 163, 73, 16, 16);
        counter.flip(false, true);
        counterCorner = new TextureRegion(tiles, 181, 73, 16, 16);
        counterCorner.flip(false, true);
        woodFloorLeft = new TextureRegion(tiles, 199, 73, 16, 16);
        woodFloorLeft.flip(false, true);
        woodFloor = new TextureRegion(tiles, 217, 73, 16, 16);
        woodFloor.flip(false, true);
        woodFloorRight = new TextureRegion(tiles, 235, 73, 16, 16);
        woodFloorRight.flip(false, true);
        crate = new TextureRegion(tiles, 253, 73, 16, 16);
        crate.flip(false, true);
        potionSign = new TextureRegion(tiles, 271, 73, 16, 16);
        potionSign.flip(false, true);
        plant = new TextureRegion(tiles, 289, 73, 16, 16);
        plant.flip(false, true);
        woodFloorDownLeft = new TextureRegion(tiles, 307, 73, 16, 16);
        woodFloorDownLeft.flip(false, true);
        woodFloorDoor = new TextureRegion(tiles, 325, 73, 16, 16);
        woodFloorDoor.flip(false, true);
        woodFloorDownRight = new TextureRegion(tiles, 343, 73, 16, 16);
        woodFloorDownRight.flip(false, true);
        rugLeft = new TextureRegion(tiles, 361, 73, 16, 16);
        rugLeft.flip(false, true);
        rugRight = new TextureRegion(tiles, 379, 73, 16, 16);
        rugRight.flip(false, true);
        bedLeft = new TextureRegion(tiles, 397, 73, 16, 16);
        bedLeft.flip(false, true);
        bedRight = new TextureRegion(tiles, 415, 73, 16, 16);
        bedRight.flip(false, true);
        bookcaseLeft = new TextureRegion(tiles, 433, 73, 16, 16);
        bookcaseLeft.flip(false, true);
        bookcaseRight = new TextureRegion(tiles, 451, 73, 16, 16);
        bookcaseRight.flip(false, true);
        stoneTile = new TextureRegion(tiles, 469, 73, 16, 16);
        stoneTile.flip(false, true);
        ladderDown = new TextureRegion(tiles, 487, 73, 16, 16);
        ladderDown.flip(false, true);
        blackTile = new TextureRegion(tiles, 1, 91, 16, 16);
        blackTile.flip(false, true);
        trackUp = new TextureRegion(tiles, 19, 91, 16, 16);
        trackUp.flip(false, true);
        trackUpLeft = new TextureRegion(tiles, 37, 91, 16, 16);
        trackUpLeft.flip(false, true);
        trackUpRight = new TextureRegion(tiles, 55, 91, 16, 16);
        trackUpRight.flip(false, true);
        sand = new TextureRegion(tiles, 73, 91, 16, 16);
        sand.flip(false, true);
        stairs = new TextureRegion(tiles, 91, 91, 16, 16);
        stairs.flip(false, true);
        trackEnd = new TextureRegion(tiles, 109, 91, 16, 16);
        trackEnd.flip(false, true);
        trackLeft = new TextureRegion(tiles, 127, 91, 16, 16);
        trackLeft.flip(false, true);
        trackDownLeft = new TextureRegion(tiles, 145, 91, 16, 16);
        trackDownLeft.flip(false, true);
        trackDownRight = new TextureRegion(tiles, 163, 91, 16, 16);
        trackDownRight.flip(false, true);
        caveGrass = new TextureRegion(tiles, 181, 91, 16, 16);
        caveGrass.flip(false, true);
        darkGrass = new TextureRegion(tiles, 199, 91, 16, 16);
        darkGrass.flip(false, true);
        darkTree = new TextureRegion(tiles, 217, 91, 16, 16);
        darkTree.flip(false, true);
        darkTreeUpLeft = new TextureRegion(tiles, 235, 91, 16, 16);
        darkTreeUpLeft.flip(false, true);
        darkTreeUp = new TextureRegion(tiles, 253, 91, 16, 16);
        darkTreeUp.flip(false, true);
        darkTreeUpRight = new TextureRegion(tiles, 271, 91, 16, 16);
        darkTreeUpRight.flip(false, true);
        darkTreeCornerUpLeft = new TextureRegion(tiles, 289, 91, 16, 16);
        darkTreeCornerUpLeft.flip(false, true);
        darkTreeCornerUpRight = new TextureRegion(tiles, 307, 91, 16, 16);
        darkTreeCornerUpRight.flip(false, true);
        darkTallGrass = new TextureRegion(tiles, 325, 91, 16, 16);
        darkTallGrass.flip(false, true);
        darkTreeLeft = new TextureRegion(tiles, 343, 91, 16, 16);
        darkTreeLeft.flip(false, true);
        darkTreeCenter = new TextureRegion(tiles, 361, 91, 16, 16);
        darkTreeCenter.flip(false, true);
        darkTreeRight = new TextureRegion(tiles, 379, 91, 16, 16);
        darkTreeRight.flip(false, true);
        darkTreeCornerDownLeft = new TextureRegion(tiles, 397, 91, 16, 16);
        darkTreeCornerDownLeft.flip(false, true);
        darkTreeCornerDownRight = new TextureRegion(tiles, 415, 91, 16, 16);
        darkTreeCornerDownRight.flip(false, true);
        darkTreeStump = new TextureRegion(tiles, 433, 91, 16, 16);
        darkTreeStump.flip(false, true);
        darkTreeBottomLeft = new TextureRegion(tiles, 451, 91, 16, 16);
        darkTreeBottomLeft.flip(false, true);
        darkTreeBottom = new TextureRegion(tiles, 469, 91, 16, 16);
        darkTreeBottom.flip(false, true);
        darkTreeBottomRight = new TextureRegion(tiles, 487, 91, 16, 16);
        darkTreeBottomRight.flip(false, true);
        darkLogLeft = new TextureRegion(tiles, 1, 109, 16, 16);
        darkLogLeft.flip(false, true);
        darkLogRight = new TextureRegion(tiles, 19, 109, 16, 16);
        darkLogRight.flip(false, true);
        stoneWallUpLeft = new TextureRegion(tiles, 37, 109, 16, 16);
        stoneWallUpLeft.flip(false, true);
        stoneWallUp = new TextureRegion(tiles, 55, 109, 16, 16);
        stoneWallUp.flip(false, true);
        stoneWallUpEnd = new TextureRegion(tiles, 73, 109, 16, 16);
        stoneWallUpEnd.flip(false, true);
        stoneWallUpRight = new TextureRegion(tiles, 91, 109, 16, 16);
        stoneWallUpRight.flip(false, true);
        churchRoofRight = new TextureRegion(tiles, 109, 109, 16, 16);
        churchRoofRight.flip(false, true);
        stoneWallCenterEnd = new TextureRegion(tiles, 127, 109, 16, 16);
        stoneWallCenterEnd.flip(false, true);
        stoneWallCenterLeft = new TextureRegion(tiles, 145, 109, 16, 16);
        stoneWallCenterLeft.flip(false, true);
        stoneWallCenter1 = new TextureRegion(tiles, 163, 109, 16, 16);
        stoneWallCenter1.flip(false, true);
        stoneWallCenter2 = new TextureRegion(tiles, 181, 109, 16, 16);
        stoneWallCenter2.flip(false, true);
        stoneWallCenterRight = new TextureRegion(tiles, 199, 109, 16, 16);
        stoneWallCenterRight.flip(false, true);
        roadEndRight = new TextureRegion(tiles, 217, 109, 16, 16);
        roadEndRight.flip(false, true);
        stoneWallDownEnd = new TextureRegion(tiles, 235, 109, 16, 16);
        stoneWallDownEnd.flip(false, true);
        stoneWallDownLeft = new TextureRegion(tiles, 253, 109, 16, 16);
        stoneWallDownLeft.flip(false, true);
        stoneWallDown1 = new TextureRegion(tiles, 271, 109, 16, 16);
        stoneWallDown1.flip(false, true);
        stoneWallDown2 = new TextureRegion(tiles, 289, 109, 16, 16);
        stoneWallDown2.flip(false, true);
        stoneWallDownRight = new TextureRegion(tiles, 307, 109, 16, 16);
        stoneWallDownRight.flip(false, true);
        roadEndLeft = new TextureRegion(tiles, 325, 109, 16, 16);
        roadEndLeft.flip(false, true);
        cityFloor = new TextureRegion(tiles, 343, 109, 16, 16);
        cityFloor.flip(false, true);
        cityBlacksmith = new TextureRegion(tiles, 361, 109, 16, 16);
        cityBlacksmith.flip(false, true);
        roadUpLeft = new TextureRegion(tiles, 379, 109, 16, 16);
        roadUpLeft.flip(false, true);
        roadUp = new TextureRegion(tiles, 397, 109, 16, 16);
        roadUp.flip(false, true);
        roadUpRight = new TextureRegion(tiles, 415, 109, 16, 16);
        roadUpRight.flip(false, true);
        cityAlchemist = new TextureRegion(tiles, 433, 109, 16, 16);
        cityAlchemist.flip(false, true);
        roadCornerUpLeft = new TextureRegion(tiles, 451, 109, 16, 16);
        roadCornerUpLeft.flip(false, true);
        roadCornerUpRight = new TextureRegion(tiles, 469, 109, 16, 16);
        roadCornerUpRight.flip(false, true);
        roadLeft = new TextureRegion(tiles, 487, 109, 16, 16);
        roadLeft.flip(false, true);
        road = new TextureRegion(tiles, 1, 127, 16, 16);
        road.flip(false, true);
        roadRight = new TextureRegion(tiles, 19, 127, 16, 16);
        roadRight.flip(false, true);
        churchRoofLeft = new TextureRegion(tiles, 37, 127, 16, 16);
        churchRoofLeft.flip(false, true);
        roadCornerDownLeft = new TextureRegion(tiles, 55, 127, 16, 16);
        roadCornerDownLeft.flip(false, true);
        roadCornerDownRight = new TextureRegion(tiles, 73, 127, 16, 16);
        roadCornerDownRight.flip(false, true);
        roadDownLeft = new TextureRegion(tiles, 91, 127, 16, 16);
        roadDownLeft.flip(false, true);
        roadDown = new TextureRegion(tiles, 109, 127, 16, 16);
        roadDown.flip(false, true);
        roadDownRight = new TextureRegion(tiles, 127, 127, 16, 16);
        roadDownRight.flip(false, true);
        churchRoofUpLeft = new TextureRegion(tiles, 145, 127, 16, 16);
        churchRoofUpLeft.flip(false, true);
        churchRoofTopLeft = new TextureRegion(tiles, 163, 127, 16, 16);
        churchRoofTopLeft.flip(false, true);
        churchRoofTopRight = new TextureRegion(tiles, 181, 127, 16, 16);
        churchRoofTopRight.flip(false, true);
        churchRoofUpRight = new TextureRegion(tiles, 199, 127, 16, 16);
        churchRoofUpRight.flip(false, true);
        torchLeft = new TextureRegion(tiles, 217, 127, 16, 16);
        torchLeft.flip(false, true);
        torchRight = new TextureRegion(tiles, 235, 127, 16, 16);
        torchRight.flip(false, true);
        churchRoofDownLeft = new TextureRegion(tiles, 253, 127, 16, 16);
        churchRoofDownLeft.flip(false, true);
        churchLeft = new TextureRegion(tiles, 271, 127, 16, 16);
        churchLeft.flip(false, true);
        churchRight = new TextureRegion(tiles, 289, 127, 16, 16);
        churchRight.flip(false, true);
        churchRoofDownRight = new TextureRegion(tiles, 307, 127, 16, 16);
        churchRoofDownRight.flip(false, true);
        chairLeft = new TextureRegion(tiles, 325, 127, 16, 16);
        chairLeft.flip(false, true);
        chairRight = new TextureRegion(tiles, 343, 127, 16, 16);
        chairRight.flip(false, true);
        grave = new TextureRegion(tiles, 361, 127, 16, 16);
        grave.flip(false, true);
        darkTombUpLeft = new TextureRegion(tiles, 379, 127, 16, 16);
        darkTombUpLeft.flip(false, true);
        darkTombUp = new TextureRegion(tiles, 397, 127, 16, 16);
        darkTombUp.flip(false, true);
        darkTombUpRight = new TextureRegion(tiles, 415, 127, 16, 16);
        darkTombUpRight.flip(false, true);
        darkTombLeft = new TextureRegion(tiles, 433, 127, 16, 16);
        darkTombLeft.flip(false, true);
        darkTombRight = new TextureRegion(tiles, 451, 127, 16, 16);
        darkTombRight.flip(false, true);
        darkTomb = new TextureRegion(tiles, 469, 127, 16, 16);
        darkTomb.flip(false, true);
        darkTombDownLeft = new TextureRegion(tiles, 487, 127, 16, 16);
        darkTombDownLeft.flip(false, true);
        darkTombDown = new TextureRegion(tiles, 1, 145, 16, 16);
        darkTombDown.flip(false, true);
        darkTombDownRight = new TextureRegion(tiles, 19, 145, 16, 16);
        darkTombDownRight.flip(false, true);
        darkTombCornerUpLeft = new TextureRegion(tiles, 37, 145, 16, 16);
        darkTombCornerUpLeft.flip(false, true);
        darkTombCornerUpRight = new TextureRegion(tiles, 55, 145, 16, 16);
        darkTombCornerUpRight.flip(false, true);
        darkTombDoor = new TextureRegion(tiles, 73, 145, 16, 16);
        darkTombDoor.flip(false, true);
        darkTombWallLeft = new TextureRegion(tiles, 91, 145, 16, 16);
        darkTombWallLeft.flip(false, true);
        darkTombWall = new TextureRegion(tiles, 109, 145, 16, 16);
        darkTombWall.flip(false, true);
        darkTombWallRight = new TextureRegion(tiles, 127, 145, 16, 16);
        darkTombWallRight.flip(false, true);
        darkTombCornerDownLeft = new TextureRegion(tiles, 145, 145, 16, 16);
        darkTombCornerDownLeft.flip(false, true);
        darkTombCornerDownRight = new TextureRegion(tiles, 163, 145, 16, 16);
        darkTombCornerDownRight.flip(false, true);
        redWallTop = new TextureRegion(tiles, 181, 145, 16, 16);
        redWallTop.flip(false, true);
        redWall = new TextureRegion(tiles, 199, 145, 16, 16);
        redWall.flip(false, true);
        blueWallTop = new TextureRegion(tiles, 217, 145, 16, 16);
        blueWallTop.flip(false, true);
        blueWall = new TextureRegion(tiles, 235, 145, 16, 16);
        blueWall.flip(false, true);
        greenWallTop = new TextureRegion(tiles, 253, 145, 16, 16);
        greenWallTop.flip(false, true);
        greenWall = new TextureRegion(tiles, 271, 145, 16, 16);
        greenWall.flip(false, true);
        stonePathUpLeft = new TextureRegion(tiles, 289, 145, 16, 16);
        stonePathUpLeft.flip(false, true);
        stonePathUp = new TextureRegion(tiles, 307, 145, 16, 16);
        stonePathUp.flip(false, true);
        stonePathUpRight = new TextureRegion(tiles, 325, 145, 16, 16);
        stonePathUpRight.flip(false, true);
        treeUpLeftWater = new TextureRegion(tiles, 343, 145, 16, 16);
        treeUpLeftWater.flip(false, true);
        treeUpWater = new TextureRegion(tiles, 361, 145, 16, 16);
        treeUpWater.flip(false, true);
        treeUpRightWater = new TextureRegion(tiles, 379, 145, 16, 16);
        treeUpRightWater.flip(false, true);
        stonePathLeft = new TextureRegion(tiles, 397, 145, 16, 16);
        stonePathLeft.flip(false, true);
        stonePath = new TextureRegion(tiles, 415, 145, 16, 16);
        stonePath.flip(false, true);
        stonePathRight = new TextureRegion(tiles, 433, 145, 16, 16);
        stonePathRight.flip(false, true);
        waterRailingLeft = new TextureRegion(tiles, 451, 145, 16, 16);
        waterRailingLeft.flip(false, true);
        stoneWallDoor = new TextureRegion(tiles, 469, 145, 16, 16);
        stoneWallDoor.flip(false, true);
        waterRailingRight = new TextureRegion(tiles, 487, 145, 16, 16);
        waterRailingRight.flip(false, true);
        stonePathDownLeft = new TextureRegion(tiles, 1, 163, 16, 16);
        stonePathDownLeft.flip(false, true);
        stonePathDown = new TextureRegion(tiles, 19, 163, 16, 16);
        stonePathDown.flip(false, true);
        stonePathDownRight = new TextureRegion(tiles, 37, 163, 16, 16);
        stonePathDownRight.flip(false, true);
        grassWater = new TextureRegion(tiles, 55, 163, 16, 16);
        grassWater.flip(false, true);
        stoneWallDownRight2 = new TextureRegion(tiles, 73, 163, 16, 16);
        stoneWallDownRight2.flip(false, true);
        waterRailing = new TextureRegion(tiles, 91, 163, 16, 16);
        waterRailing.flip(false, true);
        castleTopUpLeft = new TextureRegion(tiles, 109, 163, 16, 16);
        castleTopUpLeft.flip(false, true);
        castleTopUp = new TextureRegion(tiles, 127, 163, 16, 16);
        castleTopUp.flip(false, true);
        castleTopUpRight = new TextureRegion(tiles, 145, 163, 16, 16);
        castleTopUpRight.flip(false, true);
        sewerWaterUpLeft = new TextureRegion(tiles, 163, 163, 16, 16);
        sewerWaterUpLeft.flip(false, true);
        sewerWaterUp = new TextureRegion(tiles, 181, 163, 16, 16);
        sewerWaterUp.flip(false, true);
        sewerWaterUpRight = new TextureRegion(tiles, 199, 163, 16, 16);
        sewerWaterUpRight.flip(false, true);
        castleTopLeft = new TextureRegion(tiles, 217, 163, 16, 16);
        castleTopLeft.flip(false, true);
        sewerFloor = new TextureRegion(tiles, 235, 163, 16, 16);
        sewerFloor.flip(false, true);
        castleTopRight = new TextureRegion(tiles, 253, 163, 16, 16);
        castleTopRight.flip(false, true);
        sewerWaterLeft = new TextureRegion(tiles, 271, 163, 16, 16);
        sewerWaterLeft.flip(false, true);
        sewerWater = new TextureRegion(tiles, 289, 163, 16, 16);
        sewerWater.flip(false, true);
        sewerWaterRight = new TextureRegion(tiles, 307, 163, 16, 16);
        sewerWaterRight.flip(false, true);
        castleTopDownLeft = new TextureRegion(tiles, 325, 163, 16, 16);
        castleTopDownLeft.flip(false, true);
        castleTopDown = new TextureRegion(tiles, 343, 163, 16, 16);
        castleTopDown.flip(false, true);
        castleTopDownRight = new TextureRegion(tiles, 361, 163, 16, 16);
        castleTopDownRight.flip(false, true);
        sewerWaterDownLeft = new TextureRegion(tiles, 379, 163, 16, 16);
        sewerWaterDownLeft.flip(false, true);
        sewerWaterDown = new TextureRegion(tiles, 397, 163, 16, 16);
        sewerWaterDown.flip(false, true);
        sewerWaterDownRight = new TextureRegion(tiles, 415, 163, 16, 16);
        sewerWaterDownRight.flip(false, true);
        sewersUpLeft = new TextureRegion(tiles, 433, 163, 16, 16);
        sewersUpLeft.flip(false, true);
        sewersUp = new TextureRegion(tiles, 451, 163, 16, 16);
        sewersUp.flip(false, true);
        sewersUpRight = new TextureRegion(tiles, 469, 163, 16, 16);
        sewersUpRight.flip(false, true);
        castleCornerUpLeft = new TextureRegion(tiles, 487, 163, 16, 16);
        castleCornerUpLeft.flip(false, true);
        castleCornerUpRight = new TextureRegion(tiles, 1, 181, 16, 16);
        castleCornerUpRight.flip(false, true);
        sewerDoor = new TextureRegion(tiles, 19, 181, 16, 16);
        sewerDoor.flip(false, true);
        sewersDownLeft = new TextureRegion(tiles, 37, 181, 16, 16);
        sewersDownLeft.flip(false, true);
        sewersDown = new TextureRegion(tiles, 55, 181, 16, 16);
        sewersDown.flip(false, true);
        sewersDownRight = new TextureRegion(tiles, 73, 181, 16, 16);
        sewersDownRight.flip(false, true);
        castleCornerDownLeft = new TextureRegion(tiles, 91, 181, 16, 16);
        castleCornerDownLeft.flip(false, true);
        castleCornerDownRight = new TextureRegion(tiles, 109, 181, 16, 16);
        castleCornerDownRight.flip(false, true);
        castleDoor = new TextureRegion(tiles, 127, 181, 16, 16);
        castleDoor.flip(false, true);
        castleUpLeft = new TextureRegion(tiles, 145, 181, 16, 16);
        castleUpLeft.flip(false, true);
        castleUp = new TextureRegion(tiles, 163, 181, 16, 16);
        castleUp.flip(false, true);
        castleUpRight = new TextureRegion(tiles, 181, 181, 16, 16);
        castleUpRight.flip(false, true);
        stoneFloorDoor = new TextureRegion(tiles, 199, 181, 16, 16);
        stoneFloorDoor.flip(false, true);
        castleWall1 = new TextureRegion(tiles, 217, 181, 16, 16);
        castleWall1.flip(false, true);
        castleWall2 = new TextureRegion(tiles, 235, 181, 16, 16);
        castleWall2.flip(false, true);
        castleDownLeft = new TextureRegion(tiles, 253, 181, 16, 16);
        castleDownLeft.flip(false, true);
        castleDown = new TextureRegion(tiles, 271, 181, 16, 16);
        castleDown.flip(false, true);
        castleDownRight = new TextureRegion(tiles, 289, 181, 16, 16);
        castleDownRight.flip(false, true);
        castleWallDoor = new TextureRegion(tiles, 307, 181, 16, 16);
        castleWallDoor.flip(false, true);
        blueFlower = new TextureRegion(tiles, 325, 181, 16, 16);
        blueFlower.flip(false, true);
        redFlower = new TextureRegion(tiles, 343, 181, 16, 16);
        redFlower.flip(false, true);
        stoneFloor1 = new TextureRegion(tiles, 361, 181, 16, 16);
        stoneFloor1.flip(false, true);
        stoneFloor2 = new TextureRegion(tiles, 379, 181, 16, 16);
        stoneFloor2.flip(false, true);
        grate = new TextureRegion(tiles, 397, 181, 16, 16);
        grate.flip(false, true);
        churchRoofUpRight2 = new TextureRegion(tiles, 415, 181, 16, 16);
        churchRoofUpRight2.flip(false, true);
        castleWallLeft1 = new TextureRegion(tiles, 433, 181, 16, 16);
        castleWallLeft1.flip(false, true);
        castleWallRight1 = new TextureRegion(tiles, 451, 181, 16, 16);
        castleWallRight1.flip(false, true);
        castleRoofUpLeft = new TextureRegion(tiles, 469, 181, 16, 16);
        castleRoofUpLeft.flip(false, true);
        castleRoofUp = new TextureRegion(tiles, 487, 181, 16, 16);
        castleRoofUp.flip(false, true);
        churchRoofUpLeft2 = new TextureRegion(tiles, 1, 199, 16, 16);
        churchRoofUpLeft2.flip(false, true);
        castleRoofUpRight = new TextureRegion(tiles, 19, 199, 16, 16);
        castleRoofUpRight.flip(false, true);
        castleWallLeft2 = new TextureRegion(tiles, 37, 199, 16, 16);
        castleWallLeft2.flip(false, true);
        castleWallRight2 = new TextureRegion(tiles, 55, 199, 16, 16);
        castleWallRight2.flip(false, true);
        castleRoofLeft = new TextureRegion(tiles, 73, 199, 16, 16);
        castleRoofLeft.flip(false, true);
        castleRoof2 = new TextureRegion(tiles, 91, 199, 16, 16);
        castleRoof2.flip(false, true);
        castleRoof1 = new TextureRegion(tiles, 109, 199, 16, 16);
        castleRoof1.flip(false, true);
        castleRoofRight = new TextureRegion(tiles, 127, 199, 16, 16);
        castleRoofRight.flip(false, true);
        castleRoofLeftCorner = new TextureRegion(tiles, 145, 199, 16, 16);
        castleRoofLeftCorner.flip(false, true);
        castleRoofRightCorner = new TextureRegion(tiles, 163, 199, 16, 16);
        castleRoofRightCorner.flip(false, true);
        castleRoofLeft2 = new TextureRegion(tiles, 181, 199, 16, 16);
        castleRoofLeft2.flip(false, true);
        castleRoofDown = new TextureRegion(tiles, 199, 199, 16, 16);
        castleRoofDown.flip(false, true);
        castleRoofDown2 = new TextureRegion(tiles, 217, 199, 16, 16);
        castleRoofDown2.flip(false, true);
        castleRoofRight2 = new TextureRegion(tiles, 235, 199, 16, 16);
        castleRoofRight2.flip(false, true);
        benchLeft = new TextureRegion(tiles, 253, 199, 16, 16);
        benchLeft.flip(false, true);
        benchRight = new TextureRegion(tiles, 271, 199, 16, 16);
        benchRight.flip(false, true);
        libraryUpLeft = new TextureRegion(tiles, 289, 199, 16, 16);
        libraryUpLeft.flip(false, true);
        libraryLeft = new TextureRegion(tiles, 307, 199, 16, 16);
        libraryLeft.flip(false, true);
        libraryRight = new TextureRegion(tiles, 325, 199, 16, 16);
        libraryRight.flip(false, true);
        libraryUpRight = new TextureRegion(tiles, 343, 199, 16, 16);
        libraryUpRight.flip(false, true);
        stoneRailing1 = new TextureRegion(tiles, 361, 199, 16, 16);
        stoneRailing1.flip(false, true);
        stoneRailing2 = new TextureRegion(tiles, 379, 199, 16, 16);
        stoneRailing2.flip(false, true);
        libraryDownLeft = new TextureRegion(tiles, 397, 199, 16, 16);
        libraryDownLeft.flip(false, true);
        libraryDown1 = new TextureRegion(tiles, 415, 199, 16, 16);
        libraryDown1.flip(false, true);
        libraryDown2 = new TextureRegion(tiles, 433, 199, 16, 16);
        libraryDown2.flip(false, true);
        libraryDownRight = new TextureRegion(tiles, 451, 199, 16, 16);
        libraryDownRight.flip(false, true);
        flowerPot = new TextureRegion(tiles, 469, 199, 16, 16);
        flowerPot.flip(false, true);
        cloakSign = new TextureRegion(tiles, 487, 199, 16, 16);
        cloakSign.flip(false, true);
        redHouseUpLeft = new TextureRegion(tiles, 1, 217, 16, 16);
        redHouseUpLeft.flip(false, true);
        redHouseUp = new TextureRegion(tiles, 19, 217, 16, 16);
        redHouseUp.flip(false, true);
        redHouseUpRight = new TextureRegion(tiles, 37, 217, 16, 16);
        redHouseUpRight.flip(false, true);
        redHouseDownLeft = new TextureRegion(tiles, 55, 217, 16, 16);
        redHouseDownLeft.flip(false, true);
        redHouseDown = new TextureRegion(tiles, 73, 217, 16, 16);
        redHouseDown.flip(false, true);
        redHouseDownRight = new TextureRegion(tiles, 91, 217, 16, 16);
        redHouseDownRight.flip(false, true);
        hairSign = new TextureRegion(tiles, 109, 217, 16, 16);
        hairSign.flip(false, true);
        bookCaseUp = new TextureRegion(tiles, 127, 217, 16, 16);
        bookCaseUp.flip(false, true);
        bookCase = new TextureRegion(tiles, 145, 217, 16, 16);
        bookCase.flip(false, true);
        bookCaseDown = new TextureRegion(tiles, 163, 217, 16, 16);
        bookCaseDown.flip(false, true);
        stairsDown = new TextureRegion(tiles, 181, 217, 16, 16);
        stairsDown.flip(false, true);
        tableUpLeft = new TextureRegion(tiles, 199, 217, 16, 16);
        tableUpLeft.flip(false, true);
        tableUpRight = new TextureRegion(tiles, 217, 217, 16, 16);
        tableUpRight.flip(false, true);
        tableDownLeft = new TextureRegion(tiles, 235, 217, 16, 16);
        tableDownLeft.flip(false, true);
        tableDownRight = new TextureRegion(tiles, 253, 217, 16, 16);
        tableDownRight.flip(false, true);
        chairTile1 = new TextureRegion(tiles, 271, 217, 16, 16);
        chairTile1.flip(false, true);
        chairTile2 = new TextureRegion(tiles, 289, 217, 16, 16);
        chairTile2.flip(false, true);
        carpetUpLeft = new TextureRegion(tiles, 307, 217, 16, 16);
        carpetUpLeft.flip(false, true);
        carpetUp = new TextureRegion(tiles, 325, 217, 16, 16);
        carpetUp.flip(false, true);
        carpetUpRight = new TextureRegion(tiles, 343, 217, 16, 16);
        carpetUpRight.flip(false, true);
        carpetLeft = new TextureRegion(tiles, 361, 217, 16, 16);
        carpetLeft.flip(false, true);
        carpet = new TextureRegion(tiles, 379, 217, 16, 16);
        carpet.flip(false, true);
        carpetRight = new TextureRegion(tiles, 397, 217, 16, 16);
        carpetRight.flip(false, true);
        carpetDownLeft = new TextureRegion(tiles, 415, 217, 16, 16);
        carpetDownLeft.flip(false, true);
        carpetDown = new TextureRegion(tiles, 433, 217, 16, 16);
        carpetDown.flip(false, true);
        carpetDownRight = new TextureRegion(tiles, 451, 217, 16, 16);
        carpetDownRight.flip(false, true);
        goldWallTop = new TextureRegion(tiles, 469, 217, 16, 16);
        goldWallTop.flip(false, true);
        goldWall = new TextureRegion(tiles, 487, 217, 16, 16);
        goldWall.flip(false, true);
        orangeWallTop = new TextureRegion(tiles, 1, 235, 16, 16);
        orangeWallTop.flip(false, true);
        orangeWall = new TextureRegion(tiles, 19, 235, 16, 16);
        orangeWall.flip(false, true);
        circuitUpLeft = new TextureRegion(tiles, 37, 235, 16, 16);
        circuitUpLeft.flip(false, true);
        circuitUpRight = new TextureRegion(tiles, 55, 235, 16, 16);
        circuitUpRight.flip(false, true);
        circuitDownLeft = new TextureRegion(tiles, 73, 235, 16, 16);
        circuitDownLeft.flip(false, true);
        circuitDownRight = new TextureRegion(tiles, 91, 235, 16, 16);
        circuitDownRight.flip(false, true);
        circuitUp = new TextureRegion(tiles, 109, 235, 16, 16);
        circuitUp.flip(false, true);
        circuitMiddle = new TextureRegion(tiles, 127, 235, 16, 16);
        circuitMiddle.flip(false, true);
        circuitEnd = new TextureRegion(tiles, 145, 235, 16, 16);
        circuitEnd.flip(false, true);
        circuitThree = new TextureRegion(tiles, 163, 235, 16, 16);
        circuitThree.flip(false, true);
        circuitWall = new TextureRegion(tiles, 181, 235, 16, 16);
        circuitWall.flip(false, true);
        ice = new TextureRegion(tiles, 199, 235, 16, 16);
        ice.flip(false, true);
        blackWallUpLeft = new TextureRegion(tiles, 217, 235, 16, 16);
        blackWallUpLeft.flip(false, true);
        blackWallUp = new TextureRegion(tiles, 235, 235, 16, 16);
        blackWallUp.flip(false, true);
        blackWallUpRight = new TextureRegion(tiles, 253, 235, 16, 16);
        blackWallUpRight.flip(false, true);
        blackWallDownLeft = new TextureRegion(tiles, 271, 235, 16, 16);
        blackWallDownLeft.flip(false, true);
        blackWallDown = new TextureRegion(tiles, 289, 235, 16, 16);
        blackWallDown.flip(false, true);
        blackWallDownRight = new TextureRegion(tiles, 307, 235, 16, 16);
        blackWallDownRight.flip(false, true);
        blackWallDoor = new TextureRegion(tiles, 325, 235, 16, 16);
        blackWallDoor.flip(false, true);
        beachPoleUp = new TextureRegion(tiles, 343, 235, 16, 16);
        beachPoleUp.flip(false, true);
        beachPoleDown = new TextureRegion(tiles, 361, 235, 16, 16);
        beachPoleDown.flip(false, true);
        seaHouseRoofUpLeft = new TextureRegion(tiles, 1, 253, 16, 16);
        seaHouseRoofUpLeft.flip(false, true);
        seaHouseRoofUpLeftMid = new TextureRegion(tiles, 19, 253, 16, 16);
        seaHouseRoofUpLeftMid.flip(false, true);
        seaHouseRoofUpRightMid = new TextureRegion(tiles, 37, 253, 16, 16);
        seaHouseRoofUpRightMid.flip(false, true);
        seaHouseRoofUpRight = new TextureRegion(tiles, 55, 253, 16, 16);
        seaHouseRoofUpRight.flip(false, true);
        seaHouseRoofLeft = new TextureRegion(tiles, 1, 271, 16, 16);
        seaHouseRoofLeft.flip(false, true);
        seaHouseRoofLeftMid = new TextureRegion(tiles, 19, 271, 16, 16);
        seaHouseRoofLeftMid.flip(false, true);
        seaHouseRoofRightMid = new TextureRegion(tiles, 37, 271, 16, 16);
        seaHouseRoofRightMid.flip(false, true);
        seaHouseRoofRight = new TextureRegion(tiles, 55, 271, 16, 16);
        seaHouseRoofRight.flip(false, true);
        seaHouseTop = new TextureRegion(tiles, 73, 271, 16, 16);
        seaHouseTop.flip(false, true);
        seaHouseTopRight = new TextureRegion(tiles, 91, 271, 16, 16);
        seaHouseTopRight.flip(false, true);
        seaHouseUpLeft = new TextureRegion(tiles, 1, 289, 16, 16);
        seaHouseUpLeft.flip(false, true);
        seaHouseUpLeftMid = new TextureRegion(tiles, 19, 289, 16, 16);
        seaHouseUpLeftMid.flip(false, true);
        seaHouseUpRightMid = new TextureRegion(tiles, 37, 289, 16, 16);
        seaHouseUpRightMid.flip(false, true);
        seaHouseUpRight = new TextureRegion(tiles, 55, 289, 16, 16);
        seaHouseUpRight.flip(false, true);
        seaHouseBottom = new TextureRegion(tiles, 73, 289, 16, 16);
        seaHouseBottom.flip(false, true);
        seaHouseBottomRight = new TextureRegion(tiles, 91, 289, 16, 16);
        seaHouseBottomRight.flip(false, true);
        seaHouseLeft = new TextureRegion(tiles, 1, 307, 16, 16);
        seaHouseLeft.flip(false, true);
        seaHouseDoor = new TextureRegion(tiles, 19, 307, 16, 16);
        seaHouseDoor.flip(false, true);
        seaHouse = new TextureRegion(tiles, 37, 307, 16, 16);
        seaHouse.flip(false, true);
        seaHouseRight = new TextureRegion(tiles, 55, 307, 16, 16);
        seaHouseRight.flip(false, true);
        seaHouseUpRight2 = new TextureRegion(tiles, 73, 307, 16, 16);
        seaHouseUpRight2.flip(false, true);
        seaHouseRoofRight2 = new TextureRegion(tiles, 91, 307, 16, 16);
        seaHouseRoofRight2.flip(false, true);
        boatGrate = new TextureRegion(tiles, 73, 253, 16, 16);
        boatGrate.flip(false, true);
        boatBridgeLeft = new TextureRegion(tiles, 91, 253, 16, 16);
        boatBridgeLeft.flip(false, true);
        boatBridge = new TextureRegion(tiles, 109, 253, 16, 16);
        boatBridge.flip(false, true);
        boatSteerUpLeft = new TextureRegion(tiles, 127, 253, 16, 16);
        boatSteerUpLeft.flip(false, true);
        boatSteerUpRight = new TextureRegion(tiles, 145, 253, 16, 16);
        boatSteerUpRight.flip(false, true);
        boatBridgeRight1 = new TextureRegion(tiles, 163, 253, 16, 16);
        boatBridgeRight1.flip(false, true);
        boatBridgeRight2 = new TextureRegion(tiles, 181, 253, 16, 16);
        boatBridgeRight2.flip(false, true);
        boatBridgeLeft2 = new TextureRegion(tiles, 199, 253, 16, 16);
        boatBridgeLeft2.flip(false, true);
        beach = new TextureRegion(tiles, 217, 253, 16, 16);
        beach.flip(false, true);
        coveUpLeft = new TextureRegion(tiles, 235, 253, 16, 16);
        coveUpLeft.flip(false, true);
        coveUp = new TextureRegion(tiles, 253, 253, 16, 16);
        coveUp.flip(false, true);
        coveUpRight = new TextureRegion(tiles, 271, 253, 16, 16);
        coveUpRight.flip(false, true);
        beachTallGrass = new TextureRegion(tiles, 289, 253, 16, 16);
        beachTallGrass.flip(false, true);
        sandWater = new TextureRegion(tiles, 307, 253, 16, 16);
        sandWater.flip(false, true);
        beachTreeUpLeft = new TextureRegion(tiles, 325, 253, 16, 16);
        beachTreeUpLeft.flip(false, true);
        beachTreeUp = new TextureRegion(tiles, 343, 253, 16, 16);
        beachTreeUp.flip(false, true);
        beachTreeUpRight = new TextureRegion(tiles, 361, 253, 16, 16);
        beachTreeUpRight.flip(false, true);
        boatCornerLeft = new TextureRegion(tiles, 109, 271, 16, 16);
        boatCornerLeft.flip(false, true);
        boatSteerLeft = new TextureRegion(tiles, 127, 271, 16, 16);
        boatSteerLeft.flip(false, true);
        boatSteerRight = new TextureRegion(tiles, 145, 271, 16, 16);
        boatSteerRight.flip(false, true);
        boatCornerRight = new TextureRegion(tiles, 163, 271, 16, 16);
        boatCornerRight.flip(false, true);
        boatBackUpLeft = new TextureRegion(tiles, 181, 271, 16, 16);
        boatBackUpLeft.flip(false, true);
        boatBackUp = new TextureRegion(tiles, 199, 271, 16, 16);
        boatBackUp.flip(false, true);
        boatBackUpRight = new TextureRegion(tiles, 217, 271, 16, 16);
        boatBackUpRight.flip(false, true);
        coveLeft = new TextureRegion(tiles, 235, 271, 16, 16);
        coveLeft.flip(false, true);
        coveDoor = new TextureRegion(tiles, 253, 271, 16, 16);
        coveDoor.flip(false, true);
        coveRight = new TextureRegion(tiles, 271, 271, 16, 16);
        coveRight.flip(false, true);
        beachTreeCornerUpLeft = new TextureRegion(tiles, 289, 271, 16, 16);
        beachTreeCornerUpLeft.flip(false, true);
        beachTreeCornerUpRight = new TextureRegion(tiles, 307, 271, 16, 16);
        beachTreeCornerUpRight.flip(false, true);
        beachTreeLeft = new TextureRegion(tiles, 325, 271, 16, 16);
        beachTreeLeft.flip(false, true);
        beachTreeCenter = new TextureRegion(tiles, 343, 271, 16, 16);
        beachTreeCenter.flip(false, true);
        beachTreeRight = new TextureRegion(tiles, 361, 271, 16, 16);
        beachTreeRight.flip(false, true);
        boatLeftJoint = new TextureRegion(tiles, 109, 289, 16, 16);
        boatLeftJoint.flip(false, true);
        boatLeftInside = new TextureRegion(tiles, 127, 289, 16, 16);
        boatLeftInside.flip(false, true);
        boatRightInside = new TextureRegion(tiles, 145, 289, 16, 16);
        boatRightInside.flip(false, true);
        boatRightJoint = new TextureRegion(tiles, 163, 289, 16, 16);
        boatRightJoint.flip(false, true);
        boatBackLeft = new TextureRegion(tiles, 181, 289, 16, 16);
        boatBackLeft.flip(false, true);
        boatBack = new TextureRegion(tiles, 199, 289, 16, 16);
        boatBack.flip(false, true);
        boatBackRight = new TextureRegion(tiles, 217, 289, 16, 16);
        boatBackRight.flip(false, true);
        coveDownLeft = new TextureRegion(tiles, 235, 289, 16, 16);
        coveDownLeft.flip(false, true);
        coveDown = new TextureRegion(tiles, 253, 289, 16, 16);
        coveDown.flip(false, true);
        coveDownRight = new TextureRegion(tiles, 271, 289, 16, 16);
        coveDownRight.flip(false, true);
        beachTreeCornerDownLeft = new TextureRegion(tiles, 289, 289, 16, 16);
        beachTreeCornerDownLeft.flip(false, true);
        beachTreeCornerDownRight = new TextureRegion(tiles, 307, 289, 16, 16);
        beachTreeCornerDownRight.flip(false, true);
        beachTreeDownLeft = new TextureRegion(tiles, 325, 289, 16, 16);
        beachTreeDownLeft.flip(false, true);
        beachTreeDown = new TextureRegion(tiles, 343, 289, 16, 16);
        beachTreeDown.flip(false, true);
        beachTreeDownRight = new TextureRegion(tiles, 361, 289, 16, 16);
        beachTreeDownRight.flip(false, true);
        boatLeft = new TextureRegion(tiles, 109, 307, 16, 16);
        boatLeft.flip(false, true);
        boatMastUp = new TextureRegion(tiles, 127, 307, 16, 16);
        boatMastUp.flip(false, true);
        boatMast = new TextureRegion(tiles, 145, 307, 16, 16);
        boatMast.flip(false, true);
        boatRight = new TextureRegion(tiles, 163, 307, 16, 16);
        boatRight.flip(false, true);
        boardwalk = new TextureRegion(tiles, 181, 307, 16, 16);
        boardwalk.flip(false, true);
        boardwalkLeft = new TextureRegion(tiles, 199, 307, 16, 16);
        boardwalkLeft.flip(false, true);
        boardwalkRight = new TextureRegion(tiles, 217, 307, 16, 16);
        boardwalkRight.flip(false, true);
        boardwalkBottom = new TextureRegion(tiles, 235, 307, 16, 16);
        boardwalkBottom.flip(false, true);
        ramp = new TextureRegion(tiles, 253, 307, 16, 16);
        ramp.flip(false, true);
        boardwalkPlank = new TextureRegion(tiles, 271, 307, 16, 16);
        boardwalkPlank.flip(false, true);
        boardwalkPotion = new TextureRegion(tiles, 289, 307, 16, 16);
        boardwalkPotion.flip(false, true);
        boardwalkSmith = new TextureRegion(tiles, 307, 307, 16, 16);
        boardwalkSmith.flip(false, true);
        seaHouseRoofUpLeft2 = new TextureRegion(tiles, 1, 325, 16, 16);
        seaHouseRoofUpLeft2.flip(false, true);
        seaHouseRoofUpLeftMid2 = new TextureRegion(tiles, 19, 325, 16, 16);
        seaHouseRoofUpLeftMid2.flip(false, true);
        seaHouseRoofUpRightMid2 = new TextureRegion(tiles, 37, 325, 16, 16);
        seaHouseRoofUpRightMid2.flip(false, true);
        seaHouseRoofUpRight2 = new TextureRegion(tiles, 55, 325, 16, 16);
        seaHouseRoofUpRight2.flip(false, true);
        seaHouseLeftUp = new TextureRegion(tiles, 73, 325, 16, 16);
        seaHouseLeftUp.flip(false, true);
        seaHouseBlueRoofUpLeft = new TextureRegion(tiles, 1, 343, 16, 16);
        seaHouseBlueRoofUpLeft.flip(false, true);
        seaHouseBlueRoofUpLeftMid = new TextureRegion(tiles, 19, 343, 16, 16);
        seaHouseBlueRoofUpLeftMid.flip(false, true);
        seaHouseBlueRoofUpRightMid = new TextureRegion(tiles, 37, 343, 16, 16);
        seaHouseBlueRoofUpRightMid.flip(false, true);
        seaHouseBlueRoofUpRight = new TextureRegion(tiles, 55, 343, 16, 16);
        seaHouseBlueRoofUpRight.flip(false, true);
        seaHouseWindow = new TextureRegion(tiles, 73, 343, 16, 16);
        seaHouseWindow.flip(false, true);
        seaHouseBlueRoofLeft = new TextureRegion(tiles, 1, 361, 16, 16);
        seaHouseBlueRoofLeft.flip(false, true);
        seaHouseBlueRoofLeftMid = new TextureRegion(tiles, 19, 361, 16, 16);
        seaHouseBlueRoofLeftMid.flip(false, true);
        seaHouseBlueRoofRightMid = new TextureRegion(tiles, 37, 361, 16, 16);
        seaHouseBlueRoofRightMid.flip(false, true);
        seaHouseBlueRoofRight = new TextureRegion(tiles, 55, 361, 16, 16);
        seaHouseBlueRoofRight.flip(false, true);
        seaHouseRightUp = new TextureRegion(tiles, 73, 361, 16, 16);
        seaHouseRightUp.flip(false, true);
        seaHouseBlueUpLeft = new TextureRegion(tiles, 1, 379, 16, 16);
        seaHouseBlueUpLeft.flip(false, true);
        seaHouseBlueUpLeftMid = new TextureRegion(tiles, 19, 379, 16, 16);
        seaHouseBlueUpLeftMid.flip(false, true);
        seaHouseBlueUpRightMid = new TextureRegion(tiles, 37, 379, 16, 16);
        seaHouseBlueUpRightMid.flip(false, true);
        seaHouseBlueUpRight = new TextureRegion(tiles, 55, 379, 16, 16);
        seaHouseBlueUpRight.flip(false, true);
        redBush = new TextureRegion(tiles, 379, 235, 16, 16);
        redBush.flip(false, true);
        magmor = new TextureRegion(tiles, 397, 235, 16, 16);
        magmor.flip(false, true);
        magmorIn = new TextureRegion(tiles, 415, 235, 16, 16);
        magmorIn.flip(false, true);
        magmorRamp = new TextureRegion(tiles, 433, 235, 16, 16);
        magmorRamp.flip(false, true);
        magmorBush = new TextureRegion(tiles, 451, 235, 16, 16);
        magmorBush.flip(false, true);
        magmorUpLeft = new TextureRegion(tiles, 379, 253, 16, 16);
        magmorUpLeft.flip(false, true);
        magmorUp = new TextureRegion(tiles, 397, 253, 16, 16);
        magmorUp.flip(false, true);
        magmorUpRight = new TextureRegion(tiles, 415, 253, 16, 16);
        magmorUpRight.flip(false, true);
        magmorStackUpLeft = new TextureRegion(tiles, 433, 253, 16, 16);
        magmorStackUpLeft.flip(false, true);
        magmorStackUp = new TextureRegion(tiles, 451, 253, 16, 16);
        magmorStackUp.flip(false, true);
        magmorStackUpRight = new TextureRegion(tiles, 469, 253, 16, 16);
        magmorStackUpRight.flip(false, true);
        magmorLeft = new TextureRegion(tiles, 379, 271, 16, 16);
        magmorLeft.flip(false, true);
        magmorEntrance = new TextureRegion(tiles, 397, 271, 16, 16);
        magmorEntrance.flip(false, true);
        magmorRight = new TextureRegion(tiles, 415, 271, 16, 16);
        magmorRight.flip(false, true);
        magmorStackLeft = new TextureRegion(tiles, 433, 271, 16, 16);
        magmorStackLeft.flip(false, true);
        magmorStackEntrance = new TextureRegion(tiles, 451, 271, 16, 16);
        magmorStackEntrance.flip(false, true);
        magmorStackRight = new TextureRegion(tiles, 469, 271, 16, 16);
        magmorStackRight.flip(false, true);
        magmorDownLeft = new TextureRegion(tiles, 379, 289, 16, 16);
        magmorDownLeft.flip(false, true);
        magmorDown = new TextureRegion(tiles, 397, 289, 16, 16);
        magmorDown.flip(false, true);
        magmorDownRight = new TextureRegion(tiles, 415, 289, 16, 16);
        magmorDownRight.flip(false, true);
        magmorStackDownLeft = new TextureRegion(tiles, 433, 289, 16, 16);
        magmorStackDownLeft.flip(false, true);
        magmorStackDown = new TextureRegion(tiles, 451, 289, 16, 16);
        magmorStackDown.flip(false, true);
        magmorStackDownRight = new TextureRegion(tiles, 469, 289, 16, 16);
        magmorStackDownRight.flip(false, true);
        magmorCornerUpLeft = new TextureRegion(tiles, 325, 307, 16, 16);
        magmorCornerUpLeft.flip(false, true);
        magmorCornerUpRight = new TextureRegion(tiles, 343, 307, 16, 16);
        magmorCornerUpRight.flip(false, true);
        magmorCornerDownLeft = new TextureRegion(tiles, 361, 307, 16, 16);
        magmorCornerDownLeft.flip(false, true);
        magmorCornerDownRight = new TextureRegion(tiles, 379, 307, 16, 16);
        magmorCornerDownRight.flip(false, true);
        platformUpLeft = new TextureRegion(tiles, 91, 325, 16, 16);
        platformUpLeft.flip(false, true);
        platformUp = new TextureRegion(tiles, 109, 325, 16, 16);
        platformUp.flip(false, true);
        platformUpRight = new TextureRegion(tiles, 127, 325, 16, 16);
        platformUpRight.flip(false, true);
        platformStairs = new TextureRegion(tiles, 145, 325, 16, 16);
        platformStairs.flip(false, true);
        platformBlueUpLeft = new TextureRegion(tiles, 163, 325, 16, 16);
        platformBlueUpLeft.flip(false, true);
        platformBlueUpRight = new TextureRegion(tiles, 181, 325, 16, 16);
        platformBlueUpRight.flip(false, true);
        platformBlueDownLeft = new TextureRegion(tiles, 199, 325, 16, 16);
        platformBlueDownLeft.flip(false, true);
        platformBlueDownRight = new TextureRegion(tiles, 217, 325, 16, 16);
        platformBlueDownRight.flip(false, true);
        platformLeft = new TextureRegion(tiles, 91, 343, 16, 16);
        platformLeft.flip(false, true);
        platform = new TextureRegion(tiles, 109, 343, 16, 16);
        platform.flip(false, true);
        platformRight = new TextureRegion(tiles, 127, 343, 16, 16);
        platformRight.flip(false, true);
        platformDownLeft = new TextureRegion(tiles, 91, 361, 16, 16);
        platformDownLeft.flip(false, true);
        platformDown = new TextureRegion(tiles, 109, 361, 16, 16);
        platformDown.flip(false, true);
        platformDownRight = new TextureRegion(tiles, 127, 361, 16, 16);
        platformDownRight.flip(false, true);
        lavaUpLeft = new TextureRegion(tiles, 433, 307, 16, 16);
        lavaUpLeft.flip(false, true);
        lavaUp = new TextureRegion(tiles, 451, 307, 16, 16);
        lavaUp.flip(false, true);
        lavaUpRight = new TextureRegion(tiles, 469, 307, 16, 16);
        lavaUpRight.flip(false, true);
        lavaLeft = new TextureRegion(tiles, 433, 325, 16, 16);
        lavaLeft.flip(false, true);
        lava = new TextureRegion(tiles, 451, 325, 16, 16);
        lava.flip(false, true);
        lavaRight = new TextureRegion(tiles, 469, 325, 16, 16);
        lavaRight.flip(false, true);
        lavaDownLeft = new TextureRegion(tiles, 433, 343, 16, 16);
        lavaDownLeft.flip(false, true);
        lavaDown = new TextureRegion(tiles, 451, 343, 16, 16);
        lavaDown.flip(false, true);
        lavaDownRight = new TextureRegion(tiles, 469, 343, 16, 16);
        lavaDownRight.flip(false, true);
        magmorTrackUp = new TextureRegion(tiles, 235, 325, 16, 16);
        magmorTrackUp.flip(false, true);
        magmorTrackUpLeft = new TextureRegion(tiles, 253, 325, 16, 16);
        magmorTrackUpLeft.flip(false, true);
        magmorTrackUpRight = new TextureRegion(tiles, 271, 325, 16, 16);
        magmorTrackUpRight.flip(false, true);
        magmorTrackLeft = new TextureRegion(tiles, 289, 325, 16, 16);
        magmorTrackLeft.flip(false, true);
        magmorTrackDownLeft = new TextureRegion(tiles, 307, 325, 16, 16);
        magmorTrackDownLeft.flip(false, true);
        magmorTrackDownRight = new TextureRegion(tiles, 325, 325, 16, 16);
        magmorTrackDownRight.flip(false, true);
        iceStairs = new TextureRegion(tiles, 397, 307, 16, 16);
        iceStairs.flip(false, true);
        iceOpen = new TextureRegion(tiles, 415, 307, 16, 16);
        iceOpen.flip(false, true);
        iceCrystal = new TextureRegion(tiles, 343, 325, 16, 16);
        iceCrystal.flip(false, true);
        iceGrass = new TextureRegion(tiles, 361, 325, 16, 16);
        iceGrass.flip(false, true);
        iceStackUpLeft = new TextureRegion(tiles, 379, 325, 16, 16);
        iceStackUpLeft.flip(false, true);
        iceStackUp = new TextureRegion(tiles, 397, 325, 16, 16);
        iceStackUp.flip(false, true);
        iceStackUpRight = new TextureRegion(tiles, 415, 325, 16, 16);
        iceStackUpRight.flip(false, true);
        iceCrystalDown = new TextureRegion(tiles, 271, 343, 16, 16);
        iceCrystalDown.flip(false, true);
        iceCornerUpLeft = new TextureRegion(tiles, 289, 343, 16, 16);
        iceCornerUpLeft.flip(false, true);
        iceCornerUpRight = new TextureRegion(tiles, 307, 343, 16, 16);
        iceCornerUpRight.flip(false, true);
        iceUpLeft = new TextureRegion(tiles, 325, 343, 16, 16);
        iceUpLeft.flip(false, true);
        iceUp = new TextureRegion(tiles, 343, 343, 16, 16);
        iceUp.flip(false, true);
        iceUpRight = new TextureRegion(tiles, 361, 343, 16, 16);
        iceUpRight.flip(false, true);
        iceStackLeft = new TextureRegion(tiles, 379, 343, 16, 16);
        iceStackLeft.flip(false, true);
        iceFloor = new TextureRegion(tiles, 397, 343, 16, 16);
        iceFloor.flip(false, true);
        iceStackRight = new TextureRegion(tiles, 415, 343, 16, 16);
        iceStackRight.flip(false, true);
        iceCornerDownLeft = new TextureRegion(tiles, 289, 361, 16, 16);
        iceCornerDownLeft.flip(false, true);
        iceCornerDownRight = new TextureRegion(tiles, 307, 361, 16, 16);
        iceCornerDownRight.flip(false, true);
        iceLeft = new TextureRegion(tiles, 325, 361, 16, 16);
        iceLeft.flip(false, true);
        iceDoor = new TextureRegion(tiles, 343, 361, 16, 16);
        iceDoor.flip(false, true);
        iceRight = new TextureRegion(tiles, 361, 361, 16, 16);
        iceRight.flip(false, true);
        iceStackDownLeft = new TextureRegion(tiles, 379, 361, 16, 16);
        iceStackDownLeft.flip(false, true);
        iceStackDown = new TextureRegion(tiles, 397, 361, 16, 16);
        iceStackDown.flip(false, true);
        iceStackDownRight = new TextureRegion(tiles, 415, 361, 16, 16);
        iceStackDownRight.flip(false, true);
        iceStackDoor = new TextureRegion(tiles, 289, 379, 16, 16);
        iceStackDoor.flip(false, true);
        iceRock = new TextureRegion(tiles, 307, 379, 16, 16);
        iceRock.flip(false, true);
        iceDownLeft = new TextureRegion(tiles, 325, 379, 16, 16);
        iceDownLeft.flip(false, true);
        iceDown = new TextureRegion(tiles, 343, 379, 16, 16);
        iceDown.flip(false, true);
        iceDownRight = new TextureRegion(tiles, 361, 379, 16, 16);
        iceDownRight.flip(false, true);
    }

    public static void dispose() {
        menu.dispose();
        sprites.dispose();
        tiles.dispose();
        heads.dispose();
        overlay.dispose();
        consumables.dispose();
        isLoaded = false;
    }
}
