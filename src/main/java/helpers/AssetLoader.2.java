package helpers;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Static texture, region, sprite and animation fields for the game's
 * graphics, such as level icons, library tiles, Magmor terrain, character
 * frames and house pieces.
 */
public class AssetLoader {

    /**
     * Sprite extends TextureRegion but also carries its own position, scale, rotation and colour.
     * These are shared statics, so changing any of those on play, musicOn or musicOff changes it
     * for every place that draws that sprite.
     */
    public static Sprite play;
    public static Sprite musicOn;
    public static Sprite musicOff;

    /**
     * Every field in this class is a plain mutable static reference. Each stays null until other
     * code assigns it, and anything that reads a field before then gets null. Nothing in this
     * class fills, replaces or clears them.
     */
    public static TextureRegion magicSelect;
    public static TextureRegion relicSelect;
    public static TextureRegion newQuest;
    /**
     * monsterAchieveIcon and monstersAchieveIcon, further down, are two separate fields whose
     * names differ by one letter. Assigning one does not set the other.
     */
    public static TextureRegion monsterAchieveIcon;
    public static TextureRegion questAchieve;
    public static TextureRegion promoteAchieve;
    public static TextureRegion orgoAchieve;
    public static TextureRegion prismaAchieve;
    public static TextureRegion monstersAchieveIcon;

    /**
     * menu and overlay are the only Texture fields here. A Texture owns a GPU resource and
     * implements Disposable, so whoever assigns these must also dispose each one exactly once. A
     * TextureRegion does not own its texture, so disposing a Texture leaves every region cut from
     * it pointing at a freed image. On Android the process, and with it these statics, can outlive
     * the GL context, which leaves a non-null Texture whose image is gone.
     */
    public static Texture menu;
    public static Texture overlay;

    public static TextureRegion questIcon;
    public static TextureRegion potionIcon;
    public static TextureRegion protectIcon;
    public static TextureRegion reviveIcon;
    public static TextureRegion rodIcon;
    public static TextureRegion mapIcon;
    public static TextureRegion monsterIcon;
    public static TextureRegion myriaIcon;
    public static TextureRegion partyIcon;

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
     * Each group below keeps numbered frames beside the Animation that may play them. An Animation
     * built from these frames holds references to the region objects, not to these fields.
     * Reassigning lutherFire1 afterwards therefore does not change what lutherFireAnimation shows.
     * Mutating the region object itself, for example with setRegion or flip, does change it.
     */
    public static TextureRegion lutherFire1;
    public static TextureRegion lutherFire2;
    public static TextureRegion lutherFire3;
    public static Animation<TextureRegion> lutherFireAnimation;

    public static TextureRegion lutherIce1;
    public static TextureRegion lutherIce2;
    public static TextureRegion lutherIce3;
    public static Animation<TextureRegion> lutherIceAnimation;

    public static TextureRegion lutherLight1;
    public static TextureRegion lutherLight2;
    public static TextureRegion lutherLight3;
    public static Animation<TextureRegion> lutherLightAnimation;

    public static TextureRegion lutherStorm1;
    public static TextureRegion lutherStorm2;
    public static TextureRegion lutherStorm3;
    public static Animation<TextureRegion> lutherStormAnimation;

    public static TextureRegion purpleFire1;
    public static TextureRegion purpleFire2;
    public static TextureRegion purpleFire3;
    public static Animation<TextureRegion> purpleFireAnimation;

    public static TextureRegion redFire1;
    public static TextureRegion redFire2;
    public static TextureRegion redFire3;
    public static Animation<TextureRegion> redFireAnimation;

    public static TextureRegion orangeDragon1;
    public static TextureRegion orangeDragon2;
    public static TextureRegion orangeDragon3;
    public static Animation<TextureRegion> orangeDragonAnimation;
    /**
     * orangeDragonBoss sits outside the numbered frame set, so putting it into
     * orangeDragonAnimation means building that Animation with it.
     */
    public static TextureRegion orangeDragonBoss;

    public static TextureRegion obsidianGolem;
    public static Animation<TextureRegion> obsidianGolemAnimation;

    public static TextureRegion rock1;
    public static Animation<TextureRegion> rockBattleAnimation;

    public static TextureRegion maceMercenary1;
    public static TextureRegion maceMercenary2;
    public static TextureRegion maceMercenary3;
    public static Animation<TextureRegion> maceMercenaryAnimation;

    public static TextureRegion magician1;
    public static TextureRegion magician2;
    public static TextureRegion magician3;
    public static Animation<TextureRegion> magicianAnimation;

    public static TextureRegion maple1;
    public static TextureRegion maple2;
    public static TextureRegion maple3;
    public static Animation<TextureRegion> mapleAnimation;

    public static TextureRegion mercenary1;
    public static TextureRegion mercenary2;
    public static TextureRegion mercenary3;
    public static Animation<TextureRegion> mercenaryAnimation;
    public static TextureRegion mercenaryIcon;

    public static TextureRegion miner1;
    public static TextureRegion miner2;
    public static TextureRegion miner3;
    public static Animation<TextureRegion> minerAnimation;

    public static TextureRegion musician1;
    public static TextureRegion musician2;
    public static TextureRegion musician3;
    public static Animation<TextureRegion> musicianAnimation;

    /**
     * TextureRegion.flip changes the region object in place. If the Flip frames are made by
     * flipping, they must be separate region objects from oracle1 to oracle5. Otherwise every
     * Animation that shares those objects shows the flipped image too. The same holds for the
     * paladin, ranger, ninja, samurai, reaper, magus and sage groups.
     */
    public static TextureRegion oracle1;
    public static TextureRegion oracle2;
    public static TextureRegion oracle3;
    public static TextureRegion oracle4;
    public static TextureRegion oracle5;
    public static TextureRegion oracleFlip1;
    public static TextureRegion oracleFlip2;
    public static TextureRegion oracleFlip3;
    public static Animation<TextureRegion> oracleAnimation;
    public static Animation<TextureRegion> oracleBattleAnimation;
    public static Animation<TextureRegion> oracleFlipAnimation;

    public static TextureRegion paladin1;
    public static TextureRegion paladin2;
    public static TextureRegion paladin3;
    public static TextureRegion paladin4;
    public static TextureRegion paladin5;
    public static TextureRegion paladinFlip1;
    public static TextureRegion paladinFlip2;
    public static TextureRegion paladinFlip3;
    public static Animation<TextureRegion> paladinAnimation;
    public static Animation<TextureRegion> paladinBattleAnimation;
    public static Animation<TextureRegion> paladinFlipAnimation;

    public static TextureRegion pirate1;
    public static TextureRegion pirate2;
    public static TextureRegion pirate3;
    public static Animation<TextureRegion> pirateAnimation;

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
    public static TextureRegion rangerIcon;

    public static TextureRegion royalKnight1;
    public static TextureRegion royalKnight2;
    public static TextureRegion royalKnight3;
    public static Animation<TextureRegion> royalKnightAnimation;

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
     * Unlike the neighbouring five-frame groups, maglord has no Flip frames and no Flip animation.
     * It has a Walk animation instead.
     */
    public static TextureRegion maglord1;
    public static TextureRegion maglord2;
    public static TextureRegion maglord3;
    public static TextureRegion maglord4;
    public static TextureRegion maglord5;
    public static Animation<TextureRegion> maglordAnimation;
    public static Animation<TextureRegion> maglordWalkAnimation;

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
    public static TextureRegion sageIcon;

    /**
     * Nine colours (Black, Blonde, Blue, Brown, Dark, Green, Grey, Orange, Red) times three
     * numbered frames, plus the same nine times three Flip frames, gives 9 × 6 = 54 fields. Adding
     * a colour means adding six fields to keep the sets matching.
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
    public static TextureRegion male2Black;
    public static TextureRegion male2Blonde;
    public static TextureRegion male2Blue;
    public static TextureRegion male2Brown;
    public static TextureRegion male2Dark;
    public static TextureRegion male2Green;
    public static TextureRegion male2Grey;
    public static TextureRegion male2Orange;
    public static TextureRegion male2Red;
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
     * The Flip sets mirror male1 to male3 colour for colour. A colour present in one set but
     * missing from the other stays null.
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
    public static TextureRegion maleFlip2Black;
    public static TextureRegion maleFlip2Blonde;
    public static TextureRegion maleFlip2Blue;
    public static TextureRegion maleFlip2Brown;
    public static TextureRegion maleFlip2Dark;
    public static TextureRegion maleFlip2Green;
    public static TextureRegion maleFlip2Grey;
    public static TextureRegion maleFlip2Orange;
    public static TextureRegion maleFlip2Red;
    public static TextureRegion maleFlip3Black;
    public static TextureRegion maleFlip3Blonde;
    public static TextureRegion maleFlip3Blue;
    public static TextureRegion maleFlip3Brown;
    public static TextureRegion maleFlip3Dark;
    public static TextureRegion maleFlip3Green;
    public static TextureRegion maleFlip3Grey;
    public static TextureRegion maleFlip3Orange;
    public static TextureRegion maleFlip3Red;

    public static TextureRegion redBush;
    public static TextureRegion ramp;
    public static TextureRegion poleUp;
    public static TextureRegion poleDown;
    public static TextureRegion magmor;
    public static TextureRegion magmorAchieve;
    public static TextureRegion magmorBush;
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
    public static TextureRegion magmorTrackDownLeft;
    public static TextureRegion magmorTrackDownRight;
    public static TextureRegion magmorTrackLeft;
    public static TextureRegion magmorTrackUp;
    public static TextureRegion magmorTrackUpLeft;
    public static TextureRegion magmorTrackUpRight;
    public static TextureRegion magmorUp;
    public static TextureRegion magmorUpLeft;
    public static TextureRegion magmorUpRight;
    public static TextureRegion myriaMap;
    public static TextureRegion revive_small;
    public static TextureRegion lumanGuard1;
    public static TextureRegion lumanGuard2;
    public static TextureRegion lumanGuard3;
    /**
     * lumanGuardAnimation follows the same three-frame pattern as the character groups, although
     * it is declared among the tile fields.
     */
    public static Animation<TextureRegion> lumanGuardAnimation;

    public static TextureRegion libraryDown1;
    public static TextureRegion libraryDown2;
    public static TextureRegion libraryDownLeft;
    public static TextureRegion libraryDownRight;
    public static TextureRegion libraryLeft;
    public static TextureRegion libraryRight;
    public static TextureRegion libraryUpLeft;
    public static TextureRegion libraryUpRight;
    public static TextureRegion lightCrystal;
    public static TextureRegion lightTile;
    public static TextureRegion lock;
    public static TextureRegion logLeft;
    public static TextureRegion logRight;
    public static TextureRegion lyteStatue;
    public static TextureRegion noCrystal;
    public static TextureRegion rugLeft;
    public static TextureRegion rugRight;
    public static TextureRegion lockedDoor;
    public static TextureRegion redWall;
    public static TextureRegion redWallTop;
    public static TextureRegion lightIcon;
    public static TextureRegion purpleClothes;
    public static TextureRegion myte1;
    public static TextureRegion myte2;
    public static TextureRegion myte3;
    public static Animation<TextureRegion> myteAnimation;
    public static TextureRegion pinkDress;
    public static TextureRegion magic;
    public static TextureRegion relic;
    public static TextureRegion orgo1;
    public static TextureRegion orgo2;
    public static TextureRegion orgo3;
    public static Animation<TextureRegion> orgoAnimation;
    public static TextureRegion orgoChief1;
    public static TextureRegion orgoChief2;
    public static TextureRegion orgoChief3;
    public static Animation<TextureRegion> orgoChiefAnimation;
    public static TextureRegion potion_small;
    public static TextureRegion potionSign;
    public static TextureRegion potionTop1;
    public static TextureRegion potionTop2;
    public static TextureRegion potionTop3;
    public static TextureRegion potionTop4;
    /**
     * potionTop is the only group here with four numbered frames rather than three or five. An
     * Animation built from only the first three would skip potionTop4.
     */
    public static Animation<TextureRegion> potionTopAnimation;
    public static TextureRegion princess;
    public static TextureRegion queen;
    public static TextureRegion rook;
    public static TextureRegion redHairModel;
    public static TextureRegion redHouseUp;
    public static TextureRegion redHouseDown;
    public static TextureRegion redHouseDownLeft;
    public static TextureRegion redHouseDownRight;
    public static TextureRegion redHouseUpLeft;
    public static TextureRegion redHouseUpRight;
    public static TextureRegion redDoor;
    public static TextureRegion redFlower;
    public static TextureRegion redSmallGrass;
    public static TextureRegion plant;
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
    public static TextureRegion sand;
    public static TextureRegion sandWater;
    public static TextureRegion orangeWall;
    public static TextureRegion orangeWallTop;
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
     * seaHouseBottomRight has no matching seaHouseBottomLeft field. Any layout that expects a left
     * piece must use another region or add the field.
     */
    public static TextureRegion seaHouseBottomRight;
}
