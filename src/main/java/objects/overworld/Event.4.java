package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import game.Pixelot;

import helpers.AssetLoader;
import objects.jobs.Sage;

import screens.BattleScreen;

import world.GameWorld;

public class Event {

    private SpriteBatch batcher;
    private float runtime;
    private ShapeRenderer shapeRenderer;
    private GameWorld world;

    public int progress = 0;
    public float time = 0;

    /**
     * Draws one frame of the scripted scene, chosen by progress (the stage) and time (seconds into
     * that stage). It must be called with batcher and shapeRenderer not already begun, because it
     * begins and ends both itself.
     */
    public void draw_luke_event() {

        // A new Sage is built on every frame. It is only used here for its swing animation frames,
        // which are picked by elapsed time.
        Sage sage = new Sage();

        // Cover up the ice
        if ((progress == 11 && time < 0.25f) || (progress == 18 && time > 1.75f)) {
            // This is drawn before batcher.begin() because a ShapeRenderer cannot be active while
            // the SpriteBatch is. Everything drawn later in the batch lands on top of this black
            // rectangle.
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(0, 0, 0, 1);
            // The rectangle is offset 2 pixels right of tile 953 and is 12 by 16 pixels. It covers
            // only that part of the tile, and only for the first 0.25s of stage 11 and after 1.75s
            // of stage 18.
            shapeRenderer.rect(world.map.tiles.get(953).getX() + 2, world.map.tiles.get(953).getY(), 12, 16);
            shapeRenderer.end();
        }

        batcher.begin();

        // Unflip the Wyte animation if it is flipped
        boolean flip = false;
        // getKeyFrame returns a shared region, so a flip done elsewhere persists here. This
        // records the state so the same frame can be restored after the wyte draws.
        if (AssetLoader.wyteAnimation.getKeyFrame(runtime).isFlipX()) {
            flip = true;
            AssetLoader.wyteAnimation.getKeyFrame(runtime).flip(true, false);
        }

        // Draw wyte on ice
        if (progress < 11 || (progress == 11 && time < 2f)) {
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(947).getX(), world.map.tiles.get(947).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(948).getX(), world.map.tiles.get(948).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(949).getX(), world.map.tiles.get(949).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(950).getX(), world.map.tiles.get(950).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(951).getX(), world.map.tiles.get(951).getY());
        } else if (progress < 14) {
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(947).getX(), world.map.tiles.get(947).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(948).getX(), world.map.tiles.get(948).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(949).getX(), world.map.tiles.get(949).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(950).getX(), world.map.tiles.get(950).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(951).getX(), world.map.tiles.get(951).getY());
        }

        // Draw the rest of the ghosts;
        if (progress < 12) {
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1161).getX(), world.map.tiles.get(1161).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1162).getX(), world.map.tiles.get(1162).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1163).getX(), world.map.tiles.get(1163).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1164).getX(), world.map.tiles.get(1164).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1165).getX(), world.map.tiles.get(1165).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1166).getX(), world.map.tiles.get(1166).getY());
        } else if (progress < 14) {
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1161).getX(), world.map.tiles.get(1161).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1162).getX(), world.map.tiles.get(1162).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1163).getX(), world.map.tiles.get(1163).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1164).getX(), world.map.tiles.get(1164).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1165).getX(), world.map.tiles.get(1165).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1166).getX(), world.map.tiles.get(1166).getY());
        }

        // Draw the last 3 ghosts
        if (progress == 8) {
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(999).getX() - 64 * (1 - time), world.map.tiles.get(999).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1053).getX() - 64 * (1 - time), world.map.tiles.get(1053).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1107).getX() - 64 * (1 - time), world.map.tiles.get(1107).getY());
        } else if ((progress > 8 && progress < 11) || (progress == 11 && time < 3.7f)) {
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(999).getX(), world.map.tiles.get(999).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1053).getX(), world.map.tiles.get(1053).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1107).getX(), world.map.tiles.get(1107).getY());
        } else if ((progress > 11 || (progress == 11 && time >= 3.7f)) && progress < 14) {
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(999).getX(), world.map.tiles.get(999).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1053).getX(), world.map.tiles.get(1053).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1107).getX(), world.map.tiles.get(1107).getY());
        }

        // Flip Wyte animation back if it was flipped
        if (flip) {
            AssetLoader.wyteAnimation.getKeyFrame(runtime).flip(true, false);
        }

        // Draw the party
        if (progress == 4) {
            drawCharacter(10, true, 21, 1056);
            drawCharacter(7, true, 22, 1056);
            drawCharacter(0, false, 20, 1056);
        } else if ((progress > 4 && progress < 18) || (progress == 18 & world.textbox != 0)) {
            drawCharacter(10, false, 20, 1055);
            drawCharacter(7, false, 20, 1057);
            drawCharacter(0, false, 20, 1056);
        }

        // If it is time to move the sage and fight ghosts
        if (progress == 11) {
            // Stage 11 is one timeline broken into steps: walk (0.25 to 1.25), swing, shock,
            // retreat, move, swing, ice, move, walk right, swing, fire (ends at 5.25). Each bound
            // is the next step's start, so changing one step shifts every later one.
            if (time < 3.95f) {
                if (time < 0.25f) {
                    drawCharacter(66, true, 20, 953, 2);
                } else if (time < 1.25f) { // Sage walk forward to wyte
                    // Each left-facing step flips the shared regions before drawing and flips them
                    // back afterwards. A missing flip-back leaves every other user of that region
                    // mirrored on later frames.
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                    // Over the step from 0.25 to 1.25, the sage moves 64 * (time - 0.25) pixels
                    // left, which is 0 to 64, or one tile. Head and hair are drawn 1 pixel lower
                    // than the body.
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1007).getX() - 64 * (time - 0.25f), world.map.tiles.get(1007).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1007).getX() - 64 * (time - 0.25f), world.map.tiles.get(1007).getY() - 1);
                    batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1007).getX() - 64 * (time - 0.25f), world.map.tiles.get(1007).getY());
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                } else if (time < 1.65f) { // Sage swing at wyte
                    // getSwingAnimation is called again for each flip and draw with the same time,
                    // on the assumption that it returns the same region each time. If it returned
                    // a new frame, the flip-back would miss.
                    sage.getSwingAnimation(time-1.25f).flip(true,false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(sage.getSwingAnimation(time - 1.25f), world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY());
                    sage.getSwingAnimation(time-1.25f).flip(true,false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                } else if (time < 1.95f) { // Shock on the wytes
                    AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                    // The shock keyframes are indexed from the start of this step (time - 1.65).
                    // As a result the effect animation always starts at its first frame.
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(947).getX(), world.map.tiles.get(947).getY());
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(948).getX(), world.map.tiles.get(948).getY());
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(949).getX(), world.map.tiles.get(949).getY());
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(950).getX(), world.map.tiles.get(950).getY());
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(951).getX(), world.map.tiles.get(951).getY());
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY());
                    AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                } else if (time < 2.7f) { // Sage move away from wyte
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                    // The retreat lasts 0.75s at 64 px/s, which moves the sage 48 pixels left from
                    // tile 1003.
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1003).getX() - 64 * (time - 1.95f), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1003).getX() - 64 * (time - 1.95f), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1003).getX() - 64 * (time - 1.95f), world.map.tiles.get(1003).getY());
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                } else if (time < 3.0f) { // Sage move to next ghost
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                    // The speed of 53 px/s over 0.3s comes to about 16 pixels, roughly one tile up
                    // from tile 1000.
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1000).getX(), world.map.tiles.get(1000).getY() - 1 + 53 * (time - 2.7f));
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1000).getX(), world.map.tiles.get(1000).getY() - 1 + 53 * (time - 2.7f));
                    batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1000).getX(), world.map.tiles.get(1000).getY() + 53 * (time - 2.7f));
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                } else if (time < 3.4f) { // Sage swing at ghost
                    sage.getSwingAnimation(time-3f).flip(true,false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1);
                    batcher.draw(sage.getSwingAnimation(time - 3f), world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY());
                    sage.getSwingAnimation(time-3f).flip(true,false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                } else if (time < 3.7f) { // Ice on the ghosts
                    AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                    batcher.draw(BattleScreen.iceAnimation.getKeyFrame(time - 3.4f), world.map.tiles.get(999).getX(), world.map.tiles.get(999).getY());
                    batcher.draw(BattleScreen.iceAnimation.getKeyFrame(time - 3.4f), world.map.tiles.get(1053).getX(), world.map.tiles.get(1053).getY());
                    batcher.draw(BattleScreen.iceAnimation.getKeyFrame(time - 3.4f), world.map.tiles.get(1107).getX(), world.map.tiles.get(1107).getY());
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1);
                    batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY());
                    AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                } else if (time < 3.95f) { // Sage move to next ghost
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                    // Over 0.25s at 64 px/s, the sage moves 16 pixels up from tile 1054 toward
                    // tile 1108.
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1 + 64 * (time - 3.7f));
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1 + 64 * (time - 3.7f));
                    batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() + 64 * (time - 3.7f));
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                }
            } else if (time < 4.45f) { // Move back right
                batcher.draw(AssetLoader.head, world.map.tiles.get(1108).getX() + 64 * (time - 3.95f), world.map.tiles.get(1108).getY() - 1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1108).getX() + 64 * (time - 3.95f), world.map.tiles.get(1108).getY() - 1);
                batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1108).getX() + 64 * (time - 3.95f), world.map.tiles.get(1108).getY());
            } else if (time < 4.95f) { // Sage swing at the last ghosts
                batcher.draw(AssetLoader.head, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
                batcher.draw(sage.getSwingAnimation(time - 4.45f), world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY());
            } else if (time < 5.25f) { // Fire on the last ghosts
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1161).getX(), world.map.tiles.get(1161).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1162).getX(), world.map.tiles.get(1162).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1163).getX(), world.map.tiles.get(1163).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1164).getX(), world.map.tiles.get(1164).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1165).getX(), world.map.tiles.get(1165).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1166).getX(), world.map.tiles.get(1166).getY());
                batcher.draw(AssetLoader.head, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
                batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY());
            }
        }

        // Draw sage
        if (progress > 11 && (progress < 18 || (progress == 18 && world.textbox != 0))) {
            // From stage 12 the sage stands at tile 1110, where the stage 11 timeline left him.
            batcher.draw(AssetLoader.head, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
            batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
            if (progress == 13 && world.textbox == 0) {
                // In stage 13, once the textbox has closed, time drives both this swing and the
                // fade alpha below.
                batcher.draw(sage.getSwingAnimation(time), world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY());
            } else {
                batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY());
            }
        } else if (progress == 18) { // Move the sage with the hero
            // distance is how far the hero has moved in y from tile 1056. It is applied in x to
            // the sage (+) and to the lancer (−), so the two spread apart as the hero moves.
            float distance = world.hero.y - world.map.tiles.get(1056).getY();
            batcher.draw(AssetLoader.head, world.map.tiles.get(1110).getX() + distance, world.map.tiles.get(1110).getY() - 1);
            batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1110).getX() + distance, world.map.tiles.get(1110).getY() - 1);
            batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1110).getX() + distance, world.map.tiles.get(1110).getY());

            // Move the rest of the party with the hero
            drawCharacter(10, false, 20, 1055);
            if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1057).getX() - distance, world.map.tiles.get(1057).getY());
            } else {
                batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(1057).getX() - distance, world.map.tiles.get(1057).getY());
            }
        } else if (progress == 19) { // Party follows the hero
            // Each follower clamps its share of the hero's x travel into a run part and a fall
            // part. For example, at distance 40: heroRun 16 and heroFall 24; sageRun 40 and
            // sageFall 0; rangerRun 16 + 8 = 24 and rangerFall 16.
            float distance = world.hero.x - world.map.tiles.get(1110).getX();
            float heroRun = Math.min(16, distance);
            float heroFall = Math.max(0, distance - 16);
            float sageRun = Math.min(64, distance);
            float sageFall = Math.max(0, distance - 64);
            float rangerRun = Math.min(16, distance);
            float rangerFall = Math.min(16, Math.max(0, distance - 16));
            if (distance > 32) {
                rangerRun += distance - 32;
            }
            // Once sageFall is positive, the flipped sprites are used. The body is drawn before
            // the head here, the reverse of the unflipped order.
            if (sageFall == 0) {
                batcher.draw(AssetLoader.head, world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall - 1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall - 1);
                batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall);
            } else {
                batcher.draw(AssetLoader.sageFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall);
                batcher.draw(AssetLoader.head, world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall - 1);
                batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall - 1);
            }
            if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() - 1 + rangerFall);
                batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() - 1 + rangerFall);
                batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() + rangerFall);
            } else {
                batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() - 1 + rangerFall);
                batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() - 1 + rangerFall);
                batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() + rangerFall);
            }
            if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                // For this sprite, heroFall is added to x and heroRun to y, the swap of the other
                // followers' axes.
                batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1056).getX() + heroFall, world.map.tiles.get(1056).getY() + heroRun);
            } else {
                batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(1056).getX() + heroFall, world.map.tiles.get(1056).getY() + heroRun);
            }
        } else if (progress == 20) { // Party moves on with the hero
            // cartY is how far the hero is below tile 1115. For example, at cartY 40 we get
            // cartRunY 16, cartFallY 24, sageRunY 32 and sageFallY 8.
            float cartY = world.map.tiles.get(1115).getY() - world.hero.y;
            float cartRunY = Math.min(16f, cartY);
            float cartFallY = Math.max(0, cartY - 16);

            float sageRunY = Math.min(32, cartY);
            float sageFallY = Math.max(0, cartY - 32);

            // Draw the sage
            if (cartY <= 32 || cartY > 48) {
                batcher.draw(AssetLoader.sageFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1061).getX(), world.map.tiles.get(1061).getY() - cartY);
                batcher.draw(AssetLoader.head, world.map.tiles.get(1061).getX(), world.map.tiles.get(1061).getY() - cartY - 1);
                batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(1061).getX(), world.map.tiles.get(1061).getY() - cartY - 1);
            }

            // Draw the lancer
            if (cartY <= 16) {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                    batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1114).getX() + cartRunY, world.map.tiles.get(1114).getY() - cartFallY);
                } else {
                    batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(1114).getX() + cartRunY, world.map.tiles.get(1114).getY() - cartFallY);
                }
            } else {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                    batcher.draw(AssetLoader.dKnightFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1114).getX() + cartRunY, world.map.tiles.get(1114).getY() - cartFallY);
                } else {
                    batcher.draw(AssetLoader.lancerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1114).getX() + cartRunY, world.map.tiles.get(1114).getY() - cartFallY);
                }
            }

            // Draw the ranger
            if (cartY <= 32) {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                    // The ranger uses the sage offsets. In the unflipped branch sageFallY is 0, so
                    // only sageRunY takes effect.
                    batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 + sageFallY);
                    batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 + sageFallY);
                    batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() + sageFallY);
                } else {
                    batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 + sageFallY);
                    batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 + sageFallY);
                    batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() + sageFallY);
                }
            } else {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                    batcher.draw(AssetLoader.hunterFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - sageFallY);
                    batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 - sageFallY);
                    batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 - sageFallY);
                } else {
                    batcher.draw(AssetLoader.rangerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - sageFallY);
                    batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 - sageFallY);
                    batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 - sageFallY);
                }
            }
        } else if (progress == 37 && world.chestOpen == 0) {
            drawCharacter(66, true, 20, 737);
            drawCharacter(7, false, 20, 845);
            drawCharacter(10, true, 19, 899);
        } else if (progress == 38) {
            drawCharacter(10, true, 19, 845);
        } else if (progress > 20 && progress < 38) {
            drawCharacter(66, false, 20, 737);
            drawCharacter(7, false, 20, 845);
            drawCharacter(10, false, 20, 899);
        }

        batcher.end();

        // The fade is drawn after batcher.end() because ShapeRenderer and SpriteBatch cannot both
        // be active.
        if ((progress == 13 && world.textbox == 0) || progress == 14) {
            // Fade in over the screen
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(1, 0.8509804f, 0.4f, time);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();

            // Blending is turned off again so later drawing is not affected by this fade.
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }

    }
}
