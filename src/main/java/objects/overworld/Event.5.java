package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import game.Pixelot;

import helpers.AssetLoader;
import objects.jobs.Witch;
import objects.jobs.promotions.Hexer;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * Draws the scripted overworld scenes; each draw_ method picks what to show from progress, time
 * and world state, so it must be called on every frame of its scene.
 */
public class Event {
    public int progress = 0;
    public float time = 0;
    private GameWorld world;
    private SpriteBatch batcher;
    private float runtime, delta;
    private ShapeRenderer shapeRenderer;
    /**
     * Draws unconditionally, so the cat shows for as long as this method is called.
     */
    public void draw_midnight_event() {
        batcher.begin();
        // Position comes from the fixed tile index 1821, so a map edit that moves or removes that
        // tile moves or breaks this sprite.
        batcher.draw(AssetLoader.blackCatAnimation.getKeyFrame(runtime), world.map.tiles.get(1821).getX(), world.map.tiles.get(1821).getY());
        batcher.end();
    }
    public void draw_luna_event() {
        batcher.begin();
        // The first character is drawn only in room 0 and until progress reaches 12.
        if (world.room == 0 && progress < 12) drawCharacter(86, false, 20, 610);
        // At most one of these three draws happens per frame: progress 3, progress 10 with the
        // chest closed, or the other steps from 4 to 10.
        if (progress == 3) drawCharacter(66, true, 20, 670);
        else if (progress == 10 && world.chestOpen == 0) drawCharacter(66, true, 19, 730);
        else if (progress > 3 && progress < 11) drawCharacter(66, false, 20, 730);
        batcher.end();
    }
    public void draw_hidden_woods_event() {
        batcher.begin();
        // The trees stay until halfway through progress 5, which is the peak of the flash drawn
        // below, so they disappear while the screen is brightest.
        if (progress < 5 || (progress == 5 && time < .5f)) {
            batcher.draw(AssetLoader.darkTreeCornerUpRight, world.map.tiles.get(1039).getX(), world.map.tiles.get(1039).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1046).getX(), world.map.tiles.get(1046).getY());
            batcher.draw(AssetLoader.darkTreeLeft, world.map.tiles.get(1099).getX(), world.map.tiles.get(1099).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1106).getX(), world.map.tiles.get(1106).getY());
            batcher.draw(AssetLoader.darkTreeLeft, world.map.tiles.get(1159).getX(), world.map.tiles.get(1159).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1166).getX(), world.map.tiles.get(1166).getY());
            batcher.draw(AssetLoader.darkTreeLeft, world.map.tiles.get(1219).getX(), world.map.tiles.get(1219).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1226).getX(), world.map.tiles.get(1226).getY());
            batcher.draw(AssetLoader.darkTreeLeft, world.map.tiles.get(1279).getX(), world.map.tiles.get(1279).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1286).getX(), world.map.tiles.get(1286).getY());
            for (int i = 0; i < 30; i++) {
                // The block is 6 tiles wide and 5 rows deep with rows 60 tiles apart; X comes from
                // the column tile and Y from the row tile. Example: i = 7 takes X from tile 1041
                // and Y from tile 1100.
                batcher.draw(AssetLoader.darkTreeCenter, world.map.tiles.get(1040 + (i % 6)).getX(), world.map.tiles.get(1040 + ((i / 6) * 60)).getY());
            }
        }
        // The swing frame shows only while time is between 0 and 0.4; at any other time in
        // progress 3 to 7 the standing character is drawn on the same tile.
        if (progress > 2 && progress < 8) {
            if (time > 0 && time < .4f) {
                // The Hexer sprite is used once unit 15 is in the save's promoted list, and the
                // Witch sprite otherwise.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(15)) {
                    Hexer hexer = new Hexer();
                    batcher.draw(hexer.getSwingAnimation(runtime), world.map.tiles.get(1158).getX(), world.map.tiles.get(1158).getY());
                }
                else {
                    Witch witch = new Witch();
                    batcher.draw(witch.getSwingAnimation(runtime), world.map.tiles.get(1158).getX(), world.map.tiles.get(1158).getY());
                }
            }
            else {
                drawCharacter(86, false, 20, 1158);
            }
        }
        // The sprite batch is ended before the shape renderer starts, so the two renderers are
        // never active at the same time.
        batcher.end();
        // The flash is held back while a textbox is open, so time can advance without the overlay
        // showing.
        if (progress == 5 && world.textbox == 0) {
            // Blending must be on for the alpha to have any effect, and it is switched off again
            // afterwards so later drawing is not blended.
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            // full-screen flash: alpha rises until time 0.5, then falls back
            float alpha = (2 * time);
            if (time > .5f) {
                // Example: time 0.25 gives alpha 0.5, time 0.5 gives 1, time 0.75 gives 0.5, and
                // time 1 gives 0.
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(244f / 255, 128f / 255, 1, alpha);
            // The rectangle covers the whole screen using the game's maximum width and height.
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_graveyard_event() {
        batcher.begin();
        // The graves are hidden at the flash peak, in the same way as the trees above.
        if (progress < 5 || (progress == 5 && time < .5f)) {
            for (int i = 0; i < 9; i++) {
                // This is a 3 by 3 block of graves with rows 60 tiles apart. Example: i = 4 takes
                // X from tile 641 and Y from tile 700.
                batcher.draw(AssetLoader.grave, world.map.tiles.get(640 + (i % 3)).getX(), world.map.tiles.get(640 + ((i / 3) * 60)).getY());
            }
        }
        if (progress > 2 && progress < 8) {
            if (time > 0 && time < .4f) {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(15)) {
                    Hexer hexer = new Hexer();
                    batcher.draw(hexer.getSwingAnimation(runtime), world.map.tiles.get(699).getX(), world.map.tiles.get(699).getY());
                }
                else {
                    Witch witch = new Witch();
                    batcher.draw(witch.getSwingAnimation(runtime), world.map.tiles.get(699).getX(), world.map.tiles.get(699).getY());
                }
            }
            else {
                drawCharacter(86, false, 20, 699);
            }
        }
        batcher.end();
        if (progress == 5 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(244f / 255, 128f / 255, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_patrol_event() {
        batcher.begin();
        // The pair shares one tile at progress 2, moves apart to tiles 1665 and 1667 for progress
        // 3 to 6, and uses a different pose at progress 6 once no textbox is open.
        if (progress == 2) {
            drawCharacter(66, true, 22, 1666);
            drawCharacter(7, true, 21, 1666);
        }
        else if (progress == 6 && world.textbox == 0) {
            drawCharacter(66, true, 21, 1667);
            drawCharacter(7, true, 22, 1665);
        }
        else if (progress > 2 && progress < 7) {
            drawCharacter(66, false, 20, 1667);
            drawCharacter(7, false, 20, 1665);
        }
        batcher.end();
    }
    public void draw_red_key_event() {
        batcher.begin();
        // The enemies stay visible after progress 4 while a unit battle is active.
        if (progress < 4 || world.unitBattle != 0) {
            batcher.draw(AssetLoader.bowyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1035).getX(), world.map.tiles.get(1035).getY());
            batcher.draw(AssetLoader.bowyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1037).getX(), world.map.tiles.get(1037).getY());
            batcher.draw(AssetLoader.knyteBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1095).getX(), world.map.tiles.get(1095).getY());
            batcher.draw(AssetLoader.knyteBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1096).getX(), world.map.tiles.get(1096).getY());
            batcher.draw(AssetLoader.knyteBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1097).getX(), world.map.tiles.get(1097).getY());
        }
        batcher.end();
    }
    public void draw_wyte_lord_event() {
        batcher.begin();
        // flip toggles the shared frame, so it is applied only when the frame is not already
        // flipped; flipping every frame would make it alternate. The change stays on the static
        // animation for every later user.
        if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) {
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }
        // The boss stays fully visible through progress 9 while a textbox is open.
        if (progress < 9 || (progress == 9 && world.textbox != 0)) {
            // The 10 pixel offset shifts the boss sprite up and left from the tile corner.
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 10, world.map.tiles.get(315).getY() - 10);
        }
        else if (progress == 9 && world.textbox == 0) {
            // boss blinks out during the first second
            if (time < 1f && time % .1f < .05f) {
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 10, world.map.tiles.get(315).getY() - 10);
            }
        }
        if (progress == 3) {
            drawCharacter(66, true, 22, 405);
            drawCharacter(7, true, 21, 405);
        }
        else if (progress == 14 && world.textbox == 0) {
            drawCharacter(66, true, 21, 406);
            drawCharacter(7, true, 22, 404);
        }
        else if (progress > 3 && progress < 14 || (progress == 14 && world.textbox != 0)) {
            drawCharacter(66, false, 20, 406);
            drawCharacter(7, false, 20, 404);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button_puzzle() {
        batcher.begin();
        if (progress == 3) {
            drawCharacter(66, true, 22, 980);
            drawCharacter(7, true, 21, 980);
        }
        else if (progress == 7 && world.textbox == 0) {
            drawCharacter(66, true, 21, 981);
            drawCharacter(7, true, 22, 979);
        }
        else if (progress > 3 && progress < 8) {
            drawCharacter(66, false, 20, 981);
            drawCharacter(7, false, 20, 979);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button1() {
        batcher.begin();
        // The walls are shown only up to progress 1, and at progress 1 only until the flash peak
        // at time 0.5.
        if (progress <= 1 && time < .5f) {
            for (int i = 0; i < 56; i++) {
                // This is 7 columns by 8 rows, with rows 40 tiles apart on this map. Example: i =
                // 9 takes X from tile 732 and Y from tile 770.
                batcher.draw(AssetLoader.darkTomb, world.map.tiles.get(730 + (i % 7)).getX(), world.map.tiles.get(730 + ((i / 7) * 40)).getY());
            }
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(777).getX(), world.map.tiles.get(777).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(817).getX(), world.map.tiles.get(811).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(857).getX(), world.map.tiles.get(851).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(897).getX(), world.map.tiles.get(891).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(937).getX(), world.map.tiles.get(931).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(977).getX(), world.map.tiles.get(971).getY());
        }
        batcher.end();
        if (progress == 1 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_dark_tomb_button2() {
        batcher.begin();
        if (progress > 0) {
            // The slime appears once progress is above 0 and is animated by delta rather than
            // runtime.
            batcher.draw(AssetLoader.fireSlimeAnimation.getKeyFrame(delta), world.map.tiles.get(900).getX(), world.map.tiles.get(900).getY() - 4);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button3() {
        batcher.begin();
        if (progress <= 1 && time < .5f) {
            for (int i = 0; i < 56; i++) {
                // This uses the same 7 by 8 layout with rows 40 apart, starting at tile 410.
                batcher.draw(AssetLoader.darkTomb, world.map.tiles.get(410 + (i % 7)).getX(), world.map.tiles.get(410 + ((i / 7) * 40)).getY());
            }
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(731).getX(), world.map.tiles.get(731).getY());
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(732).getX(), world.map.tiles.get(732).getY());
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(733).getX(), world.map.tiles.get(733).getY());
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(734).getX(), world.map.tiles.get(734).getY());
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(735).getX(), world.map.tiles.get(735).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(771).getX(), world.map.tiles.get(771).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(772).getX(), world.map.tiles.get(772).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(773).getX(), world.map.tiles.get(773).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(774).getX(), world.map.tiles.get(774).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(775).getX(), world.map.tiles.get(775).getY());
        }
        batcher.end();
        if (progress == 1 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_dark_tomb_button4() {
        batcher.begin();
        if (progress > 0) {
            batcher.draw(AssetLoader.slimeBattleAnimation.getKeyFrame(delta), world.map.tiles.get(853).getX(), world.map.tiles.get(853).getY() - 4);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button5() {
        batcher.begin();
        if (progress <= 1 && time < .5f) {
            for (int i = 0; i < 56; i++) {
                // This uses the same 7 by 8 layout, starting at tile 417.
                batcher.draw(AssetLoader.darkTomb, world.map.tiles.get(417 + (i % 7)).getX(), world.map.tiles.get(417 + ((i / 7) * 40)).getY());
            }
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(456).getX(), world.map.tiles.get(456).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(536).getX(), world.map.tiles.get(536).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(576).getX(), world.map.tiles.get(576).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(616).getX(), world.map.tiles.get(616).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(656).getX(), world.map.tiles.get(656).getY());
        }
        batcher.end();
        if (progress == 1 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_dark_tomb_button6() {
        batcher.begin();
        if (progress > 0) {
            batcher.draw(AssetLoader.aquaSlimeAnimation.getKeyFrame(delta), world.map.tiles.get(573).getX(), world.map.tiles.get(573).getY() - 4);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button7() {
        // This method draws only the flash and no sprites, so it never opens the batch.
        if (progress == 1 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_dark_tomb_button8() {
        batcher.begin();
        if (progress > 0) {
            batcher.draw(AssetLoader.stormSlimeAnimation.getKeyFrame(delta), world.map.tiles.get(580).getX(), world.map.tiles.get(580).getY() - 4);
        }
        batcher.end();
    }
    public void draw_wyte_mage_event() {
        batcher.begin();
        if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) {
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }
        if (progress < 9 || (progress == 9 && world.textbox != 0)) {
            // This is offset 8 pixels horizontally, where the lord scene uses 10; the rest of the
            // timing matches that scene.
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 8, world.map.tiles.get(315).getY() - 10);
        }
        else if (progress == 9 && world.textbox == 0) {
            // The blink timing matches the lord scene: visible for half of each 0.1 s until time
            // 1.
            if (time < 1f && time % .1f < .05f) {
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 8, world.map.tiles.get(315).getY() - 10);
            }
        }
        if (progress == 3) {
            drawCharacter(66, true, 22, 405);
            drawCharacter(7, true, 21, 405);
        }
        else if (progress == 14 && world.textbox == 0) {
            drawCharacter(66, true, 21, 406);
            drawCharacter(7, true, 22, 404);
        }
        else if (progress > 3 && progress < 14 || (progress == 14 && world.textbox != 0)) {
            drawCharacter(66, false, 20, 406);
            drawCharacter(7, false, 20, 404);
        }
        batcher.end();
    }
    public void draw_dark_tomb_purple_event() {
        batcher.begin();
        if (progress == 3) {
            drawCharacter(66, true, 22, 1175);
            drawCharacter(7, true, 21, 1175);
        }
        else if (progress == 7 && world.textbox == 0) {
            drawCharacter(66, true, 21, 1176);
            drawCharacter(7, true, 22, 1174);
        }
        else if (progress > 3 && progress < 8) {
            drawCharacter(66, false, 20, 1176);
            drawCharacter(7, false, 20, 1174);
        }
        batcher.end();
        // The flash here runs at progress 4, not 1 or 5 as in the other scenes.
        if (progress == 4 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
}
