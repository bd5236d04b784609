package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import helpers.AssetLoader;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * Draws the scripted overworld cutscenes, one method per event, keyed on `progress`. `time` drives
 * fades, radii and offsets within a step, and `runtime` picks animation frames. Every method opens
 * and closes its own batch, so the caller must not have `batcher` begun.
 */
public class Event {

    private SpriteBatch batcher;
    private ShapeRenderer shapeRenderer;
    private float runtime;
    private GameWorld world;

    public float time = 0.0f;

    public int progress = 0;

    public void draw_wyrm_demon_event() {
        batcher.begin();

        if (progress < 36) {
            drawCharacter(264, false, 20, 1351);
        }

        if (progress < 13) {
            // The key frame is a shared region, and flip() changes it for every later draw. This
            // makes sure the first group is drawn flipped no matter what state an earlier frame
            // left it in.
            if (!AssetLoader.demonAnimation.getKeyFrame(runtime).isFlipX()) AssetLoader.demonAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1097).getX(), world.map.tiles.get(1097).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1098).getX(), world.map.tiles.get(1098).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1103).getX(), world.map.tiles.get(1103).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1104).getX(), world.map.tiles.get(1104).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1337).getX(), world.map.tiles.get(1337).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1338).getX(), world.map.tiles.get(1338).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1348).getX(), world.map.tiles.get(1348).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1349).getX(), world.map.tiles.get(1349).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1350).getX(), world.map.tiles.get(1350).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1352).getX(), world.map.tiles.get(1352).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1353).getX(), world.map.tiles.get(1353).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1354).getX(), world.map.tiles.get(1354).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1355).getX(), world.map.tiles.get(1355).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1356).getX(), world.map.tiles.get(1356).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1412).getX(), world.map.tiles.get(1412).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1413).getX(), world.map.tiles.get(1413).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1414).getX(), world.map.tiles.get(1414).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1415).getX(), world.map.tiles.get(1415).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1416).getX(), world.map.tiles.get(1416).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1472).getX(), world.map.tiles.get(1472).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1473).getX(), world.map.tiles.get(1473).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1474).getX(), world.map.tiles.get(1474).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1475).getX(), world.map.tiles.get(1475).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1476).getX(), world.map.tiles.get(1476).getY());

            // Flips the same region back, so the rest face the other way. It also leaves the
            // region unflipped for other code that draws this animation.
            AssetLoader.demonAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1410).getX(), world.map.tiles.get(1410).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1409).getX(), world.map.tiles.get(1409).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1408).getX(), world.map.tiles.get(1408).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1410).getX(), world.map.tiles.get(1470).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1409).getX(), world.map.tiles.get(1469).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1408).getX(), world.map.tiles.get(1468).getY());
            batcher.draw(AssetLoader.demonLordAnimation.getKeyFrame(runtime), world.map.tiles.get(1411).getX(), world.map.tiles.get(1411).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1471).getX(), world.map.tiles.get(1471).getY());
        }

        // At step 3 and at step 34 (after the textbox closes) the pair is drawn with the other
        // arguments. Steps 4 to 34 otherwise use the same standing pair; this matches the pattern
        // in the other events.
        if (progress == 3) {
            drawCharacter(66, true, 21, 1291);
            drawCharacter(171, true, 22, 1291);
        }
        else if (progress == 34 && world.textbox == 0) {
            drawCharacter(66, true, 22, 1290);
            drawCharacter(171, true, 21, 1292);
        }
        else if (progress > 3 && progress < 35) {
            drawCharacter(66, false, 20, 1290);
            drawCharacter(171, false, 20, 1292);
        }

        Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Step 12 fades the screen to white and step 13 fades it back out. The sprites drawn above
        // are hidden once progress passes 12, so they disappear while the screen is covered.
        if (progress == 12 && world.unitBattle == 0) {
            float time1 = time;
            shapeRenderer.setColor(1, 1, 1, time1);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }
        else if (progress  == 13) {
            float time1 = time;
            shapeRenderer.setColor(1, 1, 1, 1 - time1);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.graphics.getGL20().glDisable(GL20.GL_BLEND);
        batcher.end();
    }

    public void draw_orange_dragon_event() {
        batcher.begin();

        // At step 2 the character appears only once the hero's y is at or below tile 1109. From
        // step 3 on it is drawn without that check.
        if (progress == 2 && world.hero.y <= world.map.tiles.get(1109).getY()) {
            drawCharacter(264, true, 20, 1109);
        }
        else if (progress >= 3 && progress <= 24) {
            drawCharacter(264, true, 20, 1109);
        }

        if (progress == 3) {
            drawCharacter(10, true, 21, 1029);
            drawCharacter(171, true, 22, 1029);
        }
        else if (progress == 23 && world.textbox == 0) {
            drawCharacter(10, true, 22, 1028);
            drawCharacter(171, true, 21, 1030);
        }
        else if (progress > 3 && progress <= 23) {
            drawCharacter(10, false, 20, 1028);
            drawCharacter(171, false, 20, 1030);
        }

        // Before step 21 the boss is drawn normally. At step 21 it fades out, but only once the
        // textbox is closed. From 22 on it is not drawn at all.
        if (progress >= 21 && (progress != 21 || world.textbox == 0)) {
            if (progress == 21) {
                // The black tint fades the boss out over 0.3 time units. At time 0 alpha is 1, at
                // 0.15 it is 0.5, and at 0.3 it is 0; past that the value goes negative. The tint
                // is reset right after, or every later draw in the batch would be black.
                batcher.setColor(0.0f, 0.0f, 0.0f, (1.0f - time * 10 / 3.0f));
                // The same flip-and-restore rule applies to the shared boss region. The
                // unconditional flip after the draw undoes this one.
                if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(788).getX(), world.map.tiles.get(788).getY());
                Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
        else {
            if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(788).getX(), world.map.tiles.get(788).getY());
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }

        batcher.end();
    }

    /* Tile 253 is where the boss visually appears */
    public void draw_ice_dragon_event() {
        batcher.begin();

        // The same rule as the orange dragon event applies, shifted one step earlier: step 1 waits
        // on the hero's y, and steps 2 to 18 always draw.
        if (progress == 1 && world.hero.y <= world.map.tiles.get(374).getY()) {
            drawCharacter(264, true, 20, 374);
        }
        else if (progress >= 2 && progress <= 18) {
            drawCharacter(264, true, 20, 374);
        }

        if (progress == 2) {
            drawCharacter(10, true, 21, 344);
            drawCharacter(171, true, 22, 344);
        }
        else if (progress == 17 && world.textbox == 0) {
            drawCharacter(10, true, 22, 343);
            drawCharacter(171, true, 21, 345);
        }
        else if (progress > 2 && progress <= 17) {
            drawCharacter(10, false, 20, 343);
            drawCharacter(171, false, 20, 345);
        }

        // At step 15 the boss fades out once the textbox is closed. After step 15 it is not drawn.
        if (progress >= 15 && (progress != 15 || world.textbox == 0)) {
            if (progress == 15) {
                batcher.setColor(0.0f, 0.0f, 0.0f, (1.0f - time * 10 / 3.0f));
                if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(253).getX(), world.map.tiles.get(253).getY());
                Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
        else {
            if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(253).getX(), world.map.tiles.get(253).getY());
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }

        batcher.end();
    }

    /* Tile 285 is the crystal spawn point */
    public void draw_storm_dragon_event() {
        batcher.begin();

        // Step 1 waits on the hero's y against tile 405, and steps 2 to 24 always draw.
        if (progress == 1 && world.hero.y <= world.map.tiles.get(405).getY()) {
            drawCharacter(264, true, 20, 405);
        }
        else if (progress >= 2 && progress <= 24) {
            drawCharacter(264, true, 20, 405);
        }

        if (progress == 2) {
            drawCharacter(10, true, 21, 375);
            drawCharacter(171, true, 22, 375);
        }
        else if (progress == 23 && world.textbox == 0) {
            drawCharacter(10, true, 22, 374);
            drawCharacter(171, true, 21, 376);
        }
        else if (progress > 2 && progress <= 23) {
            drawCharacter(10, false, 20, 374);
            drawCharacter(171, false, 20, 376);
        }

        if (progress >= 21 && (progress != 21 || world.textbox == 0)) {
            if (progress == 21) {
                batcher.setColor(0.0f, 0.0f, 0.0f, (1.0f - time * 10 / 3.0f));
                // Unlike the other dragons, this check forces the region unflipped before drawing.
                // The flip after the draw then toggles it back.
                if (Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                // The -32/-40 offset places this boss sprite relative to tile 315 instead of
                // drawing at the tile corner.
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 32, world.map.tiles.get(315).getY() - 40);
                Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
        else {
            if (Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 32, world.map.tiles.get(315).getY() - 40);
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }

        // The batch is ended before the shape pass and begun again after it. This layers the
        // draws: boss first, then the glow or white fill, then the crystal and characters, then
        // the screen fade on top.
        batcher.end();
        Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        if (progress == 13 && world.textbox == 0) {
            shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
            // During step 13 the glow grows from nothing as `time` rises. The outer translucent
            // circle grows at 1.5 times the rate of the opaque core. The +8 offset on both axes
            // sets the centre relative to the tile corner.
            shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8, time * 12);
            shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1.0f);
            shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8, time * 8);
        }
        else if (progress == 14) {
            // This gives a pulse with a period of 0.6. runtime % 0.6 lies in [0, 0.6), minus 0.3
            // and abs gives [0, 0.3], so r runs from 1 to 1.3. The outer radius swings between 12
            // and 15.6.
            float r = Math.abs(runtime % 0.6f - 0.3f) + 1;
            shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
            shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8, r * 12);
            shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1.0f);
            shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8, r * 8);
        }
        else if (progress == 15) {
            float r = Math.abs(runtime % 0.6f - 0.3f) + 1;
            if (time < 2) {
                shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
                // The glow rises 28 units per unit of time. At time 2 the centre is 8 + 56 = 64
                // above the tile, which is exactly where the next phase's burst is centred.
                shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8 + time * 28, r * 12);
                shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1.0f);
                shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8 + time * 28, r * 8);
            }
            else if (time < 3) {
                shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 0.5f);
                // The burst radius grows by 128 per unit of time. From time 2 to 3 the outer
                // circle goes from 12 to 140, and after that the whole screen is filled white.
                shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 64, 12 + ((time - 2) * 128));
                shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 64, 8 + ((time - 2) * 128));
            }
            else {
                shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            }
        }

        // Steps 16 to 32 keep the screen solid white under the top fade. The scene change
        // therefore stays hidden until a fade reveals it.
        if (progress >= 16 && progress < 33) {
            shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.graphics.getGL20().glDisable(GL20.GL_BLEND);

        batcher.begin();

        if (progress == 14) {
            batcher.draw(AssetLoader.thunderCrystal, world.map.tiles.get(285).getX() + 1, world.map.tiles.get(285).getY() + 1);
        }
        else if (progress == 15) {
            if (time < 2) {
                // The crystal rises with the glow, using the same 28-per-unit offset. It is hidden
                // from time 2, when the burst takes over.
                batcher.draw(AssetLoader.thunderCrystal, world.map.tiles.get(285).getX() + 1, world.map.tiles.get(285).getY() + 1 + time * 28);
            }
        }
        else if (progress >= 16 && progress < 26) {
            // From step 16 to step 25 this group stands at the same tiles as the earlier pair,
            // with the crystal tile showing a different image.
            drawCharacter(171, false, 20, 376);
            drawCharacter(0, false, 20, 374);
            drawCharacter(10, false, 20, 375);
            batcher.draw(AssetLoader.astrum1, world.map.tiles.get(285).getX(), world.map.tiles.get(285).getY());
        }

        batcher.end();
        Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Steps 16 and 33 fade the white out (alpha 1 - time) and step 25 fades it in (alpha
        // time). This assumes `time` runs from 0 to 1 within those steps; values outside that
        // range are passed straight to setColor.
        if (progress == 16 || progress == 33) {
            shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1 - time);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }
        else if (progress == 25) {
            shapeRenderer.setColor(1.0f, 1.0f, 1.0f, time);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.graphics.getGL20().glDisable(GL20.GL_BLEND);
    }

}
