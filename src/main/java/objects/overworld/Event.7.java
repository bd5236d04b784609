package objects.overworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import game.Pixelot;

import helpers.AssetLoader;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * Draws scripted cutscenes on the overworld map; each draw method reads progress, time and the
 * world's textbox or unitBattle state to pick which sprites to place, relative to map tile
 * positions.
 */
public class Event {
    private GameWorld world;

    private ShapeRenderer shapeRenderer;
    private SpriteBatch batcher;

    private float runtime;
    public float time = 0;
    public int progress = 0;

    public void draw_sewers_gator_event () {

        batcher.begin();
        if (progress == 2) {
            // The hop rises for a quarter second and falls for the next: at time 0.25 moveUp peaks
            // at 4, and at time 0.5 it is back to 0, while the sideways slide reaches 16.
            float moveUp = time*16;
            if (time > 0.25f) { moveUp = (0.5f-time)*16; }
            // Key frames are shared, mutable texture regions, so the facing is normalised before
            // drawing: the first knight always draws unflipped, then one flip mirrors the second.
            if (AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).isFlipX() == true) { AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false); }
            // The two knights move toward each other from tiles 1818 and 1822, one tile of 32 per
            // second, and end at the positions drawn in the next branch.
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1818).getX() + time*32, world.map.tiles.get(1818).getY() - moveUp);
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1822).getX() - time*32, world.map.tiles.get(1822).getY() - moveUp);
            // Flipping back leaves the shared frame unflipped for other users of this animation
            // after the method returns.
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
        } else if ((progress > 1 && progress < 7) || (progress == 7 && world.textbox != 0)) {
            if (AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).isFlipX() == true) { AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false); }
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1819).getX(), world.map.tiles.get(1819).getY());
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1821).getX(), world.map.tiles.get(1821).getY());
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
        } else if (progress == 7) {
            float moveUp = time*16;
            if (time > 0.25f) { moveUp = (0.5f-time)*16; }
            // Here the frame is forced flipped first, so the two knights face away from the
            // resting pose as they hop apart.
            if (AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).isFlipX() == false) { AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false); }
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1819).getX() - time*32, world.map.tiles.get(1819).getY() - moveUp);
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
            // No flip follows the last draw, so the shared frame is left flipped after this
            // branch.
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1821).getX() + time*32, world.map.tiles.get(1821).getY() - moveUp);
        }

        batcher.end();

    }

    public void draw_sewers_gary_event () {

        batcher.begin();
        if (progress < 14 || (progress == 14 && world.textbox != 0)) {
            // gator1 to gator3 are flipped in place; forcing them unflipped gives a known start so
            // the next flips alternate the facing of each group.
            if (AssetLoader.gator1.isFlipX() == true) { AssetLoader.gator1.flip(true, false); }
            if (AssetLoader.gator2.isFlipX() == true) { AssetLoader.gator2.flip(true, false); }
            if (AssetLoader.gator3.isFlipX() == true) { AssetLoader.gator3.flip(true, false); }
            // Small offsets added to runtime put the gators out of step with each other so they
            // don't all animate in unison.
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.03f), world.map.tiles.get(618).getX(), world.map.tiles.get(618).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.12f), world.map.tiles.get(657).getX(), world.map.tiles.get(657).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.05f), world.map.tiles.get(696).getX(), world.map.tiles.get(696).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.17f), world.map.tiles.get(736).getX(), world.map.tiles.get(736).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.09f), world.map.tiles.get(776).getX(), world.map.tiles.get(776).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.21f), world.map.tiles.get(816).getX(), world.map.tiles.get(816).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.15f), world.map.tiles.get(856).getX(), world.map.tiles.get(856).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.7f), world.map.tiles.get(897).getX(), world.map.tiles.get(897).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(938).getX(), world.map.tiles.get(938).getY());
            AssetLoader.gator1.flip(true, false);
            AssetLoader.gator2.flip(true, false);
            AssetLoader.gator3.flip(true, false);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(622).getX(), world.map.tiles.get(622).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.07f), world.map.tiles.get(663).getX(), world.map.tiles.get(663).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.15f), world.map.tiles.get(704).getX(), world.map.tiles.get(704).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.21f), world.map.tiles.get(744).getX(), world.map.tiles.get(744).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.09f), world.map.tiles.get(784).getX(), world.map.tiles.get(784).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.17f), world.map.tiles.get(824).getX(), world.map.tiles.get(824).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.05f), world.map.tiles.get(864).getX(), world.map.tiles.get(864).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.12f), world.map.tiles.get(903).getX(), world.map.tiles.get(903).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.03f), world.map.tiles.get(942).getX(), world.map.tiles.get(942).getY());
            // The second flip restores the original facing for the third group and for later uses
            // of these regions.
            AssetLoader.gator1.flip(true, false);
            AssetLoader.gator2.flip(true, false);
            AssetLoader.gator3.flip(true, false);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.03f), world.map.tiles.get(699).getX(), world.map.tiles.get(699).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.021f), world.map.tiles.get(700).getX(), world.map.tiles.get(700).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.012f), world.map.tiles.get(701).getX(), world.map.tiles.get(701).getY());
            if (AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).isFlipX() == true) { AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false); }
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(740).getX(), world.map.tiles.get(740).getY());
        }
        if (progress == 3) {
            // The batch tint also multiplies alpha, so this figure fades in as time grows; it must
            // be reset to white right after, or every later draw in this batch is tinted too.
            batcher.setColor(0,0,0,time*2);
            // The sprite drawn depends on whether unit 18 has been promoted in the save file.
            if (Pixelot.save.getSaveFile().promotedUnits.contains(18)) {
                batcher.draw(AssetLoader.assassinAnimation.getKeyFrame(runtime), world.map.tiles.get(819).getX(), world.map.tiles.get(819).getY());
            } else {
                batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(819).getX(), world.map.tiles.get(819).getY());
            }
            batcher.setColor(1,1,1,1);
            drawCharacter(10,true,22,820);
        } else if (progress > 3 && (progress < 14 || (progress == 14 && world.textbox != 0))) {
            drawCharacter(34,false,20,819);
            drawCharacter(10,false,20,821);
        }
        batcher.end();
        // After the last textbox at step 14, a full-screen white rectangle fades out over half a
        // second: alpha is 1 at time 0 and 0 at time 0.5.
        if (progress == 14 && world.textbox == 0) {
            // Blending must be on for the shape's alpha to take effect, and the shape renderer is
            // used after batcher.end() so the two don't overlap.
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(1,1,1, 1-time*2);
            shapeRenderer.rect(0,0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }

    public void draw_kyle_myria_event() {
        batcher.begin();
        if (progress == 3) {
            drawCharacter(66,true,19,2946);
            drawCharacter(7,true,20,2946);
        } else if (progress > 3 && (progress < 12 || (progress == 12 && world.textbox != 0))) {
            drawCharacter(66,false,20,2846);
            drawCharacter(7,false,20,3046);
        }
        // From step 12 onward, but only once its textbox has closed, the later scene takes over;
        // before that the character 171 sprite stays at tile 2650.
        if (progress >= 12 && (progress != 12 || world.textbox == 0)) {
            if (progress == 12 && world.textbox == 0) {
                drawCharacter(66,true,20,2846);
                drawCharacter(7,true,19,3046);
                drawCharacter(171,true,19,2650,2);
            } else if (progress == 15) {
                drawCharacter(66,true,21,2850);
                drawCharacter(7,true,22,2850);
            } else if (progress > 15 && (progress < 21 || (progress == 21 && world.textbox != 0))) {
                drawCharacter(66,false,20,2849);
                drawCharacter(7,false,20,2851);
            } else if (progress == 21) {
                drawCharacter(66,true,22,2849);
                drawCharacter(7,true,21,2851);
            }
        } else {
            drawCharacter(171,false,20,2650);
        }
        batcher.end();
    }

    public void draw_library_event() {
        batcher.begin();
        if (progress < 4 || (progress == 4 && world.unitBattle != 0)) {
            // A new Monster is built each frame just to fetch its battle animation frame.
            Monster current = new Monster(942);
            // Drawn at 16 by 16 scaled 3 times to 48 by 48, shifted 8 pixels right of the tile.
            batcher.draw(current.getBattleAnimation(runtime), world.map.tiles.get(457).getX() + 8, world.map.tiles.get(457).getY(), 0, 0, 16, 16, 3, 3, 0);
        } else if (progress >= 4 && (progress != 4 || world.unitBattle == 0)) {
            if (progress < 6 || (progress == 6 && world.textbox != 0)) {
                batcher.draw(AssetLoader.sageFlip1, world.map.tiles.get(578).getX(), world.map.tiles.get(578).getY());
                batcher.draw(AssetLoader.head, world.map.tiles.get(578).getX(), world.map.tiles.get(578).getY()-1);
                batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(578).getX(), world.map.tiles.get(578).getY()-1);
                batcher.draw(AssetLoader.lancerFlip1, world.map.tiles.get(580).getX(), world.map.tiles.get(580).getY());
            } else if (progress == 6 && world.textbox == 0) {
                // Head and body are drawn at one pixel below the base sprite, matching the
                // standing pose above, so the parts stay aligned while moving.
                batcher.draw(AssetLoader.head, world.map.tiles.get(578).getX()+time*32, world.map.tiles.get(578).getY()-1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(578).getX()+time*32, world.map.tiles.get(578).getY()-1);
                batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(578).getX()+time*32, world.map.tiles.get(578).getY());
                batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(580).getX()-time*32, world.map.tiles.get(580).getY());
            }
        }
        batcher.end();
    }

}
