package helpers;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every member is static and starts as null, or false for isLoaded, until other code assigns it.
 * All callers share this one set, and drawing a field that was never assigned throws a
 * NullPointerException.
 */
public class AssetLoader {

    /**
     * Starts false. Nothing here ties this flag to the fields, so a true value only means whatever
     * code set it says it means.
     */
    public static boolean isLoaded;

    /**
     * A Texture holds native GPU memory and is Disposable, so garbage collection does not free it
     * and it needs an explicit dispose. A TextureRegion only points into a texture, so it stops
     * being drawable once that texture is disposed. On Android a static reference can outlive the
     * GL context it was made in.
     */
    public static Texture heads;

    // Animations.
    public static Animation<TextureRegion> ironAnimation, fighterAnimation, knightAnimation, knyteFlipAnimation,
            lancerFlipAnimation, lancerAnimation, fireMageAnimation, hunterAnimation, hexerAnimation,
            giblinKnightAnimation, giblinThiefAnimation, giblinHealerAnimation;
    /**
     * An Animation keeps its own array of the frames it was built with. Reassigning a numbered
     * frame field later does not change an animation that already exists.
     */
    public static Animation<TextureRegion> iceMageAnimation, devoutAnimation, elderAnimation,
            heavyKnightAnimation, kingsGuardAnimation, generalAnimation, highLordAnimation,
            demonAnimation, demonLordAnimation, hunterFlipAnimation;
    public static Animation<TextureRegion> iceBookAnimation, fireBookAnimation, ghostEnemyAnimation,
            gatorKnightAnimation, eagleAnimation, hunterBattleAnimation, fireSlimeAnimation,
            greenFireAnimation, ironGuardAnimation;
    public static Animation<TextureRegion> knightWalkAnimation, knyteAnimation,
            gladiatorAnimation, gamblerAnimation, elizabethAnimation, gatorAnimation,
            foxAnimation, floristAnimation, lancerSwingAnimation;
    public static Animation<TextureRegion> flagAnimation, knyteBattleAnimation, lancerBattleAnimation,
            foremanAnimation, embershroomBattleAnimation, fountainAnimation, ghostAnimation,
            ghostShroomAnimation, earthBookAnimation, fireMagusAnimation;

    // TextureRegion for drawing.
    public static TextureRegion hairSign, iconBox, defeat;
    public static TextureRegion greenButtonUp;

    public static TextureRegion knight1, knight2, knight3, knight4, knight5, knyteFlip1, knyteFlip2, knyteFlip3,
            knyte1, knyte2, knyte3, knyte4, knyte5;
    public static TextureRegion heavyKnight1, heavyKnight2, heavyKnight3;
    public static TextureRegion hunter1, hunter2, hunter3, hunter4, hunter5,
            hunterFlip1, hunterFlip2, hunterFlip3;
    public static TextureRegion lancer1, lancer2, lancer3, lancer4, lancer5, lancer6, lancer7, lancer8,
            lancer9, lancer10, lancerFlip1, lancerFlip2, lancerFlip3;
    public static TextureRegion fighter1, fighter2, fighter3;

    public static TextureRegion ghostShroom1, ghostShroom2, ghostShroom3,
            fountain1, fountain2, fountain3;
    public static TextureRegion king;

    public static TextureRegion demon1, demon2, demon3, demonLord1, demonLord2, demonLord3,
            devout1, devout2, devout3, dude1, dude2, dude3, eagle1, eagle2, eagle3,
            elder1, elder2, elder3, elizabeth1, elizabeth2, elizabeth3,
            embershroom1, embershroom2, embershroom3;
    /**
     * The six female groups list the same nine colour suffixes in the same order. Add any new
     * colour to all six in that position so the groups stay parallel.
     */
    public static TextureRegion female1Black, female1Blonde, female1Blue, female1Brown, female1Dark,
            female1Green, female1Grey, female1Orange, female1Red;
    public static TextureRegion female2Black, female2Blonde, female2Blue, female2Brown, female2Dark,
            female2Green, female2Grey, female2Orange, female2Red;
    public static TextureRegion female3Black, female3Blonde, female3Blue, female3Brown, female3Dark,
            female3Green, female3Grey, female3Orange, female3Red;
    public static TextureRegion femaleFlip1Black, femaleFlip1Blonde, femaleFlip1Blue, femaleFlip1Brown,
            femaleFlip1Dark, femaleFlip1Green, femaleFlip1Grey, femaleFlip1Orange, femaleFlip1Red;
    public static TextureRegion femaleFlip2Black, femaleFlip2Blonde, femaleFlip2Blue, femaleFlip2Brown,
            femaleFlip2Dark, femaleFlip2Green, femaleFlip2Grey, femaleFlip2Orange, femaleFlip2Red;
    public static TextureRegion femaleFlip3Black, femaleFlip3Blonde, femaleFlip3Blue, femaleFlip3Brown,
            femaleFlip3Dark, femaleFlip3Green, femaleFlip3Grey, femaleFlip3Orange, femaleFlip3Red;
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

    public static TextureRegion itemSelect, keySelect, helmSelect, greenWallTop, goldWallTop, item, key,
            helm, itemGold;

    public static TextureRegion flowerPot, doublePole, greenDress;

    // Tiles.
    public static TextureRegion grass;
    /**
     * Direction suffixes name which side of the path tile is open. Keep the nine-piece set
     * complete, or path edges will have no matching tile.
     */
    public static TextureRegion grassPath, grassPathUp, grassPathDown, grassPathLeft, grassPathRight,
            grassPathUpLeft, grassPathUpRight, grassPathDownLeft, grassPathDownRight, grassWater;
    public static TextureRegion heavyDoor, iceDoor, iceFloor, goldWall, greenWall, grave, flameTile;
    /**
     * This set follows the same direction naming, plus Corner pieces for inside turns and a Door
     * piece.
     */
    public static TextureRegion darkTomb, darkTombDown, darkTombWall, darkTombWallLeft, darkTombWallRight,
            darkTombUp, darkTombLeft, darkTombRight, darkTombDownLeft, darkTombDownRight,
            darkTombUpLeft, darkTombUpRight, darkTombCornerDownLeft, darkTombCornerDownRight,
            darkTombCornerUpLeft, darkTombCornerUpRight, darkTombDoor;
    public static TextureRegion grandma, leftArrow, grandmaBed, ladderDown, ladderUp, iceUp,
            ghost1, ghost2, ghost3, egg1, egg2, egg3, egg4, earthCrystal, earthTile, earthBook1, earthBook2,
            earthBook3, gate, grate, iceCrystalDown, iceRock;

    // Tile set perimeters.
    public static TextureRegion grassPathInDownRight, grassPathInDownLeft, grassPathInUpLeft, grassPathInUpRight;
    /**
     * Perimeter pieces for each tile set use the same Up, Down, Left and Right suffixes, so the
     * sets can be swapped by name.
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

}
