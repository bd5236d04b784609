/*
 * Holds one label's text, position, element and age; update advances the age by the frame delta.
 */
package helpers;

/**
 * A floating battle label. BattleWorld advances it and drops it once time passes 1; the battle
 * screen draws it from the public fields.
 */
public class CombatText {

	public String message;
	public float x, y;
	public int element; //-1 plain or physical, 0 heal, 1 to 5 the attack's element
	public boolean crit;
	/**
	 * BattleRenderer draws the label at y minus time * 8, so by time 1 it has risen 8 px.
	 */
	public float time = 0;

	public CombatText(String message, float x, float y, int element) {
		this.message = message;
		this.x = x;
		this.y = y;
		this.element = element;
	}

	public void update(float delta) {
		time += delta;
	}
}
