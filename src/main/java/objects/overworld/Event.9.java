package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import helpers.AssetLoader;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Draws the scripted scenes as overlays on the map; each draw_* method picks sprites and screen
 * fades from progress (scene step), time (timer within the current step) and runtime (looping
 * animation clock). Positions come from world.map.tiles indices, so any change to a map's tile
 * layout moves these sprites.
 */
public class Event {
    public int progress = 0;
    private GameWorld world;
    private SpriteBatch batcher;
    private ShapeRenderer shapeRenderer;
    public float time = 0.0F;
    private float runtime;

    public void draw_luther_boss_event(){
        //Draw the royals, or their teleport
        batcher.begin();
        // The royals stay visible through step 32 until its dialogue closes (textbox 0), and only
        // then are replaced by the teleport effect.
        if (progress < 32 || (progress == 32 && world.textbox != 0)) {
            batcher.draw(AssetLoader.queen, world.map.tiles.get(374).getX(), world.map.tiles.get(374).getY());
            batcher.draw(AssetLoader.princess, world.map.tiles.get(375).getX(), world.map.tiles.get(375).getY());
            batcher.draw(AssetLoader.king, world.map.tiles.get(376).getX(), world.map.tiles.get(376).getY());
        }else if (progress == 32) {
            // The teleport animation is played backwards by keying on 0.5f-time, so time should
            // stay within 0 to 0.5 during this step; once time passes 0.5 the key time goes
            // negative.
            batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(374).getX(), world.map.tiles.get(374).getY());
            batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(375).getX(), world.map.tiles.get(375).getY());
            batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(376).getX(), world.map.tiles.get(376).getY());
        }

        //Draw characters
        if (progress == 3) {
            // Step 3 draws both characters in motion (true) on one tile, 465; from step 4 on they
            // stand still (false) on the tiles either side, 464 and 466.
            drawCharacter(66, true, 22, 465);
            drawCharacter(171, true, 21, 465);
        }else if (progress > 3 && progress < 99 || (progress == 99 && world.textbox != 0)) {
            drawCharacter(66, false, 20, 466);
            drawCharacter(171, false, 20, 464);
        }

        //Draw luther
        if (progress <= 27) {
            batcher.draw(AssetLoader.lutherFireAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
        }else {
            batcher.draw(AssetLoader.lutherLightAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
        }

        //Catherine
        if (progress == 18) {
            // At step 18 Catherine is drawn only after time passes 0.5, the peak of the white
            // flash below, so she appears while the screen is fully white.
            if (time > 0.5f) {
                batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(406).getX(), world.map.tiles.get(406).getY());
            }
        }else if (progress > 18 && progress < 27 || (progress == 27 && world.textbox != 0)) {
            batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(406).getX(), world.map.tiles.get(406).getY());
        }else if (progress == 27 && world.textbox == 0) {
            batcher.draw(BattleScreen.healAnimation.getKeyFrame(time), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
            // Tints Catherine black and fades her alpha out: 1 - 10*time/3 reaches 0 at time 0.3,
            // e.g. time 0.15 gives alpha 0.5. Alpha drops below zero after 0.3.
            batcher.setColor(0, 0, 0, 1f-10*time/3);
            batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(406).getX(), world.map.tiles.get(406).getY());
            // The batch colour persists across draw calls, so it has to go back to opaque white or
            // every later sprite would be drawn tinted.
            batcher.setColor(1, 1, 1, 1);
        }

        //Crystals animations
        if (progress == 38 && world.textbox == 0) {
            // The crystals rise 16 pixels for each unit of time (one tile when time reaches 1),
            // starting from the tiles the characters stand on; from step 39 they are drawn fixed
            // on tiles 435 and 436, the row they rise towards.
            batcher.draw(AssetLoader.shadowCrystal, world.map.tiles.get(466).getX()+1, world.map.tiles.get(466).getY()+1-16*time);
            batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(465).getX()+1, world.map.tiles.get(465).getY()+1-16*time);
        }else if (progress > 38) {
            batcher.draw(AssetLoader.shadowCrystal, world.map.tiles.get(436).getX()+1, world.map.tiles.get(436).getY()+1);
            batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(435).getX()+1, world.map.tiles.get(435).getY()+1);
        }

        // The batch must be ended before the shape renderer begins, because the two cannot be
        // active at the same time.
        batcher.end();

        //Draw shapes
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeType.Filled);

        //Flash white
        if (progress == 18 && world.textbox == 0) {
            // Triangle-shaped flash: alpha rises as 2*time up to 1 at time 0.5, then falls back,
            // e.g. time 0.75 gives 1-(1.5-1) = 0.5, and it reaches 0 at time 1.
            float b = 2*time;
            if (b > 1) {
                b = 1-(b-1);
            }
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }else if (progress == 53 && world.textbox == 0) {
            // The flash at step 53 only rises and is not clamped; from step 54 on the screen is
            // held fully white.
            float b = 2*time;
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }else if (progress > 53) {
            shapeRenderer.setColor(1, 1, 1, 1);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.gl20.glDisable(GL20.GL_BLEND);
    }

    public void draw_dark_tower_forest_boss_event() {
        batcher.begin();

        // Boss sprites are drawn from a 16x16 origin box at scale 3, so they cover 48x48 pixels
        // growing up and right from the tile corner.
        batcher.draw(AssetLoader.slimeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_cave_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.ironAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_hills_boss_event() {
        batcher.begin();

        // This boss is anchored on tile 374, unlike the other dark tower bosses, which use tile
        // 404.
        batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(374).getX(), world.map.tiles.get(374).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_dark_forest_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.ghostEnemyAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_dark_tomb_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.knyteBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_sewer_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.aquaSlimeAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_library_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.fireBookAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_castle_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.fireSlimeAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_final_boss_event() {
        batcher.begin();

        // The tower king is drawn until step 7 inclusive; at step 7 the screen fades to white over
        // him, and at step 8 it fades back with him gone.
        if (progress < 8) {
            batcher.draw(AssetLoader.towerKingAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);
        }

        batcher.end();


        //Draw shapes
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeType.Filled);

        if (progress == 8) {
            float b = time;
            shapeRenderer.setColor(1, 1, 1, 1-b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }else if (progress == 7) {
            float b = time;
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.gl20.glDisable(GL20.GL_BLEND);
    }

    public void draw_viking_event() {
        batcher.begin();
        if (world.room == 3) {
            //Draw viking
            if (progress < 10 || progress == 10 && world.unitBattle != 0) {
                batcher.draw(AssetLoader.vikingAnimation.getKeyFrame(runtime), world.map.tiles.get(698).getX(), world.map.tiles.get(698).getY());
                batcher.draw(AssetLoader.vikingHammerAnimation.getKeyFrame(runtime), world.map.tiles.get(657).getX(), world.map.tiles.get(657).getY());
                batcher.draw(AssetLoader.vikingKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(658).getX(), world.map.tiles.get(658).getY());
                batcher.draw(AssetLoader.vikingHammerAnimation.getKeyFrame(runtime), world.map.tiles.get(659).getX(), world.map.tiles.get(659).getY());
            }

            //Draw dangalf
            batcher.draw(AssetLoader.dangalf, world.map.tiles.get(697).getX(), world.map.tiles.get(697).getY());

            //Draw characters
            if (progress == 2) {
                drawCharacter(7, true, 21, 737);
                drawCharacter(10, true, 22, 737);
            }else if (progress > 2 && progress < 10 || (progress == 11 && world.textbox != 0)) {
                drawCharacter(7, false, 20, 736);
                drawCharacter(10, false, 20, 738);
            }else if (progress == 11 && world.textbox == 0) {
                drawCharacter(7, true, 22, 736);
                drawCharacter(10, true, 21, 738);
            }
        }
        batcher.end();
    }

    public void draw_viking_sail_event() {
        batcher.begin();
        if (progress >= 7) {
            // The x coordinate is taken from tile 984 and the y coordinate from tile 960, so the
            // two halves of the position come from different tiles.
            batcher.draw(AssetLoader.vikingAnimation.getKeyFrame(runtime), world.map.tiles.get(984).getX(), world.map.tiles.get(960).getY());
        }
        batcher.end();

        //Draw shapes
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeType.Filled);

        // Alpha is time*2 with no clamp, so this full-screen fade reaches opaque white at time
        // 0.5.
        if (progress >= 6 && progress <= 8) {
            float b = time*2;
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        if (progress >= 7 && progress < 11) {
            shapeRenderer.setColor(1, 1, 1, 1);

            // Two nested frames: the outer rectangles (tiles 920, 1080, 982, 986) are drawn opaque
            // and the inner ring (960, 1040, 983, 985) at half alpha, so the view fades out from a
            // clear window around the ship.
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(920).getY());
            shapeRenderer.rect(0, world.map.tiles.get(1080).getY(), world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1080).getY());
            shapeRenderer.rect(0, 0, world.map.tiles.get(982).getX(), world.game_2.maxHeight);
            shapeRenderer.rect(world.map.tiles.get(986).getX(), 0, world.game_2.maxWidth - world.map.tiles.get(986).getX(), world.game_2.maxHeight);

            shapeRenderer.setColor(1, 1, 1, 0.5f);

            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(960).getY());
            shapeRenderer.rect(0, world.map.tiles.get(1040).getY(), world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1040).getY());
            shapeRenderer.rect(0, 0, world.map.tiles.get(983).getX(), world.game_2.maxHeight);
            shapeRenderer.rect(world.map.tiles.get(985).getX(), 0, world.game_2.maxWidth - world.map.tiles.get(985).getX(), world.game_2.maxHeight);
        }

        if (progress == 11) {
            float b = time*2;
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(920).getY());
            shapeRenderer.rect(0, world.map.tiles.get(1080).getY(), world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1080).getY());
            shapeRenderer.rect(0, 0, world.map.tiles.get(982).getX(), world.game_2.maxHeight);
            shapeRenderer.rect(world.map.tiles.get(986).getX(), 0, world.game_2.maxWidth - world.map.tiles.get(986).getX(), world.game_2.maxHeight);

            // The inner ring fades in at half the rate of the outer frame, keeping the same 1:0.5
            // ratio as the steady frame above.
            shapeRenderer.setColor(1, 1, 1, b/2);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(960).getY());
            shapeRenderer.rect(0, world.map.tiles.get(1040).getY(), world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1040).getY());
            shapeRenderer.rect(0, 0, world.map.tiles.get(983).getX(), world.game_2.maxHeight);
            shapeRenderer.rect(world.map.tiles.get(985).getX(), 0, world.game_2.maxWidth - world.map.tiles.get(985).getX(), world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.gl20.glDisable(GL20.GL_BLEND);
    }

    public void draw_pirate_sail_event() {
        //Draw characters
        batcher.begin();

        if (progress >= 1 && progress < 7) {
            drawCharacter(244, false, 20, 1019);
        }
        if (progress >= 7 && progress < 21) {
            drawCharacter(244, false, 20, 1258);

            batcher.draw(AssetLoader.woodFloor, world.map.tiles.get(1257).getX(), world.map.tiles.get(1257).getY());
            batcher.draw(AssetLoader.redFireAnimation.getKeyFrame(runtime), world.map.tiles.get(1217).getX(), world.map.tiles.get(1217).getY()+3);
            batcher.draw(AssetLoader.torchOverlay, world.map.tiles.get(1257).getX(), world.map.tiles.get(1257).getY());
        }

        //Fire
        if (progress == 3 && time > 0) {
            batcher.draw(AssetLoader.redFireAnimation.getKeyFrame(time), world.map.tiles.get(861).getX(), world.map.tiles.get(861).getY()-1);
            batcher.draw(AssetLoader.redFireAnimation.getKeyFrame(time), world.map.tiles.get(862).getX(), world.map.tiles.get(861).getY()-1);
            batcher.draw(AssetLoader.redFireAnimation.getKeyFrame(time), world.map.tiles.get(863).getX(), world.map.tiles.get(861).getY()-1);
        }

        if (progress == 9 && world.textbox == 0) {
            // Fades the character in from a black silhouette: alpha time*2 reaches full at time
            // 0.5.
            batcher.setColor(0, 0, 0, time*2);
            drawCharacter(252, false, 20, 1219);
            batcher.setColor(1, 1, 1, 1);
        }
        if (progress > 9 && progress < 21) {
            drawCharacter(252, false, 20, 1219);
        }

        batcher.end();


        //Draw shapes
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeType.Filled);

        if ((progress == 6 || progress == 7 || progress == 20 || progress == 21) && world.textbox == 0) {
            float b = time;
            shapeRenderer.setColor(0, 0, 0, 2*b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }
        if (progress >= 7 && progress < 21) {
            //Draw darkness
            float b = runtime%1f;
            if (b > 0.5) {
                b = 1-b;
            }
            b = 4*b;
            shapeRenderer.setColor(0, 0, 0, 1);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(1218).getY()-b);
            shapeRenderer.rect(0, 0, world.map.tiles.get(1217).getX()-b, world.game_2.maxHeight);
            // For the right and bottom bands, b moves the start edge and is also added to the
            // width or height, so these bands reach b pixels past the screen edge.
            shapeRenderer.rect(world.map.tiles.get(1220).getX()+b, 0, world.game_2.maxWidth - world.map.tiles.get(1220).getX()+b, world.game_2.maxHeight);
            shapeRenderer.rect(0, world.map.tiles.get(1298).getY()+b, world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1298).getY()+b);
        }

        shapeRenderer.end();
        Gdx.gl20.glDisable(GL20.GL_BLEND);
    }

}
