package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Static holder for the game's textures and for the regions cut from the tile sheet. All fields
 * are public, static and mutable, and they stay null until the code that fills them has run. A
 * read before loading therefore yields null rather than an image. Every region filled by loadTiles
 * points into the single tiles texture and holds no pixel data of its own.
 */
public class AssetLoader {

    /**
     * Backing texture for every region that loadTiles creates. Disposing it invalidates all of
     * those regions at once, since they only hold coordinates into it.
     */
    public static Texture tiles;
    public static Texture consumables;
    public static Texture heads;
    public static Texture menu;
    public static Texture overlay;
    public static Texture sprites;
    /**
     * Set to false by dispose, and only after all six textures have been released.
     */
    public static boolean isLoaded;

    /**
     * Each region is one 16x16 cell of the tile sheet, assigned in loadTiles. These declarations
     * are in alphabetical order while loadTiles assigns in sheet order, so the two lists do not
     * line up.
     */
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

    /**
     * Loads tiles.png from the internal assets and cuts it into 16x16 regions. The sheet is a grid
     * where the cell in column c and row r starts at x = 1 + 18*c and y = 1 + 18*r. That leaves a
     * 1-pixel outer margin and a 2-pixel gap between neighbouring cells. For example, column 5 of
     * row 3 gives x = 1 + 90 = 91 and y = 1 + 54 = 55. Columns run from 0 to 27 (x up to 487), so
     * the sheet must be at least 503 pixels wide. The lowest row used is 21 (y = 379), so it must
     * be at least 395 pixels tall. A coordinate that is not of the form 1 + 18*n would straddle a
     * gap and pick up pixels from two cells.
     */
    public static void loadTiles() {
        // The path is resolved inside the application's internal assets. Constructing the Texture
        // uploads it to the GPU, so this must run on the rendering thread after the application
        // has started. If the file is missing, libGDX throws a GdxRuntimeException before the
        // assignment. In that case tiles keeps its previous value and none of the regions below
        // are touched.
        tiles = new Texture(Gdx.files.internal("tiles.png"));

        // Nearest keeps each texel a hard-edged square when the 16-pixel tiles are scaled up. With
        // Linear, sampling near a cell's border would blend in the gap pixels around it and show
        // seams between adjacent tiles.
        tiles.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        // Every region is flipped vertically right after it is created, so all of them share one
        // orientation. A region added without flip(false, true) would draw upside down next to the
        // rest. flip toggles the region's v coordinates and leaves the texture and the x, y, width
        // and height given here untouched. A second flip on the same region would undo the first,
        // so each one must be flipped exactly once. This is row 0 (y = 1).
        grass = new TextureRegion(tiles, 1, 1, 16, 16);
        grass.flip(false, true);
        // Column 1 gives x = 1 + 18*1 = 19. Each step right adds 16 pixels of cell plus a 2-pixel
        // gap.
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
        // Row 1 (y = 1 + 18 = 19). Row 0 used all 28 columns, from x 1 to 487.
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
        // Row 2 (y 37). waterRight in column 0 belongs with the water edges at the end of row 1,
        // which is another set split by a row boundary.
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
        // Row 3 (y 55).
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
        // Column 27, the last one (1 + 18*27 = 487). Its right edge is at 503.
        tealHouseBottomLeft = new TextureRegion(tiles, 487, 55, 16, 16);
        tealHouseBottomLeft.flip(false, true);
        // Row 4 (y = 1 + 18*4 = 73). tealHouseBottomLeft sits in the last column of row 3, while
        // tealHouseBottom and tealHouseBottomRight open this row. Pieces that belong together in
        // the art can wrap across a row boundary, so they are not always adjacent on the sheet.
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
        // Row 5 (y 91).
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
        // Row 6 (y 109).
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
        // Row 7 (y 127).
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
        // Row 8 (y 145).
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
        // Row 9 (y 163).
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
        // castleCornerUpLeft takes the last column of row 9, and its partner castleCornerUpRight
        // wraps to column 0 of row 10 (1, 181).
        castleCornerUpLeft = new TextureRegion(tiles, 487, 163, 16, 16);
        castleCornerUpLeft.flip(false, true);
        // Row 10 (y 181).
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
        // Row 11 (y 199). churchRoofUpLeft2 is in column 0 here, while its partner
        // churchRoofUpRight2 is in column 23 of row 10 (x 415). Both suffixed pieces are apart
        // from the unsuffixed church roof cells in row 7.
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
        // castleRoof2 is cut from column 5 (x 91) and castleRoof1 from column 6 (x 109). The
        // numeric suffixes do not follow sheet order, so check coordinates, not names, when moving
        // either one.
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
        // Row 12 (y 217).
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
        // Row 13 (y = 1 + 18*13 = 235). This row stops at beachPoleDown in column 20 (x 361).
        // Columns 21 to 25 (x 379 to 451) are filled much later, starting with redBush, after the
        // sea-house blocks.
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
        // From here on the sheet is laid out in rectangular blocks rather than full rows, and the
        // code walks one block at a time. The sea-house cells sit in columns 0 to 5 (x 1 to 91)
        // from row 14 (y 253) downward. The boat, beach, cove, magmor, platform, lava and ice
        // cells that follow reuse later columns of the same rows. For example, boatGrate at (73,
        // 253) is column 4 of row 14, right after seaHouseRoofUpRight. When adding a cell, find a
        // free one by its coordinates, not by where it would fall in this list.
        seaHouseRoofUpLeft = new TextureRegion(tiles, 1, 253, 16, 16);
        seaHouseRoofUpLeft.flip(false, true);
        seaHouseRoofUpLeftMid = new TextureRegion(tiles, 19, 253, 16, 16);
        seaHouseRoofUpLeftMid.flip(false, true);
        seaHouseRoofUpRightMid = new TextureRegion(tiles, 37, 253, 16, 16);
        seaHouseRoofUpRightMid.flip(false, true);
        seaHouseRoofUpRight = new TextureRegion(tiles, 55, 253, 16, 16);
        seaHouseRoofUpRight.flip(false, true);
        // Row 15 (y 271) holds the lower half of the first roof. The roof is a 4x2 set in columns
        // 0 to 3: UpLeft, UpLeftMid, UpRightMid, UpRight above Left, LeftMid, RightMid, Right.
        seaHouseRoofLeft = new TextureRegion(tiles, 1, 271, 16, 16);
        seaHouseRoofLeft.flip(false, true);
        seaHouseRoofLeftMid = new TextureRegion(tiles, 19, 271, 16, 16);
        seaHouseRoofLeftMid.flip(false, true);
        seaHouseRoofRightMid = new TextureRegion(tiles, 37, 271, 16, 16);
        seaHouseRoofRightMid.flip(false, true);
        seaHouseRoofRight = new TextureRegion(tiles, 55, 271, 16, 16);
        seaHouseRoofRight.flip(false, true);
        // seaHouseTop and seaHouseTopRight take columns 4 and 5 of row 15 (x 73, 91). Column 4 is
        // column 0 + 4, i.e. 1 + 18*4 = 73.
        seaHouseTop = new TextureRegion(tiles, 73, 271, 16, 16);
        seaHouseTop.flip(false, true);
        seaHouseTopRight = new TextureRegion(tiles, 91, 271, 16, 16);
        seaHouseTopRight.flip(false, true);
        // Row 16 (y 289) holds the upper wall of the sea house in columns 0 to 3, with
        // seaHouseBottom and seaHouseBottomRight in columns 4 and 5.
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
        // Row 17 (y 307) holds the lower wall, door included, in columns 0 to 3.
        seaHouseLeft = new TextureRegion(tiles, 1, 307, 16, 16);
        seaHouseLeft.flip(false, true);
        seaHouseDoor = new TextureRegion(tiles, 19, 307, 16, 16);
        seaHouseDoor.flip(false, true);
        seaHouse = new TextureRegion(tiles, 37, 307, 16, 16);
        seaHouse.flip(false, true);
        seaHouseRight = new TextureRegion(tiles, 55, 307, 16, 16);
        seaHouseRight.flip(false, true);
        // These two cells finish row 17 in columns 4 and 5 (x 73, 91). Despite the trailing 2,
        // they are not part of the second roof set in row 18.
        seaHouseUpRight2 = new TextureRegion(tiles, 73, 307, 16, 16);
        seaHouseUpRight2.flip(false, true);
        seaHouseRoofRight2 = new TextureRegion(tiles, 91, 307, 16, 16);
        seaHouseRoofRight2.flip(false, true);
        // Boat, beach, cove and beach-tree cells begin at column 4 of row 14 (x 73, y 253) and run
        // to column 20 (x 361). They interleave with the sea-house block row by row instead of
        // forming one rectangle.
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
        // Row 15 (y 271) resumes at column 6 (x 109) because columns 4 and 5 of that row already
        // hold seaHouseTop and seaHouseTopRight.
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
        // Row 16 (y 289), again columns 6 to 20 (x 109 to 361). Columns 4 and 5 hold
        // seaHouseBottom and seaHouseBottomRight.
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
        // Row 17 (y 307), columns 6 to 17 (x 109 to 307). Columns 4 and 5 are taken by
        // seaHouseUpRight2 and seaHouseRoofRight2.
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
        // The second roof set repeats the 4-cell layout of the first one in row 18 (y 325),
        // columns 0 to 3. seaHouseLeftUp follows in column 4.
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
        // The blue roof set occupies rows 19 and 20 (y 343, 361) in columns 0 to 3. The blue wall
        // row is row 21 (y 379). seaHouseWindow and seaHouseRightUp sit in column 4 of rows 19 and
        // 20.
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
        // Fills columns 21 to 25 of row 13 (y 235), which were left open when that row was first
        // walked. redBush is column 21 (x = 1 + 18*21 = 379).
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
        // Magmor block in columns 21 to 26 (x 379 to 469) of rows 14 to 16 (y 253 to 289). It
        // holds two 3x3 sets side by side: the plain set in columns 21 to 23 and the stack set in
        // columns 24 to 26. Each set runs UpLeft, Up, UpRight over Left, Entrance, Right over
        // DownLeft, Down, DownRight.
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
        // The four magmor corners share row 17 (y 307) in columns 18 to 21 (x 325 to 379), just
        // left of the ice and lava cells of that row.
        magmorCornerUpLeft = new TextureRegion(tiles, 325, 307, 16, 16);
        magmorCornerUpLeft.flip(false, true);
        magmorCornerUpRight = new TextureRegion(tiles, 343, 307, 16, 16);
        magmorCornerUpRight.flip(false, true);
        magmorCornerDownLeft = new TextureRegion(tiles, 361, 307, 16, 16);
        magmorCornerDownLeft.flip(false, true);
        magmorCornerDownRight = new TextureRegion(tiles, 379, 307, 16, 16);
        magmorCornerDownRight.flip(false, true);
        // Platform 3x3 set in columns 5 to 7 (x 91 to 127) of rows 18 to 20 (y 325 to 361).
        // platformStairs and the four blue corners continue row 18 in columns 8 to 12 (x 145 to
        // 217), so the blue pieces are not arranged as a square.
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
        // Lava is a 3x3 set in columns 24 to 26 (x 433 to 469) of rows 17 to 19 (y 307 to 343),
        // directly below the magmor stack set.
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
        // Magmor track pieces continue row 18 (y 325) in columns 13 to 18 (x 235 to 325),
        // immediately after platformBlueDownRight.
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
        // iceStairs and iceOpen fill columns 22 and 23 (x 397, 415) of row 17, between
        // magmorCornerDownRight and lavaUpLeft. The remaining ice cells fill rows 18 to 21 between
        // column 15 (x 271) and column 23 (x 415).
        iceStairs = new TextureRegion(tiles, 397, 307, 16, 16);
        iceStairs.flip(false, true);
        iceOpen = new TextureRegion(tiles, 415, 307, 16, 16);
        iceOpen.flip(false, true);
        iceCrystal = new TextureRegion(tiles, 343, 325, 16, 16);
        iceCrystal.flip(false, true);
        iceGrass = new TextureRegion(tiles, 361, 325, 16, 16);
        iceGrass.flip(false, true);
        // The ice stack set is a 3x3 in columns 21 to 23 (x 379 to 415) of rows 18 to 20 (y 325 to
        // 361). Its door, iceStackDoor, is not in that square: it sits at column 16 of row 21
        // (289, 379).
        iceStackUpLeft = new TextureRegion(tiles, 379, 325, 16, 16);
        iceStackUpLeft.flip(false, true);
        iceStackUp = new TextureRegion(tiles, 397, 325, 16, 16);
        iceStackUp.flip(false, true);
        iceStackUpRight = new TextureRegion(tiles, 415, 325, 16, 16);
        iceStackUpRight.flip(false, true);
        iceCrystalDown = new TextureRegion(tiles, 271, 343, 16, 16);
        iceCrystalDown.flip(false, true);
        // The ice corners use columns 16 and 17 (x 289, 307) of rows 19 and 20. The plain ice 3x3
        // set sits in columns 18 to 20 (x 325 to 361) of rows 19 to 21 (y 343 to 379), the lowest
        // cells on the sheet.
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

    /**
     * Releases the GPU memory of all six textures. Each of them must be non-null when this runs. A
     * null field throws NullPointerException at that call, leaving the textures after it
     * undisposed and isLoaded unchanged. Like creating a texture, disposing one must happen on the
     * rendering thread.
     */
    public static void dispose() {
        menu.dispose();
        sprites.dispose();
        tiles.dispose();
        heads.dispose();
        overlay.dispose();
        consumables.dispose();
        // Reached only after every dispose call above has returned. Afterwards the TextureRegion
        // fields still refer to the released tiles texture, so none of them may be drawn until
        // loadTiles has run again and replaced them.
        isLoaded = false;
    }
}
