package objects.overworld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import game.Pixelot;

import helpers.AssetLoader;

import world.GameWorld;

/**
 * Draws overworld units onto the map tiles with the shared SpriteBatch. Sprites are picked from
 * AssetLoader, the hero's own parts, and whether the save file lists a unit as promoted.
 */
public class Event {
    private SpriteBatch batcher;
    private float runtime;
    private GameWorld world;
    /**
     * Progress of the current move, used as a multiplier on the pixel offset. At 0 a moving unit
     * sits on its start tile, and the offset grows in step with this value.
     */
    public float time=0;

    //Draws units/characters on the map.
    public void drawCharacter(int unitID, boolean moving, int facing, int cur, int distance) {
        // Distance in tiles is turned into pixels at 32 per tile. For example, distance 2 gives 64
        // px, and with time 0.5 the sprite is drawn 32 px from tile cur.
        float pixelDistance = distance * 32;
        // Only the unit IDs listed below are drawn. Any other unitID falls through the switch and
        // draws nothing.
        switch (unitID) {
            case 0:
                if (moving) {
                    // Facing 19 moves the sprite down on screen by subtracting from Y. Facing 20
                    // adds to Y, facing 21 subtracts from X, and any other value adds to X.
                    if (facing == 19) {
                        // Texture regions are shared objects and flip() toggles them, so each
                        // region is set back to unflipped before it is drawn. Without this, a flip
                        // left over from another draw would carry into this one.
                        if (world.hero.walk.getKeyFrame(runtime).isFlipX())
                            world.hero.walk.getKeyFrame(runtime).flip(true, false);
                        // In this direction the body is drawn before the head and hair, so they
                        // land on top of it. In the other directions the body is drawn last and
                        // covers them, so keep this order when editing.
                        batcher.draw(AssetLoader.rangerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        // Head and hair sit 1 px below the body's Y, in every branch that draws
                        // them.
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                        // In facing 19 the hair image is looked up with the negated hair value, so
                        // it uses a different image from the other directions.
                        if (objects.Character.getHairImage(world.hero.hair * -1).isFlipX())
                            objects.Character.getHairImage(world.hero.hair * -1).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair * -1), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                    } else if (facing == 20) {
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (objects.Character.getHairImage(world.hero.hair).isFlipX())
                            objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (world.hero.walk.getKeyFrame(runtime).isFlipX())
                            world.hero.walk.getKeyFrame(runtime).flip(true, false);

                        batcher.draw(world.hero.walk.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));

                    } else if (facing == 21) {
                        // In facing 21 the region is forced into the flipped state only for this
                        // draw. It is then flipped straight back so that later users see it
                        // unflipped.
                        if (!objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        // Restores the head image's flip right after the draw. Removing this line
                        // would leave it mirrored for the next caller.
                        objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        if (!objects.Character.getHairImage(world.hero.hair).isFlipX())
                            objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        if (!AssetLoader.rangerAnimation.getKeyFrame(runtime).isFlipX())
                            AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                        batcher.draw(world.hero.walk.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                        // Toggles the walk frame back after the mirrored draw. This keeps the
                        // shared frame from staying flipped.
                        world.hero.walk.getKeyFrame(runtime).flip(true, false);
                    } else {
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (objects.Character.getHairImage(world.hero.hair).isFlipX())
                            objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (world.hero.walk.getKeyFrame(runtime).isFlipX())
                            world.hero.walk.getKeyFrame(runtime).flip(true, false);
                        batcher.draw(world.hero.walk.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                    }
                } else {
                    // Standing units only tell facing 19 apart from the rest. Facings 20, 21 and
                    // any other value all use the same unflipped pose.
                    if (facing == 19) {
                        if (world.hero.flipStand.isFlipX())
                            world.hero.flipStand.flip(true, false);
                        batcher.draw(world.hero.flipStand, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (objects.Character.getHairImage(world.hero.hair * -1).isFlipX())
                            objects.Character.getHairImage(world.hero.hair * -1).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair * -1), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                    } else {
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (objects.Character.getHairImage(world.hero.hair).isFlipX())
                            objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (world.hero.stand.isFlipX())
                            world.hero.stand.flip(true, false);
                        batcher.draw(world.hero.stand, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                    }
                }
                break;
            case 7:
                if (moving) {
                    if (facing == 19) {
                        // The promoted check uses the number given to contains(), which is not
                        // unitID. A unit in the promoted set gets its promoted sprites, and every
                        // other unit gets the base ones.
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        } else {
                            if (AssetLoader.lancerFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        }
                    } else if (facing == 20) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        } else {
                            if (AssetLoader.lancerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        }
                    } else if (facing == 21) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            // The same flip, draw, flip-back pattern as the hero's facing 21
                            // branch, applied to this unit's shared animation frame.
                            if (!AssetLoader.dKnightAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.dKnightAnimation.getKeyFrame(runtime).flip(true, false);
                        } else {
                            if (!AssetLoader.lancerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
                        }
                    } else {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.lancerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        }
                    }
                } else {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightFlip1.isFlipX())
                                AssetLoader.dKnightFlip1.flip(true, false);
                            batcher.draw(AssetLoader.dKnightFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.lancerFlip1.isFlipX())
                                AssetLoader.lancerFlip1.flip(true, false);
                            batcher.draw(AssetLoader.lancerFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    } else {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    }
                }
                break;
            case 10:
                if (moving) {
                    if (facing == 19) {
                        // For this unit the promotion is looked up with 3, not 10.
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        } else {
                            if (AssetLoader.rangerFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        }
                        // The head and hair are drawn after the body here, so they cover it. The
                        // later draw always ends up on top.
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                        if (AssetLoader.maleFlip2Blonde.isFlipX())
                            AssetLoader.maleFlip2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));

                    } else if (facing == 20) {
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        } else {
                            if (AssetLoader.rangerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        }
                    } else if (facing == 21) {
                        // Head and hair are mirrored just for this draw and then restored. The
                        // body frame below follows the same pattern.
                        if (!AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.headGreen.flip(true, false);
                        if (!AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.male2Blonde.flip(true, false);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (!AssetLoader.hunterAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.hunterAnimation.getKeyFrame(runtime).flip(true, false);
                        } else {
                            if (!AssetLoader.rangerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                        }
                    } else {
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.rangerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        }
                    }
                } else {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterFlip1.isFlipX())
                                AssetLoader.hunterFlip1.flip(true, false);
                            batcher.draw(AssetLoader.hunterFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.rangerFlip1.isFlipX())
                                AssetLoader.rangerFlip1.flip(true, false);
                            batcher.draw(AssetLoader.rangerFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.maleFlip2Blonde.isFlipX())
                            AssetLoader.maleFlip2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                    } else {
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    }
                }
                break;
            // This unit ignores moving and facing. It is always drawn on tile cur with no offset
            // and no mirroring.
            case 34:
                // The promotion key for this unit is 18.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(18)) {
                    if (AssetLoader.assassinAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.assassinAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.assassinAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.xaanBattleAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.xaanBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            case 66:
                // For this unit the promotion key is 4. The branch layout matches unit 10, but it
                // uses the plain head and the dark hair images.
                if (moving) {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        } else {
                            if (AssetLoader.sageFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        }
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                        if (AssetLoader.maleFlip1Dark.isFlipX())
                            AssetLoader.maleFlip1Dark.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                    } else if (facing == 20) {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (AssetLoader.male1Dark.isFlipX())
                            AssetLoader.male1Dark.flip(true, false);
                        batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        } else {
                            if (AssetLoader.sageAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        }
                    } else if (facing == 21) {
                        // Flip, draw, restore, so the shared head stays unflipped for later draws.
                        if (!AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.head.flip(true, false);
                        if (!AssetLoader.male1Dark.isFlipX())
                            AssetLoader.male1Dark.flip(true, false);
                        batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.male1Dark.flip(true, false);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (!AssetLoader.magusAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.magusAnimation.getKeyFrame(runtime).flip(true, false);
                        } else {
                            if (!AssetLoader.sageAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                        }
                    } else {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male1Dark.isFlipX())
                            AssetLoader.male1Dark.flip(true, false);
                        batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.sageAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        }
                    }
                } else {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusFlip1.isFlipX())
                                AssetLoader.magusFlip1.flip(true, false);
                            batcher.draw(AssetLoader.magusFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.sageFlip1.isFlipX())
                                AssetLoader.sageFlip1.flip(true, false);
                            batcher.draw(AssetLoader.sageFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.maleFlip1Dark.isFlipX())
                            AssetLoader.maleFlip1Dark.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                    } else {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male1Dark.isFlipX())
                            AssetLoader.male1Dark.flip(true, false);
                        batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.sageBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    }
                }
                break;
            // Drawn the same in every state. Promotion key 15 picks between the two animations.
            case 86:
                if (Pixelot.save.getSaveFile().promotedUnits.contains(15)) {
                    if (AssetLoader.hexerAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.hexerAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.hexerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.witchAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.witchAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.witchAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            // Promotion key 1. The structure matches unit 66, but it uses the blonde hair images.
            case 171:
                if (moving) {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        } else {
                            if (AssetLoader.paladinFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        }
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                        if (AssetLoader.maleFlip2Blonde.isFlipX())
                            AssetLoader.maleFlip2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));

                    } else if (facing == 20) {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        } else {
                            if (AssetLoader.paladinAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        }
                    } else if (facing == 21) {
                        // Mirrored only for this draw. The following line toggles the head back.
                        if (!AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.head.flip(true, false);
                        if (!AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.male2Blonde.flip(true, false);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (!AssetLoader.templarAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.templarAnimation.getKeyFrame(runtime).flip(true, false);
                        } else {
                            if (!AssetLoader.paladinAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.paladinAnimation.getKeyFrame(runtime).flip(true, false);
                        }
                    } else {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.paladinAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        }
                    }
                } else {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarFlip1.isFlipX())
                                AssetLoader.templarFlip1.flip(true, false);
                            batcher.draw(AssetLoader.templarFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.paladinFlip1.isFlipX())
                                AssetLoader.paladinFlip1.flip(true, false);
                            batcher.draw(AssetLoader.paladinFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.maleFlip2Blonde.isFlipX())
                            AssetLoader.maleFlip2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                    } else {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.paladinBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    }
                }
                break;
            // Drawn the same in every state, with promotion key 22.
            case 244:
                if (Pixelot.save.getSaveFile().promotedUnits.contains(22)) {
                    if (AssetLoader.valkyrieAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.valkyrieAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.valkyrieAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.vikingAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.vikingAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.vikingAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            // Drawn the same in every state. Head and hair go first, so the body animation drawn
            // after them lies on top.
            case 252:
                if (AssetLoader.headAqua.isFlipX())
                    AssetLoader.headAqua.flip(true, false);
                batcher.draw(AssetLoader.headAqua, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                if (AssetLoader.female3Dark.isFlipX())
                    AssetLoader.female3Dark.flip(true, false);
                batcher.draw(AssetLoader.female3Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                // The promotion check uses key 3, the same key used for unit 10.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                    if (AssetLoader.seerBattleAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.seerBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.seerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.oracleBattleAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.oracleBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.oracleBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            // Drawn the same in every state, with promotion key 24.
            case 264:
                if (Pixelot.save.getSaveFile().promotedUnits.contains(24)) {
                    if (AssetLoader.highLordAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.highLordAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.highLordAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.chrisAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.chrisAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.chrisAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            // This unit always uses one animation, with no promotion check and no offset for
            // movement.
            case 307:
                //Amanda
                if (AssetLoader.amandaAnimation.getKeyFrame(runtime).isFlipX())
                    AssetLoader.amandaAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.draw(AssetLoader.amandaAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                break;
        }
    }
}
