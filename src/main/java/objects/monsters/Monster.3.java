package objects.monsters;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import objects.Attack;
import objects.Job;

import world.BattleWorld;

public class Monster implements Job {
    public Animation<TextureRegion> battle;
    public Attack selected;
    private TextureRegion stand;
    public Animation<TextureRegion> swing;
    public Animation<TextureRegion> walk;
    public int hidden = 0;
    private int cooldown = 0;
    private int type = -1;

    @Override
    public void nextMove(BattleWorld world, int playerturn) {
        if (selected.getName().equals("Hatch 1")){
            // Each hatch stage uses a one-frame animation with a one-second frame, shared by walk
            // and battle.
            walk = new Animation<TextureRegion>(1 / 1f, AssetLoader.egg2);
            battle = walk;
            stand = AssetLoader.egg2;
        } else if (selected.getName().equals("Hatch 2")){
            walk = new Animation<TextureRegion>(1 / 1f, AssetLoader.egg3);
            battle = walk;
            stand = AssetLoader.egg3;
        } else if (selected.getName().equals("Hatch 3")){
            walk = new Animation<TextureRegion>(1 / 1f, AssetLoader.egg4);
            battle = walk;
            stand = AssetLoader.egg4;
        } else if (selected.getName().equals("Hatch 4")){
            battle = AssetLoader.blueDragonAnimation;
            walk = AssetLoader.blueDragonAnimation;
            stand = AssetLoader.blueDragon1;
        } else if (selected.getName().equals("Hide")) {
                hidden = 1;
        } else if (selected.getName().equals("Luther's Light")){
            // Cycle through the light, fire, ice and storm forms
            switch(type) {
                case 990:
                    type = 992;
                    walk = AssetLoader.lutherFireAnimation;
                    battle = AssetLoader.lutherFireAnimation;
                    stand = AssetLoader.lutherFire1;
                    break;
                case 992:
                    type = 993;
                    walk = AssetLoader.lutherIceAnimation;
                    battle = AssetLoader.lutherIceAnimation;
                    stand = AssetLoader.lutherIce1;
                    break;
                case 993:
                    type = 995;
                    walk = AssetLoader.lutherStormAnimation;
                    battle = AssetLoader.lutherStormAnimation;
                    stand = AssetLoader.lutherStorm1;
                    break;
                case 995:
                    type = 990;
                    walk = AssetLoader.lutherLightAnimation;
                    battle = AssetLoader.lutherLightAnimation;
                    stand = AssetLoader.lutherLight1;
                    break;
                default:
                    break;
            }
        } else if (selected.getName().equals("MEGA POWER")) {
            swing = AssetLoader.bombSwingAnimation;
        } else if (hidden != 0) {
            hidden = 0;
        }

        // Both checks can apply on one turn. For example, a Stun Arrow with stun 100 gives 4 + 6 -
        // 1 = 9, and a Stun Arrow alone from 0 gives 5.
        if (selected.getStun() >= 100) {
            cooldown = 4;
        } if (selected.getName().equals("Stun Arrow")) {
            cooldown += 6;
        }
        // Decrementing only while positive keeps cooldown from going below zero.
        if (cooldown > 0) cooldown -= 1;
    }

    @Override
    public int getHidden() {
        return hidden;
    }

    @Override
    public void setHidden(int hide) {
        hidden = hide;
    }
}
