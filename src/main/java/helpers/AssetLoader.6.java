package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds the head sprites cut from a single sheet as static fields. Every field stays null until
 * loadHeads() runs, so it must be called once the libGDX application is up and before anything
 * draws a head.
 */
public class AssetLoader {

    /**
     * The one texture behind every region below. It must stay alive while any of them is drawn,
     * because disposing it invalidates all of them.
     */
    public static Texture heads;
    public static TextureRegion head, headBlue, headRed, headGreen, headTeal, headAqua;
    /**
     * Groups 1 to 3 of each set map to sheet rows. The male groups use rows 0 to 2 (y = 0, 12, 24)
     * and the female groups use rows 3 to 5 (y = 36, 48, 60).
     */
    public static TextureRegion male1Blonde, male1Brown, male1Dark, male1Grey, male1Black,
    male1Orange, male1Green, male1Blue, male1Red;
    public static TextureRegion male2Blonde, male2Brown, male2Dark, male2Grey, male2Black,
            male2Orange, male2Green, male2Blue, male2Red;
    public static TextureRegion male3Blonde, male3Brown, male3Dark, male3Grey, male3Black,
            male3Orange, male3Green, male3Blue, male3Red;
    public static TextureRegion female1Blonde, female1Brown, female1Dark, female1Grey, female1Black,
            female1Orange, female1Green, female1Blue, female1Red;
    public static TextureRegion female2Blonde, female2Brown, female2Dark, female2Grey, female2Black,
            female2Orange, female2Green, female2Blue, female2Red;
    public static TextureRegion female3Blonde, female3Brown, female3Dark, female3Grey, female3Black,
            female3Orange, female3Green, female3Blue, female3Red;
    /**
     * The Flip sets use the same rows as the plain sets but take their own columns, interleaved
     * with the plain ones: x = 96 to 160 and x = 240 to 288.
     */
    public static TextureRegion maleFlip1Blonde, maleFlip1Brown, maleFlip1Dark, maleFlip1Grey, maleFlip1Black,
            maleFlip1Orange, maleFlip1Green, maleFlip1Blue, maleFlip1Red;
    public static TextureRegion maleFlip2Blonde, maleFlip2Brown, maleFlip2Dark, maleFlip2Grey, maleFlip2Black,
            maleFlip2Orange, maleFlip2Green, maleFlip2Blue, maleFlip2Red;
    public static TextureRegion maleFlip3Blonde, maleFlip3Brown, maleFlip3Dark, maleFlip3Black,
            maleFlip3Green, maleFlip3Blue;
    public static TextureRegion femaleFlip1Blonde, femaleFlip1Brown, femaleFlip1Dark, femaleFlip1Grey, femaleFlip1Black,
            femaleFlip1Orange, femaleFlip1Green, femaleFlip1Blue, femaleFlip1Red;
    public static TextureRegion femaleFlip2Blonde, femaleFlip2Brown, femaleFlip2Dark, femaleFlip2Grey, femaleFlip2Black,
            femaleFlip2Orange, femaleFlip2Green, femaleFlip2Blue, femaleFlip2Red;
    public static TextureRegion femaleFlip3Blonde, femaleFlip3Brown, femaleFlip3Dark, femaleFlip3Grey, femaleFlip3Black,
                femaleFlip3Orange, femaleFlip3Green, femaleFlip3Blue, femaleFlip3Red;
    /**
     * Slices the sheet into 16x12 cells. A cell's origin is x = 16 * column and y = 12 * row. For
     * example, female2Blue is column 13, row 4, so its origin is (208, 48). The sheet must be at
     * least 304 px wide (288 + 16) and 72 px tall (60 + 12), or the outer regions read past its
     * edge.
     */
    public static void loadHeads() {

        heads = new Texture(Gdx.files.internal("heads.png"));
        // Nearest filtering keeps the 16x12 pixel art sharp when scaled. Linear filtering would
        // blur it and bleed neighbouring cells into each edge.
        heads.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

//        images are based on 16 x 12 front facing face.

        head = new TextureRegion(heads, 0, 0,16,12);
        // Every region is flipped vertically right after it is cut. A region left unflipped would
        // draw upside down relative to all the others.
        head.flip(false, true);
        // The plain heads run down column 0, one per row, from y = 0 to y = 60.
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
        // The first five colours sit in consecutive columns 1 to 5 (x = 16 to 80).
        male1Brown = new TextureRegion(heads, 32, 0,16,12);
        male1Brown.flip(false, true);
        male1Dark = new TextureRegion(heads, 48, 0,16,12);
        male1Dark.flip(false, true);
        male1Grey = new TextureRegion(heads, 64, 0,16,12);
        male1Grey.flip(false, true);
        male1Black = new TextureRegion(heads, 80, 0,16,12);
        male1Black.flip(false, true);
        // After Black the x jumps from 80 to 176 (column 11). Columns 6 to 10 in between belong to
        // the Flip set's first five colours, so these last four colours sit at columns 11 to 14.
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
        // Each later row repeats row 0's column layout exactly and only adds 12 to y.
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
        // The female groups continue down the same columns at rows 3 to 5. Only y changes from the
        // male groups.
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
        // The Flip set's first five colours take columns 6 to 10 (x = 96 to 160), directly after
        // the plain set's first five colours.
        maleFlip1Brown = new TextureRegion(heads, 112, 0,16,12);
        maleFlip1Brown.flip(false, true);
        maleFlip1Dark = new TextureRegion(heads, 128, 0,16,12);
        maleFlip1Dark.flip(false, true);
        maleFlip1Grey = new TextureRegion(heads, 144, 0,16,12);
        maleFlip1Grey.flip(false, true);
        maleFlip1Black = new TextureRegion(heads, 160, 0,16,12);
        maleFlip1Black.flip(false, true);
        // The Flip set's last four colours take columns 15 to 18 (x = 240 to 288), directly after
        // the plain set's last four. Column 18 is the rightmost cell the sheet must contain.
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
        // The same Flip columns repeated one row down (y = 12).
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
        // The same Flip columns at y = 24, the last male row.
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
        // The female Flip groups use rows 3 to 5 with the same Flip columns, mirroring how the
        // plain female groups sit below the plain male ones.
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
        // Row 4 of the Flip columns (y = 48).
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
        // Row 5 of the Flip columns (y = 60). These are the bottom cells of the sheet.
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

}
