package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Static holder for textures and the regions cut from them. Every field stays null until its load
 * method runs, and the load methods create Textures, so they must be called on the rendering
 * thread after the libGDX application has started.
 */
public class AssetLoader {

    public static Animation<TextureRegion> potionTopAnimation;
    public static TextureRegion potionTop1, potionTop2, potionTop3, potionTop4;
    public static TextureRegion cartLeft, cartUp, buttonUp, buttonDown, lockedDoor, smallGrass, darkSmallGrass, redSmallGrass, iceSmallGrass, torchOverlay;
    public static TextureRegion greenFire1, greenFire2, greenFire3;
    public static Animation<TextureRegion> greenFireAnimation;
    public static TextureRegion redFire1, redFire2, redFire3;
    public static Animation<TextureRegion> redFireAnimation;
    public static TextureRegion blueFire1, blueFire2, blueFire3;
    public static Animation<TextureRegion> blueFireAnimation;
    public static TextureRegion purpleFire1, purpleFire2, purpleFire3;
    public static Animation<TextureRegion> purpleFireAnimation;
    public static TextureRegion greenButtonUp, blueButtonUp, yellowButtonUp, lyteStatue, redDoor, blueDoor, gate;
    public static TextureRegion teleportRed, teleportBlue, teleportGreen, teleportPurple, teleportOrange, teleportYellow;
    public static TextureRegion flameTile, earthTile, waterTile, stormTile, lightTile;
    public static TextureRegion waterOverlay1, waterOverlay2, waterOverlay3, waterOverlay4, waterOverlay5, waterOverlay6, waterOverlay7, waterOverlay8;
    public static Animation<TextureRegion> waterOverlayAnimation;
    public static TextureRegion blueGate;
    public static TextureRegion fountain1, fountain2, fountain3;
    public static Animation<TextureRegion> fountainAnimation;
    public static TextureRegion blueHairModel, greenHairModel, redHairModel;
    public static TextureRegion stairsUp, ladderUp, heavyDoor, grandmaBed, caveGate, caveRedGate, flag1, flag2, flag3, flag4, flag5, flag6;
    public static Animation<TextureRegion> flagAnimation;

    /**
     * Owns the pixels behind every region built in loadOverlay; disposing it invalidates all of
     * those regions and animations at once.
     */
    public static Texture overlay;

    /**
     * Cuts all overlay sprites from one sheet by pixel rectangle (x, y, width, height). Moving
     * anything on overlay.png means updating these coordinates to match.
     */
    public static void loadOverlay() {
        overlay = new Texture(Gdx.files.internal("overlay.png"));
        // Nearest filtering keeps pixel art crisp and stops sampling from blending in neighbouring
        // sprites, which here sit only one or two pixels apart.
        overlay.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        ladderUp = new TextureRegion(overlay, 52, 1, 10, 15);
        // Every region in this class is flipped vertically. A new region added without the flip
        // would draw upside down relative to the rest.
        ladderUp.flip(false, true);
        // The four potion frames form a 2x2 grid of 24x21 cells with a 2 px gap, hence the offsets
        // 26 and 23.
        potionTop1 = new TextureRegion(overlay, 0, 0, 24, 21);
        potionTop1.flip(false, true);
        potionTop2 = new TextureRegion(overlay, 26, 0, 24, 21);
        potionTop2.flip(false, true);
        potionTop3 = new TextureRegion(overlay, 0, 23, 24, 21);
        potionTop3.flip(false, true);
        potionTop4 = new TextureRegion(overlay, 26, 23, 24, 21);
        potionTop4.flip(false, true);

        // The frames ping-pong from 1 up to 4 and back down, holding frames 1 and 4 for three
        // steps each. That gives 10 frames x 0.15 s = 1.5 s per loop, with 0.45 s pauses at each
        // end.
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
        // Fire colours each use one 14 px wide column with frames stacked at y = 0, 14 and 28.
        greenFire1 = new TextureRegion(overlay, 65, 0, 14, 13);
        greenFire1.flip(false, true);
        greenFire2 = new TextureRegion(overlay, 65, 14, 14, 13);
        greenFire2.flip(false, true);
        greenFire3 = new TextureRegion(overlay, 65, 28, 14, 13);
        greenFire3.flip(false, true);
        // Frame 2 repeats at the end so the loop runs 1-2-3-2-1 without a jump. That is 4 x 0.15 s
        // = 0.6 s per cycle, and the other fire animations use the same pattern.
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
        // Teleport tiles are stacked in the x = 112 column every 16 px, from y = 0 down to y = 80.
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
        // Listing the frames from 8 down to 1 moves the sampled window one pixel back per step. At
        // 0.1 s per frame the cycle lasts 0.8 s, and the eight windows together cover rows 43 to
        // 65 of the sheet.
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
        // Three frames at 0.2 s give a 0.6 s loop with no ping-pong, so frame 3 jumps straight
        // back to frame 1.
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
        // Flag frames are 14x14 cells spaced every 16 px down the x = 165 column, starting at y =
        // 1.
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
        // Six frames at 0.15 s give a 0.9 s loop.
        flagAnimation = new Animation<TextureRegion>(0.15f, flagFrames);
        flagAnimation.setPlayMode(Animation.PlayMode.LOOP);
    }

    /**
     * Separate sheet from overlay; disposing it invalidates only the consumable icons.
     */
    public static Texture consumables;

    public static TextureRegion potionIcon, elixirIcon, reviveIcon;

    /**
     * Loads the three consumable icons, which sit side by side as 24x24 cells with a 2 px gap (x =
     * 0, 26, 52). Like loadOverlay, these are flipped vertically and nearest-filtered so they
     * match the overlay sprites.
     */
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

}
